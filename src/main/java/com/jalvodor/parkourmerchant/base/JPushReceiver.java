package com.jalvodor.parkourmerchant.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sctengsen.sent.basic.utils.ObtainSharedData;

import cn.jpush.android.api.JPushInterface;

/**
 * The push client's receiver: keeps the registration id that the logins send as jpush_id, and
 * turns each pushed message into the app's new-order broadcast.
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            BaseApplication.getSharedHelper().setValue(ObtainSharedData.JPUSH_REGISTE_ID,
                    intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("com.kupaowaishangjia.order"));
        }
    }
}
