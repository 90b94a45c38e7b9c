/*
 * Card view that inflates the add-new-shareholder layout into itself and lets a caller attach a
 * click action to its contents group.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddShareholderView extends RelativeLayout {
    private final ViewGroup container;

    public AddShareholderView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // With attachToRoot set to true, the layout becomes children of this view, so the
        // findViewById below can find the contents group. A missing id fails the non-null check.
        LayoutInflater.from(getContext()).inflate(R.layout.view_registration_review_add_new_shareholder, this, true);

        View findViewById = findViewById(R.id.viewgroup_contents);
        Intrinsics.checkExpressionValueIsNotNull((Object)findViewById, "findViewById(R.id.viewgroup_contents)");
        container = (ViewGroup)findViewById;
    }

    public final void setOnCardClickListener(Function0<Unit> onCardClick) {
        Intrinsics.checkParameterIsNotNull(onCardClick, "onCardClick");
        // Only clicks on the contents group run the action, not clicks on the whole view;
        // onCardClick must be non-null.
        container.setOnClickListener(new ActionClickListener(onCardClick));
    }
}
