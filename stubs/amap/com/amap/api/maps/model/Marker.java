// Stand-in for AMap maps (com.amap.api.maps): the members this app calls.
package com.amap.api.maps.model;

/** A pin on the map at a position. */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) { this.position = options.getPosition(); }

    public LatLng getPosition() { return position; }
}
