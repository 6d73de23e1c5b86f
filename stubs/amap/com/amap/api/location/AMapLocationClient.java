// Stand-in for AMap location (com.amap.api.location): the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No location device here: startLocation reports the position set with {@link #setFixedLocation}
 * or the system property "amap.location" ("lat,lon[,country,province,city,district,adCode]"),
 * else a failed fix (errorCode 12), on the main thread.
 */
public class AMapLocationClient {
    private static volatile AMapLocation fixed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean destroyed;

    public AMapLocationClient(Context context) {}

    /** Sets (or clears, with null) the position every client reports. */
    public static void setFixedLocation(AMapLocation location) { fixed = location; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        handler.post(() -> {
            if (!destroyed && listener != null) listener.onLocationChanged(currentFix());
        });
    }

    public void onDestroy() { destroyed = true; listener = null; }

    static AMapLocation currentFix() {
        if (fixed != null) return fixed;
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location", "");
        String[] parts = setting.split(",", -1);
        if (parts.length < 2) {
            location.setErrorCode(12);
            location.setErrorInfo("no location fix");
            return location;
        }
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) location.setCountry(parts[2]);
        if (parts.length > 3) location.setProvince(parts[3]);
        if (parts.length > 4) location.setCity(parts[4]);
        if (parts.length > 5) location.setDistrict(parts[5]);
        if (parts.length > 6) location.setAdCode(parts[6]);
        return location;
    }
}
