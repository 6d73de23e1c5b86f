// Stand-in for AMap location (com.amap.api.location): the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
