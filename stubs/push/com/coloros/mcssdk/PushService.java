// Stand-in for OPPO push (com.coloros.mcssdk): the members this app calls.
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.CommandMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

/** The service base; no OPPO push service here sends it anything. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void processMessage(Context context, CommandMessage commandMessage) {}

    public void processMessage(Context context, AppMessage appMessage) {}

    public void processMessage(Context context, SptDataMessage sptDataMessage) {}
}
