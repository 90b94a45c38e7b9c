/*
 * Shows a form that asks the user to type the characters at the '?' positions of a masked pattern
 * for an HKID or a bank check, then submits them. Companion.newInstance packs a
 * TwoFactorAuthRequiredErrorPayload into the fragment arguments. setupViews reads those arguments
 * back through the argument delegates to build the message, an instruction naming the positions to
 * fill, and the masked input. initViewModel must run before observeViewModel, because the
 * observers read fragmentViewModel. setupViews relies on bindViews having set the view fields. A
 * submit click passes the sequence number and the prefixed input to the view model, and a non-null
 * result calls the host's Callback.onSuccess.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthType;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.extensions.OrdinalSuffixKt;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DormancyReactivationFragment extends BaseFragment {

    /**
     * The host context implements this to learn that the submission produced a result. onAttach
     * stores it and ResultObserver calls it.
     */
    public interface Callback {
        void onSuccess();
    }

    /**
     * Property references passed to the argument getters below. Their order (authType,
     * authPattern, seqNo, prefix, bankCode) must match the indexes 0 to 4 that the getters use.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DormancyReactivationFragment.class), "authType",
                    "getAuthType()Lcom/brabeto/mpcore/base/error/payload/TwoFactorAuthType;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DormancyReactivationFragment.class), "authPattern",
                    "getAuthPattern()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DormancyReactivationFragment.class), "seqNo",
                    "getSeqNo()Ljava/lang/Long;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DormancyReactivationFragment.class), "prefix",
                    "getPrefix()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DormancyReactivationFragment.class), "bankCode",
                    "getBankCode()Ljava/lang/String;"))
    };

    public static final Companion Companion = new Companion();
    private final String tag = "DormancyReactivationFragment";
    /**
     * These keys must equal the keys newInstance writes into the Bundle, or the getters find
     * nothing.
     */
    private final ArgumentDelegate.SerializableArgument authTypeArg = new ArgumentDelegate.SerializableArgument("authType");
    private final ArgumentDelegate.StringArgument authPatternArg = new ArgumentDelegate.StringArgument("authPattern");
    private final ArgumentDelegate.LongArgument seqNoArg = new ArgumentDelegate.LongArgument("seqNo");
    private final ArgumentDelegate.StringArgument prefixArg = new ArgumentDelegate.StringArgument("prefix");
    private final ArgumentDelegate.StringArgument bankCodeArg = new ArgumentDelegate.StringArgument("bankCode");
    private HashMap viewCache17;
    private TextView messageTextView;
    private TextView instructionTextView;
    private PartialMaskInputView partialMaskInputView;
    private MaterialButton submitButton;
    private DormancyReactivationViewModel fragmentViewModel;
    /**
     * Null when the attached context does not implement Callback; in that case a result is
     * ignored.
     */
    private Callback listener;

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dormancy_reactivation;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's store lives.
        ViewModelProvider provider = new ViewModelProvider(this, getViewModelFactory());
        ViewModel viewModel = provider.get(DormancyReactivationViewModel.class);
        this.fragmentViewModel = (DormancyReactivationViewModel) viewModel;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // The observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        this.fragmentViewModel.getLoading().observe(getViewLifecycleOwner(), new LoadingObserver2(this));
        this.fragmentViewModel.getError().observe(getViewLifecycleOwner(), new ErrorObserver2(this));
        this.fragmentViewModel.getResultEvent().observe(getViewLifecycleOwner(), new ResultObserver(this));
    }

    /**
     * Static accessors through which the package's observer and listener classes reach this
     * fragment's private state.
     */
    public static final void setLoading(DormancyReactivationFragment dormancyReactivationFragment, boolean z) {
        dormancyReactivationFragment.showProgressDialog(z);
    }

    public static final void refreshView(DormancyReactivationFragment dormancyReactivationFragment) {
        dormancyReactivationFragment.dismissProgressDialog();
    }

    public static final Callback getListener(DormancyReactivationFragment dormancyReactivationFragment) {
        return dormancyReactivationFragment.listener;
    }

    public static final DormancyReactivationViewModel getFragmentViewModel(DormancyReactivationFragment dormancyReactivationFragment) {
        return dormancyReactivationFragment.fragmentViewModel;
    }

    public static final PartialMaskInputView getPartialMaskInputView(DormancyReactivationFragment dormancyReactivationFragment) {
        return dormancyReactivationFragment.partialMaskInputView;
    }

    public static final String prefixOf(DormancyReactivationFragment dormancyReactivationFragment) {
        return dormancyReactivationFragment.getPrefix2();
    }

    public static final Long seqNoOf(DormancyReactivationFragment dormancyReactivationFragment) {
        return dormancyReactivationFragment.getSeqNo2();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.textview_message);
        this.messageTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textview_instruction);
        this.instructionTextView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.pmiv);
        this.partialMaskInputView = (PartialMaskInputView) findViewById3;
        View findViewById4 = view.findViewById(R.id.button_submit);
        this.submitButton = (MaterialButton) findViewById4;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The message is chosen by auth type. A missing type, or any type other than HKID or BANK,
        // sets null, which leaves the message view empty.
        TwoFactorAuthType authType = getAuthType2();
        String message;
        if (authType != null) {
            switch (authType) {
                case HKID:
                    message = getString(R.string.owner_login_dormancy_reactivation_message_hkid);
                    break;
                case BANK:
                    message = getString(R.string.owner_login_dormancy_reactivation_message_bank);
                    break;
                default:
                    message = null;
                    break;
            }
        } else {
            message = null;
        }
        this.messageTextView.setText(message);

        // A missing pattern is treated as empty, which yields no positions and an empty position
        // list in the instruction.
        String authPattern = getAuthPattern2();
        if (authPattern == null) {
            authPattern = "";
        }
        // Unlike the message step, the rest of the setup needs a type, so a missing authType
        // throws here.
        TwoFactorAuthType requiredAuthType = getAuthType2();
        if (requiredAuthType == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // 1-based positions of the '?' placeholders the user has to fill in
        List<Integer> positions = new ArrayList<>();
        // Positions are counted from 1 over every character. For example, the pattern "A??B?"
        // gives the positions 2, 3 and 5.
        int position = 0;
        for (int index = 0; index < authPattern.length(); index++) {
            char charAt = authPattern.charAt(index);
            position++;
            if (charAt == '?') {
                positions.add(position);
            }
        }

        Collection<String> positionLabels = new ArrayList<>(positions.size());
        for (Integer placeholderPosition : positions) {
            int intValue = placeholderPosition;
            // The language is resolved for each position. English uses ordinal(n), Chinese uses
            // the plain number ("2", "3", "5"), and any other language throws
            // NoWhenBranchMatchedException.
            Language2 language = getAppLanguageManager().resolveLanguage();
            String label;
            if (Objects.equals(language, Language2.English.INSTANCE)) {
                label = OrdinalSuffixKt.ordinal(intValue);
            } else {
                if (!Objects.equals(language, Language2.Chinese.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                label = String.valueOf(intValue);
            }
            positionLabels.add(label);
        }
        // The labels are joined with a localized separator, and the result fills the placeholder
        // of the type-specific instruction string.
        String separator = getString(R.string.owner_login_dormancy_reactivation_instruction_number_separator);
        String joinedPositions = TextUtils.join(separator, positionLabels);

        String instruction;
        switch (requiredAuthType) {
            case HKID:
                instruction = getString(R.string.owner_login_dormancy_reactivation_instruction_hkid, joinedPositions);
                break;
            case BANK:
                instruction = getString(R.string.owner_login_dormancy_reactivation_instruction_bank, joinedPositions);
                break;
            default:
                // Only HKID and BANK have instruction strings; any other type stops setup with
                // this exception.
                throw new NoWhenBranchMatchedException();
        }
        this.instructionTextView.setText(instruction);

        switch (requiredAuthType) {
            case HKID:
                // HKID wraps the input in fixed literal affixes. BANK shows the bank code as a
                // prefix with no suffix. Other types get no affixes.
                this.partialMaskInputView.setAffixes("** - ", " (*)");
                break;
            case BANK:
                this.partialMaskInputView.setAffixes(getBankCode2(), null);
                break;
            default:
                break;
        }
        // The mask uses the same pattern whose '?' positions were listed in the instruction, so
        // the instruction and the input fields agree.
        this.partialMaskInputView.setMask(authPattern);
        // The keyboard done action does nothing, so the input is submitted only through the
        // button.
        this.partialMaskInputView.setOnActionDoneClick(NoOpAction.INSTANCE);
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is refreshed on every attach, so it always refers to the current host.
        this.listener = !(context instanceof Callback) ? null : (Callback) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared along with the destroyed view, so no stale view references
        // remain.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The cache map may be null, so it is cleared only when present.
        HashMap hashMap = this.viewCache17;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps the payload onto argument keys: the placeholder becomes authPattern and the
         * additional display text becomes bankCode. Every other field keeps its name.
         */
        public final DormancyReactivationFragment newInstance(TwoFactorAuthRequiredErrorPayload twoFactorAuthRequiredErrorPayload) {
            DormancyReactivationFragment dormancyReactivationFragment = new DormancyReactivationFragment();
            dormancyReactivationFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("authType", twoFactorAuthRequiredErrorPayload.getAuthType()),
                    TuplesKt.to("authPattern", twoFactorAuthRequiredErrorPayload.getPlaceholder()),
                    TuplesKt.to("prefix", twoFactorAuthRequiredErrorPayload.getPrefix()),
                    TuplesKt.to("seqNo", twoFactorAuthRequiredErrorPayload.getSeqNo()),
                    TuplesKt.to("bankCode", twoFactorAuthRequiredErrorPayload.getAdditionalDisplayText())));
            return dormancyReactivationFragment;
        }
    }

    private final String getBankCode2() {
        // Each getter reads its argument through the delegate with the matching
        // delegatedProperties entry.
        return this.bankCodeArg.getValue(this, delegatedProperties[4]);
    }

    private final String getAuthPattern2() {
        return this.authPatternArg.getValue(this, delegatedProperties[1]);
    }

    private final Long getSeqNo2() {
        return this.seqNoArg.getValue(this, delegatedProperties[2]);
    }

    private final String getPrefix2() {
        return this.prefixArg.getValue(this, delegatedProperties[3]);
    }

    private final TwoFactorAuthType getAuthType2() {
        // The argument is stored as a Serializable, so it is cast back to TwoFactorAuthType.
        return (TwoFactorAuthType) this.authTypeArg.getValue(this, delegatedProperties[0]);
    }
}
