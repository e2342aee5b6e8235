/*
 * Groups posters by time block, such as "9:00 AM - 10:30 AM", or just the start time when no end
 * time is stored.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.recycler.SectionIndexer;

public enum TimeBlockSectionKey implements SectionIndexer.SectionKeyExtractor<PosterData> {
    INSTANCE;

    @Override
    public String getSectionKey(PosterData poster) {
        String start = StartTimeSectionKey.format(poster.getStartTimeUNIX(), "h:mm a");
        return poster.get("posterEndTimeUNIX") == null ? start : start + " - " + StartTimeSectionKey.format(poster.get("posterEndTimeUNIX"), "h:mm a");
    }
}
