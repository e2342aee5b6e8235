/*
 * Orders posters by room, then by poster number within the same room, comparing both with the same
 * number-aware rule.
 */
package com.velnevio.mydefaultpname.posters;

import com.velnevio.mydefaultpname.utils.PosterNumberComparator;

import java.util.Comparator;

public class RoomNumberComparator implements Comparator<PosterData> {

    @Override
    public int compare(PosterData a, PosterData b) {
        int byRoom = PosterNumberComparator.compareNumbers(a.get("room"), b.get("room"));
        return byRoom != 0 ? byRoom : PosterNumberComparator.compareNumbers(a.getPosterNumber(), b.getPosterNumber());
    }
}
