/*
 * Observes the page stream of an EddActivity and turns each page into the fragment shown next. A
 * null page clears the current fragment and finishes with RESULT_CANCELED. Otherwise the page's
 * PageType selects a fragment factory, which receives the page's EddMode. A PageType with no
 * branch throws NoWhenBranchMatchedException.
 */
package com.brabeto.oepay.mportal.app.edd.ui;


import android.app.Activity;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.EddPage;
import com.brabeto.oepay.mportal.app.edd.data.PageType;

import kotlin.NoWhenBranchMatchedException;

final class EddResultObserver<T> implements androidx.lifecycle.Observer<EddPage> {
    EddResultObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(EddPage page) {
        if (page == null) {
            // With no page, the fragment is cleared and the activity finishes as cancelled.
            this.activity.setFragment((BaseEddFragment)null);
            this.activity.setResult(Activity.RESULT_CANCELED);
            this.activity.finish();
        } else {
            // The type picks the fragment class and the mode configures it.
            PageType pageType = page.getType();
            EddMode qMode = page.getMode();
            BaseEddFragment fragment;
            // PlainType builds the introduction fragment without a mode; every other type passes
            // qMode to its factory.
            if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.PlainType.INSTANCE ))
                fragment = EddTmIntroductionFragment.Companion.create();
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.NoDetailType.INSTANCE ))
                fragment = EddServicePropertiesFragment.Companion.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.AlwaysType.INSTANCE ))
                fragment = EddBasicOnlineShopFragment.Companion.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.BothModesTypeA.INSTANCE ))
                fragment = EddShortTermEventFragment.factory.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.BothModesTypeB.INSTANCE ))
                fragment = EddInsuranceFragment.Companion.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.BothModesTypeC.INSTANCE ))
                fragment = EddEntertainmentFragment.Companion.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.BothModesTypeD.INSTANCE ))
                fragment = EddDonationFragment.Companion.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.SecondModeType.INSTANCE ))
                fragment = EddTaxiFragment.FACTORY.newInstance(qMode);
            else if (kotlin.jvm.internal.Intrinsics.areEqual(pageType,PageType.AlwaysTypeB.INSTANCE ))
                fragment = EddTailorFragment.Companion.newInstance(qMode);
            else throw new NoWhenBranchMatchedException();


            // The activity records the fragment first and then displays it, with the two flags
            // passed to showFragment unchanged.
            this.activity.setFragment(fragment);
            EddActivity.showFragment(this.activity, fragment, false, true);
        }
    }

    final EddActivity activity;
}
