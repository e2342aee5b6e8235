/*
 * Bookmark handler for posters: the current state comes from the poster itself, and a change is
 * written to the database, mirrored on the poster and then reported for syncing.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.account.AccountDetails;
import com.velnevio.mydefaultpname.bookmarks.BookmarkPresenter;

public class PosterBookmarkHandler implements BookmarkPresenter.BookmarkHandler<PosterData> {

    private final PosterDataSource dataSource;
    private final AccountDetails account;
    private final PosterBookmarker bookmarker;

    public PosterBookmarkHandler(PosterDataSource dataSource, AccountDetails account, PosterBookmarker bookmarker) {
        this.dataSource = dataSource;
        this.account = account;
        this.bookmarker = bookmarker;
    }

    @Override
    public boolean isBookmarked(PosterData poster) {
        return poster.isBookmarked();
    }

    @Override
    public void setBookmarked(PosterData poster, boolean bookmarked) {
        // The database update is limited to the account's current event ID; the in-memory flag is
        // set afterwards so isBookmarked agrees with the stored value.
        dataSource.setBookmarked(poster, account.getAppEventID(), bookmarked);
        poster.setBookmarked(bookmarked);
        bookmarker.bookmarkChanged(poster);
    }
}
