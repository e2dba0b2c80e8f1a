package com.mc.miband1.ui.help.whatsnew;

import android.view.View;

/**
 * A video post on the user's side of the list; it shows like an incoming one.
 */
public class OutcomingVideoMessageViewHolder extends IncomingVideoMessageViewHolder {
    public OutcomingVideoMessageViewHolder(View itemView) {
        super(itemView);
    }
}
