/*
 * Holds one posters table row copied from a cursor into ContentValues, so it stays readable after
 * the cursor moves or closes, and offers typed accessors over it.
 */
package com.velnevio.mydefaultpname.posters;

import android.content.ContentValues;
import android.database.*;

import com.velnevio.mydefaultpname.account.AccountDetails;
import com.velnevio.mydefaultpname.utils.PosterNumberComparator;

import java.io.File;

public class PosterData implements Comparable<PosterData> {

    private final ContentValues row = new ContentValues();

    public PosterData(Cursor cursor) {
        DatabaseUtils.cursorRowToContentValues(cursor, row);
    }

    public String get(String column) {
        // Every column comes back as a string; a missing column or SQL NULL gives null.
        return row.getAsString(column);
    }

    public String getTitle() {
        return get("title");
    }

    public String getPosterTitleSorting() {
        return get("posterTitleSorting");
    }

    public String getPosterNumber() {
        return get("posterNumber");
    }

    public String getBuildCodeFilter() {
        return get("buildCodeFilter");
    }

    public String getStartTimeUNIX() {
        return get("posterStartTimeUNIX");
    }

    public boolean isBookmarked() {
        // Only the text "1" counts as bookmarked; an integer 1 from the table is copied from the
        // cursor as the string "1".
        return "1".equals(get("bookmarked"));
    }

    public void setBookmarked(boolean bookmarked) {
        row.put("bookmarked", bookmarked ? "1" : "0");
    }

    public boolean posterDownloaded(AccountDetails account, String quality) {
        // Looks for <posterDir>/<id>_<quality>.pdf, so id 42 with quality high checks 42_high.pdf.
        return new File(account.getPosterDir(), get("id") + "_" + quality + ".pdf").exists();
    }

    @Override
    public int compareTo(PosterData other) {
        // Natural order is poster-number order, so sorting a list of these sorts by number.
        return new PosterNumberComparator().compare(this, other);
    }
}
