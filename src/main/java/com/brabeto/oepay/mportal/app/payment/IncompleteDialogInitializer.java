/*
 * One-argument Kotlin function that fills in a MaterialDialog's custom view. It sets the title and
 * message strings, makes the retry button only dismiss the dialog, and makes the cancel button end
 * the payment through CancelPaymentClickListener. It also ties the cancel button's visibility to
 * the view model's remaining-seconds LiveData, so that button appears only when the countdown
 * reaches zero.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback used to set up the dialog shown when accepting the payment is incomplete
 */
final class IncompleteDialogInitializer extends Lambda implements Function1 {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    IncompleteDialogInitializer(AcceptPaymentFragment2 acceptPaymentFragment2) {
        super(1);
        this.fragment = acceptPaymentFragment2;
    }

    /**
     * Generic bridge that casts the argument to MaterialDialog, throwing ClassCastException for
     * any other type, and returns Unit as Function1 requires.
     */
    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object $this$showDialog1) {
        invoke((com.afollestad.materialdialogs.MaterialDialog) $this$showDialog1);
        return Unit.INSTANCE;
    }

    public final void invoke(com.afollestad.materialdialogs.MaterialDialog $this$showDialog) {
        // The custom view is fetched again before each lookup. A null view or a missing id leaves
        // that widget null, and every later step skips null widgets.
        View contentView = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView($this$showDialog);
        TextView textView = contentView != null ? (TextView) contentView.findViewById(R.id.textview_title) : null;
        View contentView2 = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView($this$showDialog);
        TextView textView2 = contentView2 != null ? (TextView) contentView2.findViewById(R.id.textview_message) : null;
        View contentView3 = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView($this$showDialog);
        MaterialButton materialButton = contentView3 != null ? (MaterialButton) contentView3.findViewById(R.id.button_retry) : null;
        View contentView4 = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView($this$showDialog);
        MaterialButton materialButton2 = contentView4 != null ? (MaterialButton) contentView4.findViewById(R.id.button_cancel) : null;
        if (textView != null) {
            textView.setText(this.fragment.getString(R.string.payment_result_general_title));
        }
        if (textView2 != null) {
            textView2.setText(this.fragment.getString(R.string.cashier_accept_payment_incomplete_dialog_content));
        }
        if (materialButton != null) {
            materialButton.setOnClickListener(new DismissDialogClickListener($this$showDialog));
        }
        if (materialButton2 != null) {
            materialButton2.setOnClickListener(new CancelPaymentClickListener(this));
        }
        // Observes through the fragment's view lifecycle owner, so updates stop once the fragment
        // view is destroyed. A null cancel button is passed on and ignored by the observer. Each
        // run of this initializer adds one more observer.
        this.fragment.getViewModel().getRemainingSeconds().observe(this.fragment.getViewLifecycleOwner(), new CountdownVisibilityObserver(materialButton2));
    }
}
