/*
 * A frame layout that inflates a single text view and shows a title in it. When the view is built
 * from a layout, the title comes from the entry at index 0 of the ListGroupTitleView styleable.
 * The attribute-reading constructors call readAttributes before initViews, so the stored title
 * already exists when initViews inflates the layout and pushes it into the text view. Built from
 * code with only a context, the title stays null and the text view starts empty, and no public
 * method changes it afterwards.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

public final class ListGroupTitleView extends FrameLayout {

    /**
     * Carries the attribute value from readAttributes to initViews; it stays null when the
     * attribute is absent or the one-argument constructor is used.
     */
    private String title;
    private TextView titleTextView;

    public ListGroupTitleView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public ListGroupTitleView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the one-argument form, this constructor throws when the attribute set is null.
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        readAttributes(attributeSet);
        initViews();
    }

    public ListGroupTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context,attributeSet,defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        readAttributes(attributeSet);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_list_group_title_view, this, true);
        View view = findViewById(R.id.textview_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textview_title)");
        titleTextView = (TextView) view;
        setTitleText(title);
    }

    private void setTitleText(String title) {
        TextView textView = titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView.setText(title);
    }

    private void readAttributes(AttributeSet attributeSet) {
        Context context = getContext();
        int[] attrs = R.styleable.ListGroupTitleView;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,attrs);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…eable.ListGroupTitleView)");
        // The hasValue check leaves title null, instead of reading an entry, when the layout does
        // not set this attribute.
        boolean state = typedArray.hasValue(0);
        if (state) {
            title = typedArray.getString(0);
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // line.
        typedArray.recycle();
    }
}
