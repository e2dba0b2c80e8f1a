// Stand-in for evrencoskun tableview (not served by any registry here): one of the table's three lists. A column header
// or row header item is one view of the table adapter's; a row of cells is a horizontal strip of its cell views.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class AbstractRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int COLUMN_HEADER = 0;
    public static final int ROW_HEADER = 1;
    public static final int CELL = 2;
    /** Width of a column, in dp: headers and cells of one column line up. */
    public static final int COLUMN_WIDTH_DP = 72;

    public final AbstractTableAdapter tableAdapter;
    public final int kind;
    public List items = new ArrayList();

    public AbstractRecyclerViewAdapter(AbstractTableAdapter tableAdapter, int kind) {
        this.tableAdapter = tableAdapter;
        this.kind = kind;
    }

    /** Replaces the list's items and shows them. */
    public void c(List items) {
        this.items = items != null ? items : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.kind == COLUMN_HEADER) {
            RecyclerView.ViewHolder holder = this.tableAdapter.onCreateColumnHeaderViewHolder(parent, viewType);
            // Every column header gets a fixed width of COLUMN_WIDTH_DP, unlike tableview, which
            // sizes each column to the widest of its header and cells.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(columnWidth(parent), ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
        if (this.kind == ROW_HEADER) {
            return this.tableAdapter.onCreateRowHeaderViewHolder(parent, viewType);
        }
        // A row of cells is a plain horizontal LinearLayout whose cell holders are created anew on
        // every bind, unlike tableview, which gives each row its own nested RecyclerView that
        // recycles them.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        if (this.kind == COLUMN_HEADER) {
            this.tableAdapter.onBindColumnHeaderViewHolder(holder, item, position);
        } else if (this.kind == ROW_HEADER) {
            this.tableAdapter.onBindRowHeaderViewHolder(holder, item, position);
        } else {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            List cells = item instanceof List ? (List) item : new ArrayList();
            for (int column = 0; column < cells.size(); column++) {
                RecyclerView.ViewHolder cell = this.tableAdapter.onCreateCellViewHolder(row, 0);
                this.tableAdapter.onBindCellViewHolder(cell, cells.get(column), column, position);
                row.addView(cell.itemView, new LinearLayout.LayoutParams(columnWidth(row), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private static int columnWidth(View view) {
        return (int) (COLUMN_WIDTH_DP * view.getResources().getDisplayMetrics().density);
    }
}
