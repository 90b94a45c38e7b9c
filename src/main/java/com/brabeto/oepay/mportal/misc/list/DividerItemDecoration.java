/*
 * RecyclerView decoration: getItemOffsets opens a gap after a row, below it in a vertical list or
 * to its right otherwise, and onDraw paints the drawable into that gap. Both ask hasDivider, so
 * spacing and drawing agree.
 */
package com.brabeto.oepay.mportal.misc.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a list (the list's orientation), and after the last row only
 * when asked to.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean showLastDivider;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
        // Reads the theme's android:listDivider and recycles the TypedArray at once. A theme
        // without one leaves divider null, so no row gets either space or a line.
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, int orientation) {
        // By default a divider is drawn after the last row too.
        this(context, orientation, true);
    }

    /**
     * Passing null turns every divider off.
     */
    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Example: with 5 items and showLastDivider false, positions 0 to 3 get a divider and
        // position 4 does not.
        return divider != null && (showLastDivider || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // The gap equals the drawable's intrinsic size, which is the space onDraw fills.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Spans the parent's width inside its padding, starting at the child's bottom
                // edge.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + divider.getIntrinsicHeight());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
