/*
 * Fragment that inflates its layout, sets a click handler on the title view and hands an emptied
 * container to a task on a new background thread once the view exists. On attach it checks that
 * the host implements BandBbsListener and logs the host otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.amazfit1.R;

public class BandBbsFragment extends BaseFragment {
    @Override
    public final void onViewCreated(View layout) {
        rootView.findViewById(R.id.containerBandbbsTitle).setOnClickListener(new ClickHandler3(this, 15));
        ViewGroup containerBandbbs = (ViewGroup) rootView.findViewById(R.id.containerBandbbs);
        // Clears the container first so the background task starts from an empty one.
        containerBandbbs.removeAllViews();
        new Thread(new BackgroundTask2(10, this, containerBandbbs)).start();
        finishViewSetup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mi_band_mods, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BandBbsListener) {
            BandBbsListener bandBbsListener = (BandBbsListener) context;
            return;
        }
        // Reached only when the host does not implement BandBbsListener; attaching still goes
        // ahead.
        Logger5.e(context.toString(), BandBbsListener.class.getSimpleName());
    }
}
