/*
 * Dialog button handler whose action depends on classId: 0 opens the system notification-listener
 * settings from the owner's fragment, and any other value shows a do-not-disturb warning and then
 * sends a test notification.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.ui.help.HelpCenterActivity;

public final class ButtonClickListener3 implements DialogInterface.OnClickListener {
	public final int classId;
	public final SettingsClickHandler owner;

	public ButtonClickListener3(SettingsClickHandler owner, int classId) {
		this.classId = classId;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.classId) {
			case 0:
				AppsNotificationFragment fragment = this.owner.fragment;
				fragment.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
				break;
			default:
				fragment = this.owner.fragment;
				HelpCenterActivity.showDndWarning(fragment.getContext());
				fragment.sendTestNotification(true);
		}
	}
}
