// Stand-in for Firebase Analytics.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public interface Event {
        String APP_OPEN = "app_open";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; real Analytics reports the event.
        Log.i("Firebase", name + " " + params);
    }
}
