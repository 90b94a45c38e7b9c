/*
 * Supplies a fixed introduction screen inside the registration flow. It names itself, points at
 * its layout and builds no observers or initial state, so the base fragment drives everything it
 * shows. Its collections for check boxes, view groups, text inputs and validation come from kotlin
 * library calls rather than from the layout. Callers get a fresh instance through Companion
 * newInstance.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistrationBankIntroductionFragment extends RegistrationViewModelFragment<RegistrationBankSettlementViewModel> {

    private HashMap viewCache;

    /**
     * Set once in the constructor and reported as the screen name.
     */
    private final String screenTag;

    @Override
    public String getScreenName() {
        return screenTag;
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        return (List)kotlin.a.k.a();
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        return (List)kotlin.a.k.a();
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        return (List)kotlin.a.k.a();
    }

    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        return (Map)kotlin.a.D.a();
    }

    @Override
    public Class<RegistrationBankSettlementViewModel> getViewModelClass2() {
        return RegistrationBankSettlementViewModel.class;
    }

    /**
     * Left empty, so nothing is observed for this screen.
     */
    @Override
    public void setupObservers() {
    }

    @Override
    public void setupInitialState() {
    }

    public static final Companion Companion = new Companion((kotlin.e.b.g_2)null);

    public RegistrationBankIntroductionFragment() {
        this.screenTag = "RegistrationBankIntroductionFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_bank_introduction;
    }

    @Override
    public void clearViewCache() {
        // Read into a local and null-checked, since the cache may never have been created; in that
        // case clearing is skipped.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so cached views are dropped once the view is gone.
        this.clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        public final RegistrationBankIntroductionFragment newInstance() {
            return new RegistrationBankIntroductionFragment();
        }

        public Companion(kotlin.e.b.g_2 constructorMarker) {
            this();
        }
    }
}
