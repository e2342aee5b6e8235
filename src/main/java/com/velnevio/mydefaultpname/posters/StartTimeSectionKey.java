/*
 * Groups posters by start time as a 12-hour clock value such as 9:30 AM, and supplies the time
 * formatter shared with the other time-based keys.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.recycler.SectionIndexer;

import java.text.SimpleDateFormat;
import java.util.*;

public enum StartTimeSectionKey implements SectionIndexer.SectionKeyExtractor<PosterData> {
    INSTANCE;

    @Override
    public String getSectionKey(PosterData poster) {
        return format(poster.getStartTimeUNIX(), "h:mm a");
    }

    static String format(String unixSeconds, String pattern) {
        try {
            // Input is seconds since the epoch, multiplied by 1000 for Date; formatting uses the
            // device's default time zone.
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(unixSeconds) * 1000));
        } catch (NumberFormatException e) {
            // Null or non-numeric input gives an empty key.
            return "";
        }
    }
}
