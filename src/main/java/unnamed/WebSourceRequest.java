package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import java.util.List;

/**
 * A web source registration (MeasurementBackend.registerWebSource): its source params
 * (WebSourceParams2), the top origin, the web and app destinations, the input event that marks a
 * click (null for a view) and the verified destination.
 */
public final class WebSourceRequest {
    public final List sourceParams;
    public final Uri topOriginUri;
    public final Uri webDestination;
    public final Uri appDestination;
    public final InputEvent inputEvent;
    public final Uri verifiedDestination;

    public WebSourceRequest(List<WebSourceParams2> sourceParams, Uri topOriginUri, Uri webDestination, Uri appDestination, InputEvent inputEvent, Uri verifiedDestination) {
        this.sourceParams = sourceParams;
        this.topOriginUri = topOriginUri;
        this.webDestination = webDestination;
        this.appDestination = appDestination;
        this.inputEvent = inputEvent;
        this.verifiedDestination = verifiedDestination;
    }
}
