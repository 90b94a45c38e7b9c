/*
 * Registration resume page that takes a password and then either submits it or discards the
 * registration in progress. bindViews finds the discard text, the password input and the next
 * button. setupViews disables navigation and attaches the click listeners. setupViewModel fetches
 * the activity-scoped RegistrationPreparationActivityViewModel, which observeViewModel, both
 * listeners and onBundleReady all use. Next and onBundleReady both send the typed password through
 * submitPassword, and confirming the discard dialog fires the discard trigger on the view model's
 * state machine. State changes either hide the progress dialog or reload the page's data, and
 * error events are shown as errors.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.PreparationFlow.PreparationTrigger;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.PreparationFlow.State;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResumeFragment extends RegistrationValidatedFragment {

    public static final RegistrationResumeFragment.Companion Companion = new RegistrationResumeFragment.Companion(null);
    private static final String JOB_STATUS_KEY = "jobStatus";
    /**
     * These view fields stay null until bindViews sets them, and every read below checks first and
     * throws UninitializedPropertyAccessException if one is still unset.
     */
    private TextView discardTextView;
    private OctopusTextInputLayout passwordTextInputLayout;
    private Button nextButton;
    private HashMap cachedViews;
    /**
     * Set in setupViewModel. It is read by the state and error observers, both click listeners and
     * onBundleReady, so any of them run earlier throws.
     */
    private RegistrationPreparationActivityViewModel activityViewModel;

    @Override
    public String getScreenName() {
        return "RegistrationResumeFragmentV2";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // A null map means nothing was cached, so there is nothing to clear.
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_resume;
    }

    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        // Submits the typed password exactly as the next button does. The onPageFinished callback
        // is only null-checked here and is never invoked.
        Intrinsics.checkParameterIsNotNull(onPageFinished, "onPageFinished");
        OctopusTextInputLayout layout = passwordTextInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }
        String inputPassword = layout.getText();
        RegistrationPreparationActivityViewModel viewModel = activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }
        // The view model is fetched before this check, so an unset view model fails first. A null
        // password then throws IllegalStateException here and never reaches submitPassword.
        Intrinsics.checkExpressionValueIsNotNull(inputPassword, "inputPassword");
        viewModel.submitPassword(inputPassword);
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        // Scoping to requireActivity() hands every fragment of the host activity the same
        // instance, so this page acts on the activity's single state machine. requireActivity()
        // throws if the fragment is not attached.
        ViewModel viewModelStore = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(RegistrationPreparationActivityViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ViewModelProvider(requir…ityViewModel::class.java)");
        this.activityViewModel = (RegistrationPreparationActivityViewModel) viewModelStore;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Navigation is disabled before the listeners are attached. Both setup methods need
        // bindViews to have set nextButton and discardTextView, or they throw.
        disableNavigation();
        setupNextListener();
        setupDiscardListener();
    }

    /**
     * These static bridges give the anonymous listeners and observers below an explicit fragment
     * argument for reaching inherited methods and private fields.
     */
    public static final void showError(RegistrationResumeFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    public static final void setLoading(RegistrationResumeFragment fragment, boolean loading) {
        // True shows the progress dialog and false hides it; the state observer only ever passes
        // false.
        fragment.showProgressDialog(loading);
    }

    public static final void reloadState(RegistrationResumeFragment fragment) {
        fragment.reloadData();
    }

    public static final RegistrationPreparationActivityViewModel getActivityViewModel(RegistrationResumeFragment fragment) {
        RegistrationPreparationActivityViewModel viewModel = fragment.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        return viewModel;
    }

    public static final OctopusTextInputLayout getPasswordTextInputLayout(RegistrationResumeFragment fragment) {
        OctopusTextInputLayout layout = fragment.passwordTextInputLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }

        return layout;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        RegistrationPreparationActivityViewModel viewModel = this.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        // Observed with the fragment itself as lifecycle owner, unlike the error event below,
        // which uses the view's lifecycle owner.
        viewModel.getStateMachine().observe(this, new Function1<State, Unit>() {
            @Override
            public Unit invoke(State state) {
                Intrinsics.checkParameterIsNotNull(state, "state");
                // The two download states and the discard state only hide the progress dialog;
                // every other state makes the page reload its data. For example,
                // DownloadIntermediateDataState leads to setLoading(false), while any state not
                // listed leads to reloadData().
                if (Intrinsics.areEqual(state, State.DownloadOptionDataState.INSTANCE) || Intrinsics.areEqual(state, State.DownloadIntermediateDataState.INSTANCE) || Intrinsics.areEqual(state, State.DiscardRegistrationState.INSTANCE)) {
                    RegistrationResumeFragment.setLoading(RegistrationResumeFragment.this, false);
                } else {
                    RegistrationResumeFragment.reloadState(RegistrationResumeFragment.this);
                }
                return Unit.INSTANCE;
            }
        });
        viewModel = this.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
            throw null;
        }

        SingleLiveEvent errorEvent = viewModel.getErrorEvent();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        // Tied to the view's lifecycle owner rather than the fragment, so delivery of errors
        // follows the lifetime of the view.
        errorEvent.observe(viewLifecycleOwner, new Observer<ApplicationError>() {
            @Override
            public final void onChanged(ApplicationError it) {
                // Null values are skipped, so only a real ApplicationError reaches showError.
                if (it != null) {
                    RegistrationResumeFragment.showError(RegistrationResumeFragment.this, it);
                }

            }
        });
    }

    private final void setupNextListener() {
        Button button = this.nextButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
            throw null;
        }

        // The password is read when the button is clicked, not at setup, so the text submitted is
        // whatever is typed at that moment.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String inputPassword = RegistrationResumeFragment.getPasswordTextInputLayout(RegistrationResumeFragment.this).getText();
                RegistrationPreparationActivityViewModel viewModel = RegistrationResumeFragment.getActivityViewModel(RegistrationResumeFragment.this);
                Intrinsics.checkExpressionValueIsNotNull(inputPassword, "inputPassword");
                viewModel.submitPassword(inputPassword);
            }
        });
    }

    private final void setupDiscardListener() {
        TextView textView = this.discardTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discardTextView");
            throw null;
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A confirm-or-cancel dialog built from string resources. Only the positive button
                // carries a callback, and it fires DiscardRegistrationTrigger on the shared state
                // machine; the cancel button, labelled general_cancel, gets no callback from this
                // code.
                DialogFactory.DefaultArgs.createBasicDialog(RegistrationResumeFragment.this.getDialogManager(), null, Integer.valueOf(R.string.registration_resume_discard_dialog_title), null, Integer.valueOf(R.string.registration_resume_discard_dialog_message), null, Integer.valueOf(R.string.registration_resume_discard_dialog_positive_button), new Function1<c.a.a.c_2, Unit>() {
                    @Override
                    public Unit invoke(c.a.a.c_2 it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        RegistrationPreparationActivityViewModel viewModel = RegistrationResumeFragment.getActivityViewModel(RegistrationResumeFragment.this);
                        viewModel.getStateMachine().fire(PreparationTrigger.DiscardRegistrationTrigger.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }, null, Integer.valueOf(R.string.general_cancel), null, null, null, null, false, false, false, null, null, false, 523925, null);
            }
        });
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup fails fast: an id missing from the inflated layout throws
        // IllegalStateException at the null check, and a view of another type fails the cast.
        View child = view.findViewById(R.id.textview_discard);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.textview_discard)");
        this.discardTextView = (TextView) child;
        child = view.findViewById(R.id.textinputlayout_password);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.textinputlayout_password)");
        this.passwordTextInputLayout = (OctopusTextInputLayout) child;
        child = view.findViewById(R.id.button_next);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.button_next)");
        this.nextButton = (Button) child;
    }

    public static final class Companion {
        /**
         * Takes no arguments, so the fragment is created without a Bundle.
         */
        public final RegistrationResumeFragment newInstance() {
            return new RegistrationResumeFragment();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
