package com.brabeto.oepay.mportal.misc.list

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A divider under each row of a vertical list; under the last row too only when [dividerAfterLast]. */
class ListDividerDecoration(context: Context?, orientation: Int, private val dividerAfterLast: Boolean) :
    DividerItemDecoration(context!!, orientation) {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val rows = if (dividerAfterLast) parent.childCount else parent.childCount - 1
        for (i in 0 until rows) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + Math.round(child.translationY)
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
