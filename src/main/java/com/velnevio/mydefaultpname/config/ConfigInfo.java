/*
 * Loads config.json from the app assets once at construction and answers typed lookups on it; the
 * raw JSONObject is also public for keys that have no getter.
 */
package com.velnevio.mydefaultpname.config;

import android.content.Context;
import android.graphics.Color;

import com.velnevio.mydefaultpname.posters.PosterSettings;

import org.json.*;

import java.io.InputStream;

public class ConfigInfo {

    public final JSONObject json;

    public ConfigInfo(Context context) {
        // Any read or parse failure becomes an IllegalStateException, so construction, and with it
        // application startup, fails instead of leaving json unset.
        try (InputStream in = context.getAssets().open("config.json")) {
            json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getEventID() {
        // The opt lookups give defaults for missing keys: an empty string, false or 0.
        return json.optString("eventID");
    }

    public String getShowPosterImages() {
        return json.optString("showPosterImages");
    }

    public String getShowPosterPresenters() {
        return json.optString("showPosterPresenters");
    }

    public boolean showPosterTimes() {
        return json.optBoolean("showPosterTimes");
    }

    public int getHomeScreenVersion() {
        return json.optInt("homeScreenVersion");
    }

    public int getNavFgColor() {
        // A missing key gives an empty string, which Color.parseColor rejects with
        // IllegalArgumentException; values must be colour strings such as #RRGGBB.
        return Color.parseColor(json.optString("navFgColor"));
    }

    public int getNavBgColor() {
        return Color.parseColor(json.optString("navBgColor"));
    }

    public String getPosterSort() {
        return json.optString("posterSort");
    }

    public String[] getPrivateBuildCode() {
        JSONArray codes = json.optJSONArray("privateBuildCode");
        // A missing or non-array entry yields an empty array; for example ["A","B"] gives
        // {"A","B"}.
        String[] result = new String[codes == null ? 0 : codes.length()];
        for (int i = 0; i < result.length; i++)
            result[i] = codes.optString(i);
        return result;
    }

    public JSONObject getLabels() {
        return json.optJSONObject("labels");
    }

    public ConfigInfo getEventJson() {
        return this;
    }

    public PosterSettings getPosterSettings() {
        // A new wrapper is built on each call; if posterSettings is absent it wraps null.
        return new PosterSettings(json.optJSONObject("posterSettings"));
    }
}
