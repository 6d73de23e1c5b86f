// Stand-in for AMap maps (com.amap.api.maps): the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import java.util.ArrayList;
import java.util.List;

/** The map of a MapView: keeps the overlays added to it and its camera (no tiles are drawn here). */
public class AMap {
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far. */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) { camera = update.position; }

    /** Where the last moveCamera put the camera, or null. */
    public CameraPosition getCameraPosition() { return camera; }
}
