package com.brabeto.oepay.mportal.extensions;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    final kotlin.e.a.a_2 action;

    public void onClick(View widget) {
        kotlin.e.a.a_2 callback = this.action;
        // A null action makes a tap do nothing instead of throwing.
        if (callback != null) {
            callback.a();
        }

    }

    ClickableLinkSpan(kotlin.e.a.a_2 action) {
        this.action = action;
    }
}
