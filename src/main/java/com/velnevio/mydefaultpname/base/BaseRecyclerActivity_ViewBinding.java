/*
 * Connects BaseRecyclerActivity's four view fields to views in the bound layout and clears them
 * again on unbind.
 */
package com.velnevio.mydefaultpname.base;

import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnevio.nafsaac.R;

public class BaseRecyclerActivity_ViewBinding implements Unbinder {

    private BaseRecyclerActivity target;

    /**
     * Each lookup requires the view to exist with the expected type; the quoted field name goes
     * into the error raised when it does not.
     */
    public BaseRecyclerActivity_ViewBinding(BaseRecyclerActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", EditText.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", ImageView.class);
        target.sectionIndex = Utils.findRequiredViewAsType(source, R.id.section_index, "field 'sectionIndex'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null on the first; the activity calls
        // unbind once, in onDestroy.
        BaseRecyclerActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.recyclerView = null;
        target.searchBox = null;
        target.bannerContainer = null;
        target.sectionIndex = null;
    }
}
