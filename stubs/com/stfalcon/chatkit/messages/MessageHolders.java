// Stand-in for stfalcon chatkit (not served by any registry here): the content types registered for a message list: their layouts, view holders and the checker that picks them.
package com.stfalcon.chatkit.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageHolders {
    public interface ContentChecker<MESSAGE> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public abstract static class BaseMessageViewHolder<MESSAGE> extends RecyclerView.ViewHolder {
        protected Object payload;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    static final class ContentType {
        final byte type;
        final Class<?> incomingHolder;
        final int incomingLayout;
        final Class<?> outcomingHolder;
        final int outcomingLayout;

        ContentType(byte type, Class<?> incomingHolder, int incomingLayout, Class<?> outcomingHolder, int outcomingLayout) {
            this.type = type;
            this.incomingHolder = incomingHolder;
            this.incomingLayout = incomingLayout;
            this.outcomingHolder = outcomingHolder;
            this.outcomingLayout = outcomingLayout;
        }
    }

    final List<ContentType> mContentTypes = new ArrayList<>();
    ContentChecker<?> mContentChecker;

    public <TYPE> MessageHolders registerContentType(byte type, Class<?> incomingHolder, int incomingLayout,
                                                     Class<?> outcomingHolder, int outcomingLayout,
                                                     ContentChecker<TYPE> contentChecker) {
        if (type == 0) {
            throw new IllegalArgumentException("content type must be greater or less than '0'!");
        }
        mContentTypes.add(new ContentType(type, incomingHolder, incomingLayout, outcomingHolder, outcomingLayout));
        mContentChecker = contentChecker;
        return this;
    }
}
