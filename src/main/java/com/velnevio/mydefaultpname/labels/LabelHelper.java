/*
 * Replaces display text with configured labels held in one static map.
 */
package com.velnevio.mydefaultpname.labels;

import org.json.JSONObject;

public class LabelHelper {

    private static JSONObject labels = new JSONObject();

    /**
     * Constructing an instance replaces the map for every caller; relabel returns text unchanged
     * for keys not in it.
     */
    public LabelHelper(JSONObject labels) {
        LabelHelper.labels = labels;
    }

    public static String relabel(String text) {
        return labels.optString(text, text);
    }
}
