// Stand-in for Umeng push (com.umeng.message): the members this app calls.
package com.umeng.message.entity;

/** A push message: title and text for a notification, custom for the app's own payload. */
public class UMessage {
    public String title;
    public String text;
    public String custom;
    public int builder_id;
}
