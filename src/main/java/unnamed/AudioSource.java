package unnamed;

import org.json.JSONObject;

/**
 * The audio of an Alexa directive: the attachment bytes of a "cid:" url, or else the http url to
 * stream. type is 1 for the audio player's play directive and 0 for speech.
 */
public final class AudioSource {
    public final JSONObject directive;
    public final byte[] data;
    public final String url;
    public final int type;

    public AudioSource(JSONObject directive, byte[] data, String url) {
        this.directive = directive;
        this.data = data;
        this.url = url;
        JSONObject header = directive.optJSONObject("header");
        this.type = header != null && header.optString("namespace").equalsIgnoreCase("audioplayer") ? 1 : 0;
    }
}
