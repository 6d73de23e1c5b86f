// Stand-in for Umeng share (com.umeng.socialize): the members this app calls.
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb {
    private final String url, title, description;
    private final UMImage thumb;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }
}
