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
import com.velnevio.mydefaultpname.database.QueryBuilder;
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

    @Before
    public void signIn() {
        account.putString("appEventID", "E1").putBoolean("postersDownloaded", true).apply();
    }

    @After
    public void close() {
        for (ActivityController<PosterSearchActivity> c : opened)
            c.pause().stop().destroy();
        opened.clear();
    }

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
        List<String> titles = new ArrayList<>();
        for (PosterData p : activity.posters)
            titles.add(p.getTitle());
        assertEquals(titles.size(), activity.getRecyclerView().getAdapter().getItemCount());
        return titles;
    }

    private static View row(PosterSearchActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> headers(PosterSearchActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> drawn = new ArrayList<>();
        RecyclerView list = activity.getRecyclerView();
        list.getItemDecorationAt(0).onDrawOver(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        }, list, null);
        return drawn;
    }

    private static void type(PosterSearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_box)).setText(text);
    }

    @Test
    public void startShowsTheTitleBannerAndTheEventsPostersByTitle() throws Exception {
        account.putBoolean("postersDownloaded", false).apply();
        poster("banana");
        poster("Apple");
        poster("Cherry", "appEventID", "E2");
        JSONObject config = EventScribeApplication.getConfig().json;
        config.put("labels", new JSONObject().put("Posters", "Gallery"));
        config.getJSONObject("banners").put("Posters", "file:///banner.png");
        PosterSearchActivity activity = open(new Intent(app, PosterSearchActivity.class));
        System.out.println(activity.getTitle() + ": " + titles(activity));

        assertEquals(asList("Apple", "banana"), titles(activity));
        assertEquals("Event Information is still being downloaded.  Please be patient.", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.parseColor("#F4F6F8"), ((ColorDrawable) activity.rootView.getBackground()).getColor());
        assertEquals("Gallery", activity.getTitle());
        ImageView banner = (ImageView) activity.getBannerContainer().getChildAt(0);
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(banner).startsWith("file:///banner.png"));
        config.remove("banners");
        assertEquals(View.GONE, open(0).getBannerContainer().getVisibility());

        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.rootView);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void eachListingShowsItsPostersInOrder() throws Exception {
        long alpha = poster("Alpha", "posterNumber", "2", "track", "T1", "posterPresenterLastname", "Zed", "bookmarked", "1",
                "posterExists", "1", "posterDate", "D1", "session", "S1", "topic", "Bio", "room", "10",
                "posterStartTimeUNIX", "2000", "buildCodeFilter", "A");
        poster("beta", "posterNumber", "10", "track", "T2", "posterPresenterLastname", "", "posterDate", "D2",
                "room", "", "posterStartTimeUNIX", "3000", "buildCodeFilter", "B");
        poster("Gamma", "posterNumber", "1", "track", "T1", "posterPresenterLastname", "Young", "posterExists", "1",
                "posterDate", "D1", "session", "S1", "topic", "Art", "room", "9", "posterStartTimeUNIX", "1000");
        File downloaded = new File(app.getFilesDir(), "posters/E1/" + alpha + "_high.pdf");
        assertTrue(downloaded.getParentFile().mkdirs() && downloaded.createNewFile());

        String[] expected = {"Alpha beta Gamma", "Alpha beta Gamma", "Gamma Alpha beta", "Alpha Gamma", "Gamma Alpha",
                "Alpha", "Alpha", "Alpha Gamma", "Alpha Gamma", "Gamma Alpha", "Gamma beta Alpha", "Gamma Alpha",
                "Alpha Gamma", "Gamma Alpha", "Gamma Alpha beta", "beta"};
        for (int option = 0; option < expected.length; option++)
            assertEquals("option " + option, asList(expected[option].split(" ")), titles(open(option, "posterTrack", "T1",
                    "posterDate", "D1", "posterSession", "S1", "fieldColExtra", "track", "fieldExtra", "T2")));

        assertEquals(asList("Alpha"), titles(open(new Intent(app, PosterSearchActivity.class).putExtra("bookmarksOnly", true))));
        assertEquals(asList("Gamma"), titles(open(1, "topic", "Art")));
        assertEquals(asList("Alpha", "beta"), titles(open(0, "buildCodeFilter", "A@@@B")));

        poster("Secret", "buildCodeFilter", "PRIVATE");
        assertEquals(3, titles(open(0)).size());
        account.putStringSet("privateBuildCodes", new HashSet<>(asList("PRIVATE"))).apply();
        assertEquals(4, titles(open(0)).size());
    }

    @Test
    public void sectionsHeadTheRowsAndTheSideIndexJumpsToOne() {
        for (int i = 0; i < 12; i++) {
            poster("apple " + i, "posterPresenterLastname", "Young", "posterPresenterFirstName", "Bo");
            poster("Banana " + i);
        }
        PosterSearchActivity activity = open(1);
        assertEquals(asList("A"), headers(activity));
        ViewGroup index = activity.findViewById(R.id.section_index);
        assertEquals("B", ((TextView) index.getChildAt(1)).getText());
        index.getChildAt(1).performClick();
        assertEquals(asList("B"), headers(activity));
        assertEquals(asList("Young, Bo"), headers(open(4)));
    }

    @Test
    public void theDayFooterFiltersByDayAndKeepsTheTypedText() {
        for (int i = 0; i < 4; i++)
            poster(i == 2 ? "chat" : "talk " + i, "posterStartTimeUNIX", String.valueOf(1767261600 + 86400 * Math.min(i, 2)));
        PosterSearchActivity activity = open(14);
        RadioGroup days = activity.filterRadioGroup;
        assertEquals("All", days.getChildAt(0).getTag());
        assertEquals(4, days.getChildCount());
        View searchHolder = activity.findViewById(R.id.search_holder);
        assertEquals(R.id.filter_footer, ((RelativeLayout.LayoutParams) searchHolder.getLayoutParams()).getRules()[RelativeLayout.BELOW]);

        type(activity, "talk");
        ((RadioButton) days.getChildAt(3)).setChecked(true);
        assertEquals(asList("talk 3"), titles(activity));
        assertEquals(asList(days.getChildAt(3).getTag()), headers(activity));
        ((RadioButton) days.getChildAt(0)).setChecked(true);
        assertEquals(asList("talk 0", "talk 1", "talk 3"), titles(activity));
    }

    @Test
    public void rowsShowTheirPostersTextAndThumbnailAndATapOpensIt() throws Exception {
        poster("Alpha", "posterNumber", "12", "posterPresenterFirstName", "Amy", "posterPresenterLastname", "Zed", "thumbnailURL", "file:///a.png");
        poster("Beta", "posterNumber", "&nbsp;");
        PosterSearchActivity activity = open(0);
        View row = row(activity, 0);
        assertEquals("12", ((TextView) row.findViewById(R.id.row_header)).getText());
        TextView presenter = row.findViewById(R.id.row_subtitle);
        assertEquals("Amy Zed", presenter.getText());
        assertEquals(Color.parseColor("#222222"), presenter.getCurrentTextColor());
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.row_image)).startsWith("file:///a.png"));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.row_header).getVisibility());
        type(activity, "bet");
        row(activity, 0).performClick();
        assertEquals("https://posters.test/Beta", shadowOf(activity).getNextStartedActivity().getDataString());

        EventScribeApplication.getConfig().json.put("showPosterImages", "0");
        assertEquals(View.GONE, row(open(0), 0).findViewById(R.id.row_image).getVisibility());
    }

    @Test
    public void aBookmarkTapIsStoredShownAndListedByBookmarkListings() {
        poster("Alpha");
        poster("Beta");
        PosterSearchActivity activity = open(0);
        row(activity, 1).findViewById(R.id.row_bookmark).performClick();
        assertTrue(row(activity, 1).findViewById(R.id.row_bookmark).isSelected());
        assertEquals("Beta", new PosterDataSource(app).query(new QueryBuilder().whereEquals("bookmarked", "1")).get(0).getTitle());
        close();

        PosterSearchActivity bookmarks = open(5);
        assertEquals(asList("Beta"), titles(bookmarks));
        row(bookmarks, 0).findViewById(R.id.row_bookmark).performClick();
        assertEquals(asList(), titles(bookmarks));
    }

    @Test
    public void onlySyncEventsOfType2RerunTheSearchWithTheCurrentText() {
        poster("Gamma");
        PosterSearchActivity activity = open(0);
        type(activity, "gam");
        poster("Gamma two");
        EventBus.getDefault().post(new SyncEvent(3));
        assertEquals(asList("Gamma"), titles(activity));
        EventBus.getDefault().post(new SyncEvent(2));
        assertEquals(asList("Gamma", "Gamma two"), titles(activity));
    }
}
