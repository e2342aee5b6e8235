/*
 * Orders posters by poster number, numerically when both parse as long, else by case-insensitive
 * text.
 */
package com.velnevio.mydefaultpname.utils;

import com.velnevio.mydefaultpname.posters.PosterData;

import java.util.Comparator;

public class PosterNumberComparator implements Comparator<PosterData> {

    @Override
    public int compare(PosterData a, PosterData b) {
        return compareNumbers(a.getPosterNumber(), b.getPosterNumber());
    }

    public static int compareNumbers(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
        }
    }
}
