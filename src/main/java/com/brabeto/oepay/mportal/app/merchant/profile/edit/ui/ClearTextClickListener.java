/*
 * On a click, starts the send-code coroutine in the owning fragment's lifecycle scope and empties
 * the auth code field.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class ClearTextClickListener implements View.OnClickListener {
    final UpdateContactInfoVerifyNewMobileFragment owner;

    ClearTextClickListener(UpdateContactInfoVerifyNewMobileFragment updateContactInfoVerifyNewMobileFragment) {
        this.owner = updateContactInfoVerifyNewMobileFragment;
    }

    @Override
    public final void onClick(View it) {
        // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled when that
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new VerifyNewMobileSendCodeCoroutine(this).sendCode(c));
        // This line runs as soon as launch returns; it does not wait for sendCode to finish.
        this.owner.getAuthCodeEditText().setText(null);
    }
}
