/*
 * Row styler that hides the header view for posters without a real number.
 */
package com.velnevio.mydefaultpname.posters;

import android.view.View;

import com.velnevio.mydefaultpname.ValueUtils;
import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter.Styler;
import com.velnevio.nafsaac.R;

public class PosterRowListener implements Styler<PosterData> {

    @Override
    public void style(View row, PosterData poster) {
        String number = poster.getPosterNumber();
        // Null, blank or the literal text &nbsp; count as no number and hide the header; any other
        // value shows it.
        row.findViewById(R.id.row_header).setVisibility(ValueUtils.hasValue(number) && !"&nbsp;".equals(number) ? View.VISIBLE : View.GONE);
    }
}
