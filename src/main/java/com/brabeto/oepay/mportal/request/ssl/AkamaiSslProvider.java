/*
 * Supplies PinnedSslProvider with two raw certificate resources, so the key store behind its trust
 * manager holds exactly these, stored as ca0 and ca1.
 */
package com.brabeto.oepay.mportal.request.ssl;

import android.content.Context;

import com.brabeto.oepay.mportal.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AkamaiSslProvider extends PinnedSslProvider {
    @Override
    public List<Integer> getCertResIds() {
        return CollectionsKt.listOf(new Integer[]{R.raw.akamai, R.raw.akamai_san});
    }

    public AkamaiSslProvider(Context context) {
        super(context);
    }
}
