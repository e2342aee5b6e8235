/*
 * Draws section header bars above the first row of each section in a RecyclerView. setSections
 * fills a position-to-name map, getItemOffsets reserves headerHeight pixels above each row whose
 * adapter position is in that map, and onDrawOver paints the bar into that gap. When sticky, the
 * topmost visible row, if not itself a section start, gets the header of the nearest earlier
 * section pinned at y 0.
 */
package com.velnevio.mydefaultpname.recycler;

import android.graphics.*;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.*;

public class PosterHeaderDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final boolean sticky;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TreeMap<Integer, String> sections = new TreeMap<>();

    public PosterHeaderDecoration(int headerHeight, boolean sticky, int backgroundColor, int textColor) {
        this.headerHeight = headerHeight;
        this.sticky = sticky;
        background.setColor(backgroundColor);
        text.setColor(textColor);
        // Text is half the bar height, e.g. 30 px on a 60 px bar.
        text.setTextSize(headerHeight * 0.5f);
    }

    public void setSections(List<SectionIndexItem> items) {
        sections.clear();
        for (SectionIndexItem item : items)
            sections.put(item.getPosition(), item.getName());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, sections.containsKey(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // floorKey picks the last section starting at or before the row: with sections at 0
            // and 12, a top row at position 5 shows the header of 0.
            if (sections.containsKey(position))
                drawHeader(canvas, parent, sections.get(position), child.getTop() - headerHeight);
            else if (i == 0 && sticky && sections.floorKey(position) != null)
                drawHeader(canvas, parent, sections.floorEntry(position).getValue(), 0);
        }
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, String name, int top) {
        canvas.drawRect(0, top, parent.getWidth(), top + headerHeight, background);
        // Ascent is negative, so this baseline centres the glyphs vertically in the bar.
        canvas.drawText(String.valueOf(name), headerHeight / 3f, top + (headerHeight - text.ascent() - text.descent()) / 2f, text);
    }
}
