/*
 * Inflates the registration review consent layout and exposes its two checkboxes. Callers set or
 * read the check state and pass in Kotlin function callbacks, which are wrapped in listener
 * adapters before they are attached to the widgets. The terms label can take a click callback. The
 * disclaimer label is looked up but given no listener here.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewTncView extends RelativeLayout {

    private final CheckBox tncCheckBox;

    private final TextView tncTextView;

    private final CheckBox disclaimerCheckBox;

    private final TextView disclaimerTextView;

    public ReviewTncView(Context context) {
        super(context);
        // The layout must be inflated into this view before the findViewById lookups below; each
        // cast throws ClassCastException if the id points at a different widget type.
        LayoutInflater.from(getContext()).inflate(R.layout.view_registration_review_tnc, this, true);
        View tncCheckView = findViewById(R.id.checkbox_tnc);
        this.tncCheckBox = (CheckBox) tncCheckView;
        View tncLabelView = findViewById(R.id.textview_tnc2);
        this.tncTextView = (TextView) tncLabelView;
        View disclaimerCheckView = findViewById(R.id.checkbox_disclaimer);
        this.disclaimerCheckBox = (CheckBox) disclaimerCheckView;
        View disclaimerLabelView = findViewById(R.id.textview_disclaimer);
        this.disclaimerTextView = (TextView) disclaimerLabelView;
    }

    /**
     * If a listener is set and the state actually changes, setChecked fires that listener too.
     */
    public final void setDisclaimerCheckState(boolean state) {
        disclaimerCheckBox.setChecked(state);
    }

    /**
     * A CheckBox holds one change listener, so this replaces any listener set earlier.
     */
    public final void setDisclaimerCheckStateListener(Function1<? super Boolean, Unit> onDisclaimerCheck) {
        disclaimerCheckBox.setOnCheckedChangeListener(new ToggleCheckedListener(onDisclaimerCheck));
    }

    public final void setTncCheckState(boolean state) {
        tncCheckBox.setChecked(state);
    }

    public final void setTncCheckStateListener(Function1<? super Boolean, Unit> onTncCheck) {
        tncCheckBox.setOnCheckedChangeListener(new ConsentCheckedListener(onTncCheck));
    }

    public final void setTncClickListener(Function0<Unit> onTncClick) {
        tncTextView.setOnClickListener(new ActionClickListener2(onTncClick));
    }

    public final boolean getTncCheckState() {
        return tncCheckBox.isChecked();
    }
}
