/*
 * Click handler that sends DebugAction to the main fragment's store, but only when the injected
 * build type is neither RELEASE nor STAGING.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import android.view.View;

import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;

final class DebugClickListener implements View.OnClickListener {
    final MainFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        // getBuildType throws if buildType was never injected, so a click must come after
        // injection.
        if (EnumExtensionsKt.notContains(this.fragment.getBuildType(), new BuildType[]{BuildType.RELEASE, BuildType.STAGING})) {
            MainFragmentV2.getFragmentViewModel(this.fragment).getStore().send(MainMviIntention.DebugAction.INSTANCE);
        }

    }

    DebugClickListener(MainFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
