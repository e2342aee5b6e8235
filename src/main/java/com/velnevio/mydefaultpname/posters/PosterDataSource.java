/*
 * SQLite store for posters: creates the posters table in eventscribe.db, reads rows matching a
 * QueryBuilder's conditions into PosterData lists, and updates the bookmarked flag.
 */
package com.velnevio.mydefaultpname.posters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

import com.velnevio.mydefaultpname.database.QueryBuilder;

import java.util.*;

public class PosterDataSource extends SQLiteOpenHelper {

    public PosterDataSource(Context context) {
        super(context, "eventscribe.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // bookmarked and posterExists default to 0, so rows inserted without them read back as not
        // set; start and end times are stored as integers.
        db.execSQL("CREATE TABLE posters (id INTEGER PRIMARY KEY, appEventID TEXT, title TEXT, posterTitleSorting TEXT,"
                + " posterNumber TEXT, track TEXT, topic TEXT, session TEXT, room TEXT, posterDate TEXT,"
                + " posterStartTimeUNIX INTEGER, posterEndTimeUNIX INTEGER, posterPresenterFirstName TEXT,"
                + " posterPresenterLastname TEXT, buildCodeFilter TEXT, bookmarked INTEGER DEFAULT 0,"
                + " posterExists INTEGER DEFAULT 0, posterURL TEXT, thumbnailURL TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<PosterData> query(QueryBuilder query) {
        List<PosterData> result = new ArrayList<>();
        // A null column list selects every column, all of which PosterData keeps; the cursor is
        // closed by try-with-resources.
        try (Cursor c = getReadableDatabase().query("posters", null, query.getSelection(), query.getSelectionArgs(), null, null, query.getOrderBy())) {
            while (c.moveToNext())
                result.add(new PosterData(c));
        }
        return result;
    }

    /**
     * Adds to the caller's builder, so its earlier conditions also apply and the builder stays
     * changed afterwards; rows with a null or empty topic are excluded, sorted by topic then by
     * title ignoring case.
     */
    public List<PosterData> searchByTopic(QueryBuilder query) {
        query.whereNotEquals("topic", null);
        query.whereNotEquals("topic", "");
        query.orderBy("topic, posterTitleSorting COLLATE NOCASE");
        return query(query);
    }

    public void setBookmarked(PosterData poster, String appEventID, boolean bookmarked) {
        // The row must match both id and event ID, so a poster with the same id under another
        // event is left untouched.
        getWritableDatabase().execSQL("UPDATE posters SET bookmarked = ? WHERE id = ? AND appEventID = ?",
                new Object[]{bookmarked ? 1 : 0, poster.get("id"), appEventID});
    }
}
