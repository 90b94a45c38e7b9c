/*
 * Runs a step-by-step document upload flow: onCreate builds an ordered list of document pages from
 * the registration data, then shows one RegistrationDocumentProofFragment per page. openNextPage
 * finds the shown page in that list and opens the following one, or finishes with a result after
 * the last. A next click hands the shown fragment a DocumentProofActivityCallback, and the static
 * access methods let other classes read selectedPage and call openNextPage. The pages list and
 * selectedPage are the shared state, and buildPages must run before the first openNextPage.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationDocumentProofActivity
extends RegistrationBaseActivity {
    public static final Companion companion = new Companion(null);
    /**
     * Page most recently opened by openNextPage; null until the first page is shown.
     */
    private RegistrationDocument selectedPage;
    private final String screenTag = "RegistrationDocumentProofActivity";
    /**
     * Pages in the order the user walks through them, filled once by buildPages.
     */
    private final List<RegistrationDocument> pages = new ArrayList<RegistrationDocument>();

    /**
     * Gives other classes in the package read access to the private selectedPage.
     */
    public static final RegistrationDocument accessSelectedPage(RegistrationDocumentProofActivity activity) {
        return activity.selectedPage;
    }

    /**
     * Lets other classes in the package advance the flow without opening openNextPage itself.
     */
    public static final void accessOpenNextPage(RegistrationDocumentProofActivity activity) {
        activity.openNextPage();
    }

    /**
     * Only appends, so it must run once per activity instance or every page would appear twice.
     * Example: a taxi driver with a sole-proprietor personal account gets HKID, TAXI_LICENSE,
     * IRD_PAGE1 to IRD_PAGE3 and BANK_STATEMENT, six pages.
     */
    private final void buildPages() {
        RegistrationData registrationData = this.getRegistrationData();
        registrationData.getRegistrationState();
        registrationData.getEntityType();
        registrationData.getBankAccountType();
        // Checked apart from the business category, so a taxi driver gets HKID ahead of the
        // licence page.
        if (this.getRegistrationData().isTaxiDriver()) {
            this.pages.add(new RegistrationDocument(DocumentType.HKID, 1, false, 4, null));
        }
        // Exactly one business document is always added; any category other than TAXI_DRIVER or
        // HAWKER, including null, falls to BRC.
        MerchantCategory category = registrationData.getBusinessCategory();
        RegistrationDocument businessDocument;
        if (category == MerchantCategory.TAXI_DRIVER) {
            businessDocument = new RegistrationDocument(DocumentType.TAXI_LICENSE, 0, false, 6, null);
        } else if (category == MerchantCategory.HAWKER) {
            businessDocument = new RegistrationDocument(DocumentType.HAWKER_LICENSE, 0, false, 6, null);
        } else {
            businessDocument = new RegistrationDocument(DocumentType.BRC, 0, false, 6, null);
        }
        this.pages.add(businessDocument);
        // Only the ASSISTANT hawker role adds these two pages, registration before authorisation.
        if (registrationData.getHawkerType() == HawkerRole.ASSISTANT) {
            this.pages.add(new RegistrationDocument(DocumentType.HAWKER_ASSISTANT_REGISTRATION, 1, false, 4, null));
            this.pages.add(new RegistrationDocument(DocumentType.HAWKER_ASSISTANT_AUTHORISATION, 2, false, 4, null));
        }
        // The three IRD pages are added in page order for sole-proprietor personal accounts only.
        if (this.getRegistrationData().isSoleProprietorPersonalAccount()) {
            this.pages.add(new RegistrationDocument(DocumentType.IRD_PAGE1, 1, false, 4, null));
            this.pages.add(new RegistrationDocument(DocumentType.IRD_PAGE2, 2, false, 4, null));
            this.pages.add(new RegistrationDocument(DocumentType.IRD_PAGE3, 3, false, 4, null));
        }
        // Bank statement is always the last page, so moving past it ends the flow.
        this.pages.add(new RegistrationDocument(DocumentType.BANK_STATEMENT, 0, false, 6, null));
    }

    // Shows the page after the current one, or finishes once every page is done.
    private final void openNextPage() {
        // setupFab gives the fragment now shown; anything that is not a
        // RegistrationDocumentProofFragment, null included, counts as no page yet and starts at
        // index 0.
        RegistrationValidatedFragment currentFragment = this.setupFab();
        RegistrationDocumentProofFragment documentFragment = currentFragment instanceof RegistrationDocumentProofFragment ? (RegistrationDocumentProofFragment) currentFragment : null;
        int index;
        if (documentFragment == null) {
            index = 0;
        } else {
            // If updateNavigation() gives the second page, indexOf returns 1 and index becomes 2;
            // a document not in the list gives -1, so index 0 and the first page again.
            index = this.pages.indexOf(documentFragment.updateNavigation()) + 1;
        }
        // The list holds no nulls, so null here means the index is past the end, e.g. index 6 in a
        // six-page list, which takes the finish branch.
        if (CollectionsKt.getOrNull(this.pages, index) != null) {
            this.selectedPage = this.pages.get(index);
            // The fragment is built from the same page just stored in selectedPage, keeping the
            // two in step.
            RegistrationBaseActivity.replaceRegistrationFragment$default(this, RegistrationDocumentProofFragment.companion.newInstance(this.pages.get(index)), false, false, 6, null);
        } else {
            // -1 is Activity.RESULT_OK, reported to the caller once every page is done.
            this.setResult(-1);
            this.finish();
        }
    }

    @Override
    protected String getActionBarTitle() {
        String title = this.getString(R.string.registration_document_proof_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.regis\u2026ion_document_proof_title)");
        return title;
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    public void onBackClicked() {
        RegistrationValidatedFragment currentFragment = this.setupFab();
        RegistrationDocumentProofFragment documentFragment = currentFragment instanceof RegistrationDocumentProofFragment ? (RegistrationDocumentProofFragment) currentFragment : null;
        // Back does nothing unless a document fragment is shown.
        if (documentFragment != null) {
            if (Intrinsics.areEqual(documentFragment.updateNavigation(), (RegistrationDocument) kotlin.a.k.e(this.pages))) {
                // 0 is Activity.RESULT_CANCELED, set before onBackPressed so it is in place before
                // the press is handled.
                this.setResult(0);
            }
            this.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pages must exist first; with no fragment shown yet, openNextPage then opens index 0.
        this.buildPages();
        this.openNextPage();
    }

    @Override
    public void onNextClicked() {
        RegistrationValidatedFragment currentFragment = this.setupFab();
        // Next is handed to the fragment instead of advancing here; nothing happens when no
        // fragment is shown.
        if (currentFragment != null) {
            currentFragment.onBundleReady(new DocumentProofActivityCallback(this));
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Plain explicit intent with no extras; the page list comes from the registration data in
         * onCreate.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, RegistrationDocumentProofActivity.class);
        }
    }

}
