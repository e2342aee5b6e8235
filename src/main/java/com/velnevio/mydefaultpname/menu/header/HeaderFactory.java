/*
 * Builds a screen title by looking up the screen number under the config's menu object and passing
 * the result through LabelHelper for relabelling.
 */
package com.velnevio.mydefaultpname.menu.header;

import com.velnevio.mydefaultpname.config.ConfigInfo;
import com.velnevio.mydefaultpname.labels.LabelHelper;

public class HeaderFactory {

    public static String create(int screen, ConfigInfo conference) {
        return LabelHelper.relabel(conference.json.optJSONObject("menu").optString(String.valueOf(screen)));
    }
}
