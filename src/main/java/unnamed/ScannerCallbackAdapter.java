/*
 * Passes LoadCallback events on for a view in one of two modes, chosen by kind. With kind 0 the
 * view is a jh0, and each event is fanned out in list order to every LoadCallback in its C list.
 * With any other kind the view is a ViewfinderView: only onStart acts, copying two values into the
 * viewfinder and redrawing it, while the other events do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

public final class ScannerCallbackAdapter implements LoadCallback {

    public final View view;
    public final int kind;

    public ScannerCallbackAdapter(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    private final void releaseResources() {
    }

    private final void startPreviewLoop() {
    }

    private final void reportFailure(Exception exception) {
    }

    private final void prepareFrame() {
    }

    @Override
    public final void onStart() {
        View view = this.view;

        // Any kind other than 0 falls to default, so kinds 1 and 7 behave the same.
        switch (this.kind) {
            case 0:
                // The cast requires the view to be a jh0 whose C holds LoadCallback objects; any
                // other view type throws ClassCastException.
                for (LoadCallback callback : (ArrayList<LoadCallback>) ((jh0) view).C) {
                    callback.onStart();
                }
                break;

            default: {
                // Copy the preview's framing rect and size into the viewfinder once both are known
                ViewfinderView viewfinder = (ViewfinderView) view;
                jh0 preview = viewfinder.B;
                // When B is null, C and D keep their old values, but the view is still invalidated
                // below.
                if (preview != null) {
                    Rect frameRect = preview.getFramingRect();
                    mg6 previewSize = viewfinder.B.getPreviewSize();
                    // Both values must be non-null, so C and D are set together and never one
                    // without the other.
                    if (frameRect != null && previewSize != null) {
                        viewfinder.C = frameRect;
                        viewfinder.D = previewSize;
                    }
                }
                viewfinder.invalidate();
                break;
            }
        }
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                for (LoadCallback callback : (ArrayList<LoadCallback>) ((jh0) this.view).C) {
                    callback.onCancel();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(Exception exception) {
        // For kind 0 the same exception object is passed unchanged to each callback.
        switch (this.kind) {
            case 0:
                for (LoadCallback callback : (ArrayList<LoadCallback>) ((jh0) this.view).C) {
                    callback.onError(exception);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                for (LoadCallback callback : (ArrayList<LoadCallback>) ((jh0) this.view).C) {
                    callback.onComplete();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRetry() {
        switch (this.kind) {
            case 0:
                for (LoadCallback callback : (ArrayList<LoadCallback>) ((jh0) this.view).C) {
                    callback.onRetry();
                }
                break;
            default:
                break;
        }
    }
}
