package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;

import java.util.ArrayList;
import java.util.List;

// A page of the second watchface catalogue as Gson reads it (WatchfacesPresenter); plain: that catalogue's JSON layout is in no caller in the checkout, so no field is read and a page gives no watchfaces.
public class RemoteWatchfaceResponse {

    /** The page's watchfaces for the user's band. */
    public List<Watchface> toWatchfaces(UserPreferences userPreferences) {
        return new ArrayList<>();
    }
}
