// Stand-in for OPPO push (com.coloros.mcssdk): the members this app calls.
package com.coloros.mcssdk.mode;

public class AppMessage {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
