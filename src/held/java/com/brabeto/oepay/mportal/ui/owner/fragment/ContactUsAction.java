/*
 * Zero-argument callback for the owner info screen that opens the contact page. It reads the
 * account detail from the shared service locator. When a wallet id is present, it starts the web
 * activity with the contact URI and a localized title; otherwise it shows a short toast. invoke
 * runs openContactUs and returns Unit, so the object can be passed wherever a no-argument function
 * is expected.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.mpcore.pojo.AccountDetail;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.web.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactUsAction extends Lambda implements Function0 {
    /**
     * Fragment that supplies the context, URI manager, activity and string resources for the
     * action.
     */
    final OwnerInfoFragment owner;

    ContactUsAction(OwnerInfoFragment ownerInfoFragment) {
        super(0);
        this.owner = ownerInfoFragment;
    }

    @Override
    public Object invoke() {
        openContactUs();
        return Unit.INSTANCE;
    }

    public final void openContactUs() {
        AccountDetail accountDetail = ServiceLocator.getInstance().getAccountManager().getAccountDetail();
        // Throws if the account manager returns no detail, so the wallet id check below never runs
        // on null.
        Intrinsics.checkExpressionValueIsNotNull(accountDetail, "ApplicationFactory.getIn\u2026ManagerImpl.accountDetail");
        // A missing wallet id stops the flow before any URI is built; the toast duration 0 is
        // Toast.LENGTH_SHORT.
        if (accountDetail.getWalletId() == null) {
            Toast.makeText(this.owner.getContext(), "Cannot read accountId", 0).show();
        } else {
            Uri uri = this.owner.getUriManager().getContactUsUri();
            FragmentActivity activity = this.owner.getActivity();
            // getActivity is null once the fragment is detached; then nothing is started and no
            // message is shown.
            if (activity != null) {
                WebActivity.Companion companion = WebActivity.Companion;
                Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                String string = this.owner.getString(R.string.owner_info_contact_us);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.owner_info_contact_us)");
                String uri2 = uri.toString();
                Intrinsics.checkExpressionValueIsNotNull((Object) uri2, "uri.toString()");
                Intent newIntent = companion.newIntent(activity, string, uri2);
                this.owner.startActivity(newIntent);
            }
        }
    }
}
