// Stand-in for stfalcon chatkit (not served by any registry here): holds the messages and shows each one: a registered content type's layout and holder, or its text.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one flat list with no date-header rows. Where the library inserts separate header items,
 * this stub puts the formatted date in front of a text message's own text. The image loader is
 * only stored and returned, never used to load anything.
 */
public class MessagesListAdapter<MESSAGE> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TEXT = 0;
    private final String mSenderId;
    private final MessageHolders mHolders;
    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private DateFormatter.Formatter mDateHeadersFormatter;
    private d_2<MESSAGE> mClickListener;
    private e_2<MESSAGE> mLongClickListener;

    /** Told when a message is tapped. */
    public interface d_2<MESSAGE> {
        void a(MESSAGE message);
    }

    /** Told when a message is long-pressed. */
    public interface e_2<MESSAGE> {
        void a(MESSAGE message);
    }

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        mSenderId = senderId;
        mHolders = holders;
        mImageLoader = imageLoader;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        mDateHeadersFormatter = formatter;
    }

    /** Sets the listener told when a message is tapped. */
    public void E(d_2<MESSAGE> listener) {
        mClickListener = listener;
    }

    /** Sets the listener told when a message is long-pressed. */
    public void F(e_2<MESSAGE> listener) {
        mLongClickListener = listener;
    }

    /**
     * The scroll flag is ignored here, whereas the library scrolls to the new message when it is
     * set.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        mItems.add(0, message);
        notifyItemInserted(0);
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> added = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(added);
        }
        int start = mItems.size();
        mItems.addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        return mItems.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        MESSAGE message = mItems.get(position);
        MessageHolders.ContentChecker<MESSAGE> checker = (MessageHolders.ContentChecker<MESSAGE>) mHolders.mContentChecker;
        for (int i = 0; checker != null && i < mHolders.mContentTypes.size(); i++) {
            if (checker.hasContentFor(message, mHolders.mContentTypes.get(i).type)) {
                return i + 1;
            }
        }
        return VIEW_TYPE_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > VIEW_TYPE_TEXT && viewType <= mHolders.mContentTypes.size()) {
            MessageHolders.ContentType type = mHolders.mContentTypes.get(viewType - 1);
            // Only the incoming layout and holder are ever used, whoever sent the message, whereas
            // the library picks the outgoing ones for messages from the sender id.
            View view = LayoutInflater.from(parent.getContext()).inflate(type.incomingLayout, parent, false);
            try {
                Object holder = type.incomingHolder.getConstructor(View.class).newInstance(view);
                if (holder instanceof RecyclerView.ViewHolder) {
                    return (RecyclerView.ViewHolder) holder;
                }
            } catch (ReflectiveOperationException ignored) {
                // no (View) constructor: the layout is shown as it is
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        TextView text = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MESSAGE message = mItems.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.a(message);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongClickListener == null) {
                    return false;
                }
                mLongClickListener.a(message);
                return true;
            }
        });
        if (holder instanceof MessageHolders.BaseMessageViewHolder) {
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        } else if (holder.itemView instanceof TextView) {
            String text = message instanceof IMessage ? ((IMessage) message).getText() : String.valueOf(message);
            if (message instanceof IMessage && mDateHeadersFormatter != null && ((IMessage) message).getCreatedAt() != null) {
                text = mDateHeadersFormatter.format(((IMessage) message).getCreatedAt()) + "\n" + text;
            }
            ((TextView) holder.itemView).setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
