/*
 * Shows an introduction screen whose only changing content is a message built from the date
 * selected in the activity view model. initViewModel takes that view model from the hosting
 * activity's scope, so screens of the same activity that use the same factory get the same
 * instance, and takes an EddEntertainmentViewModel scoped to this fragment alone. The hooks for
 * check boxes, view groups, text inputs and validation observers all return empty collections, and
 * setupObservers and setupInitialState do nothing. observeAnswerMessage is the only hook that does
 * work: it attaches an EddLocalDateObserver to the selected date.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.app.edd.data.PageType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EddTmIntroductionFragment extends BaseEddFragment<EddEntertainmentViewModel> {
    private final PageType defaultType = PageType.PlainType.INSTANCE;
    private HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // requireActivity throws if the fragment is not attached, so this must run only after
        // attachment.
        ViewModel activityViewModel = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(EddActivityViewModel.class);
        this.setActivityViewModel((EddActivityViewModel) activityViewModel);
        ViewModel fragmentViewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(EddEntertainmentViewModel.class);
        this.setFragmentViewModel((EddEntertainmentViewModel) fragmentViewModel);
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public void observeAnswerMessage() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // observer never writes to a discarded text view.
        this.getActivityViewModel().getSelectedDate().observe(this.getViewLifecycleOwner(), new EddLocalDateObserver(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edd_tm_introduction;
    }

    @Override
    public String getScreenName() {
        return "EddTmIntroductionFragment";
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupInitialState() {
    }

    @Override
    public void clearViewCache() {
        // The cache is never created in this class, so it can be null and clearing is then
        // skipped.
        HashMap map = this.viewCache;
        if(map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        /**
         * Builds a fresh fragment with no arguments.
         */
        public final EddTmIntroductionFragment create() {
            return new EddTmIntroductionFragment();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
