/*
 * Error handler for the verify-new-email fragment. For a GetEditMerchantProfileStatusError it
 * shows a notify dialog with the message that the verification link was not clicked, and returns
 * true. For any other error it shows nothing and returns false.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.GetEditMerchantProfileStatusError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VerifyEmailErrorHandler extends Lambda<Boolean> implements Function1<ApplicationError, Boolean> {
    final UpdateContactInfoVerifyNewEmailFragment fragment;

    VerifyEmailErrorHandler(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment) {
        super(1);
        this.fragment = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public Boolean invoke(ApplicationError applicationError) {
        // Boxes the result as Boolean; a null error throws at the check inside.
        return handleEmailNotVerifiedError(applicationError);
    }

    public final boolean handleEmailNotVerifiedError(ApplicationError applicationError) {
        Intrinsics.checkNotNullParameter(applicationError, "it");
        // Only this one error type counts as handled; for every other ApplicationError this
        // returns false.
        boolean handled = applicationError instanceof GetEditMerchantProfileStatusError;
        if (handled) {
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_contact_info_verify_email_message_not_click), null, false, 55, null);
        }
        return handled;
    }
}
