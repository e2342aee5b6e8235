/*
 * Row styler that hands each row's bookmark icon to the shared BookmarkPresenter, which draws it
 * and wires its click.
 */
package com.velnevio.mydefaultpname.posters;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.bookmarks.BookmarkPresenter;
import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter.Styler;
import com.velnevio.nafsaac.R;

public class BookmarkStyler implements Styler<PosterData> {

    private final BookmarkPresenter<PosterData> presenter;

    public BookmarkStyler(ImageLoader imageSource, BookmarkPresenter<PosterData> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void style(View row, PosterData poster) {
        // Runs on every bind, so a recycled row's click listener is replaced with one for the
        // current poster.
        presenter.present(row.findViewById(R.id.row_bookmark), poster);
    }
}
