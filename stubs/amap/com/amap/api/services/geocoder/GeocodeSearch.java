// Stand-in for AMap search (com.amap.api.services): the members this app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No geocoding service here: answers from the addresses given with {@link #setAddresses} (none
 * by default): those that contain the queried name and, when one is given, the city.
 */
public class GeocodeSearch {
    private static volatile Map<String, LatLonPoint> addresses = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public static void setAddresses(Map<String, LatLonPoint> known) { addresses = new LinkedHashMap<>(known); }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        if (query.getLocationName().isEmpty()) return found;
        for (Map.Entry<String, LatLonPoint> e : addresses.entrySet()) {
            if (e.getKey().contains(query.getLocationName()) && e.getKey().contains(query.getCity())) {
                found.add(new GeocodeAddress(e.getKey(), e.getValue()));
            }
        }
        return found;
    }

    /** Answers the listener set at the time of the answer, on the main thread. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(getFromLocationName(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
