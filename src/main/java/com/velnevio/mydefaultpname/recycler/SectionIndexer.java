/*
 * Splits a list into runs of equal section keys and records each run's key and start index.
 */
package com.velnevio.mydefaultpname.recycler;

import java.util.*;

public class SectionIndexer<T> {

    public interface SectionKeyExtractor<T> {
        String getSectionKey(T item);
    }

    private final List<SectionIndexItem> sections = new ArrayList<>();

    public SectionIndexer(List<T> items, SectionKeyExtractor<T> extractor) {
        String last = null;
        for (int i = 0; i < items.size(); i++) {
            String key = extractor.getSectionKey(items.get(i));
            // Equal keys that are not adjacent start new entries: A, A, B, A gives A at 0, B at 2,
            // A at 3.
            if (i == 0 || !Objects.equals(key, last))
                sections.add(new SectionIndexItem(key, i));
            last = key;
        }
    }

    public List<SectionIndexItem> getSections() {
        return sections;
    }
}
