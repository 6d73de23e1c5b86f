// Stand-in for AMap maps (com.amap.api.maps): the members this app calls.
package com.amap.api.maps.model;

/** The map's centre and zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
