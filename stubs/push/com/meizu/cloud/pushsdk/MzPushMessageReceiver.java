// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/** The receiver base; no Meizu push service here sends it anything. */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, so none of the callbacks below is ever invoked; the library's onReceive
     * dispatches the push intents to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onNotificationClicked(Context context, MzPushMessage message) {}

    public void onMessage(Context context, Intent intent) {}

    public void onMessage(Context context, String message) {}

    public void onMessage(Context context, String message, String platformExtra) {}

    public abstract void onRegister(Context context, String pushId);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);
}
