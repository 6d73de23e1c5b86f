// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): the members this app calls.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
