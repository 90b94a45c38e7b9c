/*
 * Resume page driven by PreparationViewModel through the RegistrationViewModelFragment base.
 * bindViews finds the password group and field plus the next, contact-us and discard buttons.
 * setupViews attaches a listener class to each button, and observeViewModel sends dismiss events
 * to RedirectToMainObserver. The password is the only text input and view group handed to the
 * base: its text is bound to getPrefixData, its group is paired with getResumeFromOwnerSignInData,
 * and setupInitialState validates getActivationCodeData with a ReceiverConfigurer that points the
 * rule at the password views. isEnabled defers to collectAnswers.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResumeV2Fragment extends RegistrationViewModelFragment<PreparationViewModel> {

    public static final RegistrationResumeV2Fragment.Companion Companion = new RegistrationResumeV2Fragment.Companion(null);
    /**
     * These fields are filled by bindViews, and every accessor below throws
     * UninitializedPropertyAccessException if one is read before that.
     */
    private ViewGroup passwordViewGroup;
    private TextInputLayout passwordTextInputLayout;
    private MaterialButton nextButton;
    private MaterialButton contactUsButton;
    private MaterialButton discardButton;
    private HashMap cachedViews;

    @Override
    public Class<PreparationViewModel> getViewModelClass() {
        return PreparationViewModel.class;
    }

    /** Next resumes the application with the password typed; a refusal keeps the page. */
    @Override
    public Object isEnabled(Continuation<? super Boolean> continuation) {
        // The Object return follows the suspend-function convention: it is either the Boolean
        // result or a suspension marker, with the result later delivered to the continuation.
        return CollectAnswersContinuationKt.collectAnswers(getViewModel(), continuation);
    }

    @Override
    public String getScreenName() {
        // The older resume page reports the same screen name.
        return "RegistrationResumeFragmentV2";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        TextInputLayout layout = this.passwordTextInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }

        return CollectionsKt.listOf(layout);
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        // This page has no check boxes, so it returns an empty list rather than null.
        return CollectionsKt.emptyList();
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        }

        return CollectionsKt.listOf(viewGroup);
    }

    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        }

        // The password group is the only key, and its LiveData<Boolean> comes from
        // getResumeFromOwnerSignInData.
        return MapsKt.mapOf(TuplesKt.to(viewGroup, this.getViewModel().getResumeFromOwnerSignInData()));
    }

    @Override
    public void setupObservers() {
        // Reads passwordTextInputLayout, so bindViews must have run before setupObservers.
        TextInputLayout layout = this.passwordTextInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }

        this.bindStringInput(TextInputLayoutExtensionsKt.requireEditText(layout), this.getViewModel().getPrefixData());
    }

    @Override
    public void setupInitialState() {
        // ReceiverConfigurer(this) gives the rule access to this fragment, whose password group
        // and layout PasswordBindingLambda then assigns to the RuleBuilder.
        this.bindValidation(this.getViewModel().getActivationCodeData(), new ReceiverConfigurer(this));
    }

    /**
     * Static accessors used by helper classes such as PasswordBindingLambda; the view getters
     * throw if bindViews has not run.
     */
    public static final PreparationViewModel getViewModel(RegistrationResumeV2Fragment fragment) {
        return fragment.getViewModel();
    }

    public static final TextInputLayout getPasswordTextInputLayout(RegistrationResumeV2Fragment fragment) {
        TextInputLayout layout = fragment.passwordTextInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }

        return layout;
    }

    public static final ViewGroup getPasswordViewGroup(RegistrationResumeV2Fragment fragment) {
        ViewGroup viewGroup = fragment.passwordViewGroup;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        }

        return viewGroup;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_resume_v2;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup fails fast: an id missing from the view throws IllegalStateException at the
        // null check, and a view of another type fails the cast.
        View child = view.findViewById(R.id.vg_password);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.vg_password)");
        this.passwordViewGroup = (ViewGroup) child;
        child = view.findViewById(R.id.til_password);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.til_password)");
        this.passwordTextInputLayout = (TextInputLayout) child;
        child = view.findViewById(R.id.button_next);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.button_next)");
        this.nextButton = (MaterialButton) child;
        child = view.findViewById(R.id.button_contact_us);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.button_contact_us)");
        this.contactUsButton = (MaterialButton) child;
        child = view.findViewById(R.id.button_discard);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.button_discard)");
        this.discardButton = (MaterialButton) child;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Uses the fragment itself as lifecycle owner; each dismiss event goes to a
        // RedirectToMainObserver that holds this fragment.
        this.getViewModel().getDismissEvent().observe(this, new RedirectToMainObserver(this));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Buttons are wired in the order next, contact us, discard, each with its own listener
        // holding this fragment. Setup stops at the first button that bindViews left unset.
        Button button = this.nextButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
            throw null;
        }

        button.setOnClickListener(new ReturnToRegistrationClickListener(this));
        button = this.contactUsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactUsButton");
            throw null;
        }

        button.setOnClickListener(new ContactUsClickListener(this));
        button = this.discardButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discardButton");
            throw null;
        }

        button.setOnClickListener(new DiscardResumeClickListener(this));
    }

    public static final class Companion {
        /**
         * Declared static, unlike the companion in RegistrationResumeFragment, so it can be called
         * without going through the Companion field.
         */
        public static RegistrationResumeV2Fragment newInstance() {
            return new RegistrationResumeV2Fragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
