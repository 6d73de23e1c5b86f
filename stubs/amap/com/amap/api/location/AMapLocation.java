// Stand-in for AMap location (com.amap.api.location): the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix (errorCode 0) or a failed attempt (any other code, with errorInfo). */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String country = "", province = "", city = "", district = "", adCode = "";

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getLocationDetail() { return errorCode == 0 ? "" : "#" + errorCode + " " + errorInfo; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
