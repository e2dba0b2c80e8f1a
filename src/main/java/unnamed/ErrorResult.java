/*
 * Failure result that carries an error code and a message, and passes both as string extras when
 * it is handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ErrorResult extends BaseResult {
    public final int errorCode;
    public final String errorMessage;

    public ErrorResult(int errCode, String message) {
        super(false, null);
        this.errorCode = errCode;
        this.errorMessage = message;
    }

    /**
     * The code is the exception's hashCode rather than a fixed error number. The message falls
     * back to toString() when getMessage() is null.
     */
    public ErrorResult(Throwable exception) {
        this(exception.hashCode(), exception.getMessage() == null ? exception.toString() : exception.getMessage());
    }

    @Override // BaseResult
    public final boolean handle(ResultContext resultContext) {
        Context context = resultContext.context;
        Intent intent = resultContext.intent;
        Bundle extras = new Bundle();
        // The numeric code is sent as text under "%err", next to the message under "%errmsg".
        extras.putString("%err", String.valueOf(this.errorCode));
        extras.putString("%errmsg", this.errorMessage);
        return ((MessageIdGenerator.Sender) null).send(context, intent, extras);
    }
}
