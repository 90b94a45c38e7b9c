/*
 * A Kotlin function object that maps a TerminationReasonItem to its code string. The single static
 * instance is shared, so no new object is made for each use.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.oepay.mportal.app.owner.accterm.model.TerminationReasonItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountTermDocumentIdMapper extends Lambda<String> implements Function1<TerminationReasonItem, String> {
    public static final AccountTermDocumentIdMapper instance = new AccountTermDocumentIdMapper();
    
    @Override
    public final String invoke(TerminationReasonItem it) {
        return it.getCode();
    }

    AccountTermDocumentIdMapper() {
        // Passes arity 1 to Lambda, matching the one parameter of invoke.
        super(1);
    }
}
