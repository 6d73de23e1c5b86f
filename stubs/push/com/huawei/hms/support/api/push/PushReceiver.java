// Stand-in for Huawei push (com.huawei.hms.support.api.push): the members this app calls.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** The receiver base; no Huawei push service here sends it anything. */
public abstract class PushReceiver extends BroadcastReceiver {
    public enum Event { NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN }

    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onToken(Context context, String token, Bundle extras) {}

    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) { return false; }

    public void onEvent(Context context, Event event, Bundle extras) {}

    public void onPushState(Context context, boolean pushState) {}
}
