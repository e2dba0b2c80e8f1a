/*
 * Feeds a RecyclerView with WatchfaceBuilder items. Each row loads one shared URI into its preview
 * image and the item's file path into its mask image. The adapter copies the given list and holds
 * the context weakly, and binding stops once the context is gone. Each row's root view gets a
 * WatchfaceItemClickListener built from the adapter and both holder references. A static helper
 * renders an ImageView into a Bitmap through its drawing cache.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WatchfaceBuilderAdapter extends RecyclerView.Adapter {

    public final ResultHandler listener;
    public final WeakReference contextRef;
    public final ArrayList items;
    public final LayoutInflater inflater;
    public final Uri uri;

    public WatchfaceBuilderAdapter(Context context, Uri uriIn, List<WatchfaceBuilder> itemsIn, ResultHandler listenerIn) {
        // The weak reference keeps the adapter from holding the context alive; callers must check
        // get() for null.
        this.contextRef = new WeakReference(context);
        this.inflater = LayoutInflater.from(context);

        this.items = new ArrayList<>();
        // A null list gives an empty adapter, and later changes to the caller's list are not seen.
        if (itemsIn != null) {
            this.items.addAll(itemsIn);
        }
        this.listener = listenerIn;
        this.uri = uriIn;
    }

    public static Bitmap captureBitmap(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        // Measures with unspecified specs so the view takes its natural size, then lays it out at
        // that size before building the cache.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        imageView.buildDrawingCache(true);
        // The cache is copied into a new Bitmap before caching is disabled, so the returned image
        // does not depend on the view's cache.
        Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int val) {
        // Ids equal positions, so an item's id changes when items shift.
        long value = (long) val;
        return value;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        Context context = (Context) this.contextRef.get();
        // Binding is skipped when the context has been cleared or the holder is of another type.
        if (context == null || !(viewholder instanceof WatchfaceViewHolder)) {
            return;
        }
        WatchfaceViewHolder watchfaceviewholder = (WatchfaceViewHolder) viewholder;
        WatchfaceBuilder watchfaceitem = (WatchfaceBuilder) this.items.get(position);

        // Every row loads the same URI into previewImage; only the mask differs per item.
        com.bumptech.glide.Glide.with(context).load(this.uri).into(watchfaceviewholder.previewImage);
        com.bumptech.glide.Glide.with(context).load(watchfaceitem.getFilePath()).into(watchfaceviewholder.maskImage);
        watchfaceviewholder.root.setOnClickListener(
                new WatchfaceItemClickListener(this, viewholder, watchfaceviewholder)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // The context may be null here; the holder checks it before resizing its images.
        Context context = (Context) this.contextRef.get();

        View view = inflater.inflate(R.layout.watchface_builder_item, viewgroup, false);
        return new WatchfaceViewHolder(view, context);
    }

    public class WatchfaceViewHolder extends RecyclerView.ViewHolder {

        public final ImageView maskImage;
        public final ImageView previewImage;
        public final View root;

        /**
         * Finds the root, preview and mask views in the row layout and may narrow the two images
         * for the device.
         */
        public WatchfaceViewHolder(View view, Context context) {
            super(view);
            this.root = view.findViewById(R.id.view);
            this.previewImage = view.findViewById(R.id.imageViewPreview);
            this.maskImage = view.findViewById(R.id.imageViewMask);

            UserPreferences instance = UserPreferences.getInstance(context);

            // When hasAnyDeviceFlag is true, both images are set to 0.6 of their layout height in
            // width. A height of 200 gives a width of 120, and a height of 101 gives 60.6, which
            // truncates to 60.
            if (context != null && instance != null && instance.hasAnyDeviceFlag()) {
                ViewGroup.LayoutParams previewParams = this.previewImage.getLayoutParams();
                float previewWidth = (float) previewParams.height * 0.6F;
                previewParams.width = (int) previewWidth;

                this.previewImage.setLayoutParams(previewParams);
                ViewGroup.LayoutParams maskParams = this.maskImage.getLayoutParams();
                float maskWidth = (float) maskParams.height * 0.6F;
                maskParams.width = (int) maskWidth;
                this.maskImage.setLayoutParams(maskParams);
            }
        }
    }
}
