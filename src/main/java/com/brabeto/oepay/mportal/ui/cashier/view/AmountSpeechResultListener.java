/*
 * Receives speech-recognition callbacks for the cashier amount view and turns a recognized phrase
 * into an amount. Only onResults and onError act, and each first clears the voice-busy state set
 * when listening started.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.os.Bundle;
import android.speech.RecognitionListener;

import com.brabeto.oepay.mportal.speech.SpeechAmountParser;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class AmountSpeechResultListener implements RecognitionListener {
    final CashierInputAmountView amountView;

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public void onRmsChanged(float f) {
    }

    @Override
    public void onError(int i) {
        // Any recognizer error discards the amount entirely and switches back to the amount input
        // instead of keeping a partial value.
        CashierInputAmountView.updateVoiceBusy(this.amountView, false);
        this.amountView.clearAmount();
        CashierInputAmountView.runShowAmountInput(this.amountView);
    }

    AmountSpeechResultListener(CashierInputAmountView view) {
        this.amountView = view;
    }

    @Override
    public void onResults(Bundle results) {
        CashierInputAmountView.updateVoiceBusy(this.amountView, false);
        if (results != null) {
            ArrayList<String> arrayList = results.getStringArrayList("results_recognition");
            if (arrayList != null) {
                // Both the phrase list and its confidence scores must be present; if either is
                // missing, or the parser returns null, the amount and the shown input stay
                // unchanged.
                float[] floatArray = results.getFloatArray("confidence_scores");
                if (floatArray != null) {
                    BigDecimal amount = new SpeechAmountParser().parsePhrases(arrayList, floatArray);
                    if (amount != null) {
                        this.amountView.setAmount(amount);
                        CashierInputAmountView.runShowAmountInput(this.amountView);
                    }
                }
            }
        }
    }
}
