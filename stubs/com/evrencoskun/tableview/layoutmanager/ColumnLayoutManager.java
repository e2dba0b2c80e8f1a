// Stand-in for evrencoskun tableview (not served by any registry here): lays a table list out as a plain list.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ColumnLayoutManager extends LinearLayoutManager {
    public ColumnLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
