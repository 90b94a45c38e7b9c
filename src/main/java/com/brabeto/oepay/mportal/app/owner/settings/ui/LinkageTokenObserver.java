/*
 * Observer that sets each emitted LinkageToken on the adapter of the OwnerAppLinkageFragment it
 * was built with, looking the adapter up again on every emission.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.linkage.repository.LinkageToken;

final class LinkageTokenObserver<T> implements Observer<LinkageToken> {

    final OwnerAppLinkageFragment fragment;

    @Override
    public final void onChanged(LinkageToken it) {
        // Hands the linkage token to the adapter. A null token is passed through unchanged.
        OwnerAppLinkageFragment.access$getAdapter$p(fragment).setLinkageToken(it);
    }

    LinkageTokenObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
