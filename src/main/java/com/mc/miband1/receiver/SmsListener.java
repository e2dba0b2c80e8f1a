package com.mc.miband1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverRunnable;

// Receiver of incoming messages; what it does with a message is not in the checkout, so handleIntent is plain.
public class SmsListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // ReceiverRunnable kind 1 handles the intent off the main thread and finishes the result.
        new Thread(new ReceiverRunnable(this, context, intent, goAsync())).start();
    }

    public static void handleIntent(Context context, Intent intent) {
    }
}
