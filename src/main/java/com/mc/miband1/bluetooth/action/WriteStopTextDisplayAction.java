/*
 * Writes an empty payload to the band's text-display characteristic.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BandUuids;

public class WriteStopTextDisplayAction extends WriteAction {

    public WriteStopTextDisplayAction() {
        super(BandUuids.UUID_TEXT_DISPLAY, new byte[]{});
    }
}
