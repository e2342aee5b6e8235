/*
 * Builds the day labels for a date filter, one per calendar day from the first date through the
 * last, with an optional leading All entry.
 */
package com.velnevio.mydefaultpname.presentations;

import android.content.Context;

import com.velnevio.mydefaultpname.config.ConfigInfo;

import java.text.SimpleDateFormat;
import java.util.*;

public class PosterDateRange {

    public static List<String> daysBetween(Date first, Date last, ConfigInfo config, Context context, boolean includeAll) {
        List<String> days = new ArrayList<>();
        if (includeAll)
            days.add("All");
        SimpleDateFormat format = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        // Stops once the newest label equals the label for last, so time of day is ignored; the
        // isEmpty test lets the loop begin when no All entry was added. If first and last fall on
        // the same day, only that one day label is added.
        while (days.isEmpty() || !days.get(days.size() - 1).equals(format.format(last))) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }
}
