/*
 * Two-button navigation bar inflated from a layout: a back and a next button, each a ViewGroup
 * holding a text label. Callers set click actions, enabled flags and label text, and the listeners
 * attached in each constructor read the flag and action at click time, so these setters may be
 * called in any order after construction. The enabled setter and the text setter both write the
 * same button's visibility, so whichever runs last decides whether the button is shown.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomNavigationBar extends RelativeLayout {
    private final ViewGroup backButtonView;
    private final ViewGroup nextButtonView;
    private final TextView backTextView;
    private final TextView nextTextView;
    /**
     * Both flags start true in every constructor; together with clickability they gate the click
     * listeners.
     */
    private boolean backButtonEnabled;
    private boolean nextButtonEnabled;
    /**
     * Null until set; a click while it is null does nothing.
     */
    private Function0<Unit> backButtonClickAction;
    private Function0<Unit> nextButtonClickAction;

    /**
     * Static accessors let the separate listener classes read the private flags.
     */
    public static final boolean isBackButtonEnabled(BottomNavigationBar bar) {
        return bar.backButtonEnabled;
    }

    public static final boolean isNextButtonEnabled(BottomNavigationBar bar) {
        return bar.nextButtonEnabled;
    }

    public final Function0<Unit> getOnBackButtonClick() {
        return backButtonClickAction;
    }

    public final void setOnBackButtonClick(Function0<Unit> action) {
        backButtonClickAction = action;
    }

    public final Function0<Unit> getOnNextButtonClick() {
        return nextButtonClickAction;
    }

    public final void setOnNextButtonClick(Function0<Unit> action) {
        nextButtonClickAction = action;
    }

    /**
     * Disabling hides the button with INVISIBLE, which keeps its layout space, and makes it
     * unclickable; enabling shows it and makes it clickable again.
     */
    public final void setBackButtonEnabled(boolean enabled) {
        backButtonEnabled = enabled;
        backButtonView.setClickable(enabled);
        backButtonView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null, empty or whitespace-only label collapses the button with GONE; any other text makes
     * it VISIBLE even if disabled. Example: setBackButtonEnabled(false) then
     * setBackButtonText("Back") leaves a visible back button whose cleared flag still keeps its
     * action from running.
     */
    public final void setBackButtonText(String text) {
        backTextView.setText(text);
        backButtonView.setVisibility(text == null || kotlin.text.StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }

    public final void setNextButtonEnabled(boolean enabled) {
        nextButtonEnabled = enabled;
        nextButtonView.setClickable(enabled);
        nextButtonView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setNextButtonText(String text) {
        nextTextView.setText(text);
        nextButtonView.setVisibility(text == null || kotlin.text.StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }

    public BottomNavigationBar(Context context) {
        super(context);
        backButtonEnabled = true;
        nextButtonEnabled = true;
        // Inflating with attachToRoot true adds the layout's children under this view, so the
        // findViewById calls below can find them and must come after it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_navigation_bar, this, true);
        View backButton = this.findViewById(R.id.button_back);
        // The casts throw ClassCastException if the button ids are not ViewGroups or the text ids
        // are not TextViews in the layout.
        backButtonView = (ViewGroup) backButton;
        View nextButton = this.findViewById(R.id.button_next);
        nextButtonView = (ViewGroup) nextButton;
        View backText = this.findViewById(R.id.textview_back);
        backTextView = (TextView) backText;
        View nextText = this.findViewById(R.id.textview_next);
        nextTextView = (TextView) nextText;
        // Each listener holds this bar and is attached once here; later setters change only the
        // fields it reads.
        backButtonView.setOnClickListener(new BackButtonClickListener(this));
        nextButtonView.setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Same setup as the one-argument constructor, with XML attributes passed to RelativeLayout.
     */
    public BottomNavigationBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        backButtonEnabled = true;
        nextButtonEnabled = true;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_navigation_bar, this, true);
        View backButton = this.findViewById(R.id.button_back);
        backButtonView = (ViewGroup) backButton;
        View nextButton = this.findViewById(R.id.button_next);
        nextButtonView = (ViewGroup) nextButton;
        View backText = this.findViewById(R.id.textview_back);
        backTextView = (TextView) backText;
        View nextText = this.findViewById(R.id.textview_next);
        nextTextView = (TextView) nextText;
        backButtonView.setOnClickListener(new BackButtonClickListener(this));
        nextButtonView.setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Same setup again, also forwarding the default style value.
     */
    public BottomNavigationBar(Context context, AttributeSet attributeSet, int styleRes) {
        super(context, attributeSet, styleRes);
        backButtonEnabled = true;
        nextButtonEnabled = true;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_navigation_bar, this, true);
        View backButton = this.findViewById(R.id.button_back);
        backButtonView = (ViewGroup) backButton;
        View nextButton = this.findViewById(R.id.button_next);
        nextButtonView = (ViewGroup) nextButton;
        View backText = this.findViewById(R.id.textview_back);
        backTextView = (TextView) backText;
        View nextText = this.findViewById(R.id.textview_next);
        nextTextView = (TextView) nextText;
        backButtonView.setOnClickListener(new BackButtonClickListener(this));
        nextButtonView.setOnClickListener(new NextButtonClickListener(this));
    }
}
