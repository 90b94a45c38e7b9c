/*
 * A constraint layout that inflates a checkbox, a label and an optional child container. The
 * checkbox has one dispatcher listener, and the group keeps its own list of checked-change
 * listeners. Constructors read XML attributes first and then build the views, so the default
 * checked state, label and text appearance from XML are applied at creation. Children added after
 * construction, such as those nested in XML, go into the child container when the inflated layout
 * has one. The first listener in the list is a CheckedVisibilityListener for this group; callers
 * such as BaseDateFragment add more with addOnCheckedChangeListener.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brabeto.oepay.mportal.R;


import java.util.ArrayList;
import java.util.List;

public final class CheckBoxViewGroup extends ConstraintLayout {
    /**
     * Null when the attribute is absent. initViews also treats a resource id of 0 as absent.
     */
    private Integer labelAppearanceRes;
    /**
     * Applied to the checkbox once in initViews. It is false when the attribute is missing and
     * with the one-argument constructor.
     */
    private boolean checkedByDefault;
    private CheckBox checkBox;
    private TextView checkBoxTextView;
    /**
     * May be null if the inflated layout has no viewgroup_child; addView then adds to this group
     * itself.
     */
    private ConstraintLayout childContainer;
    private String labelText;

    /**
     * Each constructor creates the list before initViews runs, because initViews adds the first
     * listener to it.
     */
    private final List<CompoundButton.OnCheckedChangeListener> onCheckedChangeListeners;

    public final boolean getAllowDispatchTouchEventFromTextToCheckBox() {
        return this.allowTextToCheckBoxDispatch;
    }

    public final void setAllowDispatchTouchEventFromTextToCheckBox(boolean z) {
        this.allowTextToCheckBoxDispatch = z;
    }

    /**
     * Defaults to true and changes only through setAllowDispatchTouchEventFromTextToCheckBox.
     */
    private boolean allowTextToCheckBoxDispatch = true;

    // Accessors for the listener classes of this package.
    public static final CheckBox requireCheckBox(CheckBoxViewGroup group) {
        CheckBox checkBox2 = group.checkBox;
        if (checkBox2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
        return checkBox2;
    }

    /**
     * Returns the field as it is, which can be null.
     */
    public static final ConstraintLayout getChildContainer(CheckBoxViewGroup group) {
        return group.childContainer;
    }

    /**
     * Returns the field list itself, not a copy, so listeners added later are visible to callers.
     */
    public static final List getOnCheckedChangeListeners(CheckBoxViewGroup group) {
        return group.onCheckedChangeListeners;
    }

    /**
     * Inflates with this group as the attached parent, so findViewById finds the inflated
     * children. The dispatcher is installed before setChecked(checkedByDefault), so a default of
     * true runs the listener list, which at that point holds only CheckedVisibilityListener.
     * Touches on the label go to TouchDispatchListener.
     */
    private final void initViews() {
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_checkbox_viewgroup, this, true);
        View findViewById = findViewById(R.id.checkbox);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.checkbox)");
        this.checkBox = (CheckBox) findViewById;
        View findViewById2 = findViewById(R.id.textview_checkbox);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.textview_checkbox)");
        this.checkBoxTextView = (TextView) findViewById2;
        // No not-null check here, unlike the checkbox and label lookups.
        this.childContainer = (ConstraintLayout) findViewById(R.id.viewgroup_child);
        this.onCheckedChangeListeners.add(new CheckedVisibilityListener(this));
        CheckBox checkBox2 = this.checkBox;
        if (checkBox2 != null) {
            checkBox2.setOnCheckedChangeListener(new CheckedListenersDispatcher(this));
            CheckBox checkBox3 = this.checkBox;
            if (checkBox3 != null) {
                checkBox3.setChecked(this.checkedByDefault);
                TextView textView = this.checkBoxTextView;
                if (textView != null) {
                    textView.setText(this.labelText);
                    Integer num = this.labelAppearanceRes;
                    // The appearance is applied only when the attribute was given and its id is
                    // non-zero.
                    if (num != null) {
                        // A resource id of 0 means no text appearance was given.
                        if (num.intValue() == 0) {
                            num = null;
                        }
                        if (num != null) {
                            TextView textView2 = this.checkBoxTextView;
                            if (textView2 != null) {
                                androidx.core.widget.TextViewCompat.setTextAppearance(textView2, num.intValue());
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
                                throw null;
                            }
                        }
                    }
                    TextView textView3 = this.checkBoxTextView;
                    if (textView3 != null) {
                        textView3.setOnTouchListener(new TouchDispatchListener(this));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
    }

    /**
     * The listener list must exist before initViews adds to it, and attributes must be read before
     * initViews applies them.
     */
    public CheckBoxViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.onCheckedChangeListeners = new ArrayList<>();
        readAttributes(attributeSet);
        initViews();
    }

    /**
     * Listeners are only appended; duplicates are kept, and nothing here removes them.
     */
    public final void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");
        this.onCheckedChangeListeners.add(onCheckedChangeListener);
    }

    /**
     * Index 1 gives the label text, index 0 the default checked state (false when missing), and
     * index 2 the text appearance resource. The typed array is recycled at the end.
     */
    private final void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CheckBoxViewGroup);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026leable.CheckBoxViewGroup)");
        if (obtainStyledAttributes.hasValue(1)) {
            this.labelText = obtainStyledAttributes.getString(1);
        }
        this.checkedByDefault = obtainStyledAttributes.getBoolean(0, false);
        if (obtainStyledAttributes.hasValue(2)) {
            this.labelAppearanceRes = Integer.valueOf(obtainStyledAttributes.getResourceId(2, 0));
        }
        obtainStyledAttributes.recycle();
    }

    public CheckBoxViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.onCheckedChangeListeners = new ArrayList<>();
        readAttributes(attributeSet);
        initViews();
    }

    /**
     * Without an attribute set, the label is null, the box starts unchecked and no text appearance
     * is applied.
     */
    public CheckBoxViewGroup(Context context) {
        super(context);
        this.onCheckedChangeListeners = new ArrayList<>();
        initViews();
    }

    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        ConstraintLayout constraintLayout = this.childContainer;
        if (constraintLayout == null) {
            super.addView(view, i, layoutParams);
        } else {
            constraintLayout.addView(view, i, layoutParams);
        }
    }

    public final CheckBox getCheckBox() {
        CheckBox checkBox2 = this.checkBox;
        if (checkBox2 != null) {
            return checkBox2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBox");
        throw null;
    }

    public final TextView getCheckBoxTextView() {
        TextView textView = this.checkBoxTextView;
        if (textView != null) {
            return textView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
        throw null;
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        TextView textView = this.checkBoxTextView;
        if (textView != null) {
            textView.setEnabled(z);
            CheckBox checkBox2 = this.checkBox;
            if (checkBox2 != null) {
                checkBox2.setEnabled(z);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBox");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
            throw null;
        }
    }

    /**
     * Changes only the label text, not the checkbox's own text.
     */
    public final void setText(CharSequence charSequence) {
        TextView textView = this.checkBoxTextView;
        if (textView != null) {
            textView.setText(charSequence);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("checkBoxTextView");
            throw null;
        }
    }
}
