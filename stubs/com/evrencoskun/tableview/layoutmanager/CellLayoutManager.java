// Stand-in for evrencoskun tableview (not served by any registry here): lays a table list out as a plain list.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CellLayoutManager extends LinearLayoutManager {
    public CellLayoutManager(Context context) {
        super(context);
    }

    /** Fits the cells to their columns' widths again after a horizontal scroll: the plain list lays itself out again. */
    public void B(boolean scrollingLeft) {
        requestLayout();
    }
}
