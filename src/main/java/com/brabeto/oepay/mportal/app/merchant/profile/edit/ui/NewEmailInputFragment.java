/*
 * Step fragment where the user types a new email address: it binds the layout's email group, input
 * layout and submit button, feeds the typed text into the view model's email and validates it
 * through bindValidation. bindViews must run first, because the getters and setup methods throw
 * while those views are unset. Validation pairs the email group with the view model's email-valid
 * state, and bindValidation receives EmailRuleSetupLambda for the rule setup. Going back is
 * allowed at once, while going forward waits on the view model's updateEmail.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewEmailInputFragment extends BaseContactInfoFragment<UpdateContactInfoInputNewEmailFragmentViewModel> {
    private HashMap viewCache;
    private MaterialButton submitButton;
    private TextInputLayout newEmailTextInputLayout;
    private ViewGroup newEmailViewGroup;

    public static final Factory Companion = new Factory(null);

    @Override
    public boolean shouldFocusRoot() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "UpdateContactInfoInputNewEmailFragment";
    }

    @Override
    public Class<UpdateContactInfoInputNewEmailFragmentViewModel> getViewModelClass() {
        return UpdateContactInfoInputNewEmailFragmentViewModel.class;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        // Each id must exist in the layout from getLayoutId; a missing one throws at this null
        // check instead of failing later.
        View findViewById = view.findViewById(R.id.vg_email);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vg_email)");
        this.newEmailViewGroup = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(R.id.til_email);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.til_email)");
        this.newEmailTextInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.button_submit);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.button_submit)");
        this.submitButton = (MaterialButton) findViewById3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_contact_info_input_email;
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        ViewGroup viewGroup = this.newEmailViewGroup;
        if (viewGroup != null) {
            return CollectionsKt.listOf(viewGroup);
        }
        Intrinsics.throwUninitializedPropertyAccessException("newEmailViewGroup");
        throw null;
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        TextInputLayout textInputLayout = this.newEmailTextInputLayout;
        if (textInputLayout != null) {
            return CollectionsKt.listOf(textInputLayout);
        }
        Intrinsics.throwUninitializedPropertyAccessException("newEmailTextInputLayout");
        throw null;
    }

    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
        ViewGroup viewGroup = this.newEmailViewGroup;
        if (viewGroup != null) {
            // Pairs the email group with the view model's getEmailValidState LiveData; it is the
            // only group in the map, matching the single-entry lists above and the empty checkbox
            // list.
            return MapsKt.mapOf(TuplesKt.to(viewGroup, getViewModel().getEmailValidState()));
        }
        Intrinsics.throwUninitializedPropertyAccessException("newEmailViewGroup");
        throw null;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        MaterialButton materialButton = this.submitButton;
        if (materialButton != null) {
            // ContactFabClickListener handles the submit tap; onEditorDone reuses it through
            // performClick, so the keyboard's done action and the button follow the same path.
            materialButton.setOnClickListener(new ContactFabClickListener(this));
            TextInputLayout textInputLayout = this.newEmailTextInputLayout;
            if (textInputLayout != null) {
                textInputLayout.requestFocus();
                toggleKeyboard();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("newEmailTextInputLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        throw null;
    }

    @Override
    public void setupObservers() {
        TextInputLayout textInputLayout = this.newEmailTextInputLayout;
        if (textInputLayout != null) {
            // Binds the edit text inside the input layout to getEmail, so typed text reaches the
            // view model.
            bindStringInput(TextInputLayoutExtensionsKt.requireEditText(textInputLayout), getViewModel().getEmail());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("newEmailTextInputLayout");
            throw null;
        }
    }

    @Override
    public void onEditorDone() {
        MaterialButton materialButton = this.submitButton;
        if (materialButton != null) {
            // performClick runs the same listener as a tap and does nothing if no listener has
            // been set yet.
            materialButton.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
            throw null;
        }
    }

    @Override
    public void setupInitialState() {
        bindValidation(getViewModel().getEmailValidation(), new EmailRuleSetupLambda(this));
    }

    @Override
    public Object requestBackwardNavigation(Continuation<? super Boolean> continuation) {
        // Returns a boxed true directly instead of suspending, so backward navigation from this
        // step is never blocked.
        return Boxing.boxBoolean(true);
    }

    @Override
    public Object requestForwardNavigation(Continuation<? super Boolean> continuation) {
        // The continuation is passed on unchanged, so the result is either the Boolean from
        // updateEmail or the coroutine suspension marker, with the Boolean delivered later.
        return getViewModel().updateEmail(continuation);
    }

    public NewEmailInputFragment() {
        super();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static accessors used by EmailValidationLambda; they throw rather than return null when
     * bindViews has not run.
     */
    public static final TextInputLayout getNewEmailTextInputLayout(NewEmailInputFragment newEmailInputFragment) {
        TextInputLayout textInputLayout = newEmailInputFragment.newEmailTextInputLayout;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newEmailTextInputLayout");
        throw null;
    }

    public static final ViewGroup getNewEmailViewGroup(NewEmailInputFragment newEmailInputFragment) {
        ViewGroup viewGroup = newEmailInputFragment.newEmailViewGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newEmailViewGroup");
        throw null;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The arguments are an empty Bundle, and nothing in this class reads them.
         */
        public final NewEmailInputFragment newInstance() {
            Bundle bundle = new Bundle();
            NewEmailInputFragment newEmailInputFragment = new NewEmailInputFragment();
            newEmailInputFragment.setArguments(bundle);
            return newEmailInputFragment;
        }
    }
}
