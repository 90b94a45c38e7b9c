/*
 * Handles a tap by starting UpdateEmailSetupCoroutine in the lifecycle scope of
 * UpdateContactInfoVerifyNewEmailFragment and disabling that fragment's resend button.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

final class SubmitClickListener implements View.OnClickListener {
    final UpdateContactInfoVerifyNewEmailFragment owner;

    SubmitClickListener(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment) {
        this.owner = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        // launch returns at once, so the button is disabled before the coroutine's work finishes;
        // the lifecycle scope cancels that work if the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new UpdateEmailSetupCoroutine(this).invoke(c));
        this.owner.getResendButton().setEnabled(false);
    }
}
