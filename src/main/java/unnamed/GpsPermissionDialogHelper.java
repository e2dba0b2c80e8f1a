/*
 * Ties the BLE device search activity to error and action callbacks. On an error, or when an
 * action callback reports an active item, it shows a GPS permission warning dialog. Otherwise it
 * starts a passive BLE scan.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.SearchBleDeviceListActivity;

import java.util.LinkedList;

public final class GpsPermissionDialogHelper implements ErrorListener, TaskDispatcher3 {
    public final SearchBleDeviceListActivity activity;

    @Override
    public final void enqueueAll(LinkedList list, ActionTarget temporalVisitor) {
        // The list is ignored and the visitor is told to proceed at once.
        temporalVisitor.proceed();
    }

    @Override
    public final void onError(int unused) {
        SearchBleDeviceListActivity searchBleDeviceListActivity = this.activity;
        // The error code is ignored, so every error shows the same warning, and its OK button uses
        // DialogClickHandler kind 27.
        new MaterialAlertDialogBuilder(searchBleDeviceListActivity).setTitle(searchBleDeviceListActivity.getString(R.string.notice_alert_title)).setMessage(R.string.gps_permission_warning).setPositiveButton(android.R.string.ok, new DialogClickHandler(27)).show();
    }

    public GpsPermissionDialogHelper(SearchBleDeviceListActivity searchBleDeviceListActivity) {
        this.activity = searchBleDeviceListActivity;
    }

    @Override
    public final void submit(ActionCallback actionCallback) {
        // An active item shows the warning with handler kind 28 instead of scanning. Only when no
        // item is active does the shared scan manager start a passive scan.
        if (actionCallback.hasActiveItem()) {
            SearchBleDeviceListActivity searchBleDeviceListActivity = this.activity;
            new MaterialAlertDialogBuilder(searchBleDeviceListActivity).setTitle(searchBleDeviceListActivity.getString(R.string.notice_alert_title)).setMessage(R.string.gps_permission_warning).setPositiveButton(android.R.string.ok, new DialogClickHandler(28)).show();
        } else {
            BleScanManager.INSTANCE.startPassiveScan();
        }
    }
}
