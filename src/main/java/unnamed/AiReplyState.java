package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification that can be answered: its reply action, the title and text it was found with,
 * the package key, and the replies generated for it so far.
 */
public class AiReplyState {
    public final NotificationCompat.Action action;
    public final String title;
    public final String text;
    public final String prompt;
    public final String replyKey;
    public final String packageKey;
    public final long createdAt;
    public long lastShownTime;
    public long lastReplyTime;
    public long updatedAt;
    public int requestId;
    public ArrayList replies;

    public AiReplyState(NotificationCompat.Action action, String title, String text, String packageKey, long createdAt) {
        this.action = action;
        this.title = title;
        this.text = text;
        this.prompt = title;
        this.replyKey = title;
        this.packageKey = packageKey;
        this.createdAt = createdAt;
    }

    /**
     * True once the quick-reply timeout (seconds, from the settings) has passed since the reply
     * action was found.
     */
    public final boolean isExpired(Context context) {
        long timeoutMs = UserPreferences.getInstance(context).getButtonMusicQuickReplyTimeout() * 1000L;
        return System.currentTimeMillis() - this.createdAt > timeoutMs;
    }

    public final boolean isBusy(Context context) {
        return isExpired(context);
    }

    /**
     * The configured replies' texts (when given) followed by the generated replies.
     */
    public final List getReplies(List items) {
        ArrayList result = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                result.add(((ReplySettings) item).getText());
            }
        }
        if (this.replies != null) {
            result.addAll(this.replies);
        }
        return result;
    }

    public final List getReply(List items) {
        return getReplies(items);
    }

    public final boolean sendReply(Context context, String reply) {
        return sendReply(context, new String[]{reply});
    }

    /**
     * Fills the action's remote inputs with the texts (the i-th input gets the i-th text, the
     * rest the first) and fires its intent.
     */
    public final boolean sendReply(Context context, String[] texts) {
        RemoteInput[] inputs = this.action.getRemoteInputs();
        if (inputs == null || this.action.actionIntent == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        Bundle results = new Bundle();
        for (int i = 0; i < inputs.length; i++) {
            results.putCharSequence(inputs[i].getResultKey(), i < texts.length ? texts[i] : texts[0]);
        }
        RemoteInput.addResultsToIntent(inputs, intent, results);
        try {
            this.action.actionIntent.send(context, 0, intent);
            this.lastReplyTime = System.currentTimeMillis();
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
