/*
 * Packs lists of records into Intents and hands them to a shared SyncDispatcher queue, one batch
 * per call. Each send method follows the same path: return on a null context, check the auto-sync
 * preference, handle an empty list, cut off at most 800 items (100 in sendSmallBatch), sort that
 * batch in descending order, and marshal it through a Parcel into the "data" extra beside an int
 * "type" code. The Intent then goes to sendIntent with a callback. Items beyond the cut are not
 * sent here; they travel only inside the callback, together with a hasMore flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.mc.miband1.model.UserPreferences;

import java.util.Collections;
import java.util.List;

public final class BandDataSender {
    /**
     * Built once at class load from StringTableProvider(26). The send methods here build their
     * Intents from getAction instead, so changing this value does not change what they send.
     */
    public static final String ACTION;
    /**
     * Set by getInstance on its first call; null until then.
     */
    public static BandDataSender instance;

    static {
        ACTION = new StringTableProvider(26).toString();
        new StringTableProvider(27).toString();
    }

    /**
     * Builds a new string from StringTableProvider(28) on each call; it is the Intent action for
     * every batch this class sends.
     */
    public static String getAction() {
        return new StringTableProvider(28).toString();
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance; the first call
     * creates it and later calls return the same object.
     */
    public static synchronized BandDataSender getInstance() {
        BandDataSender sender = BandDataSender.instance;
        if(sender == null) {
            BandDataSender.instance = new BandDataSender();
        }

        return BandDataSender.instance;
    }

    public static void sendIntent(Context context, Intent intent, PairAction callback) {
        // Returns before queuing anything when the lookup result equals MethodLookup.valueFor(97);
        // the callback is then never handed to the dispatcher and the caller gets no signal.
        if(new MethodLookup().resolve(context, false) == MethodLookup.valueFor(97)) {
            return;
        }

        // Creates and publishes the process-wide dispatcher the first time it is needed, so later
        // sends reuse the same queue.
        SyncDispatcher dispatcher = SyncDispatcher.instance;
        if(dispatcher == null) {
            dispatcher = new SyncDispatcher(context);
            SyncDispatcher.instance = dispatcher;
        }
        // Each request carries the Intent, the callback and 60000 as its third argument.
        dispatcher.enqueue(new SyncRequest(intent, callback, 60000));
    }

    /**
     * Sends up to 800 items with type code 12. Unlike the methods with an automatic flag, it
     * requires isSyncAutoGSheets to be on in every case and returns silently on an empty list.
     */
    public final void sendLargeBatch(Context context, List list, ServiceFlagCallback listener) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets()) {
            return;
        }
        if(list.isEmpty()) {
            return;
        }
        List batch = null;
        boolean hasMore = false;
        // Example: 1850 items give a batch of the first 800 and a 1050-item remainder with hasMore
        // true; 600 items give a batch of all 600, a null remainder and hasMore false. Both pieces
        // are subList views of the caller's list, so the caller must not add or remove items while
        // the remainder is still held.
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            // Without a split the whole list becomes the batch and list is set to null, so the
            // callback receives null rather than an empty list as the remainder.
            List whole = list;
            list = null;
            batch = whole;
        }
        // Requires Comparable items. Sorting and then reversing leaves the batch in descending
        // order; because the batch is a view of the caller's list or the list itself, this also
        // reorders the caller's list in place.
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(getAction());
        intent.putExtra("type", 12);
        // The batch is written into the Parcel and marshalled to a byte array, which is what the
        // Intent carries under "data".
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        // hasMore and the remainder are handed to the callback, and this method keeps no reference
        // to them. BatchSendCallback gets 0 here and 1 in sendSmallBatch.
        BatchSendCallback sendCallback = new BatchSendCallback(this, context, listener, hasMore, list, 0);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Same path as sendLargeBatch, but with batches of at most 100 items and type code 11; 250
     * items give a first batch of 100 and a remainder of 150.
     */
    public final void sendSmallBatch(Context context, List list, ServiceFlagCallback listener) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets()) {
            return;
        }
        if(list.isEmpty()) {
            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 100) {
            batch = list.subList(0, 100);
            list = list.subList(100, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(getAction());
        intent.putExtra("type", 11);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchSendCallback sendCallback = new BatchSendCallback(this, context, listener, hasMore, list, 1);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 1. The automatic flag decides both gates: automatic sends need
     * isSyncAutoGSheets on, while manual sends ignore the preference and report an empty list
     * through a ToastAction posted to the UI thread.
     */
    public final void sendWithCallbackType1(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 8));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 1);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        // automatic, context, handler, hasMore and the remainder go to BatchCallback; no other
        // BatchCallback call in this class passes the trailing 5.
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 5);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 4 with the same gates as the other methods that take an automatic flag; an
     * empty manual request runs ActionRunnable5 with 20. It takes no ResultHandler, and its
     * PairingResultCallback gets no trailing int.
     */
    public final void sendType4(Context context, List list, boolean automatic) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 20));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(getAction());
        intent.putExtra("type", 4);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        PairingResultCallback pairingResultListener = new PairingResultCallback(this, automatic, context, hasMore, list);
        BandDataSender.sendIntent(context, intent, pairingResultListener);
    }

    /**
     * Sends type code 13; an empty manual request runs ActionRunnable5 with 23, and BatchCallback
     * gets the trailing value 0.
     */
    public final void sendType13(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 23));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 13);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 0);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 14; an empty manual request runs ActionRunnable5 with 29, and BatchCallback
     * gets the trailing value 2.
     */
    public final void sendType14(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 29));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 14);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 2);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 3; an empty manual request shows ToastAction 11. It is the only send here
     * that marshals its batch through ParcelableList rather than ParcelableItems.
     */
    public final void sendType3(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 11));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 3);
        Parcel parcel = Parcel.obtain();
        new ParcelableList(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 6);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 5; an empty manual request shows ToastAction 2, and BatchCallback gets the
     * trailing value 3.
     */
    public final void sendType5(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 2));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 5);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 3);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 6; an empty manual request shows ToastAction 5, and BatchCallback gets the
     * trailing value 4.
     */
    public final void sendType6(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ToastAction(context, 5));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 6);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 4);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }

    /**
     * Sends type code 8; an empty manual request runs ActionRunnable5 with 26, and BatchCallback
     * gets the trailing value 1.
     */
    public final void sendType8(Context context, List list, boolean automatic, ResultHandler handler) {
        if(context == null) {
            return;
        }
        if(!UserPreferences.getInstance(context).isSyncAutoGSheets() && automatic) {
            return;
        }
        if(list.isEmpty()) {
            if(!automatic) {
                AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 26));
            }

            return;
        }
        List batch = null;
        boolean hasMore = false;
        if(list.size() > 800) {
            batch = list.subList(0, 800);
            list = list.subList(800, list.size());
            hasMore = true;
        }
        else {
            List whole = list;
            list = null;
            batch = whole;
        }
        Collections.sort(batch);
        Collections.reverse(batch);
        Intent intent = new Intent(BandDataSender.getAction());
        intent.putExtra("type", 8);
        Parcel parcel = Parcel.obtain();
        new ParcelableItems(batch).writeToParcel(parcel);
        intent.putExtra("data", parcel.marshall());
        BatchCallback sendCallback = new BatchCallback(this, automatic, context, handler, hasMore, list, 1);
        BandDataSender.sendIntent(context, intent, sendCallback);
    }
}
