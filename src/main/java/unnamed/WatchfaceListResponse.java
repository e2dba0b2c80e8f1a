package unnamed;

import com.mc.miband1.model.Watchface;

import java.util.ArrayList;
import java.util.List;

/**
 * A watchface list as the server sends it. The pictures and files of its watchfaces are named
 * relative to the address that they came from, which setSource hands to each of them.
 */
public class WatchfaceListResponse {
    List<Watchface> watchfaces;

    public List<Watchface> getWatchfaces() {
        if (watchfaces == null) {
            watchfaces = new ArrayList<>();
        }
        return watchfaces;
    }

    public void setSource(String baseUrl) {
        for (Watchface watchface : getWatchfaces()) {
            watchface.setBaseUrl(baseUrl);
        }
    }
}
