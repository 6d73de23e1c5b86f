// Stand-in for AMap location (com.amap.api.location): the members this app calls.
package com.amap.api.location;

/** The client's options; the stand-in takes one fix whatever they say. */
public class AMapLocationClientOption {
}
