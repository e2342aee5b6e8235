package com.velnevio.mydefaultpname.presentations;

import android.content.Context;

import com.velnevio.mydefaultpname.config.ConfigInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PosterDateRange {

    public static List<String> daysBetween(Date first, Date last, ConfigInfo config, Context context, boolean includeAll) {
        List<String> days = new ArrayList<>();
        if (includeAll)
            days.add("All");
        SimpleDateFormat format = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        while (!day.getTime().after(last)) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }
}
