/*
 * Single url field bound to the JSON key "url" under both the Gson annotation and JsonName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UrlHolder {

    @SerializedName("url")
	@JsonName(name = "url")
    String url;
}
