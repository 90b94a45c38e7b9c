/*
 * Moves the payment dialog's card when the soft keyboard shows or hides. On each global layout
 * pass it measures the height of the root view that lies below the visible window frame. Only when
 * that gap changes does it switch the card's RelativeLayout rules: centred only horizontally while
 * the gap is above 15% of the root height, and centred in the parent otherwise. It reads and
 * writes the host layout's fields directly.
 */
package com.brabeto.octopusframework.layout;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PaymentDialogLayout host;

    KeyboardLayoutListener(PaymentDialogLayout host) {
        this.host = host;
    }

    @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of the window area that is still visible.
                host.getWindowVisibleDisplayFrame(r);

                int rootHeight = host.getRootView().getHeight();
                int heightDiff = rootHeight - r.bottom;
                // Comparing with the stored gap skips relayout when nothing moved. requestLayout
                // starts another global layout pass, and this check is what ends that chain.
                if(host.lastKeyboardHeight != heightDiff) {
                    host.lastKeyboardHeight = heightDiff;
                    // For example, with a 2000-px root any gap above 300 px counts as a keyboard.
                    if (heightDiff > rootHeight * 0.15) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host.whiteBackgroundLayout.getLayoutParams();
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                        host.whiteBackgroundLayout.requestLayout();
                    } else {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host.whiteBackgroundLayout.getLayoutParams();
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        host.whiteBackgroundLayout.requestLayout();
                    }
                }
            }

        }
