/*
 * Search card for looking up a transaction by an OEM reference. It holds a text field prefilled
 * with a date-based pattern, a search button and a progress indicator. Setup runs in a fixed
 * order: views are found, layout changes are animated, the field gets its watcher and default
 * text, and the button starts disabled with a submit listener. The host registers an
 * OnSearchListener whose onSearch takes a String.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CashierTransactionEnquiryCardView extends CardView {
    EditText oemEditText;
    OnSearchListener actionListener;
    private ViewGroup rootLayout;
    ImageView searchButton;
    ProgressBar searchProgress;

    private void initOemField() {
        // The watcher is attached before setText, so it also sees the prefilled value.
        this.oemEditText.addTextChangedListener(new EnquiryTextWatcher(this));
        Date date = new Date();
        // Builds OEM, then the current date as eight yyyyMMdd digits in the default locale, then
        // five zeros, giving sixteen characters in all.
        this.oemEditText.setText(String.format("OEM%s00000", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)));
    }

    private void initSearchButton() {
        // This runs after the prefill in initView, so the button is disabled when construction
        // ends, whatever the field holds.
        this.searchButton.setEnabled(false);
        this.searchButton.setOnClickListener(new EnquirySubmitClickListener(this));
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_cashier_transaction_enquiry, this, true);
        this.rootLayout = (ViewGroup) findViewById(R.id.viewgroup_root);
        this.oemEditText = (EditText) findViewById(R.id.edittext_oem);
        this.searchButton = (ImageView) findViewById(R.id.button_search);
        this.searchProgress = (ProgressBar) findViewById(R.id.progressbar_search);
        initLayoutTransition();
        initOemField();
        initSearchButton();
    }

    public void hideKeyboard() {
        Logger2.logDebug("hideKeyboard");
        // The string names the input method service, and a null manager is skipped. Flags 0 puts
        // no restriction on hiding.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setActionListener(OnSearchListener onSearchListener) {
        this.actionListener = onSearchListener;
    }

    public void showSearchButton() {
        // Fades the progress out and the button in over 150 ms. Only alpha changes, so both views
        // keep their layout space.
        this.searchProgress.animate().alpha(0.0f).setDuration(150).start();
        this.searchButton.animate().alpha(1.0f).setDuration(150).start();
    }

    public CashierTransactionEnquiryCardView(Context context) {
        super(context);
        initView();
    }

    private void initLayoutTransition() {
        // Animates child changes inside rootLayout, so it must follow the findViewById that sets
        // rootLayout.
        this.rootLayout.setLayoutTransition(new LayoutTransition());
    }

    public CashierTransactionEnquiryCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public CashierTransactionEnquiryCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    public interface OnSearchListener {
        void onSearch(String str);
    }
}
