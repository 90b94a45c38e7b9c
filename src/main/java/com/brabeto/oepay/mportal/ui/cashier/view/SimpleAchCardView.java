/*
 * Card view that only inflates its fixed layout into itself. The three constructors do the same
 * and differ only in which arguments reach the CardView superclass.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleAchCardView extends CardView {
    public SimpleAchCardView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation comes after the context check, with attachToRoot true so the layout's views
        // become this card's children.
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_simple_ach, this, true);
    }

    public SimpleAchCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The two- and three-argument forms also throw on a null attribute set.
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_simple_ach, this, true);
    }

    public SimpleAchCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_simple_ach, this, true);
    }
}
