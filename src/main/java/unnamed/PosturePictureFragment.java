/*
 * Shows the fragment_back_posture layout with an image slider fed four posture image addresses
 * built from one base string, using a simple transform animation and a worm indicator. The host
 * activity must implement FragmentHost, which onAttach checks. Slider setup happens in
 * onViewCreated and only while the fragment still has a context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mc.amazfit1.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class PosturePictureFragment extends BaseFragment {


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentHost) {
            FragmentHost hostActivity = (FragmentHost) context;

        } else {
            // Any host that is not a FragmentHost is handed to Preconditions2.throwRuntime instead
            // of being accepted.
            Preconditions2.throwRuntime(context);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        UiFormatter.applyOrientationAndLocale(getContext());

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_back_posture, container, false);

        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        // Without a context the slider gets no adapter and keeps the layout's defaults.
        if (getContext() != null) {
            // The four addresses are base + posture1.png through base + posture4.png, in slide
            // order.
            String baseurl = new PostureUrlTable(23).toString();


            ArrayList<String> listOfUrl = new ArrayList<>();
            listOfUrl.add(baseurl + "posture1.png");
            listOfUrl.add(baseurl + "posture2.png");
            listOfUrl.add(baseurl + "posture3.png");
            listOfUrl.add(baseurl + "posture4.png");

            SliderView sliderView = view.findViewById(R.id.picturesSlider);

            ImageSliderAdapter adapter = new ImageSliderAdapter(listOfUrl);
            sliderView.setSliderAdapter(adapter);

            // Failures while setting animations or restarting the cycle are only printed; the
            // adapter set above stays in place.
            try {
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                // Restart the automatic cycling of the slides
                Handler handler = sliderView.f;
                // The slider itself is the Runnable being posted; removing its pending posts first
                // leaves one scheduled cycle rather than two.
                handler.removeCallbacks(sliderView);
                handler.postDelayed(sliderView, sliderView.x);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Holds a slide's root view and the ImageView found by iv_auto_image_slider, looked up once
     * per holder.
     */
    public static class PictureViewHolder extends SliderViewAdapter.ViewHolder {
        public final View rootView;
        public final ImageView sliderImage;

        public PictureViewHolder(View itemView) {
            super(itemView);
            sliderImage = itemView.findViewById(R.id.iv_auto_image_slider);
            this.rootView = itemView;
        }
    }


}
