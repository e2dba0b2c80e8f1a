/*
 * Feeds the posture-picture slider with one slide per URL in the list, which is held as given.
 * Each slide is an image view built in code and filled by Glide when its position is bound.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * The slides of the posture pictures: one image a slide, loaded from its URL.
 */
public final class ImageSliderAdapter extends SliderViewAdapter<PosturePictureFragment.PictureViewHolder> {
    public final ArrayList<String> urls;

    public ImageSliderAdapter(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public final int getCount() {
        return this.urls.size();
    }

    @Override
    public final PosturePictureFragment.PictureViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.iv_auto_image_slider);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole picture into the slide without cropping it.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PosturePictureFragment.PictureViewHolder(image);
    }

    @Override
    public final void onBindViewHolder(PosturePictureFragment.PictureViewHolder holder, int position) {
        // Glide is bound to the image view, so the load follows that view's lifecycle and lands in
        // the holder's image.
        Glide.with(holder.sliderImage).load(this.urls.get(position)).into(holder.sliderImage);
    }
}
