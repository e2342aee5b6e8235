package com.velnevio.mydefaultpname.bookmarks;

import android.app.Activity;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.images.ImageOptions;
import com.velnevio.nafsaac.R;

/**
 * Shows a bookmark icon for an item and toggles it on tap, with all bookmark state read from and
 * written through the supplied handler.
 */
public class BookmarkPresenter<T> {

    public interface BookmarkHandler<T> {
        boolean isBookmarked(T item);

        void setBookmarked(T item, boolean bookmarked);
    }

    private final BookmarkHandler<T> handler;

    public BookmarkPresenter(BookmarkHandler<T> handler, ImageLoader imageSource, ImageOptions imageOptions, Activity activity) {
        this.handler = handler;
    }

    public void present(ImageView icon, T item) {
        show(icon, item);
        // The click reads the current state, stores its opposite, then redraws from the handler
        // again, so the icon shows whatever the handler reports after the write.
        icon.setOnClickListener(v -> {
            handler.setBookmarked(item, !handler.isBookmarked(item));
            show(icon, item);
        });
    }

    private void show(ImageView icon, T item) {
        icon.setSelected(handler.isBookmarked(item));
        // The selected flag set just above decides which drawable is shown.
        icon.setImageResource(icon.isSelected() ? R.drawable.bookmark_on : R.drawable.bookmark_off);
    }
}
