/*
 * A CoordinatorLayout behavior that takes part in a nested scroll only while autoHide is set;
 * onNestedScroll then hides or shows the button according to the scroll's direction.
 */
package com.brabeto.oepay.mportal.misc

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Hides the fab while the content scrolls down and shows it again on scrolling up, as long as
 * auto-hide is on.
 */
class ScrollingFabBehavior : CoordinatorLayout.Behavior<FloatingActionButton>() {
    /**
     * Off by default, so the button never hides until setAutoHide(true) is called.
     */
    private var autoHide = false

    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
    }

    /**
     * Decided when a scroll starts. The axes must be exactly vertical, so a scroll that reports
     * both axes is ignored.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = autoHide && axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, dxConsumed: Int,
        dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        if (dyConsumed > 0) child.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
            override fun onHidden(fab: FloatingActionButton) {
                super.onHidden(fab)
                // INVISIBLE, in place of the default GONE, keeps the button's layout space.
                fab.visibility = View.INVISIBLE
            }
        }) else if (dyConsumed < 0) child.show()
    }
}
