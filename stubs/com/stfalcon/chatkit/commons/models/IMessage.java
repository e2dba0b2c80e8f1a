// Stand-in for stfalcon chatkit (not served by any registry here): what a message shows: its id, text and date.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    Date getCreatedAt();
}
