/*
 * View-model variant of the merchant-profile introduction page, bound to MerchantProfileViewModel2
 * through getViewModelClass2. It uses the same layout and screen name as
 * MerchantProfileIntroFragment. Every field hook handed to RegistrationViewModelFragment is empty:
 * no check-box groups, view groups, text input layouts or validation observers. setupInitialState
 * and setupObservers do nothing, so the page contributes no inputs and no observers of its own.
 * The view cache is cleared when the view is destroyed.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MerchantProfileIntroViewModelFragment extends RegistrationViewModelFragment<MerchantProfileViewModel2> {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by getScreenName.
     */
    private final String fragmentTag = "RegistrationMerchantProfileIntroductionFragment";
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final MerchantProfileIntroViewModelFragment create() {
            return new MerchantProfileIntroViewModelFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_merchant_profile_introduction;
    }

    @Override
    public String getScreenName() {
        return this.fragmentTag;
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        // Kotlin's shared empty list, which is immutable; this page has no check-box groups.
        return CollectionsKt.emptyList();
    }

    @Override
    public Class<MerchantProfileViewModel2> getViewModelClass2() {
        return MerchantProfileViewModel2.class;
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        // An empty map ties no view group to a validity LiveData, so nothing on this page is
        // validated.
        return MapsKt.emptyMap();
    }

    @Override
    public void setupInitialState() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
