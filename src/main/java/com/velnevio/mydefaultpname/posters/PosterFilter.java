/*
 * Filters posters by case-insensitive substring search over title, number and presenter names.
 */
package com.velnevio.mydefaultpname.posters;

import java.util.*;
import java.util.stream.Stream;

public class PosterFilter {

    public List<PosterData> filter(List<PosterData> posters, CharSequence text) {
        // Null or empty text returns the same list object, not a copy.
        if (text == null || text.length() == 0)
            return posters;
        String needle = text.toString().toLowerCase(Locale.ROOT);
        List<PosterData> result = new ArrayList<>();
        // A poster is kept if any non-null field contains the text; for example "ab" matches the
        // title "Lab Notes".
        for (PosterData p : posters)
            if (Stream.of(p.getTitle(), p.getPosterNumber(), p.get("posterPresenterFirstName"), p.get("posterPresenterLastname"))
                    .anyMatch(field -> field != null && field.toLowerCase(Locale.ROOT).contains(needle)))
                result.add(p);
        return result;
    }
}
