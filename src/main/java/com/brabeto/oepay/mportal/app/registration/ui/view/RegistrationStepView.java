/*
 * Row showing a numbered registration step and its title, both coloured as done or undone. Styled
 * attributes supply the initial title, number and lightened flag; without an AttributeSet these
 * default to null, 0 and false.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationStepView extends RelativeLayout {
	private boolean lightened;
	private int number;
	private final TextView numberView;
	private String title;
	private final TextView titleView;
	
	/**
	 * Mask 4 keeps attributeSet and uses 0 as the default style.
	 */
	public RegistrationStepView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 4, null);
	}
	
	public RegistrationStepView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		
		View findViewById;
		if (attributeSet != null) {
			// Indexes 2, 1 and 0 are positions in R.styleable.RegistrationStepView; recycle must
			// come after the last read.
			TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RegistrationStepView);
			this.title = obtainStyledAttributes.getString(2);
			this.number = obtainStyledAttributes.getInt(1, 0);
			this.lightened = obtainStyledAttributes.getBoolean(0, false);
			obtainStyledAttributes.recycle();
		}

		LayoutInflater.from(context).inflate(R.layout.layout_registration_step_row, this, true);

		findViewById = findViewById(R.id.textview_number);
		this.numberView = (TextView) findViewById;

		findViewById = findViewById(R.id.textview_title);
		this.titleView = (TextView) findViewById;

		// Number 3 is formatted into registration_steps_number_dot; a null title shows as empty
		// text.
		numberView.setText(getResources().getString(R.string.registration_steps_number_dot, this.number));
		titleView.setText(this.title);
		setLightened(this.lightened);
	}
	
	/**
	 * Mask 6 sets both bits, so the attribute set becomes null and the style 0.
	 */
	public RegistrationStepView(Context context) {
		this(context, null, 0, 6, null);
	}
	
	/**
	 * Both texts take the same colour, done when true and undone otherwise.
	 */
	public final void setLightened(boolean z) {
		int colorRes = z ? R.color.registration_steps_done : R.color.registration_steps_undone;
		this.numberView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
		this.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
	}
	
	/**
	 * Changes only the shown title; the title field keeps the value read from attributes.
	 */
	public final void setText(String str) {
		this.titleView.setText(str);
	}
	
	/**
	 * Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0 before calling the
	 * three-argument constructor.
	 */
	public RegistrationStepView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
		this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
	}
}
