// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk.platform.message;

/** What the push service answered: a code ("200" is success) and, once registered, the push id. */
public class BasicPushStatus {
    private String code;
    private String pushId;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getPushId() { return pushId; }
    public void setPushId(String pushId) { this.pushId = pushId; }
}
