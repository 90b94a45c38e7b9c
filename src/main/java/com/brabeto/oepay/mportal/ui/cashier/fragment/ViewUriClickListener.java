/*
 * On click, opens the Play Store URI from the tablet fragment's URI manager with a view intent
 * built by IntentHelper.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

final class ViewUriClickListener implements View.OnClickListener {
    final CashierTabletSideFragment fragment;

    @Override
    public final void onClick(View v) {
        // The URI is looked up on every click rather than cached.
        Uri uri = fragment.getUriManager().getPlayStoreUri();
        Intent intent = IntentHelper.INSTANCE.createViewIntent(uri);
        fragment.startActivity(intent);
    }

    ViewUriClickListener(CashierTabletSideFragment fragment) {
        this.fragment = fragment;
    }
}
