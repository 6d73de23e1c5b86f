// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private String selfDefineContentString;

    public String getSelfDefineContentString() { return selfDefineContentString; }

    public void setSelfDefineContentString(String content) { this.selfDefineContentString = content; }
}
