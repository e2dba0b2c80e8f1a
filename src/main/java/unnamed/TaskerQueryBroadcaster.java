/*
 * Asks plugin hosts that handle the REQUEST_QUERY action to re-query for the given class. It
 * builds one query intent naming that class and tags it with a fresh random message id. The intent
 * is delivered first by starting each matching service, then by broadcasting. The id comes from
 * state shared through MessageIdGenerator: a generator created on first use and a 100-slot ring
 * buffer, so no call repeats any of the last 100 ids. Packages reached through a started service
 * are left out of the broadcast.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;
import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TaskerQueryBroadcaster {

    public static void requestQuery(Context context, Class aClass) {
        Intent queryIntent = new Intent("com.twofortyfouram.locale.intent.action."+"REQUEST_QUERY");
        queryIntent.addFlags(268435456);
        queryIntent.putExtra("com.twofortyfouram.locale.intent.extra."+"ACTIVITY", aClass.getName());

        BaseBundle passThroughData;
        // The intent was created just above with only the activity extra, so the branch that
        // creates and attaches a new bundle is the one taken.
        if (queryIntent.hasExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA")) {
            passThroughData = queryIntent.getBundleExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA");
        } else {
            Bundle bundle = new Bundle();
            queryIntent.putExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA", bundle);
            passThroughData = bundle;
        }

        // Lazily set up the generator and a ring buffer of recently used ids
        if (MessageIdGenerator.random == null) {
            // Slots are filled with -1 because nextInt(Integer.MAX_VALUE) only returns 0 to
            // MAX_VALUE-1, so an empty slot never matches a drawn id.
            MessageIdGenerator.random = new SecureRandom();
            MessageIdGenerator.recentIds = new int[100];
            int i = 0;
            while (true) {
                int[] recentIds = MessageIdGenerator.recentIds;
                if (i >= recentIds.length) {
                    break;
                }
                recentIds[i] = -1;
                i++;
            }
        }
        // Draw random ids until one is not among the recently used ones
        int messageId;
        do {
            // A drawn id found in the buffer is replaced by -1, which doubles as the signal to
            // draw again.
            messageId = MessageIdGenerator.random.nextInt(Integer.MAX_VALUE);
            int[] recentIds = MessageIdGenerator.recentIds;
            for (int usedId : recentIds) {
                if (usedId == messageId) {
                    messageId = -1;
                    break;
                }
            }
        } while (messageId == -1);
        int[] recentIds = MessageIdGenerator.recentIds;
        int slot = MessageIdGenerator.nextSlot;
        recentIds[slot] = messageId;
        // The oldest slot is overwritten next; after slot 99 the index wraps back to 0.
        MessageIdGenerator.nextSlot = (slot + 1) % recentIds.length;
        passThroughData.putInt("net.dinglisch.android.tasker.MESSAGE_ID", messageId);

        List localeAppsWithoutPermission;
        // If looking up or starting services throws, the list is empty and the code falls back to
        // a plain broadcast.
        try {
            localeAppsWithoutPermission = requestQueryThroughServices(context, queryIntent);
        } catch (Exception e) {
            localeAppsWithoutPermission = Collections.emptyList();
        }
        // With no started services, one implicit broadcast reaches every receiver of the action.
        if (localeAppsWithoutPermission.isEmpty()) {
            context.sendBroadcast(queryIntent);
        } else {
            // Otherwise each receiver is addressed explicitly by component, skipping any whose
            // package already received the intent through a service.
            Intent queryAppIntent = new Intent("com.twofortyfouram.locale.intent.action.REQUEST_QUERY");
            List<ResolveInfo> appsAllowedByLocale = context.getPackageManager().queryBroadcastReceivers(queryAppIntent, 0);

            for (ResolveInfo installedPackage : appsAllowedByLocale) {
                ActivityInfo receiver = installedPackage.activityInfo;
                String packageName = receiver.applicationInfo.packageName;
                if (!localeAppsWithoutPermission.contains(packageName)) {
                    queryIntent.setComponent(new ComponentName(receiver.packageName, receiver.name));
                    context.sendBroadcast(queryIntent);
                }
            }

        }
    }

    /**
     * Hands the query to every service that answers it and returns the packages of the services
     * that were started; their receivers are then left out of the broadcast.
     */
    private static List<String> requestQueryThroughServices(Context context, Intent queryIntent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent("com.twofortyfouram.locale.intent.action.REQUEST_QUERY"), 0);
        ArrayList<String> startedPackages = new ArrayList<>();
        for (ResolveInfo service : services) {
            queryIntent.setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name));
            try {
                context.startService(queryIntent);
                // Recorded only when startService did not throw.
                startedPackages.add(service.serviceInfo.applicationInfo.packageName);
            } catch (Throwable e) {
                // A service that cannot be started is reached through the broadcast instead.
            }
        }
        return startedPackages;
    }
}
