// Stand-in for evrencoskun tableview (not served by any registry here): the table's adapter holds the column headers,
// row headers and rows of cells, and feeds them to the table's three lists. Field names are the ones the app reads.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.AbstractRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter {
    /** Width of the row header, the corner view's width. */
    public int a = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** Height of the column header, the corner view's height. */
    public int b = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Context c;
    /** The column header list's adapter. */
    public AbstractRecyclerViewAdapter d;
    /** The row header list's adapter. */
    public AbstractRecyclerViewAdapter e;
    /** The cell list's adapter: one item a row, each a list of cells. */
    public AbstractRecyclerViewAdapter f;
    /** The corner view, once the app adds one. */
    public View g;
    public ArrayList h;
    public ArrayList i;
    public ArrayList j;
    public TableView k;
    /** Listeners told when a list is replaced; null until one is added. */
    public List l;

    public abstract RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(RecyclerView.ViewHolder holder, Object columnHeaderItem, int columnPosition);

    public abstract RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(RecyclerView.ViewHolder holder, Object rowHeaderItem, int rowPosition);

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, Object cellItem, int columnPosition, int rowPosition);

    /** Called by TableView.setAdapter: the three lists get their adapters. */
    public void setTableView(TableView tableView) {
        this.k = tableView;
        this.c = tableView.getContext();
        this.d = new AbstractRecyclerViewAdapter(this, AbstractRecyclerViewAdapter.COLUMN_HEADER);
        this.e = new AbstractRecyclerViewAdapter(this, AbstractRecyclerViewAdapter.ROW_HEADER);
        this.f = new AbstractRecyclerViewAdapter(this, AbstractRecyclerViewAdapter.CELL);
        tableView.getColumnHeaderRecyclerView().setAdapter(this.d);
        tableView.getRowHeaderRecyclerView().setAdapter(this.e);
        tableView.getCellRecyclerView().setAdapter(this.f);
    }
}
