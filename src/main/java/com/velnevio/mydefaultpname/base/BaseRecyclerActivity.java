/*
 * Base screen for poster lists: subclasses supply the layout, banners, search and display logic,
 * and this class wires the bound views, the search box and the section index around them. In
 * onCreate the layout is set and bound, the bookmark flag is read from the intent, banners are set
 * up and the title is taken from screenHeader. Every search goes through runSearch, which asks the
 * subclass to filter and show the items and then rebuilds the side index. The activity is
 * registered with the default EventBus only between onStart and onStop.
 */
package com.velnevio.mydefaultpname.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import butterknife.*;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.EventScribeApplication;
import com.velnevio.mydefaultpname.config.ConfigInfo;
import com.velnevio.mydefaultpname.recycler.SectionIndexItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.List;

public abstract class BaseRecyclerActivity<T> extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the unbinder in onDestroy, so these
     * views are null outside that span.
     */
    RecyclerView recyclerView;
    EditText searchBox;
    ImageView bannerContainer;
    LinearLayout sectionIndex;

    protected ImageLoader imageSource;
    protected CharSequence screenHeader;
    protected boolean bookmarksOnly;
    protected List<String> dateFilters;
    /**
     * Starts empty so the first search in onPostCreate shows the unfiltered list; afterwards it
     * holds the last text given to runSearch.
     */
    protected CharSequence searchText = "";
    private Unbinder unbinder;
    /**
     * Defaults to false, so the section index stays hidden until a subclass enables it and
     * isIndexEnabled also returns true.
     */
    private boolean sectionIndexEnabled;
    private int indexForegroundColor;

    protected abstract int getLayoutId();

    protected abstract void initBanners();

    protected abstract List<SectionIndexItem> buildSectionIndex();

    public abstract boolean isSearchEnabled();

    public abstract boolean isIndexEnabled();

    public abstract List<T> searchPosters(CharSequence filterText);

    public abstract void displayPosters(List<T> items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up the views by id in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        imageSource = ImageLoader.getInstance();
        bookmarksOnly = getIntent().getBooleanExtra("bookmarksOnly", false);
        // setTitle reads screenHeader after initBanners, so a value assigned during initBanners is
        // what the title shows.
        initBanners();
        setTitle(screenHeader);
        // Only the after-edit callback acts, re-running the search with the whole current text.
        if (isSearchEnabled()) searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                runSearch(s.toString());
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first search runs here, after the subclass's onCreate has fully returned, so fields
        // it sets after super.onCreate are ready.
        runSearch(searchText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this screen only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * getConference and getEventInfo below return this same app-wide object.
     */
    public ConfigInfo getConfig() {
        return EventScribeApplication.getConfig();
    }

    public ConfigInfo getConference() {
        return getConfig();
    }

    public ConfigInfo getEventInfo() {
        return getConfig();
    }

    public JSONObject getBannerSettings() {
        // Returns null when the config JSON has no banners object.
        return getConfig().json.optJSONObject("banners");
    }

    public ImageView getBannerContainer() {
        return bannerContainer;
    }

    public void showBanner(View banner) {
        bannerContainer.setVisibility(banner == null ? View.GONE : View.VISIBLE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setForegroundColor(int color) {
        searchBox.setTextColor(color);
    }

    public void setIndexColors(int foregroundColor, int backgroundColor) {
        indexForegroundColor = foregroundColor;
        sectionIndex.setBackgroundColor(backgroundColor);
    }

    public void setSectionIndexEnabled(boolean enabled) {
        sectionIndexEnabled = enabled;
    }

    public void resetList() {
        // Detaching the adapter empties the visible list until an adapter is set again.
        recyclerView.setAdapter(null);
    }

    /**
     * The text is stored first so searchText matches what is shown, then the index is rebuilt only
     * after the new items are displayed.
     */
    public void runSearch(CharSequence text) {
        searchText = text;
        displayPosters(searchPosters(text));
        showSectionIndex();
    }

    private void showSectionIndex() {
        // Old entries are removed on every call, so repeated searches never stack duplicate index
        // entries.
        sectionIndex.removeAllViews();
        // Both the runtime flag and the subclass's isIndexEnabled must be true; if either is false
        // the index is hidden and not built.
        sectionIndex.setVisibility(sectionIndexEnabled && isIndexEnabled() ? View.VISIBLE : View.GONE);
        if (sectionIndex.getVisibility() == View.GONE)
            return;
        for (SectionIndexItem item : buildSectionIndex()) {
            TextView entry = new TextView(this);
            entry.setText(item.getName());
            entry.setTextColor(indexForegroundColor);
            // Tapping an entry scrolls that item's position to the top; the cast requires the
            // list's layout manager to be a LinearLayoutManager.
            entry.setOnClickListener(v -> ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item.getPosition(), 0));
            sectionIndex.addView(entry);
        }
    }
}
