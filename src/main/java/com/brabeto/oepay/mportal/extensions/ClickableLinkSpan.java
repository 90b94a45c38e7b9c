/*
 * Span whose tap runs the stored no-argument action and does nothing when that action is null;
 * setClickableText attaches it over the matched substring.
 */
package com.brabeto.oepay.mportal.extensions;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    final kotlin.jvm.functions.Function0 action;

    public void onClick(View widget) {
        kotlin.jvm.functions.Function0 callback = this.action;
        if (callback != null) {
            callback.invoke();
        }

    }

    ClickableLinkSpan(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
