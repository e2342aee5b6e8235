/*
 * Fills a poster row's title and presenter name and colours both with one text colour.
 */
package com.velnevio.mydefaultpname.posters;

import android.view.View;
import android.widget.TextView;

import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter.Styler;
import com.velnevio.nafsaac.R;

public class CellTextStyler implements Styler<PosterData> {

    private final int textColor;

    public CellTextStyler(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void style(View row, PosterData poster) {
        TextView title = row.findViewById(R.id.row_title);
        TextView presenter = row.findViewById(R.id.row_subtitle);
        title.setText(poster.getTitle());
        String first = poster.get("posterPresenterFirstName"), last = poster.get("posterPresenterLastname");
        // Missing parts are dropped: first "F" with last null gives "F", both present gives "F L",
        // and both null gives null, which shows as empty text.
        presenter.setText(first == null ? last : last == null ? first : first + " " + last);
        title.setTextColor(textColor);
        presenter.setTextColor(textColor);
    }
}
