package com.mc.miband1.receiver;

import androidx.media.session.MediaButtonReceiver;

/**
 * The media-button receiver of ButtonMusicService's session: a press of a media button is handed
 * on to the service, which passes it to the session.
 */
public class MusicReceiver extends MediaButtonReceiver {
}
