/*
 * Registration page with a password field and a retype field, built on
 * RegistrationViewModelFragment with RegistrationAccountSetupViewModel. bindViews stores two text
 * input layouts and two view groups, and the list methods getViewGroups, getTextInputLayouts and
 * getValidationObservers hand them out. setupObservers ties each edit text to a view model
 * LiveData. setupInitialState binds two view model states to rule registrations, whose actions
 * reach back through the static getters, and isEnabled leaves the decision to the view model's
 * collectAnswers.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationPasswordFragment2 extends RegistrationViewModelFragment<RegistrationAccountSetupViewModel> {
    /**
     * Static companion holding newInstance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Screen name returned by getScreenName, fixed in the constructor.
     */
    private final String screenTag;
    /**
     * Lookup cache emptied by clearViewCache when non-null.
     */
    private HashMap _$_findViewCache;
    /**
     * These four view fields stay null until bindViews runs; the view getters, getViewGroups,
     * getTextInputLayouts, getValidationObservers and setupObservers throw
     * UninitializedPropertyAccessException if called before that.
     */
    private TextInputLayout passwordInputLayout;
    private TextInputLayout passwordRetypeInputLayout;
    private ViewGroup passwordViewGroup;
    private ViewGroup passwordRetypeViewGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_password;
    }

    public RegistrationPasswordFragment2() {
        screenTag = "RegistrationPasswordFragmentV2";
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    /**
     * Returns an empty list, since this page has no checkbox groups.
     */
    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Returns the password group, then the retype group; the order matches getTextInputLayouts.
     */
    @Override
    public List<ViewGroup> getViewGroups() {
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        } else {
            ViewGroup retypeViewGroup = this.passwordRetypeViewGroup;
            if (retypeViewGroup != null) {
                return kotlin.collections.CollectionsKt.listOf(viewGroup, retypeViewGroup);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeViewGroup");
                throw null;
            }
        }
    }

    /**
     * Returns the password layout, then the retype layout, in the same order as getViewGroups.
     */
    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        TextInputLayout inputLayout = this.passwordInputLayout;
        if (inputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        } else {
            TextInputLayout retypeInputLayout = this.passwordRetypeInputLayout;
            if (retypeInputLayout != null) {
                return kotlin.collections.CollectionsKt.listOf(inputLayout, retypeInputLayout);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeTextInputLayout");
                throw null;
            }
        }
    }

    /**
     * Maps each view group to a Boolean LiveData from the view model: the password group to
     * getSubmitEnabled and the retype group to getProgressVisible. The array is filled in that
     * order and mapOf keeps it, so iteration goes password, then retype.
     */
    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        Pair[] pairs = new Pair[2];
        ViewGroup viewGroup = this.passwordViewGroup;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        } else {
            // getViewModel is cast to RegistrationAccountSetupViewModel, the type that
            // getViewModelClass names.
            pairs[0] = TuplesKt.to(viewGroup, ((RegistrationAccountSetupViewModel) this.getViewModel()).getSubmitEnabled());
            viewGroup = this.passwordRetypeViewGroup;
            if (viewGroup != null) {
                pairs[1] = TuplesKt.to(viewGroup, ((RegistrationAccountSetupViewModel) this.getViewModel()).getProgressVisible());
                return kotlin.collections.MapsKt.mapOf(pairs);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeViewGroup");
                throw null;
            }
        }
    }

    /**
     * Binds each field's edit text, obtained with requireEditText, to a view model LiveData: the
     * password field to getEmailError and the retype field to getPasswordError.
     */
    @Override
    public void setupObservers() {
        TextInputLayout inputLayout = this.passwordInputLayout;
        if (inputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        } else {
            this.bindStringInput(TextInputLayoutExtensionsKt.requireEditText(inputLayout), ((RegistrationAccountSetupViewModel) this.getViewModel()).getEmailError());
            inputLayout = this.passwordRetypeInputLayout;
            if (inputLayout != null) {
                this.bindStringInput(TextInputLayoutExtensionsKt.requireEditText(inputLayout), ((RegistrationAccountSetupViewModel) this.getViewModel()).getPasswordError());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeTextInputLayout");
                throw null;
            }
        }
    }

    /**
     * Binds getEmailState to PasswordStateObserverRegistration, whose rules target the password
     * fields, and getPasswordState to PasswordRetypeObserverRegistration, whose rules target the
     * retype fields.
     */
    @Override
    public void setupInitialState() {
        this.bindValidation(((RegistrationAccountSetupViewModel) this.getViewModel()).getEmailState(), new PasswordStateObserverRegistration(this));
        this.bindValidation(((RegistrationAccountSetupViewModel) this.getViewModel()).getPasswordState(), new PasswordRetypeObserverRegistration(this));
    }

    /** Next: the password is checked, and the application is created. */
    @Override
    public Object isEnabled(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Follows the Kotlin suspend-function convention: the returned Object is either the
        // Boolean answer or a suspension marker, and the continuation resumes the caller later.
        return this.getViewModel().collectAnswers(continuation);
    }

    /**
     * Names the view model type; the casts to RegistrationAccountSetupViewModel elsewhere in this
     * class rely on it matching.
     */
    @Override
    public Class<RegistrationAccountSetupViewModel> getViewModelClass() {
        return RegistrationAccountSetupViewModel.class;
    }

    /**
     * Looks up the two text input layouts and the two view groups by ID after the base class binds
     * its views; a missing ID fails the not-null check.
     */
    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.til_password);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.til_password)");
        this.passwordInputLayout = (TextInputLayout) findViewById;
        findViewById = view.findViewById(R.id.til_password_retype);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.til_password_retype)");
        this.passwordRetypeInputLayout = (TextInputLayout) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_password);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.viewgroup_password)");
        this.passwordViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_password_retype);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.viewgroup_password_retype)");
        this.passwordRetypeViewGroup = (ViewGroup) findViewById;
    }

    /**
     * Empties the lookup cache if one exists; onDestroyView calls it after the base teardown.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Static getters that the rule action classes use to reach the private views; each throws when
     * its field was never bound.
     */
    public static final TextInputLayout getPasswordInputLayout(RegistrationPasswordFragment2 fragment) {
        TextInputLayout inputLayout = fragment.passwordInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordTextInputLayout");
            throw null;
        }
    }

    /**
     * Highlight target for the TmMode and ExtraMode rules on the email state.
     */
    public static final ViewGroup getPasswordViewGroup(RegistrationPasswordFragment2 fragment) {
        ViewGroup viewGroup = fragment.passwordViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordViewGroup");
            throw null;
        }
    }

    /**
     * Input layout target for the retype rules, including the one that sets an error message.
     */
    public static final TextInputLayout getPasswordRetypeInputLayout(RegistrationPasswordFragment2 fragment) {
        TextInputLayout inputLayout = fragment.passwordRetypeInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeTextInputLayout");
            throw null;
        }
    }

    /**
     * Highlight target for both retype rules.
     */
    public static final ViewGroup getPasswordRetypeViewGroup(RegistrationPasswordFragment2 fragment) {
        ViewGroup viewGroup = fragment.passwordRetypeViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordRetypeViewGroup");
            throw null;
        }
    }

    public static final class Companion {
        /**
         * Creates the fragment without setting arguments.
         */
        public final RegistrationPasswordFragment2 newInstance() {
            return new RegistrationPasswordFragment2();
        }

        private Companion() {
        }

        /**
         * Constructor taking a DefaultConstructorMarker, used to build the static companion; the
         * marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
