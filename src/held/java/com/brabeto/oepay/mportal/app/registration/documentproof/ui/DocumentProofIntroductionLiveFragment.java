/*
 * Variant of the document-proof introduction screen whose view visibility comes from a
 * RegistrationDocumentProofIntroductionFragmentViewModel instead of from registration data read by
 * the fragment. bindViews stores the same twelve views as DocumentProofIntroductionFragment, and
 * setupViews only wires the three buttons. observeViewModel subscribes nine Boolean LiveData
 * streams to observer objects that reach the private views through this class's public static
 * getters. Those getters, and so every observer, need bindViews to have run first. The screen
 * hands its base class no check box groups, view groups or text input layouts.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [Fragment] that shows the introduction to document proof.
 */
public final class DocumentProofIntroductionLiveFragment
        extends RegistrationViewModelFragment<RegistrationDocumentProofIntroductionFragmentViewModel> {

    /**
     * Shared factory instance. companion.newInstance() returns a fresh fragment with no arguments.
     */
    public static final DocumentProofIntroductionLiveFragmentFactory companion = new DocumentProofIntroductionLiveFragmentFactory(null);

    public static final class DocumentProofIntroductionLiveFragmentFactory extends Object {

        private DocumentProofIntroductionLiveFragmentFactory() {
        }

        public final DocumentProofIntroductionLiveFragment newInstance() {

            return new DocumentProofIntroductionLiveFragment();
        }

        /**
         * The DefaultConstructorMarker is ignored, and the constructor only delegates to the
         * private one.
         */
        public DocumentProofIntroductionLiveFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

    }
    /**
     * Set once in the constructor and returned by getScreenName.
     */
    private final String fragmentTag;

    @Override
    public String getScreenName() {
        return fragmentTag;
    }

    public DocumentProofIntroductionLiveFragment() {
        super();
        // This is the same string DocumentProofIntroductionFragment returns.
        fragmentTag = "RegistrationDocumentProofIntroductionFragment";
    }

    /**
     * Static accessors let observer classes such as BrcVisibilityObserver read this fragment's
     * private views. Each throws UninitializedPropertyAccessException naming the field when
     * bindViews has not yet assigned it, so an emission that arrives too early fails instead of
     * dereferencing null.
     */
    public static final Group getAuthorizationLetterGroup(DocumentProofIntroductionLiveFragment fragment) {
        Group group = fragment.authorizationLetterGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterGroup");
            throw null;
        }
        return group;
    }

    public static final TextView getBankCorporateTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.bankCorporateTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bankCorporateTextView");
            throw null;
        }
        return textView;
    }

    public static final TextView getBankPersonalTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.bankPersonalTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bankPersonalTextView");
            throw null;
        }
        return textView;
    }

    public static final TextView getBrcTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.brcTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brcTextView");
            throw null;
        }
        return textView;
    }

    public static final TextView getHawkerAssistantRegistrationTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.hawkerAssistantRegistrationTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hawkerAssistantRegistrationTextView");
            throw null;
        }
        return textView;
    }

    public static final TextView getHawkerTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.hawkerTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hawkerTextView");
            throw null;
        }
        return textView;
    }

    public static final TextView getHkidTextView(DocumentProofIntroductionLiveFragment fragment) {
        TextView textView = fragment.hkidTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hkidTextView");
            throw null;
        }
        return textView;
    }

    public static final Group getIrdGroup(DocumentProofIntroductionLiveFragment fragment) {
        Group group = fragment.irdGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("irdGroup");
            throw null;
        }
        return group;
    }

    public static final Group getTaxiGroup(DocumentProofIntroductionLiveFragment fragment) {
        Group group = fragment.taxiGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxiGroup");
            throw null;
        }
        return group;
    }

    /**
     * Injected field. getLanguageManager throws rather than returning null until injection has
     * happened.
     */
    @Inject
    public com.brabeto.oepay.mportal.core.locale.LanguageResolver languageManager;

    public final LanguageResolver getLanguageManager() {
        LanguageResolver languageResolver = languageManager;
        if (languageResolver != null) {
            return languageResolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageManager");
        throw null;
    }

    /**
     * Calls super first, then registers nine observers with this fragment as the lifecycle owner.
     * LiveData then delivers values only while the fragment is at least started and removes the
     * observers when it is destroyed. The cast matches the class that getViewModelClass returns.
     * Each observer receives the fragment so it can reach the views through the static getters.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getBrcVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.BrcVisibilityObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getLoadingLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.LoadingObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getPlaceholderVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.PlaceholderVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getUploadVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.UploadVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getFrameVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.FrameVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getDocumentImageVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentImageVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getRemarkVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.RemarkVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getTitleVisibleLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.TitleVisibleObserver<Boolean>(this)
                );
        ((RegistrationDocumentProofIntroductionFragmentViewModel)getViewModel())
                .getNextEnabledLiveData()
                .observe(
                        this,
                        new com.brabeto.oepay.mportal.app.registration.documentproof.ui.NextEnabledObserver<Boolean>(this)
                );
    }

    /**
     * Empty body, because this fragment makes its subscriptions in observeViewModel.
     */
    @Override
    public void setupObservers() {
    }


    /**
     * Assigned in bindViews and read elsewhere only through null checks or the static getters.
     */
    private Group authorizationLetterGroup;
    private Button irdButton;
    private Button taxiButton;
    private TextView bankPersonalTextView;
    private Button authorizationLetterDownloadButton;
    private TextView hkidTextView;
    private TextView bankCorporateTextView;
    private Group taxiGroup;
    private Group irdGroup;
    private TextView brcTextView;
    private TextView hawkerAssistantRegistrationTextView;
    private TextView hawkerTextView;
    private HashMap findViewByIdCache;

    /**
     * Same lookups as DocumentProofIntroductionFragment.bindViews, with super called first. A
     * missing id throws at checkNotNullExpressionValue, and a different widget type throws
     * ClassCastException.
     */
    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View view1 = view.findViewById(R.id.textview_brc);
        Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.textview_brc)");
        brcTextView = (TextView) view1;
        View view2 = view.findViewById(R.id.textview_hkid);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.textview_hkid)");
        hkidTextView = (TextView) view2;
        View view3 = view.findViewById(R.id.button_taxi);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.button_taxi)");
        taxiButton = (Button) view3;
        View view4 = view.findViewById(R.id.group_taxi);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.group_taxi)");
        taxiGroup = (Group) view4;
        View view5 = view.findViewById(R.id.textview_hawker);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.textview_hawker)");
        hawkerTextView = (TextView) view5;
        View view6 = view.findViewById(R.id.group_ird);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.group_ird)");
        irdGroup = (Group) view6;
        View view7 = view.findViewById(R.id.button_ird_sample);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.button_ird_sample)");
        irdButton = (Button) view7;
        View view8 = view.findViewById(R.id.textview_bank_personal);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.textview_bank_personal)");
        bankPersonalTextView = (TextView) view8;
        View view9 = view.findViewById(R.id.textview_bank_corporate);
        Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.textview_bank_corporate)");
        bankCorporateTextView = (TextView) view9;
        View view10 = view.findViewById(R.id.button_authorization_letter_download);
        Intrinsics.checkNotNullExpressionValue(view10, "view.findViewById(R.id.b…rization_letter_download)");
        authorizationLetterDownloadButton = (Button) view10;
        View view11 = view.findViewById(R.id.group_authorization_letter);
        Intrinsics.checkNotNullExpressionValue(view11, "view.findViewById(R.id.group_authorization_letter)");
        authorizationLetterGroup = (Group) view11;
        View view12 = view.findViewById(R.id.textview_hawker_assistant_registration);
        Intrinsics.checkNotNullExpressionValue(view12, "view.findViewById(R.id.t…r_assistant_registration)");
        hawkerAssistantRegistrationTextView = (TextView) view12;
    }

    /**
     * Only attaches click listeners, while visibility is left to the LiveData observers. The null
     * checks are nested in the order download, ird, taxi. If irdButton is unset, for example, the
     * download listener is already attached when the exception is thrown.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        Button downloadButton = authorizationLetterDownloadButton;
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new com.brabeto.oepay.mportal.app.registration.documentproof.ui.AuthorisationLetterClickListener(this));
            Button button = irdButton;
            if (button != null) {
                button.setOnClickListener(new com.brabeto.oepay.mportal.app.registration.documentproof.ui.IrdSpecimenClickListener(this));
                Button button1 = taxiButton;
                if (button1 != null) {
                    button1.setOnClickListener(new com.brabeto.oepay.mportal.app.registration.documentproof.ui.GiaPdfClickListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("taxiButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("irdButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterDownloadButton");
            throw null;
        }
    }

    /**
     * Returns Kotlin's read-only empty list, so this screen contributes no check box groups.
     */
    @Override
    public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<ViewGroup> getViewGroups() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<TextInputLayout> getTextInputLayouts() {
        return CollectionsKt.emptyList();
    }

    /**
     * Returns an empty read-only map, so no view group here is tied to a LiveData<Boolean>.
     */
    @Override
    public Map<ViewGroup, LiveData<Boolean>> getViewGroupLiveDataMap() {
        return MapsKt.emptyMap();
    }

    @Override
    public void setupInitialState() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_document_proof_introduction;
    }


    /**
     * observeViewModel casts getViewModel() to this same type, so the two must stay in step.
     */
    @Override
    public Class<RegistrationDocumentProofIntroductionFragmentViewModel> getViewModelClass() {
        return RegistrationDocumentProofIntroductionFragmentViewModel.class;
    }

    /**
     * Does nothing while findViewByIdCache is null.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = findViewByIdCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is cleared only after the base class has handled the view teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
