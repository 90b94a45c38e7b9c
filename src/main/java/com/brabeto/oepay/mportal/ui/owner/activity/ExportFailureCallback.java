/*
 * Failure handler paired with the CSV export callback. It hides OwnerTransactionDetailActivity's
 * loading dialog, then shows a short "Failure" toast. The ApplicationError passed in is not read,
 * so every error looks the same to the user.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.widget.Toast;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ExportFailureCallback extends CodeBlock<ApplicationError> {

    @Override
    public void run(ApplicationError param) {
        OwnerTransactionDetailActivity.accessDismissLoadingDialog(this.activity);
        Toast.makeText(this.activity, "Failure", Toast.LENGTH_SHORT).show();
    }

    final OwnerTransactionDetailActivity activity;

    ExportFailureCallback(OwnerTransactionDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
