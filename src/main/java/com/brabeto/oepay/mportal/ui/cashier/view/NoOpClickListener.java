/*
 * Click listener that ignores every click; one shared INSTANCE serves all uses.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
