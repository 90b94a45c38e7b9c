/*
 * Card showing a title, a date and one figure, which is either a money amount or a free-text
 * metric, with a progress bar over it. The setters switch between the two figure views by
 * visibility. The linkage callbacks onSuccess and onFailure fade the progress bar against the
 * metric and date by alpha. initView must run before any setter, so every constructor calls it.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.linkage.callback.LinkageCallback;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;

public class CashierSingleMetricCardView extends CardView implements LinkageCallback {
    /**
     * Child views are looked up once in initView. If the layout lacks an id the field stays null,
     * and any method touching it would then throw.
     */
    private AmountTextView amountView;
    private TextView dateView;
    private TextView metricView;
    private ProgressBar progressBar;
    private TextView titleView;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_cashier_single_metric, this, true);
        this.titleView = (TextView) findViewById(R.id.textview_title);
        this.amountView = (AmountTextView) findViewById(R.id.textview_amount);
        this.metricView = (TextView) findViewById(R.id.textview_metric);
        this.dateView = (TextView) findViewById(R.id.textview_date);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override // com.brabeto.oepay.mportal.linkage.callback.LinkageCallback
    public void onFailure() {
        // Fading by alpha keeps every view in the layout, so the card keeps its size. Only the
        // metric and date are faded here, not the amount view.
        this.progressBar.animate().alpha(1.0f).start();
        this.metricView.animate().alpha(0.0f).start();
        this.dateView.animate().alpha(0.0f).start();
    }

    @Override // com.brabeto.oepay.mportal.linkage.callback.LinkageCallback
    public void onSuccess() {
        this.progressBar.animate().alpha(0.0f).start();
        this.metricView.animate().alpha(1.0f).start();
        this.dateView.animate().alpha(1.0f).start();
    }

    public void setAmount(BigDecimal bigDecimal) {
        // INVISIBLE hides the text metric but keeps its space, so the card does not change
        // size when switching modes.
        this.metricView.setVisibility(View.INVISIBLE);
        this.amountView.setVisibility(View.VISIBLE);
        this.amountView.setAmount(bigDecimal, true, false);
    }

    public void setDate(String str) {
        this.dateView.setText(str);
    }

    public void setMetric(String str) {
        // Mirror of setAmount: the amount view keeps its space while hidden and the metric takes
        // its turn.
        this.amountView.setVisibility(View.INVISIBLE);
        this.metricView.setVisibility(View.VISIBLE);
        this.metricView.setText(str);
    }

    public void setProgressVisible(boolean z) {
        // Sets alpha at once without animation, unlike onSuccess and onFailure, and leaves
        // visibility untouched.
        this.progressBar.setAlpha(z ? 1.0f : 0.0f);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public CashierSingleMetricCardView(Context context) {
        super(context);
        initView();
    }

    public CashierSingleMetricCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public CashierSingleMetricCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }
}
