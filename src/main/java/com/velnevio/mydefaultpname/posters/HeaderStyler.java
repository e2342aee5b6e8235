/*
 * Shows the poster number in the row's header view in the given colour.
 */
package com.velnevio.mydefaultpname.posters;

import android.view.View;
import android.widget.TextView;

import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter.Styler;
import com.velnevio.nafsaac.R;

public class HeaderStyler implements Styler<PosterData> {

    private final int textColor;

    public HeaderStyler(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void style(View row, PosterData poster) {
        TextView header = row.findViewById(R.id.row_header);
        // A null number leaves the header empty; PosterRowListener decides separately whether the
        // header is visible.
        header.setText(poster.getPosterNumber());
        header.setTextColor(textColor);
    }
}
