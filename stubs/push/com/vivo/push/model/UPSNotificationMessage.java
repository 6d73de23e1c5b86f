// Stand-in for vivo push (com.vivo.push): the members this app calls.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String skipContent;

    public String getSkipContent() { return skipContent; }

    public void setSkipContent(String skipContent) { this.skipContent = skipContent; }
}
