/*
 * Banner with a message text and an image action button, inflated from one layout. Each of the
 * three constructors repeats the same inflate-and-lookup steps, because both view fields are final
 * and must be assigned in every constructor. Callers set the text and the button image; no click
 * handling is attached here.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBannerView extends RelativeLayout {
    private final ImageView actionButton;
    private final TextView messageView;

    public MessageBannerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_banner, this, true);
        // If the layout lacks either id, the null check throws at once, so a broken layout fails
        // at construction instead of on first use.
        View findViewById = findViewById(R.id.button_action);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.button_action)");
        this.actionButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.textview_message);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textview_message)");
        this.messageView = (TextView) findViewById2;
    }

    public final void setActionButtonDrawable(int i) {
        // Takes a drawable resource id.
        this.actionButton.setImageResource(i);
    }

    public final void setMessage(String str) {
        // A null message throws before any text changes, while an empty string just blanks the
        // banner.
        Intrinsics.checkNotNullParameter(str, "message");
        this.messageView.setText(str);
    }

    public MessageBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the one-argument constructor, this one throws on a null attribute set, after the
        // superclass constructor has run.
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_banner, this, true);
        View findViewById = findViewById(R.id.button_action);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.button_action)");
        this.actionButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.textview_message);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textview_message)");
        this.messageView = (TextView) findViewById2;
    }

    public MessageBannerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_banner, this, true);
        View findViewById = findViewById(R.id.button_action);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.button_action)");
        this.actionButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.textview_message);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textview_message)");
        this.messageView = (TextView) findViewById2;
    }
}
