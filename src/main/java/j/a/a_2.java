package j.a;

import android.util.Log;

public class a_2 {

    public static void d(Throwable t) {
        Log.d("EventScribe", "", t);
    }
}
