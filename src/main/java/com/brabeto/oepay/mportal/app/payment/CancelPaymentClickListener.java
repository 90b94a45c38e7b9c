/*
 * Cancel button handler for the incomplete-payment dialog. It reaches the fragment through the
 * IncompleteDialogInitializer that created it.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen;

/**
 * Click listener that finishes the activity
 */
final class CancelPaymentClickListener implements View.OnClickListener {
    final /* synthetic */ IncompleteDialogInitializer initializer;

    CancelPaymentClickListener(IncompleteDialogInitializer incompleteDialogInitializer) {
        this.initializer = incompleteDialogInitializer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The reader request is sent only for application type TYPE_11. It runs on the UI
        // coroutine context in the fragment's lifecycle scope and uses the language from the
        // language resolver.
        if (initializer.fragment.getViewModel().getApplicationType().getValue() == CardOpService.ApplicationType.TYPE_11) {
            // The reader shows the payment as cancelled.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(initializer.fragment), initializer.fragment.getAppExecutors().getUiContext(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, c) -> initializer.fragment.getBluetoothReaderController().requestScreen(new BluetoothReaderScreen.TransactionCancelled(initializer.fragment.getAppLanguageManager().resolveLanguage()), (kotlin.coroutines.Continuation) c));
        }
        // The activity finishes at once; the launched coroutine is not awaited before this call.
        initializer.fragment.requireActivity().finish();
    }
}
