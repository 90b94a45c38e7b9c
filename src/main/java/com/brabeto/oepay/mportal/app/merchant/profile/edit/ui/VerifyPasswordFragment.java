/*
 * Password step of the contact-info update flow: a single password field and a submit button
 * inside a BaseContactInfoFragment. bindViews looks up the three views. The setup methods, getters
 * and ConfigureVerifyPasswordLambda all depend on it having run first and throw
 * UninitializedPropertyAccessException otherwise. Going back is always allowed, while going
 * forward waits on ContactVerificationViewModel.checkVerified. Submit, whether tapped or clicked
 * by onEditorDone, only asks the host activity to run setupFab. Validation is wired through
 * bindValidation.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPasswordFragment extends BaseContactInfoFragment<ContactVerificationViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * These three stay null until bindViews assigns them.
     */
    private ViewGroup passwordViewGroup;
    private TextInputLayout passwordTextInputLayout;
    private MaterialButton submitButton;
    private HashMap viewCache;

    /**
     * Static so the rule-building lambdas can reach the private field. Like getPasswordViewGroup,
     * it throws rather than returning null before bindViews has run.
     */
    public static final TextInputLayout getPasswordTextInputLayout(VerifyPasswordFragment verifyPasswordFragment) {
        TextInputLayout textInputLayout = verifyPasswordFragment.passwordTextInputLayout;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        // throwUninitializedPropertyAccessException always throws, so throw null is never reached;
        // it only shows Java that the method cannot fall off the end.
        Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
        throw null;
    }

    public static final ViewGroup getPasswordViewGroup(VerifyPasswordFragment verifyPasswordFragment) {
        ViewGroup viewGroup = verifyPasswordFragment.passwordViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
        throw null;
    }

    @Override
    public void clearViewCache() {
        // A null map means there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain viewgroup_password, til_password and button_submit, because
        // bindViews looks them up.
        return R.layout.fragment_update_contact_info_verify_password;
    }

    @Override
    public String getScreenName() {
        return "UpdateContactInfoVerifyPasswordFragment";
    }

    public boolean isHideToolbar() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the base teardown has run.
        clearViewCache();
    }

    @Override
    protected void setupViews() {
        // The base setup runs first. The listener is attached before focus is requested, so if
        // passwordTextInputLayout is still unbound, the button already has its listener when the
        // exception is thrown.
        super.setupViews();
        MaterialButton materialButton = this.submitButton;
        if (materialButton != null) {
            materialButton.setOnClickListener(new VerifyPasswordSubmitListener(this));
            TextInputLayout textInputLayout = this.passwordTextInputLayout;
            if (textInputLayout != null) {
                textInputLayout.requestFocus();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        throw null;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The base class binds its own views before these three are looked up.
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.viewgroup_password);
        // Each lookup fails with IllegalStateException if the id is absent from the inflated
        // layout, and each cast fails if the view has a different type.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.viewgroup_password)");
        this.passwordViewGroup = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(R.id.til_password);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.til_password)");
        this.passwordTextInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.button_submit);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.button_submit)");
        this.submitButton = (MaterialButton) findViewById3;
    }

    @Override
    public Object requestBackwardNavigation(Continuation<? super Boolean> continuation) {
        // Back navigation is never refused, and the answer comes at once without suspending.
        return Boxing.boxBoolean(true);
    }

    @Override
    public Object requestForwardNavigation(Continuation<? super Boolean> continuation) {
        // The continuation is passed straight through, so checkVerified's answer, or its suspended
        // marker, is exactly what the caller gets.
        return getViewModel().checkVerified(continuation);
    }

    @Override
    public void onEditorDone() {
        MaterialButton materialButton = this.submitButton;
        if (materialButton != null) {
            // Sends onEditorDone through the same click listener as a tap on submit.
            materialButton.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
            throw null;
        }
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        // This step has no checkboxes, so the base class gets an empty list.
        return CollectionsKt.emptyList();
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup != null) {
            // The password group is the only view group, so the list has exactly one element.
            return CollectionsKt.listOf(viewGroup);
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
        throw null;
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        TextInputLayout textInputLayout = this.passwordTextInputLayout;
        if (textInputLayout != null) {
            return CollectionsKt.listOf(textInputLayout);
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
        throw null;
    }

    /**
     * The password group shows while the view model checks the input before sending it.
     */
    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup != null) {
            // A single entry ties the password group to ContactVerificationViewModel's enabled
            // LiveData.
            return MapsKt.mapOf(TuplesKt.to(viewGroup, getViewModel().getEnabled()));
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
        throw null;
    }

    @Override
    public Class<ContactVerificationViewModel> getViewModelClass() {
        return ContactVerificationViewModel.class;
    }

    @Override
    public void setupInitialState() {
        TextInputLayout textInputLayout = this.passwordTextInputLayout;
        if (textInputLayout != null) {
            // Links the password field to the view model's message LiveData through the base
            // class's bindTextInputLayout.
            bindTextInputLayout(textInputLayout, getViewModel().getMessage());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }
    }

    @Override
    public void setupObservers() {
        ContactVerificationViewModel contactVerificationViewModel = getViewModel();
        // The builder lambda reads the bound password views through the static accessors, so this
        // must run after bindViews.
        bindValidation(contactVerificationViewModel.getVerificationStatus(), new ConfigureVerifyPasswordBuilderLambda(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Because the provider is keyed on the activity, fragments in the same activity share one
        // UpdateContactInfoStateViewModel. requireActivity throws if the fragment is not attached.
        ViewModel activityViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(UpdateContactInfoStateViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(activityViewModel, "ViewModelProvider(requir\u2026ctory).get(T::class.java)");
        setActivityViewModel((UpdateContactInfoStateViewModel) activityViewModel);
        // Because the provider is keyed on this fragment, the ContactVerificationViewModel belongs
        // to the fragment, not the activity.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ContactVerificationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        setViewModel((ContactVerificationViewModel) viewModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public final VerifyPasswordFragment newInstance() {
            return new VerifyPasswordFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
