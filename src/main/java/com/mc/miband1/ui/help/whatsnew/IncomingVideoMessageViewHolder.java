package com.mc.miband1.ui.help.whatsnew;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import unnamed.WhatsNewMessage;

/**
 * A what's-new post with a video: its text; a tap on it plays the video (the list's click
 * listener in WhatsNewActivity).
 */
public class IncomingVideoMessageViewHolder extends MessageHolders.BaseMessageViewHolder<WhatsNewMessage> {
    public final TextView messageText;

    public IncomingVideoMessageViewHolder(View itemView) {
        super(itemView);
        messageText = (TextView) itemView.findViewById(R.id.messageText);
    }

    @Override
    public void onBind(WhatsNewMessage message) {
        messageText.setText(message.getText());
    }
}
