// Stand-in for AMap search (com.amap.api.services): the members this app calls.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> list) { this.geocodeAddressList = list; }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
