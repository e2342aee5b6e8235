/*
 * Collects colours, layout version, filter labels and a listener through setters, then attach
 * fills a RadioGroup with one button per label and colours the footer. build returns the same
 * instance, so setters work before or after it.
 */
package com.velnevio.mydefaultpname.filters.footer;

import android.content.Context;
import android.view.View;
import android.widget.*;

import java.util.List;

public class FilterFooterBuilder {

    private final Context context;
    private int homeScreenVersion;
    private int foregroundColor;
    private int backgroundColor;
    private RadioGroup.OnCheckedChangeListener listener;
    private List<String> filters;

    public FilterFooterBuilder(Context context) {
        this.context = context;
    }

    public void setHomeScreenVersion(int homeScreenVersion) {
        this.homeScreenVersion = homeScreenVersion;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    public FilterFooterBuilder build() {
        return this;
    }

    /**
     * Setters must run first: with filters unset the loop throws, and unset colours stay 0.
     */
    public void attach(RelativeLayout footer, RadioGroup group) {
        footer.setBackgroundColor(backgroundColor);
        // Versions above 1 stack the buttons vertically; 0 or 1 lay them out in a row.
        group.setOrientation(homeScreenVersion > 1 ? RadioGroup.VERTICAL : RadioGroup.HORIZONTAL);
        for (String label : filters) {
            RadioButton button = new RadioButton(context);
            // Unique ids let the RadioGroup track which button is checked; the tag keeps the label
            // so a listener can read it back from the button.
            button.setId(View.generateViewId());
            button.setText(label);
            button.setTag(label);
            button.setTextColor(foregroundColor);
            group.addView(button);
        }
        // The listener receives the checked button's generated id, not its label.
        group.setOnCheckedChangeListener(listener);
    }
}
