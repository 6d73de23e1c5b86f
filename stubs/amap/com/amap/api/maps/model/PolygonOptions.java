// Stand-in for AMap maps (com.amap.api.maps): the members this app calls.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private List<LatLng> points = new ArrayList<>();

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
}
