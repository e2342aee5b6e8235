/*
 * Groups posters by the raw room value, one section per distinct room.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.recycler.SectionIndexer;

public enum RoomSectionKey implements SectionIndexer.SectionKeyExtractor<PosterData> {
    INSTANCE;

    @Override
    public String getSectionKey(PosterData poster) {
        return poster.get("room");
    }
}
