package com.mc.miband1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.AppUtils2;

/**
 * Receives the service commands that are sent to it by class (BaseService.sendAndAwaitBroadcast,
 * the workout widget) and hands each on to the service's receivers as an app broadcast. When the
 * sender waits, the intent carries a reply action under the blank key; it is sent back once the
 * command is handed on, which releases the sender.
 */
public final class GlobalMainReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String replyAction = intent.getStringExtra("");
        Intent command = new Intent(intent);
        command.setComponent(null);
        command.removeExtra("");
        AppUtils2.sendIntent(context, command);
        if (!TextUtils.isEmpty(replyAction)) {
            AppUtils2.sendIntent(context, AppUtils2.createIntent(replyAction));
        }
    }
}
