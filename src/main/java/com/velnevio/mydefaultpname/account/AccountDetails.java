/*
 * Reads per-account settings from the private "account" shared preferences, giving a fixed default
 * for each missing key, and derives the poster download folder from the stored event ID.
 */
package com.velnevio.mydefaultpname.account;

import android.content.*;

import java.io.File;
import java.util.HashSet;

public class AccountDetails {

    private final Context context;

    public AccountDetails(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public String getAppEventID() {
        return prefs().getString("appEventID", "");
    }

    public boolean isPostersDownloaded() {
        return prefs().getBoolean("postersDownloaded", false);
    }

    public String getPosterQuality() {
        return prefs().getString("posterQuality", "high");
    }

    public String[] getPrivateBuildCodes() {
        return prefs().getStringSet("privateBuildCodes", new HashSet<>()).toArray(new String[0]);
    }

    /**
     * With no stored event ID the default empty string makes this the plain posters/ folder under
     * internal files.
     */
    public File getPosterDir() {
        return new File(context.getFilesDir(), "posters/" + getAppEventID());
    }
}
