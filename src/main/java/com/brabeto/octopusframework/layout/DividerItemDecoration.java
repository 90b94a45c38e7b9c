/*
 * Draws a horizontal divider drawable between the rows of a RecyclerView. The drawable is loaded
 * once in the constructor and reused on every onDraw pass. Each divider spans the parent's width
 * minus its left and right padding, and it starts just under its row's bottom margin.
 */
package com.brabeto.octopusframework.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.octopusframework.DrawableResources;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * One drawable is shared by every row, and setBounds changes it in place, so each loop pass
     * must set the bounds before it draws.
     */
    private Drawable divider;

    public DividerItemDecoration(final Context context) {
        divider = context.getResources().getDrawable(DrawableResources.line_divider);
    }

    // draws the divider below every child except the last one
    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i <= childCount - 2; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The offset by bottomMargin puts the line below the row's margin rather than over it.
            // For example, a row ending at 200 with a margin of 4 and a 1-px drawable gives a top
            // of 204 and a bottom of 205.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }




}
