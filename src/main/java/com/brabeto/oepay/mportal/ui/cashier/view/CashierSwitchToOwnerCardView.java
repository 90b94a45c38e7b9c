/*
 * Card view whose only behaviour is to inflate its fixed layout into itself; it exposes no
 * setters.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

public final class CashierSwitchToOwnerCardView extends CardView {
    public CashierSwitchToOwnerCardView(Context context) {
        super(context);
        // Kotlin null checks reject a null context, and in the other constructors a null attribute
        // set, after the superclass constructor runs but before inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        initView();
    }

    private final void initView() {
        // attachToRoot true adds the inflated views directly as children of this card.
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_cashier_switch_to_owner, this, true);
    }

    public CashierSwitchToOwnerCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        initView();
    }

    public CashierSwitchToOwnerCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        initView();
    }
}
