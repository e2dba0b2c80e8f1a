package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The weather proxy's answer to a request it cannot serve: the HTTP status it replies with, and a
 * body holding the error code and its message.
 */
public class ErrorResponse extends DatePatternFormatter {
    public final transient int status;

    @SerializedName("code")
    public final int code;

    @SerializedName("message")
    public final String message;

    public ErrorResponse(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    @Override
    public int getMaxLength() {
        return this.status;
    }
}
