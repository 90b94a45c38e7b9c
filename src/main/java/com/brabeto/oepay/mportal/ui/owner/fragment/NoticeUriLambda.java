/*
 * One-argument Kotlin function used as a MaterialDialog callback. When invoked, it reads the
 * current linkage request info from the LinkageRequestFragment's view model. It then opens that
 * info's base redirect URI through the fragment's static openLinkageUri helper. The dialog
 * argument is cast but not otherwise used.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoticeUriLambda
extends Lambda
implements Function1 {
    final LinkageRequestFragment owner;

    public final void applyNoticeUri(MaterialDialog dialog) {
        LinkageRequestInfo linkageRequestInfo = LinkageRequestFragment.getViewModel(this.owner).getLinkageRequestInfo().getValue();
        // When no linkage request info has been loaded yet, null is passed on as the URI.
        Uri uri = linkageRequestInfo != null ? linkageRequestInfo.getBaseRedirectUri() : null;
        LinkageRequestFragment.openLinkageUri(this.owner, uri);
    }

    @Override
    public Object invoke(Object object) {
        this.applyNoticeUri((MaterialDialog)object);
        return Unit.INSTANCE;
    }

    NoticeUriLambda(LinkageRequestFragment linkageRequestFragment) {
        // super(1) gives the Lambda base an arity of one, matching Function1.
        super(1);
        this.owner = linkageRequestFragment;
    }
}
