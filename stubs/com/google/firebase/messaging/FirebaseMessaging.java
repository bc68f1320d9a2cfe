// Stand-in for Firebase Messaging.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public void subscribeToTopic(String topic) {
        // Only logs; no real topic subscription happens.
        Log.i("Firebase", "subscribe " + topic);
    }
}
