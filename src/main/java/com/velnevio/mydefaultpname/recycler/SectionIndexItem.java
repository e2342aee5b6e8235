/*
 * Immutable pair of a section's display name and the adapter position of its first row, consumed
 * by PosterHeaderDecoration.
 */
package com.velnevio.mydefaultpname.recycler;

public class SectionIndexItem {

    private final String name;
    private final int position;

    public SectionIndexItem(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
