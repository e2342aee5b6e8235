set -e
B=$(pwd) S= P=
cd target/aars
for f in *.aar; do
  d=$(basename "$f" .aar)
  unzip -oq "$f" -d "$d"
  unzip -oq "$d/classes.jar" -d "$B/target/classes"
  if [ -d "$d/res" ]; then S="$S -S target/aars/$d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  P="$P${P:+:}$p"
done
cd "$B"
rm -rf target/r; mkdir -p target/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $S -A src/main/assets --extra-packages "$P" -J target/r -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velnevio.nafsaac\n' \
  "$B/src/main/AndroidManifest.xml" "$B/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
