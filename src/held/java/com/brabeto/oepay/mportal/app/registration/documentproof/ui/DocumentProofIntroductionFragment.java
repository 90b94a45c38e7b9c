/*
 * Introduction screen of the registration document-proof step that tells a merchant which
 * documents to prepare. bindViews first looks up and stores twelve views. setupViews then reads
 * getRegistrationData() to show or hide text views and groups for the merchant type, and wires
 * three buttons to listeners that open PDF addresses, two of them chosen through the injected
 * LanguageResolver. onBundleReady reports completion immediately with an empty Bundle, and
 * onDestroyView clears the view cache.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration2.RegistrationData;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [Fragment] that shows the introduction to document proof.
 */
public final class DocumentProofIntroductionFragment extends RegistrationValidatedFragment {

    /**
     * Shared factory instance. Callers create the screen through companion.newInstance().
     */
    public static final DocumentProofIntroductionFragmentFactory companion = new DocumentProofIntroductionFragmentFactory(null);

    public static final class DocumentProofIntroductionFragmentFactory extends Object {

        private DocumentProofIntroductionFragmentFactory() {
        }

        /**
         * Each call returns a new fragment with no arguments Bundle. Everything the screen shows
         * is decided later from the registration data in setupViews.
         */
        public final DocumentProofIntroductionFragment newInstance() {

            return new DocumentProofIntroductionFragment();
        }

        /**
         * Public constructor taking a DefaultConstructorMarker that is ignored. It delegates to
         * the private constructor so the static field above can be built.
         */
        public DocumentProofIntroductionFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Filled by DocumentProofIntroductionSubcomponent's injector. It stays null until the fragment
     * has been injected.
     */
    @Inject
    public com.brabeto.oepay.mportal.core.locale.LanguageResolver languageManager;

    /**
     * Throws UninitializedPropertyAccessException rather than returning null. The two
     * language-dependent click listeners therefore fail loudly if tapped before injection.
     */
    public final LanguageResolver getLanguageManager() {
        LanguageResolver languageResolver = languageManager;
        if (languageResolver != null) {
            return languageResolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageManager");
        throw null;
    }

    /**
     * Calls the callback synchronously, before returning, with a fresh empty Bundle. Nothing from
     * this screen is added, so whoever receives it gets no data from this page.
     */
    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        Intrinsics.checkNotNullParameter(onPageFinished, "onPageFinished");
        // A null callback never reaches this line, because the check above throws first.
        onPageFinished.invoke(new Bundle());
    }

    /**
     * View references assigned in bindViews. Each one stays null until then, and setupViews throws
     * UninitializedPropertyAccessException naming the first one still null.
     */
    private TextView brcTextView;
    private TextView hkidTextView;
    private Button taxiButton;
    private Group taxiGroup;
    private TextView hawkerTextView;
    private Group irdGroup;
    private Button irdButton;
    private TextView bankPersonalTextView;
    private TextView bankCorporateTextView;
    private Button authorizationLetterDownloadButton;
    private Group authorizationLetterGroup;
    private TextView hawkerAssistantRegistrationTextView;
    private HashMap findViewByIdCache;

