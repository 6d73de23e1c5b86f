// Stand-in for AMap search (com.amap.api.services): the members this app calls.
package com.amap.api.services.geocoder;

/** Reverse geocoding is never asked for here. */
public class RegeocodeResult {
}
