/*
 * Passes any poster bookmark change on to the sync helper as one general bookmarks-changed signal;
 * the poster itself is not forwarded.
 */
package com.velnevio.mydefaultpname.posters;

import android.content.Context;

import com.velnevio.mydefaultpname.account.AccountDetails;
import com.velnevio.mydefaultpname.sync.SyncHelper;

public class PosterBookmarker {

    private final SyncHelper syncHelper;

    public PosterBookmarker(Context context, AccountDetails account, SyncHelper syncHelper) {
        this.syncHelper = syncHelper;
    }

    public void bookmarkChanged(PosterData poster) {
        syncHelper.bookmarksChanged();
    }
}
