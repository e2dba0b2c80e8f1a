/*
 * Receives the text from the title dialog and stores it as the entry's title. It then posts a
 * ChooserRefreshRunnable on the RecyclerView, so the redraw runs on the UI thread after this
 * callback returns.
 */
package com.mc.miband1.ui.navigation.gmaps;

import unnamed.MapsCustomIcon;
import unnamed.TextHandler;

public final class TitleInputCallback extends TextHandler {
    public final MapsCustomIcon item;
    public final TitleClickListener parent;

    public TitleInputCallback(TitleClickListener titleClickListener, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.parent = titleClickListener;
    }

    @Override
    final public void handleText(String str) {
        this.item.setTitle(str);
        this.parent.adapter.activity.recyclerView.post(new ChooserRefreshRunnable(this));
    }
}
