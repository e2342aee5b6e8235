/*
 * Shows a searchable, sectioned list of posters for the current event, with optional thumbnails,
 * bookmarks and a day filter footer. onCreate reads the launch bundle into the search fields and
 * sets up the header decoration and data source. searchPosters turns those fields into a query,
 * picks an ordering and a section type for the chosen option, applies the text filter and drops
 * posters with private build codes the account lacks. displayPosters turns a list into section
 * headers and a new adapter. The posters field and sectionType are shared by these methods, and a
 * day choice in the footer or a type 2 sync event reruns the search.
 */
package com.velnevio.mydefaultpname.posters;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.velnevio.mydefaultpname.EventScribeApplication;
import com.velnevio.mydefaultpname.account.AccountDetails;
import com.velnevio.mydefaultpname.banners.BannerBuilder;
import com.velnevio.mydefaultpname.base.BaseRecyclerActivity;
import com.velnevio.mydefaultpname.bookmarks.BookmarkPresenter;
import com.velnevio.mydefaultpname.config.ConfigInfo;
import com.velnevio.mydefaultpname.database.QueryBuilder;
import com.velnevio.mydefaultpname.events.SyncEvent;
import com.velnevio.mydefaultpname.filters.footer.FilterFooterBuilder;
import com.velnevio.mydefaultpname.images.ImageOptions;
import com.velnevio.mydefaultpname.labels.LabelHelper;
import com.velnevio.mydefaultpname.menu.header.HeaderFactory;
import com.velnevio.mydefaultpname.navigation.Navigator;
import com.velnevio.mydefaultpname.presentations.PosterDateRange;
import com.velnevio.mydefaultpname.recycler.ImageStyler;
import com.velnevio.mydefaultpname.recycler.NoImageStyler;
import com.velnevio.mydefaultpname.recycler.PosterHeaderDecoration;
import com.velnevio.mydefaultpname.recycler.RecyclerAdapterBuilder;
import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter;
import com.velnevio.mydefaultpname.recycler.SectionIndexItem;
import com.velnevio.mydefaultpname.recycler.SectionIndexer;
import com.velnevio.mydefaultpname.sync.SyncHelper;
import com.velnevio.mydefaultpname.utils.DebugLog;
import com.velnevio.mydefaultpname.utils.PosterNumberComparator;
import com.velnevio.mydefaultpname.ValueUtils;
import com.velnevio.nafsaac.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PosterSearchActivity extends BaseRecyclerActivity<PosterData> {

    /**
     * A search option of 0 matches no case in searchPosters, so it takes the default branch, which
     * sorts by title with no extra filter.
     */
    public static final int NO_FLAG = 0;

    @BindView(R.id.default_search_layout) RelativeLayout rootView;
    private int headerBackgroundColor;
    private int headerTextColor;
    private int cellTextColor;
    private int audioLabelColor;
    /**
     * Stays null unless the bundle carries a non-empty buildCodeFilter; it then holds that string
     * split on "@@@", and searchPosters restricts the query to those codes.
     */
    private String[] buildCodeFilters = null;
    /**
     * These four start empty, but a launch bundle overwrites them even when it lacks the key, so
     * they can also be null. Option 8 uses the session, option 3 the track, and option 15 the
     * column and value pair.
     */
    private String posterSession = "";
    private String posterTrack = "";
    private String fieldExtra = "";
    private String fieldColExtra = "";

    private RecyclerViewAdapter<PosterData> adapter = null;
    /**
     * Holds the list last stored by searchPosters or passed to displayPosters; onItemClick and
     * buildSectionIndex index into it by position.
     */
    List<PosterData> posters = null;
    // Determines which query is run
    // Default to Posters by Title
    int searchOption = NO_FLAG;
    /**
     * -1 means no section headers. searchPosters sets it for each option, and displayPosters maps
     * it to a key extractor.
     */
    int sectionType = -1;
    /**
     * Only options 7 and 11 use this, as an exact match on the posterDate column.
     */
    String posterDate = null;

    /**
     * When non-null, this narrows every search option to that topic.
     */
    String topic = null;
    private PosterDataSource dataSource = null;
    /**
     * Lets addDateFilter build the footer only once per activity.
     */
    boolean firstLoad = true;

    // Day chosen in the date filter footer
    private volatile String selectedDay;

    /**
     * Applies the typed search text to each query result before any in-memory sort.
     */
    private PosterFilter posterFilter = new PosterFilter();
    /**
     * Created in onCreate; displayPosters assumes it already exists.
     */
    private PosterHeaderDecoration headerDecoration = null;

    private ImageOptions imageOptions = ImageOptions.create(true, true, true);

    @BindView(R.id.filter_footer) RelativeLayout filterFooter = null;
    @BindView(R.id.footer_filter_group) RadioGroup filterRadioGroup = null;
    /**
     * The checked button's tag holds the day string that option 14 compares against. The list is
     * cleared before the search is rerun with the current text.
     */
    private RadioGroup.OnCheckedChangeListener filterCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            View radioButton = group.findViewById(checkedId);
            selectedDay = (String) radioButton.getTag();

            resetList();
            runSearch(searchText);
        }
    };

    /**
     * Builds the section headers and a fresh adapter for the given list, and stores the list for
     * click handling.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void displayPosters(List<PosterData> posters) {
        this.posters = posters;

        // If the posters have a Section Id indexing, pre-process the list with a SectionIndexer
        if (sectionType != -1) {

            // Title-letter (2) and number (6) sections also turn on the side index, whose entries
            // come from buildSectionIndex.
            if (sectionType == 2 || sectionType == 6) {
                setSectionIndexEnabled(true);

            }

            // Type 2 and any value not listed here fall to the title key.
            SectionIndexer.SectionKeyExtractor extractor;
            switch (sectionType) {
                case 1:
                    extractor = StartTimeSectionKey.INSTANCE;
                    break;
                case 3:
                    extractor = TrackSectionKey.INSTANCE;
                    break;
                case 4:
                    extractor = PresenterSectionKey.INSTANCE;
                    break;
                case 5:
                    extractor = TimeBlockSectionKey.INSTANCE;
                    break;
                case 6:
                    extractor = NumberSectionKey.INSTANCE;
                    break;
                case 7:
                    extractor = RoomSectionKey.INSTANCE;
                    break;
                case 8:
                    extractor = DaySectionKey.INSTANCE;
                    break;
                case 9:
                    // Option 15 gives every poster the same key, so the whole list sits under one
                    // header showing the filtered field value.
                    extractor = data -> fieldExtra;
                    break;
                default:
                    extractor = TitleSectionKey.INSTANCE;
                    break;
            }

            SectionIndexer<PosterData> indexer = new SectionIndexer<>(posters, extractor);
            // With no sections, the else branch clears the headers so that none are left over from
            // an earlier search.
            headerDecoration.setSections(indexer.getSections());
        } else
            headerDecoration.setSections(Collections.emptyList());

        // Header and cell text both use the cell text color; the header background and text colors
        // are applied by headerDecoration instead.
        HeaderStyler headerStyler = new HeaderStyler(cellTextColor);
        CellTextStyler cellStyler = new CellTextStyler(cellTextColor);

        PosterRowListener rowListener = new PosterRowListener();
        SyncHelper syncHelper = new SyncHelper(this, getConference());


        // We show thumbnail images for some events.
        ImageStyler<PosterData> thumbStyler;
        // Thumbnails appear only when the config flag is set; the size comes from a string
        // resource.
        if (ValueUtils.isTrue(getConfig().getShowPosterImages())) {

            String size = getResources().getString(R.string.thumbnail_poster_size);
            thumbStyler = new PosterThumbnailStyler(size, imageSource, imageOptions);

        } else
            thumbStyler = new NoImageStyler<>();

        RecyclerAdapterBuilder<PosterData> builder = new RecyclerAdapterBuilder<>();
        builder.setItems(posters);
        builder.setCellStyler(cellStyler);

        builder.setHeaderStyler(headerStyler);
        builder.setRowListener(rowListener);
        builder.setImageStyler(thumbStyler);

        // The bookmarker syncs through syncHelper, the handler uses the data source and account,
        // and the presenter draws the bookmark state through imageSource.
        PosterBookmarker bookmarker = new PosterBookmarker(getApplicationContext(), EventScribeApplication.getAccountDetails(), syncHelper);

        PosterBookmarkHandler bookmarkHandler = new PosterBookmarkHandler(dataSource, EventScribeApplication.getAccountDetails(), bookmarker);
        BookmarkPresenter<PosterData> bookmarkPresenter = new BookmarkPresenter<>(bookmarkHandler, imageSource, imageOptions, this);
        BookmarkStyler bookmarkStyler = new BookmarkStyler(imageSource, bookmarkPresenter);
        builder.setBookmarkStyler(bookmarkStyler);

        builder.setLayout(R.layout.poster_recycler_row);
        builder.setItemClickListener(this);

        // A new adapter replaces the old one on each display, so nothing from the previous list is
        // kept.
        adapter = builder.build(this);
        getRecyclerView().setAdapter(adapter);

        // Warns the user that poster download has not finished, so the list may be incomplete.
        if (!EventScribeApplication.getAccountDetails().isPostersDownloaded()) {
            Toast.makeText(this, "Event Information is still being downloaded.  Please be patient.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The list comes from option 14, which is ordered by start time. Its first and last parseable
     * times therefore bound the range of days offered.
     */
    public void addDateFilter(List presentations) {
        // Builds the date filter footer once, from the first and last poster start times
        if (firstLoad) {
            // The flag is cleared before parsing, so if no times parse, the footer is never built
            // for this activity.
            firstLoad = false;

            ArrayList<Date> arrayDate = new ArrayList<>();

            for (PosterData poster : (List<PosterData>) presentations) {
                try {
                    // Start times are seconds; multiplying by 1000 gives milliseconds, so "90"
                    // becomes 90000 ms.
                    arrayDate.add(new Date(Long.parseLong(poster.getStartTimeUNIX()) * 1000));

                } catch (Exception e) {
                    // A start time that is not a number skips that poster.
                    DebugLog.log(e);
                }
            }
            // When no start time parses, the footer stays hidden.
            if (arrayDate.isEmpty())
                return;

            filterRadioGroup.setVisibility(View.VISIBLE);
            // Each day between the earliest and latest dates becomes one radio option in the
            // footer.
            dateFilters = PosterDateRange.daysBetween(arrayDate.get(0), arrayDate.get(arrayDate.size() - 1), getConfig(), this, true);
            FilterFooterBuilder footerBuilder = new FilterFooterBuilder(this);
            footerBuilder.setHomeScreenVersion(getConfig().getHomeScreenVersion());
            footerBuilder.setForegroundColor(getConfig().getNavFgColor());
            footerBuilder.setBackgroundColor(getConfig().getNavBgColor());
            footerBuilder.setOnCheckedChangeListener(filterCheckListener);
            footerBuilder.setFilters(dateFilters);

            RelativeLayout searchHolder = findViewById(R.id.search_holder);

            filterFooter.setVisibility(View.VISIBLE);
            // Moves the search box below the now-visible footer.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchHolder.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.filter_footer);
            searchHolder.setLayoutParams(layoutParams);
            footerBuilder.build().attach(filterFooter, filterRadioGroup);


        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.top_filter_recycler_search;
    }

    @Override
    protected void initBanners() {
        screenHeader = HeaderFactory.create(16, getConference());
        BannerBuilder bannerBuilder = new BannerBuilder(getEventInfo(), getBannerSettings(), imageSource, getBannerContainer());
        showBanner(bannerBuilder.build("Posters"));
    }

    @Override
    protected List<SectionIndexItem> buildSectionIndex() {
        ArrayList<SectionIndexItem> index = new ArrayList<>();

        if (sectionType == 2) {
            String lastSection = "";
            for (int i = 0; i < posters.size(); i++) {
                String sectionName;
                final PosterData poster = posters.get(i);

                if (sectionType == 2)
                    sectionName = poster.getPosterTitleSorting().substring(0, 1).toUpperCase();

                else
                    sectionName = poster.getPosterNumber();
                // The comparison ignores case, so "a" and "A" form one entry.
                if (!lastSection.equalsIgnoreCase(sectionName)) {
                    lastSection = sectionName;
                    index.add(new SectionIndexItem(sectionName, i));
                }
            }
        }

        return index;
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public boolean isIndexEnabled() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PosterData> searchPosters(CharSequence filterText) {
        String buildSortWith = getConfig().getPosterSort();
        QueryBuilder query = new QueryBuilder();
        // Every option is limited to the signed-in account's event.
        query.whereEquals("appEventID", EventScribeApplication.getAccountDetails().getAppEventID());

        // Default sort order
        String sorting = String.format("%s COLLATE NOCASE", "posterTitleSorting");

        // When bookmarks-only mode is on, it applies on top of any option.
        if (bookmarksOnly) {
            query.whereEquals("bookmarked", "1");
        }

        if (topic != null) {
            query.whereEquals("topic", topic);
        }

        // An empty or absent code list adds no build-code clause.
        if(buildCodeFilters != null && buildCodeFilters.length >0 ){
            query.whereIn("buildCodeFilter", Arrays.asList(buildCodeFilters));
        }

        List presentations;
        // Each case picks a filter, an ordering and usually a sectionType. Options 6, 9 and 10 and
        // the default branch leave sectionType as the last search set it, and option 7 does too
        // when poster times are hidden.
        switch (searchOption) {
            case 1:
                sectionType = 2;
                query.orderBy(sorting);
                // Option 1 lists titles A to Z, grouped by first letter.
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 2:
                // Blank numbers and "&nbsp;" numbers are both excluded, so number sections never
                // get an empty key.
                query.whereNotEquals("posterNumber", "");
                query.whereNotEquals("posterNumber", "&nbsp;");
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                // The list is sorted in memory by PosterData's natural order, after the text
                // filter.
                Collections.sort(presentations);
                // Only index by number when the first and last numbers differ
                boolean shouldSplitNumber = false;
                // For one event ID this check is skipped, so that event never gets number
                // sections.
                if (!getEventInfo().getEventID().equals("2088")) {
                    try {
                        // If the first number is "1" and the last is "40", number sections (6) are
                        // used; if both are "12", there are none. A non-numeric number throws,
                        // which leaves the flag false.
                        if (presentations.size() != 0)
                            shouldSplitNumber = Integer.parseInt(((PosterData) presentations.get(0)).getPosterNumber()) != Integer.parseInt(((PosterData) presentations.get(presentations.size() - 1)).getPosterNumber());
                        else
                            shouldSplitNumber = false;
                    } catch (NumberFormatException ignored) {

                    }
                }


                if (shouldSplitNumber)
                    sectionType = 6;

                else
                    sectionType = -1;

                break;

            case 3:
                sectionType = 3;
                query.whereEquals("track", posterTrack);
                // A "Number" poster sort orders in memory with PosterNumberComparator; any other
                // setting orders by title in SQL.
                if ("Number".equals(buildSortWith)) {
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                    Collections.sort(presentations, new PosterNumberComparator());

                } else {
                    query.orderBy(sorting);
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                }
                break;

            case 4:
                // Option 4 sorts by presenter surname, then first name, then title, and skips rows
                // with no surname.
                query.orderBy("posterPresenterLastname, posterPresenterFirstName, posterTitleSorting COLLATE NOCASE");
                sectionType = 4;
                query.whereNotEquals("posterPresenterLastname", "");
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 5:
                // Option 5 shows bookmarks only, whatever the bookmarksOnly setting is.
                query.whereEquals("bookmarked", "1");
                sectionType = 2;
                query.orderBy(sorting);
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 6:
                // Option 6 keeps posters that exist on the server and then checks each one for a
                // local download at the account's chosen quality.
                query.whereEquals("posterExists", "1");

                ArrayList<PosterData> offlinePosters = new ArrayList<>();

                final AccountDetails downloadAccount = EventScribeApplication.getAccountDetails();
                for (PosterData poster : (List<PosterData>) dataSource.query(query)) {
                    if(poster.posterDownloaded(downloadAccount, downloadAccount.getPosterQuality())){
                        offlinePosters.add(poster);
                    }
                }
                presentations = posterFilter.filter(offlinePosters, filterText);
                break;

            case 7:
                query.whereEquals("posterDate", posterDate);
                // Start-time sections appear only when the config shows poster times.
                if (getConfig().showPosterTimes())
                    sectionType = 1;

                presentations = posterFilter.filter(dataSource.query(query), filterText);
                if ("Number".equals(buildSortWith)) {
                    Collections.sort(presentations, new PosterNumberComparator());
                }
                break;

            case 8:
                query.whereEquals("session", posterSession);
                sectionType = 2;
                query.orderBy(sorting);
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 9:
                // Option 9 runs a topic search through the data source instead of the plain query.
                presentations = posterFilter.filter(dataSource.searchByTopic(query), filterText);
                if ("Number".equals(buildSortWith)) {
                    Collections.sort(presentations, new PosterNumberComparator());
                }
                break;

            case 10:
                // Option 10 sorts numbers as text, so "10" comes before "9".
                sorting = "posterNumber COLLATE NOCASE";
                query.orderBy(sorting);
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 11:
                query.whereEquals("posterDate", posterDate);
                sectionType = 5;
                if ("Number".equals(buildSortWith)) {
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                    Collections.sort(presentations, new PosterNumberComparator());

                } else {
                    // Option 11 orders by start time and then title, so each time block groups
                    // together.
                    sorting = "posterStartTimeUNIX, posterTitleSorting COLLATE NOCASE";
                    query.orderBy(sorting);
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                }
                break;

            case 12:
                sectionType = 7;
                query.whereNotEquals("room", "");
                query.whereNotEquals("room", null);
                sorting = "room, posterTitleSorting COLLATE NOCASE";
                query.orderBy(sorting);
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;

            case 13:
                sectionType = 7;
                query.whereNotEquals("room", "");
                query.whereNotEquals("room", null);
                query.whereNotEquals("posterNumber", "");
                query.whereNotEquals("posterNumber", "&nbsp;");
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                // Option 13 keeps rows that have both a room and a number, then sorts them by
                // RoomNumberComparator.
                Collections.sort(presentations, new RoomNumberComparator());
                break;

            case 14:
                sectionType = 8;
                // This order makes the first and last rows the earliest and latest posters for the
                // date footer.
                query.orderBy("posterStartTimeUNIX, posterNumber COLLATE NOCASE");

                presentations = posterFilter.filter(dataSource.query(query), filterText);
                // An empty result builds no footer and returns an empty list.
                if (presentations == null || presentations.isEmpty())
                    break;

                final List allPresentations = presentations;
                // The footer gets the list before any day filtering, so every day stays selectable
                // after one is chosen.
                runOnUiThread(() -> this.addDateFilter(allPresentations));

                // An empty selection or "All" shows every day.
                if (ValueUtils.hasValue(selectedDay) && !selectedDay.equalsIgnoreCase("All")) {
                    ArrayList<PosterData> dayPosters = new ArrayList<>();
                    for (PosterData poster : (List<PosterData>) presentations) {
                        // A poster is kept only when its start day, formatted as full weekday,
                        // month, day and year in US English, exactly equals the selected tag.
                        // Unparseable times are dropped.
                        final java.text.DateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
                        try {
                            String posterDay = simpleDateFormat.format(new Date(Long.parseLong(poster.getStartTimeUNIX()) * 1000));
                            if (posterDay.equals(selectedDay)) {
                                dayPosters.add(poster);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    presentations = dayPosters;
                }
                break;

            case 15:
                // Option 15 matches a column named in the bundle against the value in fieldExtra.
                query.whereEquals(fieldColExtra, fieldExtra);
                sectionType = 9;
                if ("Number".equals(buildSortWith)) {
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                    Collections.sort(presentations, new PosterNumberComparator());

                } else {
                    query.orderBy(sorting);
                    presentations = posterFilter.filter(dataSource.query(query), filterText);
                }
                break;

            default:
                query.orderBy(sorting);
                presentations = posterFilter.filter(dataSource.query(query), filterText);
                break;
        }

        ConfigInfo config = getConfig();
        AccountDetails account = EventScribeApplication.getAccountDetails();
        // A poster is hidden only when its build code is one of the config's private codes and the
        // account holds none of them. For config codes ["X"] and a poster coded "X", an account
        // with [] loses it and an account with ["X"] keeps it. Posters with no code are always
        // kept.
        ArrayList<PosterData> keptPosters = new ArrayList<>();
        List<String> accountPrivateCodes = Arrays.asList(account.getPrivateBuildCodes());
        List<String> privateCodes = Arrays.asList(config.getPrivateBuildCode());
        int sizeBefore = presentations.size();
        for (PosterData poster : (List<PosterData>) presentations) {
            if (poster.getBuildCodeFilter() == null) {
                keptPosters.add(poster);
                continue;
            }

            boolean doesListHavePrivateFilter = privateCodes.contains(poster.getBuildCodeFilter());
            boolean isUserPrivate = ValueUtils.containsAny(accountPrivateCodes, privateCodes);
            if (doesListHavePrivateFilter && !isUserPrivate) {
                Log.d("Filter Out Private", "Caught " + poster.getTitle());
                continue;
            }
            keptPosters.add(poster);
        }
        Log.d("Filter out Private", String.format("Filtered out %d presentations", sizeBefore - keptPosters.size()));

        // Storing the filtered list keeps the click positions in step with the adapter rows.
        this.posters = keptPosters;
        return keptPosters;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the filtered list that searchPosters stored, so the list and the
        // adapter must stay in step.
        Navigator.openPoster(this, posters.get(position));
    }

    @SuppressWarnings("unused")
    @Subscribe(priority = 1)
    public void onEvent(SyncEvent event) {

        if (event.getType() == 2) {
            EventBus.getDefault().cancelEventDelivery(event);
            runOnUiThread(() -> runSearch(searchText));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launch fields are read before super.onCreate; rootView, filterFooter and the
        // recycler view are only used after it.
        new LabelHelper(getConfig().getLabels());

        Bundle bundle = this.getIntent().getBundleExtra("bundleExtra");
        if (bundle != null && !bundle.isEmpty()) {
            posterDate = bundle.getString("posterDate");
            topic = bundle.getString("topic");
            posterSession = bundle.getString("posterSession");
            posterTrack = bundle.getString("posterTrack");
            fieldExtra = bundle.getString("fieldExtra");
            fieldColExtra = bundle.getString("fieldColExtra");
            searchOption = bundle.getInt("searchOption", NO_FLAG);

            String buildCodeFilter = bundle.getString("buildCodeFilter");

            if(ValueUtils.hasValue(buildCodeFilter)){
                // For example, "A@@@B" becomes ["A", "B"].
                buildCodeFilters = buildCodeFilter.split("@@@");
            }
        }

        super.onCreate(savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        setLayoutManager(manager);

        PosterSettings settings = getConfig().getEventJson().getPosterSettings();

        rootView.setBackground(new ColorDrawable(settings.getBackgroundColor()));

        headerBackgroundColor = settings.getHeaderBackgroundColor();
        headerTextColor = settings.getHeaderTextColor();
        cellTextColor = settings.getCellTextColor();
        audioLabelColor = settings.getAudioLabelColor();
        setForegroundColor(settings.getForegroundColor());
        setIndexColors(settings.getIndexForegroundColor(), settings.getIndexBackgroundColor());

        int headerHeight = getResources().getDimensionPixelSize(R.dimen.recycler_header_height);
        // The decoration starts with no sections until displayPosters supplies them.
        headerDecoration = new PosterHeaderDecoration(headerHeight, true, headerBackgroundColor, headerTextColor);
        headerDecoration.setSections(Collections.emptyList());
        getRecyclerView().addItemDecoration(headerDecoration);

        dataSource = new PosterDataSource(this);

        ValueUtils.isTrue(getConfig().getShowPosterPresenters());

        // The footer stays hidden until addDateFilter finds start times.
        filterFooter.setVisibility(View.GONE);

    }

}
