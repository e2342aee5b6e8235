/*
 * Groups posters by start day, written as full weekday, month name, day and year in US English; an
 * unparseable start time gives an empty key.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.recycler.SectionIndexer;

public enum DaySectionKey implements SectionIndexer.SectionKeyExtractor<PosterData> {
    INSTANCE;

    @Override
    public String getSectionKey(PosterData poster) {
        return StartTimeSectionKey.format(poster.getStartTimeUNIX(), "EEEE, MMMM d, yyyy");
    }
}
