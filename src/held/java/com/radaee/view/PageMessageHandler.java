/*
 * Turns messages on the given looper into redraws of PDFViewPager page views: code 0 redraws the
 * view at the index its RenderTask carries, and code 100 redraws the pager's current item.
 */
package com.radaee.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PageMessageHandler extends Handler {
    final PDFViewPager pager;

    PageMessageHandler(PDFViewPager pager, Looper looper) {
        super(looper);
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                int index = ((RenderTask) msg.obj).getIndex();
                PageScrollView view = pager.views[index];
                if (view != null) {
                    view.isFlinging();
                    view.invalidate();
                }
                break;
            case 100:
                int current = pager.getCurrentItem();
                // The redraw is skipped when no views exist yet or the current slot is empty.
                if (pager.views != null && pager.views.length > 0 && pager.views[current] != null)
                    pager.views[current].invalidate(); // render page
        }
        super.handleMessage(msg);
    }
}
