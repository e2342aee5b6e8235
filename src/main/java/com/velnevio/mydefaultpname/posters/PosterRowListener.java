package com.velnevio.mydefaultpname.posters;

import android.view.View;

import com.velnevio.mydefaultpname.ValueUtils;
import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter;
import com.velnevio.nafsaac.R;

public class PosterRowListener implements RecyclerViewAdapter.RowListener<PosterData> {

    @Override
    public void onRowBound(View row, PosterData poster) {
        String number = poster.getPosterNumber();
        boolean hasNumber = ValueUtils.hasValue(number) && !"&nbsp;".equals(number);
        row.findViewById(R.id.row_header).setVisibility(hasNumber ? View.VISIBLE : View.GONE);
    }
}
