/*
 * Groups posters by the upper-cased first character of their sorting title, so "apple" and "Atlas"
 * share section A.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.recycler.SectionIndexer;

public enum TitleSectionKey implements SectionIndexer.SectionKeyExtractor<PosterData> {
    INSTANCE;

    @Override
    public String getSectionKey(PosterData poster) {
        return poster.getPosterTitleSorting().substring(0, 1).toUpperCase();
    }
}
