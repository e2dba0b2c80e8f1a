package unnamed;

import android.content.Context;

/**
 * Stand-in for the client of the maker's AI reply service, which writes quick replies to a
 * notification and is paid for with AI credits (ActionCallback kind 22 reads its answers:
 * status 1 with a reply, -2 without credits, -1 for any other outcome). That service is not
 * part of this program and cannot be reached, so no reply comes: every request ends the way a
 * failed request does, with status -1 and no text.
 */
public final class AiReplyClient {

    public static final AiReplyClient instance = new AiReplyClient();

    public static AiReplyClient getInstance() {
        return instance;
    }

    public final void generateReplies(Context context, int requestId, String title, String text, ReplySettings template, PairAction callback) {
        if (callback != null) {
            callback.accept(Integer.valueOf(-1), null);
        }
    }
}
