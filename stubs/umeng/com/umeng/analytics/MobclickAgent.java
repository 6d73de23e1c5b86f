// Stand-in for Umeng analytics (com.umeng.analytics): the members this app calls.
package com.umeng.analytics;

import android.util.Log;

/** No analytics service here: the events are only logged. */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String puid) { onProfileSignIn("_adhoc", puid); }

    public static void onProfileSignIn(String provider, String puid) { Log.d(TAG, "signIn " + provider + ":" + puid); }

    public static void onEventObject(android.content.Context context, String eventId, java.util.Map<String, Object> map) { Log.d(TAG, "event " + eventId + " " + map); }

    public static void setLocation(double latitude, double longitude) { Log.d(TAG, "location " + latitude + "," + longitude); }
}
