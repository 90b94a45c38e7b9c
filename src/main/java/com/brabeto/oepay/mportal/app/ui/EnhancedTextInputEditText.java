/*
 * An edit text that shows a prefix and a suffix string as its left and right compound drawables,
 * drawn in the secondary text color with the field's own text paint. Constructors that take an
 * attribute set read the two strings from XML, and every constructor resolves the colors.
 * onFinishInflate then sets the gap between affix and text and builds both drawables. setPrefix
 * and setSuffix each replace one drawable and reapply both slots.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.brabeto.oepay.mportal.R;


public final class EnhancedTextInputEditText extends TextInputEditText {
    /**
     * Holds only the XML value; setPrefix and setSuffix do not write back to these fields.
     */
    private String prefixText;
    private String suffixText;
    /**
     * Both are resolved in initColors, and both use the same color resource.
     */
    private Integer prefixColor;
    private Integer suffixColor;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The general_layout_margin_s dimension becomes the gap between each affix and the typed
        // text.
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.general_layout_margin_s));
        setPrefix(this.prefixText);
        setSuffix(this.suffixText);
    }

    private AffixDrawable prefixDrawable;
    private AffixDrawable suffixDrawable;

    /**
     * Index 0 is the prefix and index 1 the suffix. An absent index leaves its field null.
     */
    private final void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.EnhancedTextInputEditText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026nhancedTextInputEditText)");
        if (obtainStyledAttributes.hasValue(0)) {
            this.prefixText = obtainStyledAttributes.getString(0);
        }
        if (obtainStyledAttributes.hasValue(1)) {
            this.suffixText = obtainStyledAttributes.getString(1);
        }
        obtainStyledAttributes.recycle();
    }

    private final void initColors() {
        this.prefixColor = Integer.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorSecondaryText));
        this.suffixColor = Integer.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorSecondaryText));
    }

    public EnhancedTextInputEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(attributeSet);
        initColors();
    }

    public final boolean hasAffix() {
        return hasPrefix() || hasSuffix();
    }

    public final boolean hasPrefix() {
        return this.prefixDrawable != null;
    }

    public final boolean hasSuffix() {
        return this.suffixDrawable != null;
    }

    /**
     * Prefix goes in the left slot and suffix in the right; the top and bottom slots are cleared.
     */
    private final void updateCompoundDrawables() {
        setCompoundDrawables(this.prefixDrawable, null, this.suffixDrawable, null);
    }

    /**
     * No attributes are read here, so the XML prefix and suffix stay null until setPrefix or
     * setSuffix is called.
     */
    public EnhancedTextInputEditText(Context context) {
        super(context);
        initColors();
    }

    /**
     * Bounds are measured when the drawable is built, so changing the text size later requires
     * calling this again.
     */
    public final void setPrefix(String str) {
        this.prefixDrawable = new AffixDrawable(str, this.prefixColor);
        updateCompoundDrawables();
    }

    public final void setSuffix(String str) {
        this.suffixDrawable = new AffixDrawable(str, this.suffixColor);
        updateCompoundDrawables();
    }

    public EnhancedTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
        initColors();
    }

    /**
     * Its size is fixed at construction, and setAlpha and setColorFilter have no effect on
     * drawing.
     */
    public final class AffixDrawable extends Drawable {
        private final Integer color;
        private final String text;

        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        public AffixDrawable(String str, Integer num) {
            this.text = str;
            this.color = num;
            String str2 = this.text;
            if (str2 != null) {
                // The width is the measured text width truncated to int and the height is the text
                // size. For example, 36.7 px of text at a 42 px size gives bounds 0,0,36,42. Null
                // text leaves the default empty bounds.
                setBounds(0, 0, (int) EnhancedTextInputEditText.this.getPaint().measureText(str2), (int) EnhancedTextInputEditText.this.getTextSize());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
            // getLineBounds returns the baseline of the first line. The text is drawn at the clip
            // top plus that baseline, so a clip top of 0 and a baseline of 40 draws at y 40.
            int lineBounds = EnhancedTextInputEditText.this.getLineBounds(0, null);
            TextPaint paint = EnhancedTextInputEditText.this.getPaint();
            Integer num = this.color;
            if (num != null) {
                int intValue = num.intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paint, "paint");
                // The color is set on the view's own paint before drawing, not on a separate
                // paint.
                paint.setColor(intValue);
            }
            String str = this.text;
            if (str != null) {
                canvas.drawText(str, 0.0f, ((float) canvas.getClipBounds().top) + ((float) lineBounds), paint);
            }
        }

        @Override
        public int getOpacity() {
            return -1;
        }
    }
}
