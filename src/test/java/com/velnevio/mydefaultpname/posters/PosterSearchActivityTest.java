/*
 * Robolectric tests for the poster search screen, run against a poster database seeded in setup.
 * Each test opens PosterSearchActivity through open, which runs it to resumed, drains the main
 * looper and keeps the controller for close. Helpers read the shown titles, laid-out rows or
 * header text drawn by the first item decoration, or type into the search box, and assertions
 * check ordering, filtering, styling, headers and bookmark sync.
 */
package com.velnevio.mydefaultpname.posters;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import butterknife.*;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.EventScribeApplication;
import com.velnevio.mydefaultpname.events.SyncEvent;
import com.velnevio.nafsaac.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PosterSearchActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences.Editor account = app.getSharedPreferences("account", 0).edit();
    private final List<ActivityController<PosterSearchActivity>> opened = new ArrayList<>();

    /**
     * Signs in to event E1 and seeds Alpha (number 2, bookmarked, code A, thumbnail), beta (number
     * 10, track T2, code B), Gamma (number 1) and Delta, which belongs to E2 and appears in no
     * listing.
     */
    @Before
    public void signInWithPosters() throws Exception {
        account.putString("appEventID", "E1").putBoolean("postersDownloaded", true).apply();
        long alpha = poster("Alpha", "posterNumber", "2", "track", "T1", "posterPresenterFirstName", "Amy", "posterPresenterLastname", "Zed",
                "bookmarked", "1", "posterExists", "1", "posterDate", "D1", "session", "S1", "topic", "Bio", "room", "10",
                "posterStartTimeUNIX", "1767348000", "buildCodeFilter", "A", "thumbnailURL", "file:///a.png");
        poster("beta", "posterNumber", "10", "track", "T2", "posterStartTimeUNIX", "1767434400",
                "buildCodeFilter", "B");
        poster("Gamma", "posterNumber", "1", "track", "T1", "posterPresenterFirstName", "Bo", "posterPresenterLastname", "Young",
                "posterExists", "1", "posterDate", "D1", "session", "S1", "topic", "Art", "room", "9", "posterStartTimeUNIX", "1767261600");
        poster("Delta", "appEventID", "E2");
        // An empty file under posters/E1 named from Alpha's row id; the assertion needs both the
        // folder and the file to be newly created.
        File downloaded = new File(app.getFilesDir(), "posters/E1/" + alpha + "_high.pdf");
        assertTrue(downloaded.getParentFile().mkdirs() && downloaded.createNewFile());
    }

    /**
     * Tears down every activity the test opened; also called mid-test so a later open starts with
     * no live activity.
     */
    @After
    public void close() {
        for (var c : opened)
            c.pause().stop().destroy();
        opened.clear();
    }

    /**
     * Inserts a row with E1, title, sort title and a URL built from the title, then applies the
     * name/value pairs in columns, which may override any default such as appEventID. Returns the
     * id from insert, -1 on failure.
     */
    private long poster(String title, String... columns) {
        ContentValues values = new ContentValues();
        values.put("appEventID", "E1");
        values.put("title", title);
        values.put("posterTitleSorting", title);
        values.put("posterURL", "https://posters.test/" + title);
        for (int i = 0; i < columns.length; i += 2)
            values.put(columns[i], columns[i + 1]);
        return new PosterDataSource(app).getWritableDatabase().insert("posters", null, values);
    }

    /**
     * Wraps searchOption and name/value string pairs into a bundle sent as the bundleExtra extra.
     */
    private PosterSearchActivity open(int searchOption, String... extras) {
        Bundle bundle = new Bundle();
        bundle.putInt("searchOption", searchOption);
        for (int i = 0; i < extras.length; i += 2)
            bundle.putString(extras[i], extras[i + 1]);
        return open(new Intent(app, PosterSearchActivity.class).putExtra("bundleExtra", bundle));
    }

    private PosterSearchActivity open(Intent intent) {
        opened.add(Robolectric.buildActivity(PosterSearchActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get(opened.size() - 1).get();
    }

    private static List<String> titles(PosterSearchActivity activity) {
        return activity.posters.stream().map(PosterData::getTitle).toList();
    }

    /**
     * Idles first so layout has run; findViewHolderForAdapterPosition gives null for a row not
     * laid out.
     */
    private static View row(PosterSearchActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Replays decoration 0's onDrawOver on a Canvas that records only drawText strings, giving
     * header names in draw order; PosterHeaderDecoration never reads the null State.
     */
    private static List<String> headers(PosterSearchActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> drawn = new ArrayList<>();
        activity.getRecyclerView().getItemDecorationAt(0).onDrawOver(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        }, activity.getRecyclerView(), null);
        return drawn;
    }

    private static void type(PosterSearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_box)).setText(text);
    }

    /**
     * With postersDownloaded false a toast appears, the config label renames the title and the
     * banner URL is loaded. Without a bundle, E1 posters list by title case-insensitively: beta
     * sits between Alpha and Gamma, where ordinal order would put it last.
     */
    @Test
    public void startShowsTheTitleBannerAndTheEventsPostersByTitle() throws Exception {
        account.putBoolean("postersDownloaded", false).apply();
        JSONObject config = EventScribeApplication.getConfig().json;
        config.put("labels", new JSONObject().put("Posters", "Gallery"));
        config.getJSONObject("banners").put("Posters", "file:///banner.png");
        var activity = open(new Intent(app, PosterSearchActivity.class));
        System.out.println(activity.getTitle() + ": " + titles(activity));

        assertEquals(asList("Alpha", "beta", "Gamma"), titles(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Event Information is still"));
        assertEquals(Color.parseColor("#F4F6F8"), ((ColorDrawable) activity.rootView.getBackground()).getColor());
        assertEquals("Gallery", activity.getTitle());
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(activity.getBannerContainer()).startsWith("file:///banner.png"));
        // Clearing banners and turning off poster images hides the banner and each row's image.
        config.put("banners", new JSONObject()).put("showPosterImages", "0");
        var plain = open(0);
        assertEquals(View.GONE, plain.getBannerContainer().getVisibility());
        assertEquals(View.GONE, row(plain, 0).findViewById(R.id.row_image).getVisibility());

        // Unbinding nulls rootView; a ButterKnife unbinder throws IllegalStateException when
        // unbound twice.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.rootView);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void rowsShowTheirPostersTextAndThumbnailAndATapOpensIt() {
        var activity = open(0);
        // Row 0 is Alpha: the header shows its poster number and the subtitle joins first and last
        // presenter names.
        View row = row(activity, 0);
        assertEquals("2", ((TextView) row.findViewById(R.id.row_header)).getText());
        TextView presenter = row.findViewById(R.id.row_subtitle);
        assertEquals("Amy Zed", presenter.getText());
        assertEquals(Color.parseColor("#222222"), presenter.getCurrentTextColor());
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.row_image)).startsWith("file:///a.png"));
        // Typing bet leaves only beta at row 0, and tapping it starts an activity whose data is
        // beta's poster URL.
        type(activity, "bet");
        row(activity, 0).performClick();
        assertEquals("https://posters.test/beta", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachListingShowsItsPostersInOrder() {
        // One expected order per searchOption 0 to 15, all opened with the same extras. Option 2
        // gives Gamma Alpha beta, the numeric order 1, 2, 10; option 15 keeps only beta, the one
        // poster whose track equals the fieldExtra T2.
        String[] expected = {"Alpha beta Gamma", "Alpha beta Gamma", "Gamma Alpha beta", "Alpha Gamma", "Gamma Alpha",
                "Alpha", "Alpha", "Alpha Gamma", "Alpha Gamma", "Gamma Alpha", "Gamma beta Alpha", "Gamma Alpha",
                "Alpha Gamma", "Gamma Alpha", "Gamma Alpha beta", "beta"};
        for (int option = 0; option < expected.length; option++)
            assertEquals("option " + option, asList(expected[option].split(" ")), titles(open(option, "posterTrack", "T1",
                    "posterDate", "D1", "posterSession", "S1", "fieldColExtra", "track", "fieldExtra", "T2")));

        // bookmarksOnly keeps the bookmarked Alpha, topic Art keeps Gamma, and A@@@B keeps codes A
        // and B, dropping Gamma, which has none.
        assertEquals(asList("Alpha"), titles(open(new Intent(app, PosterSearchActivity.class).putExtra("bookmarksOnly", true))));
        assertEquals(asList("Gamma"), titles(open(1, "topic", "Art")));
        assertEquals(asList("Alpha", "beta"), titles(open(0, "buildCodeFilter", "A@@@B")));

        // A PRIVATE poster stays hidden, 3 rows, until that code is in privateBuildCodes, 4 rows.
        poster("Secret", "buildCodeFilter", "PRIVATE");
        assertEquals(3, titles(open(0)).size());
        account.putStringSet("privateBuildCodes", new HashSet<>(asList("PRIVATE"))).apply();
        assertEquals(4, titles(open(0)).size());
    }

    @Test
    public void sectionsHeadTheRowsAndTheSideIndexJumpsToOne() {
        // Option 4 heads rows with presenter names as last, first.
        assertEquals(asList("Young, Bo", "Zed, Amy"), headers(open(4)));
        var numbers = open(2);
        // Filtering option 2 down to Gamma draws no header.
        type(numbers, "Gamma");
        assertEquals(asList(), headers(numbers));
        // With 24 more posters the list scrolls: option 1 shows only the A header, and tapping
        // index entry B scrolls so only B is drawn.
        for (int i = 0; i < 12; i++) {
            poster("apple " + i);
            poster("Banana " + i);
        }
        var activity = open(1);
        assertEquals(asList("A"), headers(activity));
        ViewGroup index = activity.findViewById(R.id.section_index);
        assertEquals("B", ((TextView) index.getChildAt(1)).getText());
        index.getChildAt(1).performClick();
        assertEquals(asList("B"), headers(activity));
    }

    @Test
    public void theDayFooterFiltersByDayAndKeepsTheTypedText() {
        // Omega has no date or start time; option 14 builds day radio buttons, the first tagged
        // All.
        poster("Omega");
        var activity = open(14);
        RadioGroup days = activity.filterRadioGroup;
        assertEquals("All", days.getChildAt(0).getTag());
        assertEquals(4, days.getChildCount());

        ((RadioButton) days.getChildAt(2)).setChecked(true);
        // The third button keeps only Alpha and draws that button's tag as the sole header.
        assertEquals(asList("Alpha"), titles(activity));
        assertEquals(asList(days.getChildAt(2).getTag()), headers(activity));
        // Text typed before switching back to All still filters: only beta contains et.
        type(activity, "et");
        ((RadioButton) days.getChildAt(0)).setChecked(true);
        assertEquals(asList("beta"), titles(activity));
    }

    @Test
    public void aBookmarkTapIsStoredAndListedAndSyncEventsOfType2RerunTheSearch() {
        // Row 1 is beta; tapping its bookmark selects it, and close ends this activity before the
        // bookmark listing opens.
        var activity = open(0);
        row(activity, 1).findViewById(R.id.row_bookmark).performClick();
        assertTrue(row(activity, 1).findViewById(R.id.row_bookmark).isSelected());
        close();

        var bookmarks = open(5);
        assertEquals(asList("Alpha", "beta"), titles(bookmarks));
        type(bookmarks, "ta");
        poster("Zeta", "bookmarked", "1");
        // Zeta is inserted directly as bookmarked: SyncEvent type 3 leaves the list unchanged,
        // while type 2 reruns the search with the typed text ta and adds Zeta.
        EventBus.getDefault().post(new SyncEvent(3));
        assertEquals(asList("beta"), titles(bookmarks));
        EventBus.getDefault().post(new SyncEvent(2));
        assertEquals(asList("beta", "Zeta"), titles(bookmarks));
        // Unbookmarking beta drops it from the listing at once.
        row(bookmarks, 0).findViewById(R.id.row_bookmark).performClick();
        assertEquals(asList("Zeta"), titles(bookmarks));
    }
}
