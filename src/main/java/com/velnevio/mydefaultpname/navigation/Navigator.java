/*
 * Opens a poster's posterURL with an ACTION_VIEW intent, leaving it to the system to pick an app
 * that handles that URL.
 */
package com.velnevio.mydefaultpname.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velnevio.mydefaultpname.posters.PosterData;

public class Navigator {

    public static void openPoster(Activity activity, PosterData poster) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(poster.get("posterURL"))));
    }
}
