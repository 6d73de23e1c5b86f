// Stand-in for AMap maps (com.amap.api.maps): the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** Where the camera goes (made by {@link CameraUpdateFactory}). */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) { this.position = position; }
}
