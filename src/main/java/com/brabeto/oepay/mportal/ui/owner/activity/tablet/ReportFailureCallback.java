/*
 * Failure handler for the tablet report export. It hides the activity's loading indicator and
 * shows a short "Failure" toast without reading the ApplicationError it is given.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import android.widget.Toast;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ReportFailureCallback extends CodeBlock<ApplicationError> {

    @Override
    public void run(ApplicationError error) {
        OwnerMainTabletActivity.hideLoading(this.activity);
        Toast.makeText(this.activity, "Failure", Toast.LENGTH_SHORT).show();
    }

    final OwnerMainTabletActivity activity;

    ReportFailureCallback(OwnerMainTabletActivity activity) {
        super();
        this.activity = activity;
    }
}
