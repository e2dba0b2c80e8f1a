/*
 * Turns JSON strings into track objects and session payloads. Empty input gives null, and parse
 * errors are printed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackInfoParser {

    public static TrackInfo3 parseTrack(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            // A missing or false isSingle flag selects the playlist branch.
            if (json.optBoolean("isSingle")) {
                SingleTrackInfo singleTrackInfo = new SingleTrackInfo();
                singleTrackInfo.setTrackId(json.optLong("trackid"));
                singleTrackInfo.setSummary(json.optString("summary"));
                singleTrackInfo.setDetail(json.optString("detail"));
                return singleTrackInfo;
            } else {
                Playlist playlist = new Playlist();
                // optString returns a nested object's JSON text, so parent and children parse
                // whether they are nested or string-encoded. A missing key yields "", the
                // constructor throws, and the whole call returns null. Example:
                // {"parent":{"trackid":1},"children":[{"trackid":2}]} gives header id 1 and one
                // track with id 2.
                JSONObject jsonParent = new JSONObject(json.optString("parent"));
                playlist.getHeader().setTrackId(jsonParent.optLong("trackid"));
                playlist.getHeader().setSummary(jsonParent.optString("summary"));
                playlist.getHeader().setDetail(jsonParent.optString("detail"));

                JSONArray children = new JSONArray(json.optString("children"));
                for (int i = 0; i < children.length(); i++) {
                    JSONObject trackJSON = children.getJSONObject(i);
                    // Track is an inner class, so a throwaway Playlist serves as its enclosing
                    // instance.
                    Playlist.Track track = new Playlist().new Track();
                    track.setTrackId(trackJSON.optLong("trackid"));
                    track.setSummary(trackJSON.optString("summary"));
                    track.setDetail(trackJSON.optString("detail"));
                    playlist.getItems().add(track);
                }

                return playlist;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static SessionPayload parseSessionData(String jsonString, HashMap headerDateMap) {
        if (headerDateMap == null) {
            return null;
        }

        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        SessionPayload sessionPayload = new SessionPayload();
        // A missing sessionId becomes the string "null" through String.valueOf.
        sessionPayload.setSessionId(String.valueOf(headerDateMap.get("sessionId")));

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            sessionPayload.setData(jsonObject.optString("data"));
            // The JSON dataType is used unless it is empty; in that case the map's value is used.
            if (!TextUtils.isEmpty(jsonObject.optString("dataType"))) {
                sessionPayload.setDataType(jsonObject.optString("dataType"));
            } else {
                sessionPayload.setDataType(String.valueOf(headerDateMap.get("dataType")));
            }
        } catch (Exception e) {
            // After a parse failure the payload is still returned, carrying only the session id.
            e.printStackTrace();
        }

        return sessionPayload;
    }

}
