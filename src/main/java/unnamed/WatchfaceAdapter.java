/*
 * Feeds a RecyclerView with watchfaces, and displayMode decides the row layout. In modes 11 and 12
 * rows map one-to-one to watchfaces. In any other mode row 0 is a header, then come the
 * watchfaces, then a loading row while hasMore is set; an empty list shows an empty-state row once
 * a load has finished. addWatchfaces appends batches, and getItemCount and getItemViewType turn
 * the list and flags into rows. onCreateViewHolder and onBindViewHolder then build and wire the
 * matching holders. Item holders size their preview once, from the device geometry held in
 * previewSettings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.helper.CircleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class WatchfaceAdapter extends RecyclerView.Adapter {
    /**
     * While true in header modes, one extra loading row is counted after the items; addWatchfaces
     * clears it when a batch adds nothing.
     */
    public boolean hasMore;
    /**
     * Set after the first addWatchfaces call, so an empty list switches from the loading row to
     * the empty-state row.
     */
    public boolean loaded;
    /**
     * 11 and 12 select the header-less layout, 3 changes the language label, and the value is also
     * handed to each item holder at creation.
     */
    public int displayMode;
    public final LayoutInflater inflater;
    /**
     * Held weakly; binding does nothing once the context has been collected.
     */
    public final WeakReference contextRef;
    public final EventListener listener;
    public final ArrayList watchfaces;
    /**
     * Selects the maskable item layout, the only one that contains the mask image view.
     */
    public final boolean maskable;
    /**
     * Shape, size, body and preview dimensions plus the device image name, used to size every item
     * holder.
     */
    public final Watchface2 previewSettings;

    public WatchfaceAdapter(Context context, boolean maskable, EventListener listener) {
        this.contextRef = new WeakReference(context);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.watchfaces = new ArrayList();
        this.previewSettings = Watchface2.forWatch(context, true);
        this.maskable = maskable;
    }

    public WatchfaceAdapter(Context context, EventListener listener) {
        this(context, false, listener);
    }


    /**
     * Appends each watchface that is not already in the list (by equals) and whose id is not
     * excluded; duplicates inside the batch are dropped too, because each add is visible to later
     * contains checks. Example: a batch of 3 where one is already present and one is excluded adds
     * 1 and leaves hasMore unchanged.
     */
    public final void addWatchfaces(Context context, ArrayList list) {
        // Ids in this stored string list are never added, even if the batch contains them.
        ArrayList excludedIds = PreferenceStore.loadStringList(context, "5d868b96-d61f-4f1e-93ab-73c0c34654f6");
        Iterator iterator = list.iterator();
        int added = 0;
        while (iterator.hasNext()) {
            Watchface watchface = (Watchface) iterator.next();
            ArrayList watchfaces = this.watchfaces;
            if (!watchfaces.contains(watchface) && !excludedIds.contains(watchface.getId())) {
                watchfaces.add(watchface);
                added++;
            }
        }

        // nothing new arrived, so there is nothing more to load
        if (added == 0) {
            this.hasMore = false;
        }

        // loaded is set even when nothing was added, so an empty list then shows the empty-state
        // row instead of the loading row.
        this.loaded = true;
    }

    public final void adjustItemWidth(View itemView) {
        // Tolerates a null view and a layout without the R.id.view container.
        if (itemView != null) {
            View container = itemView.findViewById(R.id.view);
            if (container != null) {
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                int mode = this.displayMode;
                // Modes 11 and 12 use -2 (WRAP_CONTENT) so items take their own width; other modes
                // use -1 (MATCH_PARENT) to fill the row.
                if (mode != 11 && mode != 12) {
                    layoutParams.width = -1;
                } else {
                    layoutParams.width = -2;
                }

                container.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Converts an adapter position into a list index; in header modes position 5 maps to index 4.
     * Positions past the items, such as the loading row, throw IndexOutOfBoundsException.
     */
    public final Watchface getWatchface(int position) {
        int mode = this.displayMode;
        // outside modes 11 and 12 the first row is the header
        if (mode != 11 && mode != 12) {
            return (Watchface) this.watchfaces.get(position - 1);
        }

        return (Watchface) this.watchfaces.get(position);
    }

    /**
     * In header modes an empty list gives 2 rows (header plus empty or loading row); otherwise the
     * count is the items plus the header, plus one loading row while hasMore is set. Example: 10
     * items give 12 rows with hasMore and 11 without. Modes 11 and 12 count only the items.
     */
    @Override
    public int getItemCount() {
        int mode = this.displayMode;
        if (mode != 11 && mode != 12) {
            if (this.watchfaces.size() == 0) {
                return 2;
            }

            int count = this.watchfaces.size();
            if (this.hasMore) {
                count += 2;
            } else {
                ++count;
            }
            return count;
        }

        return this.watchfaces.size();
    }

    /**
     * The position is the id, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Types: 0 item, 1 header, 2 loading, 3 empty. In header modes row 0 is always the header, and
     * an empty list shows the empty row only after a load, the loading row before it. Rows whose
     * index falls inside the list are items and the rest are loading rows.
     */
    @Override
    public int getItemViewType(int position) {
        int mode = this.displayMode;
        if (mode != 11 && mode != 12) {
            if (position == 0) {
                return 1;
            } else if (this.watchfaces.isEmpty() && this.loaded) {
                return 3;
            } else if (position - 1 < this.watchfaces.size() && this.getWatchface(position) != null) {
                return 0;
            } else {
                return 2;
            }
        } else {
            // Positions past the list give 12, which onCreateViewHolder builds as a loading row.
            return position >= this.watchfaces.size() ? 12 : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = (Context) this.contextRef.get();
        // A collected context leaves the recycled holder with whatever content and listeners it
        // already had.
        if (context != null) {
            // MaskItemHolder extends ItemHolder, so masked items are bound here as well.
            if (holder instanceof ItemHolder) {
                UserPreferences preferences = UserPreferences.getInstance(context);
                ItemHolder itemHolder = (ItemHolder) holder;
                View container = itemHolder.container;
                ImageView preview = itemHolder.preview;
                TextView language = itemHolder.language;
                Watchface watchface = this.getWatchface(position);
                // Type 3 watchfaces load their picture from a local file through Glide; all others
                // go through WatchfaceHelper.
                if (watchface.getType() == 3) {
                    com.bumptech.glide.Glide.with(context).load(watchface.getPictureFile(context)).into(preview);
                } else {
                    WatchfaceHelper.loadWatchfaceImage(context, watchface, preview);
                }

                // In mode 3 an unselected watchface shows a default caption instead of its
                // language; otherwise the language label is visible (0) only when the watchface
                // has one, and gone (8) when it has none.
                if (this.displayMode != 3 || preferences.isWatchfaceSelected(watchface)) {
                    if (watchface.hasLang()) {
                        language.setText(watchface.getLang());
                        language.setVisibility(0);
                    } else {
                        language.setVisibility(8);
                    }
                } else {
                    language.setText(context.getString(R.string.caller_name_field_default));
                    language.setVisibility(0);
                }

                // Listeners are set again on every bind, replacing those left from the position
                // this recycled holder showed before.
                container.setOnClickListener(new WatchfaceClickListener2(this, holder));
                container.setOnLongClickListener(new WatchfaceListController(this, holder, itemHolder));
            } else if (holder instanceof HeaderHolder) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.latestHint.setOnClickListener(new ViewClickListener(this));
                headerHolder.topWeekHint.setOnClickListener(new TopWeekHintClickListener(this));
                headerHolder.siteHint.setOnClickListener(new SiteHintClickListener(this));
            } else if (!(holder instanceof LoadingHolder)) {
                if (holder instanceof EmptyHolder) {
                    View submitButton = ((EmptyHolder) holder).submitButton;
                    submitButton.setOnClickListener(new EmailSupportClickListener(this));
                }
            }
        }

    }

    /**
     * Type 1 builds a header, 3 an empty row, 0 an item and 4 a masked item; any other type,
     * including 2 and 12, builds a loading row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = this.inflater.inflate(R.layout.watchfacelist_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == 3) {
            view = this.inflater.inflate(R.layout.watchfacelist_empty, parent, false);
            return new EmptyHolder(view);
        } else {
            Watchface2 settings = this.previewSettings;
            int layout = R.layout.watchfacelist_item;
            boolean maskable = this.maskable;
            WeakReference contextRef = this.contextRef;
            if (viewType == 0) {
                Context context = (Context) contextRef.get();
                LayoutInflater inflater = this.inflater;
                // Both item kinds switch to the maskable layout when the adapter was created
                // maskable.
                if (maskable) {
                    layout = R.layout.watchfacelist_item_maskable;
                }

                view = inflater.inflate(layout, parent, false);
                // Width and holder sizing read displayMode only at creation, so a later mode
                // change affects only holders created after it.
                this.adjustItemWidth(view);
                return new ItemHolder(view, context, settings, this.displayMode);
            } else if (viewType == 4) {
                Context context = (Context) contextRef.get();
                LayoutInflater inflater = this.inflater;
                if (maskable) {
                    layout = R.layout.watchfacelist_item_maskable;
                }

                view = inflater.inflate(layout, parent, false);
                this.adjustItemWidth(view);
                return new MaskItemHolder(view, context, settings, this.displayMode);
            } else {
                view = MiscUtils.inflateLayout(parent, R.layout.watchfacelist_loading_more, parent, false);
                return new LoadingHolder(view);
            }
        }
    }

    /**
     * Keeps the three hint views that binding wires to their click listeners.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public final View latestHint;
        public final View topWeekHint;
        public final View siteHint;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.latestHint = itemView.findViewById(R.id.relativeHintLatest);
            this.topWeekHint = itemView.findViewById(R.id.relativeHintTopWeek);
            this.siteHint = itemView.findViewById(R.id.relativeHintAmazfitwatchfacescom);
        }
    }

    /**
     * Looks up the item views and sizes them once, from the device geometry and displayMode;
     * binding later fills in only the content and listeners.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public final ImageView preview;
        public final View container;
        public final TextView language;
        public final View background;
        public final ImageView mask;

        public ItemHolder(View itemView, Context context, Watchface2 settings, int mode) {
            super(itemView);
            this.container = itemView.findViewById(R.id.view);
            this.preview = (ImageView) itemView.findViewById(R.id.imageViewPreview);
            this.mask = (ImageView) itemView.findViewById(R.id.imageViewMask);
            ImageView deviceView = (ImageView) itemView.findViewById(R.id.imageViewDevice);
            this.background = itemView.findViewById(R.id.viewBackground);
            View circleView = (CircleView) itemView.findViewById(R.id.viewBackgroundCircle);
            this.language = (TextView) itemView.findViewById(R.id.textViewLanguage);
            CardView previewContainer = (CardView) itemView.findViewById(R.id.imageViewPreviewContainer);
            // the mask view only exists in the maskable layout
            if (this.mask != null) {
                this.mask.setVisibility(8);
            }

            boolean circular = settings.circular;
            int deviceWidth = settings.width;
            int deviceHeight = settings.height;
            View frame;
            // Round devices show the circular backdrop and a preview card with a 160 dp corner
            // radius; other devices show the rectangular backdrop with square corners. frame is
            // whichever backdrop stays visible.
            if (circular) {
                this.background.setVisibility(8);
                circleView.setVisibility(0);
                previewContainer.setRadius(AppUtils2.dpToPx(context, 160.0F));
                frame = circleView;
            } else {
                this.background.setVisibility(0);
                circleView.setVisibility(8);
                previewContainer.setRadius(0.0F);
                frame = this.background;
            }

            // Mode 12 sizes the preview from the band's image size with 12 dp side margins. It
            // also drops the card's centering rules and hides the device image and both backdrops.
            if (mode == 12) {
                int marginLeft = AppUtils2.dpToPx(context, 12.0F);
                int marginRight = AppUtils2.dpToPx(context, 12.0F);
                if (previewContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) previewContainer.getLayoutParams()).setMargins(marginLeft, 0, marginRight, 0);
                    previewContainer.requestLayout();
                }

                ImageSource size = ResourceUtils.createProtocol(UserPreferences.getInstance(context));
                // With no size available the views keep their layout defaults, and the device
                // image and backdrop stay as set above.
                if (size == null) {
                    return;
                }

                ViewGroup.LayoutParams previewParams = this.preview.getLayoutParams();
                previewParams.width = size.width;
                this.preview.getLayoutParams().height = size.height;
                this.preview.setAdjustViewBounds(true);
                if (this.mask != null) {
                    this.mask.getLayoutParams().width = size.width;
                    this.mask.getLayoutParams().height = size.height;
                    this.mask.setAdjustViewBounds(true);
                }

                previewContainer.getLayoutParams().width = size.width;
                previewContainer.getLayoutParams().height = size.height;
                if (previewContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
                    // Rules 14, 15 and 13 are CENTER_HORIZONTAL, CENTER_VERTICAL and
                    // CENTER_IN_PARENT, so the card is no longer centered.
                    relativeParams.removeRule(14);
                    relativeParams.removeRule(15);
                    relativeParams.removeRule(13);
                    previewContainer.setLayoutParams(relativeParams);
                }

                deviceView.setVisibility(8);
                this.background.setVisibility(8);
                circleView.setVisibility(8);
            } else {
                // The device image gets 90% of half the screen width, capped by the 300 dp limit,
                // and keeps the device's aspect ratio. Its height is limited to 1.4 times half the
                // screen width. Example: a 1080 px screen gives half 540 and width 486; a 320x380
                // device then gives height 577, under the 756 cap.
                float halfScreenWidth = (float)(Resources.getSystem().getDisplayMetrics().widthPixels / 2);
                int width = Math.min((int)(halfScreenWidth * 0.9F), AppUtils2.dpToPx(context, 300.0F));
                float initialWidth = (float)width;
                int height = (int)((float)deviceHeight * 1.0F / (float)deviceWidth * initialWidth);
                int maxHeight = (int)(halfScreenWidth * 1.4F);
                // When too tall, the width shrinks by the same factor as the height so the aspect
                // ratio holds. Example: 486 wide and 972 tall against a cap of 756 becomes
                // 378x756.
                if (height > maxHeight) {
                    width = (int)((float)maxHeight * (initialWidth * 1.0F / (float)height));
                    height = maxHeight;
                }

                ViewGroup.LayoutParams deviceParams = deviceView.getLayoutParams();
                deviceParams.width = width;
                deviceParams.height = height;
                deviceView.setLayoutParams(deviceParams);
                // The ratios give the preview's share of the device image. Example: bodyWidth 160
                // on a 320-wide device is 0.5, so a 486 px device image gets a 243 px preview.
                float widthRatio = (float)settings.bodyWidth * 1.0F / (float)deviceWidth;
                float heightRatio = (float)settings.previewSize * 1.0F / (float)deviceHeight;
                ViewGroup.LayoutParams frameParams = frame.getLayoutParams();
                // The backdrop frame is 20% larger than the preview in both directions, and its
                // height is further multiplied by settings.scale.
                frameParams.width = (int)((float)deviceParams.width * widthRatio * 1.2F);
                frameParams.height = (int)((float)deviceParams.height * heightRatio * 1.2F * settings.scale);
                frame.setLayoutParams(frameParams);
                ViewGroup.LayoutParams previewParams = this.preview.getLayoutParams();
                previewParams.width = (int)((float)deviceParams.width * widthRatio);
                previewParams.height = (int)((float)deviceParams.height * heightRatio);
                this.preview.setLayoutParams(previewParams);
                if (this.mask != null) {
                    // The mask matches the preview size so it overlays the preview exactly.
                    this.mask.getLayoutParams().width = previewParams.width;
                    this.mask.getLayoutParams().height = previewParams.height;
                    this.mask.setAdjustViewBounds(true);
                }

                ViewGroup.LayoutParams containerParams = previewContainer.getLayoutParams();
                // The card matches the preview size, without the frame's 20% margin.
                containerParams.width = (int)((float)deviceParams.width * widthRatio);
                containerParams.height = (int)((float)deviceParams.height * heightRatio);
                previewContainer.setLayoutParams(containerParams);

                com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
                options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                try {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    String folder = new String(new byte[]{97, 115, 115, 101, 116, 115, 47, 100, 101, 118, 105, 99, 101, 115, 47});
                    // The device image path is the system tag, a fixed folder string and the
                    // settings' image file name, loaded with automatic disk caching. A failure
                    // here is only printed, so the holder is still created.
                    requestManager.load(new StringBuilder(AppStrings.getSystemTag()).append(folder).append(settings.imageFileName).toString()).apply(options).into(deviceView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            return;
        }
    }

    /**
     * Exposes the submit button that binding wires to the email support listener.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public final View submitButton;

        public EmptyHolder(View itemView) {
            super(itemView);
            this.submitButton = itemView.findViewById(R.id.buttonEmptyListSubmit);
        }
    }

    /**
     * Row shown before the first load or while more watchfaces are expected; binding leaves it
     * untouched.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Sizes itself exactly like ItemHolder, but shows the mask view that the base constructor
     * hides; it needs a layout that contains that view.
     */
    public static class MaskItemHolder extends ItemHolder {
        public MaskItemHolder(View itemView, Context context, Watchface2 settings, int mode) {
            super(itemView, context, settings, mode);
            this.mask.setVisibility(0);
        }
    }
}
