package com.velnevio.mydefaultpname.posters;

import java.util.*;

public class PosterFilter {

    public List<PosterData> filter(List<PosterData> posters, CharSequence text) {
        if (text == null || text.length() == 0)
            return posters;
        String needle = text.toString().toLowerCase(Locale.ROOT);
        List<PosterData> result = new ArrayList<>();
        for (PosterData p : posters) {
            String haystack = p.getTitle() + "\n" + p.getPosterNumber() + "\n" + p.get("posterPresenterFirstName") + "\n" + p.get("posterPresenterLastname");
            if (haystack.toLowerCase(Locale.ROOT).contains(needle))
                result.add(p);
        }
        return result;
    }
}
