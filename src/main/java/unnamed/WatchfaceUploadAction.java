/*
 * Carries out the action picked for one watchface from a menu, using the stored context and
 * watchface. Type 1 loads a default watchface through the upload activity, with an ActionRunnable7
 * carrying uploadMode. Types 2 and 4 first ask for confirmation, and their yes buttons go to
 * different listeners. Type 3 saves the watchface to the preferences right away. Type 5 shows a
 * progress dialog and starts a WatchfaceDeleteTask on a new thread. Any other type does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceUploadAction extends BaseEventListener {
	/**
	 * Read only by the type 5 task.
	 */
	public final WatchfaceAdapter.ItemHolder callback;
	public final Context context;
	public final WatchfaceListController listener;
	/**
	 * Read only by the type 1 action.
	 */
	public final int uploadMode;
	public final Watchface watchface;

	public WatchfaceUploadAction(WatchfaceListController listener, Context context, Watchface watchface,
			int uploadMode, WatchfaceAdapter.ItemHolder callback) {
		this.context = context;
		this.watchface = watchface;
		this.uploadMode = uploadMode;
		this.callback = callback;
		this.listener = listener;
	}

	@Override
	public final void onSelected(Selectable item) {
		Context context = this.context;
		Watchface watchface = this.watchface;
		switch (item.getType()) {
		case 1:
			ActionRunnable7 action = new ActionRunnable7(uploadMode, 21, this);
			AmazfitWatchfaceUploadActivity.loadDefaultWatchface(context, watchface, action);
			break;
		// WatchfaceDeleteListener handles the yes button, and cancel only runs
		// DialogClickListener9.
		case 2:
			new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.confirm))
				.setMessage(context.getString(R.string.are_you_sure))
				.setPositiveButton(context.getString(android.R.string.yes), new WatchfaceDeleteListener(context, watchface, 1))
				.setNegativeButton(context.getString(android.R.string.cancel), new DialogClickListener9(21)).show();
			break;
		case 3:
			// The watchface is added first and then saved, so the saved preferences include it
			// before the broadcast and toast tell others it is done.
			UserPreferences instance = UserPreferences.getInstance(context);
			instance.addWatchface(watchface);
			instance.savePreferences(context);
			AppUtils2.sendBroadcast(context, "af935a3c-c140-4535-a284-521dbcc7991e");
			AppUtils2.showToast(context, 0, context.getString(R.string.done));
			break;
		case 4:
			// Unlike type 2, the yes listener here also receives this action.
			new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.confirm))
				.setMessage(context.getString(R.string.are_you_sure))
				.setPositiveButton(context.getString(android.R.string.yes), new ClickActionListener4(15, this, context, watchface))
				.setNegativeButton(context.getString(android.R.string.cancel), new DialogClickListener9(22)).show();
			break;
		case 5:
			ProgressDialog progressDialog = new ProgressDialog(context);
			progressDialog.setIndeterminate(true);
			progressDialog.setMax(100);
			progressDialog.setProgress(0);
			progressDialog.setProgressStyle(1);
			progressDialog.setTitle(context.getString(R.string.loading));
			progressDialog.setMessage(context.getString(R.string.main_deleting_wait));
			progressDialog.show();
			// The work runs on its own thread while the dialog stays shown. The task gets the
			// dialog and the item holder.
			new Thread(new WatchfaceDeleteTask(callback, progressDialog, context, watchface)).start();
		}
	}
}
