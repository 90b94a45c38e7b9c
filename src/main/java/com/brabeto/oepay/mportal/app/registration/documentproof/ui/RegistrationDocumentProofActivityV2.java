/*
 * Hosts the newer document proof flow on top of RegistrationActivity: initViews creates the
 * DocumentProofPageViewModel, sets its page mode from the pageMode extra and calls loadData.
 * showPage turns each ProofTypeState into a RegistrationDocumentProofFragmentV2. Backward
 * navigation always sets RESULT_CANCELED before deferring to the base class, and
 * Companion.createIntent builds the launch intent with the pageMode extra.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationDocumentProofActivityV2
extends RegistrationActivity<DocumentProofPageViewModel.ProofTypeState, DocumentProofPageViewModel> {
    public static final Companion companion = new Companion(null);
    private final String screenTag = "RegistrationDocumentProofActivityV2";

    @Override
    public void showPage(DocumentProofPageViewModel.ProofTypeState page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        this.showFragment(RegistrationDocumentProofFragmentV2.Companion.newInstance(page), true, true);
    }

    @Override
    protected String getToolbarTitle() {
        String title = this.getString(R.string.registration_document_proof_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.regis\u2026ion_document_proof_title)");
        return title;
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so loadData can run again on an existing instance.
        ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(DocumentProofPageViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
        this.setViewModel((DocumentProofPageViewModel) viewModel);
        DocumentProofPageViewModel pageViewModel = this.getViewModel();
        // Without the extra the code is 0, which is still passed through fromCode.
        int pageModeCode = this.getIntent().getIntExtra("pageMode", 0);
        pageViewModel.setPageMode(PageMode.FACTORY.fromCode(pageModeCode));
        // Runs after setPageMode, so the mode is already in place when loading starts.
        this.getViewModel().loadData();
    }

    @Override
    protected Object requestBackwardNavigation(Continuation<? super Boolean> continuation) {
        // The result is set before the base call, so it holds whatever that call decides.
        this.setResult(Activity.RESULT_CANCELED);
        return super.requestBackwardNavigation(continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, PageMode pageMode) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(pageMode, "pageMode");
            Intent intent = new Intent(context, RegistrationDocumentProofActivityV2.class);
            // The key must match the one read in initViews, or the default code 0 is used there.
            intent.putExtra("pageMode", pageMode.getCode());
            return intent;
        }
    }

}
