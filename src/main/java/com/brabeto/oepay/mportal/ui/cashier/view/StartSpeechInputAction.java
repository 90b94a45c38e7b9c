/*
 * Function that starts voice entry of an amount: it marks the view voice-busy, shows the voice
 * input, and tells the view's speech recognizer to listen with an intent built from the view's
 * context.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;

final class StartSpeechInputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CashierInputAmountView amountView;

    StartSpeechInputAction(CashierInputAmountView view) {
        super(0);
        this.amountView = view;
    }

    public final void startSpeech() {
        // Busy is set before listening begins; the speech result listener clears it on results or
        // on error.
        CashierInputAmountView.updateVoiceBusy(amountView, true);
        CashierInputAmountView.runShowVoiceInput(amountView);
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = amountView.getContext();
        Intent speechRecognitionIntent = intentHelper.createSpeechRecognitionIntent(context);
        CashierInputAmountView.getSpeechRecognizer(amountView).startListening(speechRecognitionIntent);
    }

    @Override
    public Object invoke() {
        startSpeech();
        return Unit.INSTANCE;
    }
}
