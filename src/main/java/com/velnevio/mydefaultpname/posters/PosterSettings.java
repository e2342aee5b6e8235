/*
 * Reads poster screen colours from the posterSettings JSON, parsing each value as an Android
 * colour.
 */
package com.velnevio.mydefaultpname.posters;

import android.graphics.Color;

import org.json.JSONObject;

public class PosterSettings {

    private final JSONObject json;

    public PosterSettings(JSONObject json) {
        this.json = json;
    }

    /**
     * Parsed on each call; the wrapped object must be non-null and hold the key as a colour string
     * such as #FF0000, otherwise the lookup or Color.parseColor throws.
     */
    private int color(String key) {
        return Color.parseColor(json.optString(key));
    }

    public int getBackgroundColor() {
        return color("backgroundColor");
    }

    public int getHeaderBackgroundColor() {
        return color("headerBackgroundColor");
    }

    public int getHeaderTextColor() {
        return color("headerTextColor");
    }

    public int getCellTextColor() {
        return color("cellTextColor");
    }

    public int getAudioLabelColor() {
        return color("audioLabelColor");
    }

    public int getForegroundColor() {
        return color("foregroundColor");
    }

    public int getIndexForegroundColor() {
        return color("indexForegroundColor");
    }

    public int getIndexBackgroundColor() {
        return color("indexBackgroundColor");
    }
}
