/*
 * Registration page that collects an email address, a phone number and an optional internal
 * channel code. bindViews looks up the input views, setupViews and onViewReady prefill them, and
 * observeViewModel ties the loading LiveData to ChannelCodeVisibilityAction. When the page is
 * submitted, onBundleReady validates both fields. checkChannelCode then either skips the server
 * for an empty code or verifies it, with OnChannelCodeSuccess and OnChannelCodeError as callbacks.
 * Success ends in SaveContactAndProceedAction, which builds the result bundle and caches the
 * contact details, and static accessors let those helper classes reach the fragment's private
 * views and helpers.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.StringRule;
import com.brabeto.mpcore.base.helper.ValidationHelper;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationEmailPhoneFragment extends RegistrationValidatedFragment {
    /**
     * Bundle keys under which SaveContactAndProceedAction stores the email address and phone
     * number; the static block assigns them.
     */
    private static String emailTag;
    private static String phoneTag;
    /**
     * Holds newInstance and the key getters.
     */
    public static final Companion companion;
    private OctopusTextInputLayout emailInputLayout;
    private OctopusTextInputLayout phoneInputLayout;
    private TextView channelCodeTextView;
    private OctopusTextInputLayout channelCodeInputLayout;
    private AccountSetupViewModel viewModel;
    /**
     * Rules fetched once per fragment in the constructor and reused by every validation call.
     */
    private final StringRule emailRule;
    private final StringRule phoneRule;
    /**
     * Results of the latest validateEmail and validatePhone calls; onBundleReady proceeds only
     * when both are empty.
     */
    private java.util.List<? extends StringRule.Error> emailErrors;
    private java.util.List<? extends StringRule.Error> phoneErrors;
    /**
     * Cleared by clearViewCache only when non-null.
     */
    private HashMap findViewCache;

    static {
        emailTag = "email";
        phoneTag = "phone";
        companion = new Companion(null);
        emailTag = "email";
        phoneTag = "phone";
    }

    @Override
    public String getScreenName() {
        return "RegistrationEmailPhoneFragment";
    }

    /**
     * Both error lists start as empty lists, so they are never null and a check before any
     * validation finds no errors.
     */
    public RegistrationEmailPhoneFragment() {
        emailRule = ValidationHelper.getEmailRule();
        phoneRule = ValidationHelper.getPhoneNumberRule();
        emailErrors = (java.util.List) (new ArrayList());
        phoneErrors = (java.util.List) (new ArrayList());
    }

    /**
     * Dismisses the progress dialog; both channel code callbacks call it before doing anything
     * else.
     */
    public static final void refreshState(RegistrationEmailPhoneFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider with the base class's
     * factory, so the same instance is returned while the fragment's store lives.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        ViewModel viewModelIns = new ViewModelProvider(this, this.getViewModelFactory()).get(AccountSetupViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelIns, "ViewModelProvider(this, \u2026ityViewModel::class.java)");
        this.viewModel = (AccountSetupViewModel) viewModelIns;
        AccountSetupViewModel accountSetupViewModel = this.viewModel;
        if (accountSetupViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Each loading value switches between the channel code input layout and the channel code
        // text view.
        this.observeLiveData(accountSetupViewModel.getLoadingLiveData(), new ChannelCodeVisibilityAction(this));
    }

    /**
     * Submits the page: it hides the keyboard, validates both fields, and stops if either has
     * errors, so onPageFinished is not called. For example, an empty email gives REQUIRED, the
     * email field shows its empty message, and the method returns. Otherwise the channel code text
     * is checked, and SaveContactAndProceedAction runs after that check passes.
     */
    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        Intrinsics.checkNotNullParameter(onPageFinished, "onPageFinished");
        this.hideKeyboard();
        this.validateEmail(true);
        this.validatePhone(true);
        if (!this.emailErrors.isEmpty() || !this.phoneErrors.isEmpty()) {
            return;
        }

        OctopusTextInputLayout channelCodeLayout = this.channelCodeInputLayout;
        if (channelCodeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextInputLayout");
            throw null;
        }
        // The continuation carries onPageFinished, so the page finishes only after the channel
        // code check succeeds or is skipped.
        this.checkChannelCode(channelCodeLayout.getText().toString(), new SaveContactAndProceedAction(this, onPageFinished));
    }

    // An empty channel code skips the server check.
    private final void checkChannelCode(String channelCode, Function0<Unit> onChecked) {
        if (channelCode.length() == 0) {
            onChecked.invoke();
            return;
        }
        // The dialog opened here is dismissed by either callback through refreshState.
        this.showProgressDialog(false);
        // Only the success callback calls onChecked, so on the error path the page does not finish
        // and the error is shown instead.
        ServiceLocator.getInstance().getRegistrationApiManager().verifyStaffCode(channelCode, new OnChannelCodeSuccess(this, channelCode, onChecked), new OnChannelCodeError(this));
    }

    /**
     * Prefills email and phone from the registration data. When ApplicationData holds an auth token, that
     * token is written into the channel code field.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        RegistrationData registrationData = this.getRegistrationData();
        // Each view is checked before use; if bindViews has not filled it, an
        // UninitializedPropertyAccessException names the missing view.
        OctopusTextInputLayout inputLayout = this.emailInputLayout;
        if (inputLayout != null) {
            inputLayout.setText(registrationData.getEmailAddress());
            inputLayout = this.phoneInputLayout;
            if (inputLayout != null) {
                inputLayout.setText(registrationData.getPhoneNumber());
                ApplicationData appState = ApplicationData.getInstance();
                Intrinsics.checkNotNullExpressionValue(appState, "ApplicationData.getInstance()");
                String authToken = appState.getAuthToken();
                // A null token leaves the channel code field untouched.
                if (authToken != null) {
                    OctopusTextInputLayout channelCodeLayout = this.channelCodeInputLayout;
                    if (channelCodeLayout != null) {
                        channelCodeLayout.setText(authToken);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextInputLayout");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPhoneTextInputLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailTextInputLayout");
            throw null;
        }
    }

    /**
     * Fills the channel code field from the registration data, so a code stored earlier by
     * OnChannelCodeSuccess reappears, and hooks the channel code text view to a
     * ButtonClickListener.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        OctopusTextInputLayout channelCodeLayout = this.channelCodeInputLayout;
        if (channelCodeLayout != null) {
            channelCodeLayout.setText(this.getRegistrationData().getInternalChannelCode());
            TextView textView = this.channelCodeTextView;
            if (textView != null) {
                textView.setOnClickListener(new ButtonClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextInputLayout");
            throw null;
        }
    }

    /**
     * Validates the email text with emailRule, stores the errors and sets the matching message on
     * the email field. REQUIRED wins over NOT_MATCH_REGEX when both are present; with neither,
     * setError(null) clears the message. For example, errors [NOT_MATCH_REGEX] show the
     * invalid-address message.
     */
    private final void validateEmail(boolean showError) {
        StringRule rule = this.emailRule;
        OctopusTextInputLayout inputLayout = this.emailInputLayout;
        String errorText;
        if (inputLayout != null) {
            List<StringRule.Error> errors = rule.validate(inputLayout.getText());
            Intrinsics.checkNotNullExpressionValue(errors, "mEmailRule.validate(mEmailTextInputLayout.text)");
            // Stored so onBundleReady can decide whether to continue.
            this.emailErrors = errors;
            inputLayout = this.emailInputLayout;
            if (inputLayout != null) {
                if (this.emailErrors.contains(StringRule.Error.REQUIRED)) {
                    errorText = this.getString(R.string.registration_account_setup_email_address_field_error_empty);
                } else if (this.emailErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
                    errorText = this.getString(R.string.registration_account_setup_email_address_field_error_invalid);
                } else {
                    errorText = null;
                }

                inputLayout.setError(errorText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailTextInputLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailTextInputLayout");
            throw null;
        }
    }

    /**
     * Same flow as validateEmail for the phone field: REQUIRED gives the empty-phone message,
     * otherwise NOT_MATCH_REGEX gives the invalid-phone message, otherwise the message is cleared.
     */
    private final void validatePhone(boolean showError) {
        StringRule rule = this.phoneRule;
        OctopusTextInputLayout inputLayout = this.phoneInputLayout;
        String errorText;
        if (inputLayout != null) {
            List<StringRule.Error> errors = rule.validate(inputLayout.getText());
            Intrinsics.checkNotNullExpressionValue(errors, "mPhoneRule.validate(mPhoneTextInputLayout.text)");
            // onBundleReady reads this list to decide whether the page may finish.
            this.phoneErrors = errors;
            inputLayout = this.phoneInputLayout;
            if (inputLayout != null) {
                if (this.phoneErrors.contains(StringRule.Error.REQUIRED)) {
                    errorText = this.getString(R.string.registration_account_setup_phone_field_error_empty);
                } else if (this.phoneErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
                    errorText = this.getString(R.string.registration_account_setup_phone_field_error_invalid);
                } else {
                    errorText = null;
                }

                inputLayout.setError(errorText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPhoneTextInputLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPhoneTextInputLayout");
            throw null;
        }
    }

    /**
     * Looks up the four views by ID and casts them; a missing ID fails the not-null check, and the
     * accessors and validation methods need this to have run first.
     */
    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.textinputlayout_email);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.textinputlayout_email)");
        this.emailInputLayout = (OctopusTextInputLayout) findViewById;
        findViewById = view.findViewById(R.id.textinputlayout_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.textinputlayout_phone)");
        this.phoneInputLayout = (OctopusTextInputLayout) findViewById;
        findViewById = view.findViewById(R.id.textview_internal_channel_code);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026ew_internal_channel_code)");
        this.channelCodeTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.textinputlayout_internal_channel_code);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026ut_internal_channel_code)");
        this.channelCodeInputLayout = (OctopusTextInputLayout) findViewById;
    }

    /**
     * Empties the lookup cache if one exists; onDestroyView calls it after the base class tears
     * down the view.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_email_phone;
    }

    /**
     * Static accessors let the helper lambda classes reach private state; each throws
     * UninitializedPropertyAccessException when its field is still null.
     */
    public static final AccountSetupViewModel getViewModel(RegistrationEmailPhoneFragment fragment) {
        AccountSetupViewModel accountSetupViewModel = fragment.viewModel;
        if (accountSetupViewModel != null) {
            return accountSetupViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Read by SaveContactAndProceedAction for the email text.
     */
    public static final OctopusTextInputLayout getEmailInputLayout(RegistrationEmailPhoneFragment fragment) {
        OctopusTextInputLayout inputLayout = fragment.emailInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailTextInputLayout");
            throw null;
        }
    }

    /**
     * Read by SaveContactAndProceedAction for the phone text.
     */
    public static final OctopusTextInputLayout getPhoneInputLayout(RegistrationEmailPhoneFragment fragment) {
        OctopusTextInputLayout inputLayout = fragment.phoneInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPhoneTextInputLayout");
            throw null;
        }
    }

    /**
     * Used by ChannelCodeVisibilityAction together with getChannelCodeTextView to swap the two
     * views.
     */
    public static final OctopusTextInputLayout getChannelCodeInputLayout(RegistrationEmailPhoneFragment fragment) {
        OctopusTextInputLayout inputLayout = fragment.channelCodeInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextInputLayout");
            throw null;
        }
    }

    public static final TextView getChannelCodeTextView(RegistrationEmailPhoneFragment fragment) {
        TextView textView = fragment.channelCodeTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeTextView");
            throw null;
        }
    }

    /**
     * Returns the fragment's RegistrationData, where OnChannelCodeSuccess stores the verified
     * channel code.
     */
    public static final RegistrationData getActivityViewModel(RegistrationEmailPhoneFragment fragment) {
        return fragment.getRegistrationData();
    }

    /**
     * Lets OnChannelCodeError show an ApplicationError through the fragment's showError.
     */
    public static final void access$showError(RegistrationEmailPhoneFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    /**
     * Backing values for the Companion's key getters.
     */
    public static final String getEmailTagKey() {
        return emailTag;
    }

    public static final String getPhoneTagKey() {
        return phoneTag;
    }

    /**
     * Static companion; newInstance builds the fragment with an empty argument bundle, and the key
     * getters return the static bundle keys.
     */
    public static final class Companion {
        public final String getEmailTagKey() {
            return RegistrationEmailPhoneFragment.getEmailTagKey();
        }

        public final String getPhoneTagKey() {
            return RegistrationEmailPhoneFragment.getPhoneTagKey();
        }

        public final RegistrationEmailPhoneFragment newInstance() {
            Bundle bundle = new Bundle();
            RegistrationEmailPhoneFragment fragment = new RegistrationEmailPhoneFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Public constructor taking a DefaultConstructorMarker, used to create the static
         * companion instance; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
