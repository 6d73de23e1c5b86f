// Stand-in for AMap search (com.amap.api.services): the members this app calls.
package com.amap.api.services.help;

public class Tip {
    private String name = "";
    private String address = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
