// Stand-in for evrencoskun tableview (not served by any registry here): a plain container of the column header, row header and cell lists,
// laid out side by side.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.handler.ScrollHandler;
import com.evrencoskun.tableview.handler.SelectionHandler;

public class TableView extends FrameLayout implements ITableView {
    private final RecyclerView mColumnHeaderRecyclerView;
    private final RecyclerView mRowHeaderRecyclerView;
    private final RecyclerView mCellRecyclerView;
    private int mSelectedColor;
    private int mUnSelectedColor;
    private int mShadowColor;
    private final SelectionHandler mSelectionHandler;
    private final ScrollHandler mScrollHandler;
    /** Whether selected cells keep their own colours (no selection colours are applied). */
    public boolean S;
    /** Whether separators are drawn between the rows of cells. */
    public boolean T = true;
    /** Whether the rows of cells have a fixed size. */
    public boolean R = true;

    public TableView(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only goes to FrameLayout. The library's TableView also reads its own XML
     * attributes from it, such as the selected, unselected and shadow colours, so in this stub
     * those colours stay 0 until their setters run.
     */
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumnHeaderRecyclerView = new RecyclerView(context);
        mColumnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRowHeaderRecyclerView = new RecyclerView(context);
        mRowHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mCellRecyclerView = new RecyclerView(context);
        mCellRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mCellRecyclerView.setHasFixedSize(R);
        if (T) {
            mCellRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        addView(mColumnHeaderRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRowHeaderRecyclerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mCellRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSelectionHandler = new SelectionHandler(this);
        mScrollHandler = new ScrollHandler(this);
    }

    /** The column header runs along the top right of the row header's width; the row header and the cells share the rest. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int rowHeaderWidth = mRowHeaderRecyclerView.getMeasuredWidth();
        int headerHeight = mColumnHeaderRecyclerView.getMeasuredHeight();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.max(height, headerHeight + Math.max(mRowHeaderRecyclerView.getMeasuredHeight(), mCellRecyclerView.getMeasuredHeight()));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        int bodyWidth = Math.max(0, width - rowHeaderWidth);
        int bodyHeight = Math.max(0, height - headerHeight);
        mColumnHeaderRecyclerView.measure(MeasureSpec.makeMeasureSpec(bodyWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        mRowHeaderRecyclerView.measure(MeasureSpec.makeMeasureSpec(rowHeaderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bodyHeight, MeasureSpec.EXACTLY));
        mCellRecyclerView.measure(MeasureSpec.makeMeasureSpec(bodyWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bodyHeight, MeasureSpec.EXACTLY));
        // Any other child (the adapter's corner view) fills the corner above the row header.
        for (int index = 0; index < getChildCount(); index++) {
            android.view.View child = getChildAt(index);
            if (child != mColumnHeaderRecyclerView && child != mRowHeaderRecyclerView && child != mCellRecyclerView) {
                child.measure(MeasureSpec.makeMeasureSpec(rowHeaderWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int rowHeaderWidth = mRowHeaderRecyclerView.getMeasuredWidth();
        int headerHeight = mColumnHeaderRecyclerView.getMeasuredHeight();
        mColumnHeaderRecyclerView.layout(rowHeaderWidth, 0, rowHeaderWidth + mColumnHeaderRecyclerView.getMeasuredWidth(), headerHeight);
        mRowHeaderRecyclerView.layout(0, headerHeight, rowHeaderWidth, headerHeight + mRowHeaderRecyclerView.getMeasuredHeight());
        mCellRecyclerView.layout(rowHeaderWidth, headerHeight, rowHeaderWidth + mCellRecyclerView.getMeasuredWidth(),
                headerHeight + mCellRecyclerView.getMeasuredHeight());
        for (int index = 0; index < getChildCount(); index++) {
            android.view.View child = getChildAt(index);
            if (child != mColumnHeaderRecyclerView && child != mRowHeaderRecyclerView && child != mCellRecyclerView) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    /** The adapter feeds the column header, row header and cell lists. */
    public void setAdapter(AbstractTableAdapter adapter) {
        // Here the adapter is only handed the table. The library's setAdapter also attaches the
        // adapter's column header, row header and cell adapters to the three lists, which this
        // stub does not.
        if (adapter != null) {
            adapter.setTableView(this);
        }
    }

    public RecyclerView getColumnHeaderRecyclerView() {
        return mColumnHeaderRecyclerView;
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return mRowHeaderRecyclerView;
    }

    public RecyclerView getCellRecyclerView() {
        return mCellRecyclerView;
    }

    @Override
    public SelectionHandler getSelectionHandler() {
        return mSelectionHandler;
    }

    @Override
    public ScrollHandler getScrollHandler() {
        return mScrollHandler;
    }

    @Override
    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
    }

    @Override
    public int getUnSelectedColor() {
        return mUnSelectedColor;
    }

    public void setUnSelectedColor(int color) {
        mUnSelectedColor = color;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }
}
