/*
 * Shared long-click listener that reports every long press as handled, so the view's own
 * long-press handling, such as a context menu, does not run.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

final class AlwaysConsumingLongClickListener implements View.OnLongClickListener {
    public static final AlwaysConsumingLongClickListener INSTANCE = new AlwaysConsumingLongClickListener();

    AlwaysConsumingLongClickListener() {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
