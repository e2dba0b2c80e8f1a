/*
 * Binds one what's-new picture post to a row of the chat list: the constructor looks up both views
 * once, and onBind refills them each time the list reuses the row.
 */
package com.mc.miband1.ui.help.whatsnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import unnamed.WhatsNewMessage;

/**
 * A what's-new post with a picture: its text and the picture, loaded from its address.
 */
public class IncomingPictureMessageViewHolder extends MessageHolders.BaseMessageViewHolder<WhatsNewMessage> {
    public final TextView messageText;
    public final ImageView image;

    public IncomingPictureMessageViewHolder(View itemView) {
        super(itemView);
        messageText = (TextView) itemView.findViewById(R.id.messageText);
        image = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public void onBind(WhatsNewMessage message) {
        messageText.setText(message.getText());
        // Glide loads in the background and replaces any earlier load into this view, so a reused
        // row ends on this message's picture.
        Glide.with(itemView.getContext()).load(message.getImageUrl()).into(image);
    }
}
