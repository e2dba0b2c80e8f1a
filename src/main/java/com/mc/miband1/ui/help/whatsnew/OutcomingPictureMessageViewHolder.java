package com.mc.miband1.ui.help.whatsnew;

import android.view.View;

/**
 * A picture post on the user's side of the list; it shows like an incoming one.
 */
public class OutcomingPictureMessageViewHolder extends IncomingPictureMessageViewHolder {
    public OutcomingPictureMessageViewHolder(View itemView) {
        super(itemView);
    }
}
