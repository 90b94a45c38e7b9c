/*
 * Placeholder layout that shows one icon and one line of text, both set from XML attributes. The
 * main constructor reads the optional text, colours and icon from the styled attributes, inflates
 * the child layout into itself and then applies those values to the two children. The shorter
 * constructors reach it through the mask constructor, which supplies their defaults.
 */
package com.brabeto.oepay.mportal.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateView
extends RelativeLayout {
    private final ImageView imageView;
    private final TextView textView;
    private int textColor;
    private int iconColor;
    private String text;
    /**
     * Stays 0 when no icon attribute is given, and it is still passed to setImageResource.
     */
    private int iconResId;

    public EmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // The one-argument constructor passes 6, so both are defaulted.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public EmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.textColor = -1;
        this.iconColor = -1;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyStateView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026styleable.EmptyStateView)");
            // Attribute indices map as 2 text, 3 text colour, 0 icon and 1 icon colour, and each
            // value is read only when present.
            if (typedArray.hasValue(2)) {
                this.text = typedArray.getString(2);
            }
            if (typedArray.hasValue(3)) {
                this.textColor = typedArray.getColor(3, -1);
            }
            if (typedArray.hasValue(0)) {
                this.iconResId = typedArray.getResourceId(0, 0);
            }
            if (typedArray.hasValue(1)) {
                this.iconColor = typedArray.getColor(1, -1);
            }
            // The array is recycled before inflation because every value has already been copied
            // into fields.
            typedArray.recycle();
        }
        // With attachToRoot true the inflated children are added to this view, which is why
        // findViewById can find them next.
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this, true);
        View view = this.findViewById(R.id.imageview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imageview)");
        this.imageView = (ImageView)view;
        View view2 = this.findViewById(R.id.textview);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.textview)");
        this.textView = (TextView)view2;
        this.textView.setText(this.text);
        this.imageView.setImageResource(this.iconResId);
        // -1 marks a colour that was not set in the attributes
        if (this.textColor != -1) {
            this.textView.setTextColor(this.textColor);
        }
        if (this.iconColor != -1) {
            this.imageView.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public EmptyStateView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EmptyStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
