/*
 * Shows the email-verification page of the password-reset flow and wires it to the
 * ForgetPasswordActivityViewModel it shares with its host activity. Each step needs an earlier
 * one. setupViews needs the buttons from bindViews and the injected appExecutors, and
 * observeViewModel needs the view model set by initViewModel. Next taps and the editor-done action
 * both go to the activity's hasSearchView, while resend asks for confirmation first. The page has
 * no inputs, so its validation collections are empty and isValid always yields true.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyEmailFragment extends ForgetPasswordBaseFragment {
    public static final VerifyEmailFragment.Companion Companion = new VerifyEmailFragment.Companion((DefaultConstructorMarker)null);
    @NotNull
    private final String tag = "ForgetPasswordVerifyEmailFragment";
    /**
     * These three views are assigned in bindViews; setupViews and the static accessors throw if
     * they are read before then.
     */
    private TextView emailTextView;
    private MaterialButton nextButton;
    private MaterialButton resendEmailButton;
    /**
     * Public so VerifyEmailFragmentMembersInjector can assign it; setupViews and getAppExecutors
     * throw until it is set.
     */
    public CoroutineContexts appExecutors;
    /**
     * Job of the countdown coroutine started in setupViews.
     */
    private Job appJob;
    /**
     * Emptied by clearViewCache; a null map is skipped there.
     */
    private HashMap viewCache;

    /**
     * The answer comes from checkResetAllowedAsync on the activity's view model,
     * not from any state in this fragment.
     */
    public Object isEnabled(@NotNull Continuation<? super Boolean> continuation) {
        // The continuation is passed straight through, so this method suspends or returns exactly
        // as checkResetAllowedAsync does.
        return this.getActivityViewModel().checkResetAllowedAsync(continuation);
    }

    @NotNull
    public String getScreenName() {
        return this.tag;
    }

    protected int getLayoutId() {
        // Layout whose views bindViews looks up by id.
        return R.layout.fragment_forget_password_verify_email;
    }

    public void setupInitialState() {
    }

    protected void observeViewModel() {
        super.observeViewModel();
        // These observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view does not collect duplicates.
        this.getActivityViewModel().getLoading().observe(this.getViewLifecycleOwner(), new LoadingStateObserver(this));
        this.getActivityViewModel().getResetPasswordResult().observe(this.getViewLifecycleOwner(), new ResetPasswordObserver(this));
        // Error events come from a SingleLiveEvent and are registered with the same view lifecycle
        // owner as the other two observers.
        SingleLiveEvent errorEvent = this.getActivityViewModel().getError();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        errorEvent.observe(viewLifecycleOwner, new ErrorObserver(this));
    }

    protected void initViewModel() {
        super.initViewModel();
        // Scoping the provider to requireActivity returns the activity's own instance, so this
        // page and the activity share one state; requireActivity throws if the fragment is
        // detached.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(ForgetPasswordActivityViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(requir…ctory).get(T::class.java)");
        this.setActivityViewModel((ForgetPasswordActivityViewModel)viewModel);
    }

    public void setupObservers() {
    }

    protected void setupViews() {
        super.setupViews();
        // The two button reads rely on bindViews having set them, or these checks throw.
        Button button = this.nextButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
        }

        ((View)button).setOnClickListener(new NextButtonClickListener(this));
        button = this.resendEmailButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendEmailButton");
        }

        ((View)button).setOnClickListener(new ResendEmailClickListener(this));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineContexts executors = this.appExecutors;
        if (executors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
        }

        // The countdown runs on the UI context in the fragment's lifecycle scope, so it is
        // cancelled when the fragment is destroyed rather than when only its view is destroyed.
        this.appJob = BuildersKt.launch(scope, executors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new EmailCountdownLoopCoroutine(this).run(c));
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the base class has torn down the view.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (null != cache) {
            cache.clear();
        }

    }

    protected void bindViews(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup fails with an exception if the layout lacks that id.
        View found = view.findViewById(R.id.tv_email);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.tv_email)");
        this.emailTextView = (TextView)found;
        found = view.findViewById(R.id.button_next);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.button_next)");
        this.nextButton = (MaterialButton)found;
        found = view.findViewById(R.id.button_resend_email);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.button_resend_email)");
        this.resendEmailButton = (MaterialButton)found;
    }

    @NotNull
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        // This page has no check boxes, groups or text fields, so the lists from these getters are
        // all empty.
        return CollectionsKt.emptyList();
    }

    @NotNull
    public List<ViewGroup> getViewGroups() {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public List<TextInputLayout> getTextInputLayouts() {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        // No validation observers are registered for this page.
        return MapsKt.emptyMap();
    }

    @Nullable
    public Object isValid(@NotNull Continuation<? super Boolean> continuation) {
        // Validation never blocks this page; true is returned without suspending.
        return Boxing.boxBoolean(true);
    }

    public void onEditorDone() {
        // Same forward path as the next button: only a ForgetPasswordActivity host gets
        // hasSearchView.
        FragmentActivity activity = this.requireActivity();
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity)(activity instanceof ForgetPasswordActivity ? activity : null);
        if (null != forgetPasswordActivity) {
            forgetPasswordActivity.hasSearchView();
        }

    }

    @NotNull
    public final CoroutineContexts getAppExecutors() {
        // Throws if injection has not run yet.
        CoroutineContexts executors = this.appExecutors;
        if (executors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
        }

        return executors;
    }

    /**
     * Static bridge used by ErrorObserver to reach showError.
     */
    public static final void showError(VerifyEmailFragment fragment, ApplicationError it) {
        fragment.showError(it);
    }

    /**
     * Called by LoadingStateObserver; the flag goes straight to showProgressDialog.
     */
    public static final void setLoading(VerifyEmailFragment fragment, boolean value) {
        fragment.showProgressDialog(value);
    }

    /**
     * Called by LoadingStateObserver for false or null; dismisses the progress dialog.
     */
    public static final void reloadState(VerifyEmailFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Used by ResetPasswordObserver; throws if bindViews has not run.
     */
    public static final TextView access$getEmailTextView$p(VerifyEmailFragment fragment) {
        TextView textView = fragment.emailTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailTextView");
        }

        return textView;
    }

    /**
     * Throws, like the email accessor, if bindViews has not set the button.
     */
    public static final MaterialButton access$getResendEmailButton$p(VerifyEmailFragment fragment) {
        MaterialButton button = fragment.resendEmailButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resendEmailButton");
        }

        return button;
    }

    public static final class Companion {
        @NotNull
        public final VerifyEmailFragment create() {
            // A new fragment with no arguments; everything it shows comes from the shared view
            // model.
            return new VerifyEmailFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
