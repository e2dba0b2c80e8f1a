/*
 * Extracts a navigation notification's title, text, subtext and direction image into
 * NotificationData. buildFromNotification is the entry point. It reads the extras and loads the
 * large icon, keeping an unfiltered copy and a colour-filtered version. When the title or text is
 * empty, it hands over to buildFromRemoteViews. That method inflates the notification's remote
 * views in the posting package's context, and scanViews walks them to overwrite title, subText and
 * largeIcon before buildFallback packages the result. All of these steps share the instance
 * fields, so each call sees what earlier calls left there.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.mc.miband1.NotificationService50;

public final class NotificationImageHelper {

    /**
     * One shared instance; its fields persist between calls, and largeIcon and iconCopy keep
     * earlier values whenever an icon load fails.
     */
    public static final NotificationImageHelper instance = new NotificationImageHelper();

    /**
     * On API 26 and up, the channel id must contain "navigation" in any letter case; on every
     * version, a large icon and a contentView are required.
     */
    public static boolean isSupportedNotification(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notification.getChannelId().toLowerCase();
            if (!channelId.contains("navigation"))
                return false;
        }
        if (notification.getLargeIcon() == null)
            return false;
        return notification.contentView != null;
    }

    // Pixels close to the sample colour become opaque white, all other visible pixels transparent.
    public static void filterColor(Bitmap bitmap, int sample) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Pixels are read row-major with stride w, so index l maps to x = l % w, y = l / w.
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int i = Color.red(sample);
        int j = Color.green(sample);
        int k = Color.blue(sample);
        for (int l = 0; l < w * h; l++) {
            int p = pix[l];
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            if (p == sample)
                pix[l] = -1;
            else if (Math.abs(r - i) <= 24 && Math.abs(g - j) <= 24 && Math.abs(b - k) <= 24)
                pix[l] = -1;
            else if (pix[l] != 0)
                pix[l] = 0;
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    public String title, text, subText;

    public Bitmap largeIcon;
    public Bitmap iconCopy;

    /**
     * Returns null for unsupported notifications and for any exception on the way, including
     * missing title or text extras, where toString is called on null.
     */
    public final NotificationData buildFromNotification(NotificationService50 svc, String pack, Notification n) {
        if (!isSupportedNotification(n))
            return null;
        try {
            title = n.extras.get("android.title").toString();
            text = n.extras.get("android.text").toString();
            Icon icon = n.getLargeIcon();
            try {
                // The icon is resolved through the context of the package named by
                // AppStrings.stringFifteen, not the passed pack; a missing package leaves the icon
                // fields unchanged.
                Bitmap bitmap = AppUtils2.drawableToBitmap(icon.loadDrawable(svc.createPackageContext(AppStrings.stringFifteen, Context.CONTEXT_IGNORE_SECURITY)));
                // A mutable ARGB_8888 copy is required because filterColor writes back with
                // setPixels.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // iconCopy is taken before filtering, so the face built from it keeps the original
                // colours.
                iconCopy = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                filterColor(bitmap, Color.parseColor("#4F850D"));
                largeIcon = bitmap;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Reset here so the remote-view path starts with no stale subtext.
            subText = "";
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(title))
                return buildFromRemoteViews(svc, pack, n);
            NotificationData2 notificationData = new NotificationData2();
            try {
                // Only the text is passed here; a failure is logged and the data is still built.
                ApiHelper.setNotificationTitle(notificationData, text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationData.icon = largeIcon;
            notificationData.title = title;
            notificationData.face = FaceInfo.fromBitmap(svc, iconCopy);
            return new NotificationData(AppStrings.stringFifteen, notificationData, new TrackInfo2(), title, text, subText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final NotificationData buildFromRemoteViews(NotificationService50 svc, String pack, Notification n) {
        final Context context;
        final LayoutInflater inflater;
        View localView;
        RemoteViews remoteViews;
        try {
            // Layout ids of the remote views belong to the posting app, so they are inflated with
            // that package's context; any failure here returns null.
            context = svc.createPackageContext(pack, Context.CONTEXT_IGNORE_SECURITY);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            remoteViews = n.bigContentView;
            if (remoteViews == null) {
                localView = null;
            } else {
                try {
                    localView = inflater.inflate(remoteViews.getLayoutId(), null);
                } catch (Exception e) {
                    remoteViews = null;
                    localView = null;
                }
            }
        } catch (Throwable e) {
            return null;
        }
        // fall back to the regular content view
        if (remoteViews == null) {
            remoteViews = n.contentView;
        }
        if (remoteViews != null) {
            try {
                localView = inflater.inflate(remoteViews.getLayoutId(), null);
            } catch (Exception e) {
                remoteViews = null;
            }
        } else {
            localView = null;
        }
        if (remoteViews != null) {
            try {
                localView = inflater.inflate(remoteViews.getLayoutId(), null);
            } catch (Exception e) {
                remoteViews = null;
            }
        }
        // Null when neither the big nor the regular content view could be inflated.
        if (remoteViews == null) {
            return null;
        }
        try {
            if (localView == null) {
                throw new Exception("Failed to inflate RemoteView");
            }
            // reapply replays the notification's recorded view actions onto the freshly inflated
            // tree, so scanViews reads the real text and images rather than layout defaults.
            remoteViews.reapply(context, localView);
            // A root that is not a ViewGroup throws here and ends in the null return below.
            scanViews(context, (ViewGroup) localView);
            return buildFallback(svc);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns null without a title. Text is passed through unparsed, so nothing from setNotificationTitle
     * is set here.
     */
    public final NotificationData buildFallback(NotificationService50 svc) {
        if (TextUtils.isEmpty(title))
            return null;
        NotificationData2 notificationData = new NotificationData2();
        TrackInfo2 trackInfo = new TrackInfo2();
        notificationData.title = title;
        notificationData.icon = largeIcon;
        // On the remote-view path, iconCopy still comes from the earlier load in
        // buildFromNotification.
        notificationData.face = FaceInfo.fromBitmap(svc, iconCopy);
        return new NotificationData(AppStrings.stringFifteen, notificationData, trackInfo, title, text, subText);
    }

    /**
     * Walks the tree depth-first and matches views by resource entry name in the given context;
     * later matches overwrite earlier ones.
     */
    public final void scanViews(Context context, ViewGroup vg) {
        View view = null;
        for (int i = 0; i < vg.getChildCount(); i++) {
            try {
                view = vg.getChildAt(i);
                if (view == null) {
                    continue;
                }
            } catch (Exception ignored) {
            }
            String resourceName;
            try {
                // Views whose id has no entry name get null here and skip the image match.
                resourceName = context.getResources().getResourceEntryName(view.getId());
            } catch (Throwable ignored) {
                resourceName = null;
            }
            // A bitmap image is used unfiltered; a vector image is rasterised at its intrinsic
            // size into a new ARGB_8888 bitmap.
            if (view instanceof ImageView && "imageview_direction".equals(resourceName)) {
                Drawable drawable = ((ImageView) view).getDrawable();
                if (drawable instanceof BitmapDrawable)
                    largeIcon = ((BitmapDrawable) drawable).getBitmap();
                if (drawable instanceof VectorDrawable) {
                    VectorDrawable vDrawable = (VectorDrawable) drawable;
                    Bitmap bm = Bitmap.createBitmap(vDrawable.getIntrinsicWidth(),
                            vDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    vDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    vDrawable.draw(canvas);
                    largeIcon = bm;
                }
            }
            // A stub is inflated so that the view it produces is checked and scanned in its place.
            if (view instanceof ViewStub)
                view = ((ViewStub) view).inflate();
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.getText();
                // Unlike the lookup above, this one is unguarded, so a TextView without a named id
                // makes the whole remote-view build return null.
                String rn = context.getResources().getResourceEntryName(textView.getId());
                String value = "";
                if (textView.getText() != null)
                    value = textView.getText().toString();
                if (rn.equals("textview_subText"))
                    subText = value;
                if (rn.equals("textview_title"))
                    title = value;
            }
            if (view instanceof ViewGroup)
                scanViews(context, (ViewGroup) view);
        }
    }
}
