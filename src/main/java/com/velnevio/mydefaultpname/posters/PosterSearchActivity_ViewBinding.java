/*
 * Binds the three views that PosterSearchActivity needs from the layout, looking each one up by id
 * and type and failing if it is missing. On unbind it clears those fields, then the base class
 * bindings.
 */
package com.velnevio.mydefaultpname.posters;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.velnevio.mydefaultpname.base.BaseRecyclerActivity_ViewBinding;
import com.velnevio.nafsaac.R;

public class PosterSearchActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {

    private PosterSearchActivity target;

    public PosterSearchActivity_ViewBinding(PosterSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.default_search_layout, "field 'rootView'", RelativeLayout.class);
        target.filterFooter = Utils.findRequiredViewAsType(source, R.id.filter_footer, "field 'filterFooter'", RelativeLayout.class);
        target.filterRadioGroup = Utils.findRequiredViewAsType(source, R.id.footer_filter_group, "field 'filterRadioGroup'", RadioGroup.class);
    }

    /**
     * The target is cleared first, so a second unbind throws instead of clearing the fields twice.
     */
    @Override
    public void unbind() {
        PosterSearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rootView = null;
        target.filterFooter = null;
        target.filterRadioGroup = null;

        super.unbind();
    }
}
