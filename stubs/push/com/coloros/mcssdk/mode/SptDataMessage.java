// Stand-in for OPPO push (com.coloros.mcssdk): the members this app calls.
package com.coloros.mcssdk.mode;

public class SptDataMessage {
    private String content;
    private String description;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
