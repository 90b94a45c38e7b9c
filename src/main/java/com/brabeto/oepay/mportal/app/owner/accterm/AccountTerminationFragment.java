/*
 * Drives the account termination form. bindViews looks up the layout's widgets, initViewModel gets
 * an AccountTerminationViewModel from a fragment-scoped ViewModelProvider, observeViewModel
 * connects the view model's LiveData to observers, and setupViews attaches the submit listener.
 * viewModel must be set before observeViewModel runs, and submitButton must be bound before
 * setupViews and showLoading use it. The static accessors let this package's observer and listener
 * classes read and call private members. bindCheckBox and bindTextFieldWithConverters set up
 * two-way bindings between widgets and MutableLiveData.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import com.brabeto.mpcore.base.error.ApplicationError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountTerminationFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    private TextView accountNumberTextView;
    /**
     * Resolved in onCreate and stays 0 until then. Exposed through getErrorBackgroundColor.
     */
    private int errorBackgroundColor;
    private TextView errorTextView;
    private HashMap viewCache;
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;
    private ViewGroup reasonCheckBoxesViewGroup;
    private TextInputLayout textInputLayout;
    private AccountTerminationViewModel viewModel;
    private Button submitButton;
    private ViewGroup reasonsViewGroup;
    private final String screenName = "AccountTerminationFragment";

    public static final class Companion {
        private Companion() {
        }

        public final AccountTerminationFragment newInstance() {
            return new AccountTerminationFragment();
        }
    }

    /**
     * Like the other static members below, this takes the fragment explicitly so that helper
     * classes in the package can reach private state.
     */
    public static final void callNavigateBack(AccountTerminationFragment fragment) {
        fragment.navigateBack();
    }

    public static final TextView getAccountNumberTextView(AccountTerminationFragment fragment) {
        return fragment.accountNumberTextView;
    }

    public static final TextView getErrorTextView(AccountTerminationFragment fragment) {
        return fragment.errorTextView;
    }

    public static final AccountTerminationViewModel getFragmentViewModel(AccountTerminationFragment fragment) {
        return fragment.viewModel;
    }

    public static final NestedScrollView getNestedScrollView(AccountTerminationFragment fragment) {
        return fragment.nestedScrollView;
    }

    public static final ProgressBar getProgressBar(AccountTerminationFragment fragment) {
        return fragment.progressBar;
    }

    public static final ViewGroup getReasonCheckBoxesViewGroup(AccountTerminationFragment fragment) {
        return fragment.reasonCheckBoxesViewGroup;
    }

    public static final TextInputLayout getTextInputLayout(AccountTerminationFragment fragment) {
        return fragment.textInputLayout;
    }

    public static final ViewGroup getReasonsViewGroup(AccountTerminationFragment fragment) {
        return fragment.reasonsViewGroup;
    }

    public static final void callShowErrorDialog(AccountTerminationFragment fragment) {
        fragment.showErrorDialog();
    }

    /**
     * The only writer of textInputLayout; bindViews never assigns it.
     */
    public static final void setTextInputLayout(AccountTerminationFragment fragment, TextInputLayout textInputLayout) {
        fragment.textInputLayout = textInputLayout;
    }

    public static final void callShowLoading(AccountTerminationFragment fragment, boolean z) {
        fragment.showLoading(z);
    }

    /**
     * Every cast assumes the layout holds a view of that type under each id. A missing id leaves
     * the field null, and the failure shows up only when the field is later used.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.progressbar);
        this.progressBar = (ProgressBar) findViewById;
        findViewById = view.findViewById(R.id.nestedscrollview);
        this.nestedScrollView = (NestedScrollView) findViewById;
        findViewById = view.findViewById(R.id.textview_account_number);
        this.accountNumberTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_reason_options);
        this.reasonCheckBoxesViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_reasons);
        this.reasonsViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.textview_error);
        this.errorTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.button_submit);
        this.submitButton = (Button) findViewById;
    }

    // bits 8, 16, 32 and 64 of the mask leave the matching optional arguments null
    public static void bindValidationRule$default(AccountTerminationFragment accountTerminationFragment, EddModeType eddMode, MutableLiveData v, ViewGroup viewGroup, TextInputLayout textInputLayout, String str, View view, Function1 lVar, int i, Object obj) {
        // Bits 1, 2 and 4 are never tested, so eddMode, v and viewGroup always pass through. For
        // example, a mask of 24 (8|16) nulls textInputLayout and str but keeps view and lVar.
        accountTerminationFragment.bindValidationRule(eddMode, v, viewGroup, (i & 8) != 0 ? null : textInputLayout,
                (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : view, (i & 64) != 0 ? null : lVar);
    }

    protected final void bindValidationRule(EddModeType eddMode, MutableLiveData<EddModeType> v, ViewGroup viewGroup, TextInputLayout textInputLayout, String str, View view, Function1<? super Boolean, Unit> lVar) {
        // Each call adds a new ValidationObserver. It is tied to the view lifecycle owner, so
        // LiveData drops it when the view is destroyed.
        v.observe(getViewLifecycleOwner(), new ValidationObserver(this, eddMode, view, viewGroup, textInputLayout, str, lVar));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    protected final void bindCheckBox(CheckBoxViewGroup checkBoxViewGroup, MutableLiveData<Boolean> v) {
        // User toggles are written into v, and changes to v are pushed back to the box. The
        // observer skips setChecked when the state already matches, which stops the round trip
        // after one pass.
        checkBoxViewGroup.addOnCheckedChangeListener(new CheckBoxCheckedListener(v));
        v.observe(getViewLifecycleOwner(), new CheckBoxViewGroupObserver(checkBoxViewGroup));
    }

    protected final void bindTextField(EditText editText, MutableLiveData<String> v) {
        // Both converters turn null into "" and always return Success, so every edit reaches v.
        bindTextFieldWithConverters(editText, v, TextToResultMapper.INSTANCE, (Function1) NullableTextToResultMapper.INSTANCE);
    }

    /**
     * lVar parses the typed text into a value for v; lVar2 turns v's value back into text for the
     * field.
     */
    protected final <T> void bindTextFieldWithConverters(EditText editText, MutableLiveData<T> v, Function1<? super String, ? extends ApiResult<? extends T>> lVar, Function1<? super T, ? extends ApiResult<String>> lVar2) {
        editText.addTextChangedListener(new LiveDataTextWatcher(lVar, v));
        v.observe(getViewLifecycleOwner(), new InputTextObserver(lVar2, editText));
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    protected final int getErrorBackgroundColor() {
        return this.errorBackgroundColor;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext throws IllegalStateException if the fragment is not attached.
        this.errorBackgroundColor = ContextCompat.getColor(requireContext(), R.color.edd_input_field_error_background);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the cache is emptied each time the view goes away.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_termination;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Each observer uses the view lifecycle owner, so it is removed on onDestroyView and added
        // again when a new view is created.
        this.viewModel.getAllDataNotReady().observe(getViewLifecycleOwner(), new ProgressVisibilityObserver(this));
        this.viewModel.getAllDataReady().observe(getViewLifecycleOwner(), new ContentVisibilityObserver(this));
        this.viewModel.getState().observe(getViewLifecycleOwner(), new ReasonListObserver(this));
        this.viewModel.getAccountNumber().observe(getViewLifecycleOwner(), new AccountNumberObserver(this));
        this.viewModel.getSubmittedEvent().observe(getViewLifecycleOwner(), new SuccessDialogObserver(this));
        this.viewModel.getConfirmSubmitEvent().observe(getViewLifecycleOwner(), new ConfirmationDialogObserver(this));
        // loading and error come from BaseViewModel, so they are read through that type.
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.getLoading().observe(getViewLifecycleOwner(), new ButtonStateObserver(this));
        // The emitted value is ignored; showErrorDialog reads getError() again and skips null.
        baseViewModel.getError().observe(getViewLifecycleOwner(), error -> showErrorDialog());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        ViewModel model = new ViewModelProvider(this, getViewModelFactory()).get(AccountTerminationViewModel.class);
        this.viewModel = (AccountTerminationViewModel) model;
    }

    private void navigateBack() {
        // Delegates to the host activity's back handling. requireActivity throws if the fragment
        // is detached.
        requireActivity().onBackPressed();
    }

    /** The view model's last error, in the app's error dialog. */
    private void showErrorDialog() {
        ApplicationError error = this.viewModel.getError().getValue();
        // A null error, for example after it has been cleared, shows nothing.
        if (error != null) {
            showError(error);
        }
    }

    /** The submit button waits while a call runs. */
    private void showLoading(boolean loading) {
        this.submitButton.setEnabled(!loading);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        Button button = this.submitButton;
        // submitButton must already be set by bindViews, or this throws NullPointerException.
        button.setOnClickListener(new SubmitClickListener(this));
    }
}
