package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.W;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.EddPage;
import com.brabeto.oepay.mportal.app.edd.data.PageType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.e.b.m;

/**
 * Maps each EddPage to its question fragment. A null page ends the flow instead.
 */
final class EddResultObserver<T> implements W<EddPage> {
    EddResultObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(EddPage page) {
        if (page == null) {
            // With no page, the fragment is cleared and the activity finishes with result 0, which
            // is Activity.RESULT_CANCELED.
            this.activity.setFragment((BaseEddFragment)null);
            this.activity.setResult(0);
            this.activity.finish();
        } else {
            PageType pageType = page.getType();
            EddMode qMode = page.getMode();
            BaseEddFragment fragment;
            // PlainType ignores the page mode; every other type passes it to its fragment. A new
            // PageType needs its own branch here, otherwise it throws
            // NoWhenBranchMatchedException.
            if (m.a(pageType,PageType.PlainType.INSTANCE ))
                fragment = EddTmIntroductionFragment.Companion.newInstance();
            else if (m.a(pageType,PageType.NoDetailType.INSTANCE ))
                fragment = EddServicePropertiesFragment.Companion.newInstance(qMode);
            else if (m.a(pageType,PageType.AlwaysType.INSTANCE ))
                fragment = EddBasicOnlineShopFragment.Companion.newInstance(qMode);
            else if (m.a(pageType,PageType.BothModesTypeA.INSTANCE ))
                fragment = EddShortTermEventFragment.factory.newInstance(qMode);
            else if (m.a(pageType,PageType.BothModesTypeB.INSTANCE ))
                fragment = EddInsuranceFragment.Companion.newInstance(qMode);
            else if (m.a(pageType,PageType.BothModesTypeC.INSTANCE ))
                fragment = EddEntertainmentFragment.Companion.newInstance(qMode);
            else if (m.a(pageType,PageType.BothModesTypeD.INSTANCE ))
                fragment = EddDonationFragment.Companion.newInstance(qMode);
            else if (m.a(pageType,PageType.SecondModeType.INSTANCE ))
                fragment = EddTaxiFragment.FACTORY.newInstance(qMode);
            else if (m.a(pageType,PageType.AlwaysTypeB.INSTANCE ))
                fragment = EddGenericFragment.Companion.newInstance(qMode);
            else throw new NoWhenBranchMatchedException();


            EddActivity.showFragment(this.activity, fragment, false, true);
        }
    }

    final EddActivity activity;
}
