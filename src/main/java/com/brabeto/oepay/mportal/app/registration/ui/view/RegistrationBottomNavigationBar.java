/*
 * Bottom bar with a back and a next button, each a ViewGroup holding a TextView label. Every
 * constructor inflates the same layout into this view and wires the buttons to BackClickListener
 * and NextClickListener, which forward clicks to whatever NavigationListener is stored when the
 * click happens. Callers set labels, toggle each button's visibility and install the listener.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

public final class RegistrationBottomNavigationBar extends RelativeLayout {
	private final ViewGroup backButton;
	private final TextView backLabel;
	private final ViewGroup nextButton;
	private final TextView nextLabel;
	/**
	 * Shared by getMListener, setMListener and setOnNavigationButtonClickListener; null means
	 * clicks do nothing.
	 */
	private NavigationListener listener;
	
	/**
	 * The layout must define button_back and button_next as ViewGroups and textview_back and
	 * textview_next as TextViews, or the casts fail.
	 */
	public RegistrationBottomNavigationBar(Context context) {
		super(context);

		// Attaching to this bar is what lets the findViewById calls below find the inflated views.
		LayoutInflater.from(getContext()).inflate(R.layout.layout_registration_bottom_navigation_sheet, this, true);

		View findViewById = findViewById(R.id.button_back);
		this.backButton = (ViewGroup) findViewById;

		findViewById = findViewById(R.id.button_next);
		this.nextButton = (ViewGroup) findViewById;

		findViewById = findViewById(R.id.textview_back);
		this.backLabel = (TextView) findViewById;

		findViewById = findViewById(R.id.textview_next);
		this.nextLabel = (TextView) findViewById;

		// Each click listener holds the bar, not a NavigationListener, so the lookup waits until a
		// click.
		this.backButton.setOnClickListener(new BackClickListener(this));

		this.nextButton.setOnClickListener(new NextClickListener(this));
	}
	
	public RegistrationBottomNavigationBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		
		View findViewById;
		LayoutInflater.from(getContext()).inflate(R.layout.layout_registration_bottom_navigation_sheet, this, true);
		
		findViewById = findViewById(R.id.button_back);
		this.backButton = (ViewGroup) findViewById;
		
		findViewById = findViewById(R.id.button_next);
		this.nextButton = (ViewGroup) findViewById;
		
		findViewById = findViewById(R.id.textview_back);
		this.backLabel = (TextView) findViewById;
		
		findViewById = findViewById(R.id.textview_next);
		this.nextLabel = (TextView) findViewById;
		
		this.backButton.setOnClickListener(new BackClickListener(this));
		
		this.nextButton.setOnClickListener(new NextClickListener(this));
	}
	
	public RegistrationBottomNavigationBar(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);

		View findViewById;
		LayoutInflater.from(getContext()).inflate(R.layout.layout_registration_bottom_navigation_sheet, this, true);

		findViewById = findViewById(R.id.button_back);
		this.backButton = (ViewGroup) findViewById;

		findViewById = findViewById(R.id.button_next);
		this.nextButton = (ViewGroup) findViewById;

		findViewById = findViewById(R.id.textview_back);
		this.backLabel = (TextView) findViewById;

		findViewById = findViewById(R.id.textview_next);
		this.nextLabel = (TextView) findViewById;

		this.backButton.setOnClickListener(new BackClickListener(this));

		this.nextButton.setOnClickListener(new NextClickListener(this));
	}
	
	public final NavigationListener getMListener() {
		return this.listener;
	}
	
	/**
	 * This changes visibility: true shows the button (0, VISIBLE) and false removes it from layout
	 * (8, GONE).
	 */
	public final void setBackButtonEnabled(boolean z) {
		ViewGroup viewGroup = this.backButton;
		int i = z ? 0 : 8;

		viewGroup.setVisibility(i);
	}
	
	public final void setBackButtonText(String str) {
		this.backLabel.setText(str);
	}
	
	public final void setMListener(NavigationListener onNavigationButtonClickListener) {
		this.listener = onNavigationButtonClickListener;
	}
	
	/**
	 * Same visibility rule as the back button.
	 */
	public final void setNextButtonEnabled(boolean z) {
		ViewGroup viewGroup = this.nextButton;
		int i = z ? 0 : 8;

		viewGroup.setVisibility(i);
	}
	
	public final void setNextButtonText(String str) {
		this.nextLabel.setText(str);
	}
	
	/**
	 * Same effect as setMListener; the latest call wins.
	 */
	public final void setOnNavigationButtonClickListener(NavigationListener navigationListener) {
		this.listener = navigationListener;
	}
	
	public interface NavigationListener {
		public abstract void onBackClicked();
		
		public abstract void onNextClicked();
	}
}
