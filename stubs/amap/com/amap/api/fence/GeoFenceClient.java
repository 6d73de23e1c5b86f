// Stand-in for AMap geofencing (com.amap.api.fence): the members this app calls.
package com.amap.api.fence;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Keeps the fences asked for; no location device here, so none is ever entered. */
public class GeoFenceClient {
    private final List<String> fences = new ArrayList<>();

    public GeoFenceClient(Context context) {}

    public void addGeoFence(String keyword, String poiType, String city, int size, String customId) {
        fences.add(customId + ":" + keyword + "@" + city + "/" + poiType);
    }
}
