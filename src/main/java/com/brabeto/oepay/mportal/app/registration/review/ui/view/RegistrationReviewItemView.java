/*
 * Title-and-content row used by the review cards. It inflates its layout, reads the initial title
 * and content strings from XML attributes, and has setters that replace either text later. The
 * shorter constructors fill in defaults through the marker constructor.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationReviewItemView extends FrameLayout {
    private final TextView titleView;
    private final TextView contentView;
    private String titleAttr;
    private String contentAttr;

    /**
     * Returns the title's current text as a String, or null when the TextView has no text.
     */
    public final String getTitleText() {
        CharSequence text = titleView.getText();
        return text != null ? text.toString() : null;
    }

    public final void setContentText(String str) {
        contentView.setText(str);
    }

    public final void setTitleText(String str) {
        titleView.setText(str);
    }

    public RegistrationReviewItemView(Context context) {
        // The mask 6 sets bits 2 and 4, so the attributeSet and the style argument both take their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public RegistrationReviewItemView(Context context, AttributeSet attributeSet) {
        // The mask 4 defaults only the style argument to 0 and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public RegistrationReviewItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_registration_review_item, this, true);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RegistrationReviewItemView);
        Intrinsics.checkExpressionValueIsNotNull(obtainStyledAttributes, "context.obtainStyledAttr\u2026gistrationReviewItemView)");

        // Index 1 gives the title and index 0 gives the content. recycle must come after both
        // reads, because the TypedArray cannot be used afterwards.
        titleAttr = obtainStyledAttributes.getString(1);
        contentAttr = obtainStyledAttributes.getString(0);
        obtainStyledAttributes.recycle();

        View findViewById = findViewById(R.id.textview_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.textview_title)");
        titleView = (TextView)findViewById;
        findViewById = findViewById(R.id.textview_content);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.textview_content)");
        contentView = (TextView)findViewById;

        // The attribute values become the initial texts. A missing attribute gives null, which
        // leaves that TextView empty.
        titleView.setText(titleAttr);
        contentView.setText(contentAttr);
    }

    public RegistrationReviewItemView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Each set bit in i2 replaces the matching argument with its default, and a clear bit
        // keeps the caller's value.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
