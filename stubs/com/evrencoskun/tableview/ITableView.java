// Stand-in for evrencoskun tableview (not served by any registry here): what the table's lists and adapters read from
// the table: its selection and scroll state and its colours.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.handler.ScrollHandler;
import com.evrencoskun.tableview.handler.SelectionHandler;

public interface ITableView {
    SelectionHandler getSelectionHandler();

    ScrollHandler getScrollHandler();

    int getSelectedColor();

    int getUnSelectedColor();

    int getShadowColor();
}
