// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {
    private boolean unRegisterSuccess;

    public boolean isUnRegisterSuccess() { return unRegisterSuccess; }

    public void setUnRegisterSuccess(boolean success) { this.unRegisterSuccess = success; }
}
