/*
 * Handles a linkage-request deep link by opening LinkageRequestActivity with that link and
 * finishing the entrance activity.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.deeplink.DeepLink;
import com.brabeto.oepay.mportal.ui.owner.activity.LinkageRequestActivity;

final class LinkageRequestObserver<T> implements Observer<DeepLink.RequestLinkageDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.RequestLinkageDeepLink requestLinkageDeepLink) {

        // A null event does nothing, and the entrance activity then stays open.
        if (requestLinkageDeepLink != null) {

            // The whole deep-link object is handed on, so LinkageRequestActivity receives
            // everything the view model parsed.
            Intent intent = LinkageRequestActivity.Companion.createIntent(
                    activity,
                    requestLinkageDeepLink
            );

            activity.startActivity(intent);
            activity.finish();

        }

    }

    LinkageRequestObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