    /**
     * Calls super first, then looks up each id and stores the view cast to its widget type. A
     * missing id throws at checkNotNullExpressionValue, and a different widget type throws
     * ClassCastException. This must finish before setupViews, which reads every field.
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
        // The shortened text is only the message used if the lookup returns null.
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
     * Reads the registration data once and tests merchant type in a fixed order: personal sole
     * proprietor, then corporate sole proprietor, partnership or limited company, then taxi
     * driver, then hawker. The first match wins, so data flagged both
     * isSoleProprietorPersonalAccount and isSoleProprietorCorporateAccount gets the personal
     * layout. Each matched branch sets all nine text views and groups, so none keeps a value from
     * a previous call.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        RegistrationData registrationData = getRegistrationData();
        // Show the required documents for the selected merchant type
        if (registrationData.isSoleProprietorPersonalAccount()) {
            // Personal sole proprietor: brc text, ird group and personal bank text are shown.
            // hkid, taxi, hawker, authorization letter, hawker assistant and corporate bank are
            // hidden.
            TextView textView = brcTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brcTextView");
                throw null;
            }
            textView.setVisibility(View.VISIBLE);
            TextView textView1 = hkidTextView;
            if (textView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hkidTextView");
                throw null;
            }
            textView1.setVisibility(View.GONE);
            Group group = taxiGroup;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxiGroup");
                throw null;
            }
            group.setVisibility(View.GONE);
            TextView textView2 = hawkerTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hawkerTextView");
                throw null;
            }
            textView2.setVisibility(View.GONE);
            Group group1 = authorizationLetterGroup;
            if (group1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterGroup");
                throw null;
            }
            group1.setVisibility(View.GONE);
            TextView textView3 = hawkerAssistantRegistrationTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hawkerAssistantRegistrationTextView");
                throw null;
            }
            textView3.setVisibility(View.GONE);
            Group group2 = irdGroup;
            if (group2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("irdGroup");
                throw null;
            }
            // Among all branches, only this one shows the ird group.
            group2.setVisibility(View.VISIBLE);
            TextView textView4 = bankPersonalTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bankPersonalTextView");
                throw null;
            }
            textView4.setVisibility(View.VISIBLE);
            TextView textView5 = bankCorporateTextView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bankCorporateTextView");
                throw null;
            }
            textView5.setVisibility(View.GONE);
        } else {
            // Reached only when the personal check failed. isSoleProprietorCorporateAccount,
            // isSmePartnership or isSmeLimitedCompany skips to the final else branch, and any
            // other type goes on to the taxi and hawker checks.
            if (!registrationData.isSoleProprietorCorporateAccount() && !registrationData.isSmePartnership() && !registrationData.isSmeLimitedCompany()) {
                // If neither isTaxiDriver nor isHawker is true, no visibility is changed at all
                // and every view keeps the visibility from the layout file.
                if (registrationData.isTaxiDriver()) {
                    // Taxi driver: the only case that shows the hkid text and the taxi group. brc,
                    // hawker, authorization letter, hawker assistant, ird and corporate bank are
                    // hidden, and personal bank is shown.
                    TextView textView6 = brcTextView;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brcTextView");
                        throw null;
                    }
                    textView6.setVisibility(View.GONE);
                    TextView textView7 = hkidTextView;
                    if (textView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hkidTextView");
                        throw null;
                    }
                    textView7.setVisibility(View.VISIBLE);
                    Group group3 = taxiGroup;
                    if (group3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxiGroup");
                        throw null;
                    }
                    group3.setVisibility(View.VISIBLE);
                    TextView textView8 = hawkerTextView;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hawkerTextView");
                        throw null;
                    }
                    textView8.setVisibility(View.GONE);
                    Group group4 = authorizationLetterGroup;
                    if (group4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterGroup");
                        throw null;
                    }
                    group4.setVisibility(View.GONE);
                    TextView textView9 = hawkerAssistantRegistrationTextView;
                    if (textView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hawkerAssistantRegistrationTextView");
                        throw null;
                    }
                    textView9.setVisibility(View.GONE);
                    Group group5 = irdGroup;
                    if (group5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("irdGroup");
                        throw null;
                    }
                    group5.setVisibility(View.GONE);
                    TextView textView10 = bankPersonalTextView;
                    if (textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankPersonalTextView");
                        throw null;
                    }
                    textView10.setVisibility(View.VISIBLE);
                    TextView textView11 = bankCorporateTextView;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankCorporateTextView");
                        throw null;
                    }
                    textView11.setVisibility(View.GONE);
                } else if (registrationData.isHawker()) {
                    // Hawker: hawker text and personal bank text are shown. brc, hkid, taxi, ird
                    // and corporate bank are hidden.
                    TextView textView12 = brcTextView;
                    if (textView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brcTextView");
                        throw null;
                    }
                    textView12.setVisibility(View.GONE);
                    TextView textView13 = hkidTextView;
                    if (textView13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hkidTextView");
                        throw null;
                    }
                    textView13.setVisibility(View.GONE);
                    Group group6 = taxiGroup;
                    if (group6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxiGroup");
                        throw null;
                    }
                    group6.setVisibility(View.GONE);
                    TextView textView14 = hawkerTextView;
                    if (textView14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hawkerTextView");
                        throw null;
                    }
                    textView14.setVisibility(View.VISIBLE);
                    Group group7 = authorizationLetterGroup;
                    if (group7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterGroup");
                        throw null;
                    }
                    // The authorization letter group and the hawker assistant text both follow
                    // isHawkerAssistant. A hawker assistant sees both, and any other hawker sees
                    // neither.
                    group7.setVisibility(registrationData.isHawkerAssistant() ? View.VISIBLE : View.GONE);
                    TextView textView15 = hawkerAssistantRegistrationTextView;
                    if (textView15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hawkerAssistantRegistrationTextView");
                        throw null;
                    }
                    textView15.setVisibility(registrationData.isHawkerAssistant() ? View.VISIBLE : View.GONE);
                    Group group8 = irdGroup;
                    if (group8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("irdGroup");
                        throw null;
                    }
                    group8.setVisibility(View.GONE);
                    TextView textView16 = bankPersonalTextView;
                    if (textView16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankPersonalTextView");
                        throw null;
                    }
                    textView16.setVisibility(View.VISIBLE);
                    TextView textView17 = bankCorporateTextView;
                    if (textView17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bankCorporateTextView");
                        throw null;
                    }
                    textView17.setVisibility(View.GONE);
                }
            } else {
                // Corporate sole proprietor, partnership or limited company: brc and corporate
                // bank text are shown. Every other view is hidden, including the personal bank
                // text and the ird group.
                TextView textView18 = brcTextView;
                if (textView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brcTextView");
                    throw null;
                }
                textView18.setVisibility(View.VISIBLE);
                TextView textView19 = hkidTextView;
                if (textView19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hkidTextView");
                    throw null;
                }
                textView19.setVisibility(View.GONE);
                Group group9 = taxiGroup;
                if (group9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taxiGroup");
                    throw null;
                }
                group9.setVisibility(View.GONE);
                TextView textView20 = hawkerTextView;
                if (textView20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hawkerTextView");
                    throw null;
                }
                textView20.setVisibility(View.GONE);
                Group group10 = authorizationLetterGroup;
                if (group10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterGroup");
                    throw null;
                }
                group10.setVisibility(View.GONE);
                TextView textView21 = hawkerAssistantRegistrationTextView;
                if (textView21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hawkerAssistantRegistrationTextView");
                    throw null;
                }
                textView21.setVisibility(View.GONE);
                Group group11 = irdGroup;
                if (group11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("irdGroup");
                    throw null;
                }
                group11.setVisibility(View.GONE);
                TextView textView22 = bankPersonalTextView;
                if (textView22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankPersonalTextView");
                    throw null;
                }
                textView22.setVisibility(View.GONE);
                TextView textView23 = bankCorporateTextView;
                if (textView23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankCorporateTextView");
                    throw null;
                }
                textView23.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached in every case, even when the enclosing group is hidden. Each
        // listener holds this fragment and looks up the language only when tapped.
        Button button2 = authorizationLetterDownloadButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorizationLetterDownloadButton");
            throw null;
        }
        button2.setOnClickListener(new com.brabeto.oepay.mportal.app.registration.documentproof.ui.AuthorizationLetterClickListener(this));
        Button button = irdButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("irdButton");
            throw null;
        }
        button.setOnClickListener(new com.brabeto.oepay.mportal.app.registration.documentproof.ui.IrdSampleClickListener(this));
        Button button1 = taxiButton;
        if (button1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxiButton");
            throw null;
        }
        // This listener opens one fixed address and never consults the language resolver.
        button1.setOnClickListener(new TaxiButtonClickListener(this));
    }

    /**
     * DocumentProofIntroductionLiveFragment uses the same layout and looks up the same twelve ids,
     * so both classes depend on these ids existing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_document_proof_introduction;
    }

    /**
     * Does nothing while findViewByIdCache is null. Otherwise it drops every cached entry.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = findViewByIdCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * DocumentProofIntroductionLiveFragment reports the same string, so both screens share this
     * screen name.
     */
    @Override
    public String getScreenName() {
        return "RegistrationDocumentProofIntroductionFragment";
    }

    /**
     * The cache is cleared after the base class has handled the view teardown, so entries tied to
     * the old view are not kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
