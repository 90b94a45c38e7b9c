/*
 * Screen for answering an app linkage request, whose request string arrives as a fragment
 * argument. After the view model is created, checkLoginThen either runs the pending step at once,
 * when a short session is valid, or asks for a password first. The password dialog leads to
 * LinkageInputHandler, then submitLinkageRequest, then AuthResultHandler, and cancelling it leads
 * to DialogDismissHandler. observeViewModel subscribes observer classes to four view model
 * streams. Those observers, and the button listeners, reach this fragment's private views, view
 * model and dialog methods through the public static bridge methods. The view model comes from the
 * activity's ViewModelProvider, so it is shared with the activity.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.linkage.viewmodel.LinkageViewModel;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.locale.IntentHelper;

import java.util.HashMap;

public final class LinkageRequestFragment extends BaseFragment {
    /**
     * Holds the Kotlin property reference. Index 0 is passed to requestLinkageUriArg.getValue in
     * readRequestLinkageUri.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final Companion Companion;
    static {
        // The reference is built for the property name mBundleUriLastSegmentWithTail and is
        // registered with Reflection before it is stored.
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LinkageRequestFragment.class), "mBundleUriLastSegmentWithTail", "getMBundleUriLastSegmentWithTail()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.property1(property);
        delegatedProperties = new kotlin.reflect.KProperty[]{property};
        Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    /**
     * Reads the Bundle key "requestLinkageUri". Companion.newInstance writes the argument under
     * that same key, so the two must stay identical.
     */
    private final ArgumentDelegate.StringArgument requestLinkageUriArg = new ArgumentDelegate.StringArgument("requestLinkageUri");
    /**
     * Emptied by clearViewCache when the view is destroyed. It stays null unless something assigns
     * it.
     */
    private HashMap cachedViews;
    private TextView confirmationTextView;
    private TextView partnerNameTextView;
    private TextView partnerIdTextView;
    private Button acceptButton;
    private Button rejectButton;
    private ProgressBar progressBar;
    /**
     * Null until initViewModel runs. Each read below checks it and throws
     * UninitializedPropertyAccessException with the name "mViewModel" if it is still unset.
     */
    private LinkageViewModel viewModel;

    /**
     * The static methods from here on are bridges. They let the callback and observer classes in
     * this package call private members of a given fragment instance.
     */
    public static final void submitLinkageRequestFor(LinkageRequestFragment fragment, String uri, kotlin.jvm.functions.Function0 onSuccess) {
        fragment.submitLinkageRequest(uri, onSuccess);
    }

    /**
     * Only dismisses the progress dialog. The fragment itself is not removed.
     */
    public static final void closeFragment(LinkageRequestFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final void triggerInvalidDialog(LinkageRequestFragment fragment) {
        fragment.showInvalidLinkageDialog();
    }

    public static final void triggerAlreadySetupDialog(LinkageRequestFragment fragment) {
        fragment.showAlreadySetupDialog();
    }

    public static final void triggerTimeoutDialog(LinkageRequestFragment fragment) {
        fragment.showTimeoutDialog();
    }

    public static final void showApplicationError(LinkageRequestFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    public static final void showLinkageSuccessFor(LinkageRequestFragment fragment, String partnerName) {
        fragment.showLinkageSuccess(partnerName);
    }

    /**
     * Opens the URI if there is one, then finishes the activity in either case.
     */
    public static final void openLinkageUri(LinkageRequestFragment fragment, Uri linkageUri) {
        fragment.launchUriAndFinish(linkageUri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view, so no entries outlive
        // the destroyed views.
        this.clearViewCache();
    }

    @Override
    public String getScreenName() {
        return "LinkageRequestFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request_linkage;
    }

    @Override
    protected void observeViewModel() {
        // Every subscription uses the view lifecycle owner, so the observers stop when the view is
        // destroyed and a recreated view does not pile up duplicate observers. The field is
        // re-read and re-checked before each subscription.
        super.observeViewModel();
        LinkageViewModel model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // Request information updates drive RequestStateObserver.
        model.getLinkageRequestInfo().observe(this.getViewLifecycleOwner(), new RequestStateObserver(this));
        model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // Accept result updates drive LinkageStateObserver.
        model.getAcceptResult().observe(this.getViewLifecycleOwner(), new LinkageStateObserver(this));
        model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // The error event uses a null-checked lifecycle owner and is shown through
        // ErrorDialogObserver.
        SingleLiveEvent errorEvent = model.getErrorEvent();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        errorEvent.observe(viewLifecycleOwner, new ErrorDialogObserver(this));
        model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // The loading flag drives ProgressVisibilityObserver.
        model.getLoading().observe(this.getViewLifecycleOwner(), new ProgressVisibilityObserver(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to requireActivity(), so every fragment of the same activity gets the same
        // LinkageViewModel instance. It throws if the fragment is not attached.
        ViewModel model = new ViewModelProvider(this.requireActivity()).get(LinkageViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir…estViewModel::class.java)");
        this.viewModel = (LinkageViewModel) model;
        // The view model is assigned first because the callback may run right away, inside
        // checkLoginThen, when a valid short session exists.
        this.checkLoginThen(new ForwardStoredValueLambda(this));
    }

    @Override
    protected void setupViews() {
        // Requires bindViews to have set the buttons. Otherwise the checks below throw
        // UninitializedPropertyAccessException.
        super.setupViews();
        Button button = this.acceptButton;
        if (button == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAcceptButton");
        }

        // The accept button is handled by SubmitClickListener, and the reject button gets
        // UriClickListener.
        button.setOnClickListener(new SubmitClickListener(this));
        button = this.rejectButton;
        if (button == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRejectButton");
        }

        button.setOnClickListener(new UriClickListener(this));
    }

    @Override
    protected void bindViews(View view) {
        // Each findViewById result is null-checked, so a layout that lacks any of these ids fails
        // immediately instead of at first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View found = view.findViewById(R.id.textview_confirmation);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_confirmation)");
        this.confirmationTextView = (TextView) found;
        found = view.findViewById(R.id.textview_partner_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_partner_name)");
        this.partnerNameTextView = (TextView) found;
        found = view.findViewById(R.id.textview_partner_id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_partner_id)");
        this.partnerIdTextView = (TextView) found;
        found = view.findViewById(R.id.button_accept);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_accept)");
        this.acceptButton = (Button) found;
        found = view.findViewById(R.id.button_reject);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_reject)");
        this.rejectButton = (Button) found;
        found = view.findViewById(R.id.progressbar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.progressbar)");
        this.progressBar = (ProgressBar) found;
    }

    private final void checkLoginThen(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        // With a valid short session the callback runs synchronously and no dialog appears.
        if (ServiceLocator.getInstance().getCurrentSession().hasValidShortSession()) {
            callback.invoke();
        } else {
            // Password dialog. The positive button sends the text to LinkageInputHandler with the
            // same callback, so the callback runs only after a successful login. Cancelling it
            // calls DialogDismissHandler, which finishes the activity.
            DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogFactory = this.getDialogManager();
            Integer titleRes = R.string.settings_app_linkage_title;
            Integer contentRes = R.string.owner_login_dialog_content;
            Integer hintRes = R.string.owner_login_dialog_password_field_hint;
            // 1 and 128: text input with the password variation
            DialogFactory.DefaultArgs.createInputFieldDialog$default(dialogFactory, null, titleRes, null, contentRes, kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 128}), null, hintRes, null, null, false, false, null, R.string.owner_login_dialog_positive_button, new LinkageInputHandler(this, callback), null, R.string.general_cancel, new DialogDismissHandler(this), 19877, null);
        }

    }

    /**
     * The payload is the password typed into the dialog. The progress dialog shown here is
     * dismissed by AuthResultHandler on success. Failures go to ErrorHandlerLambda.
     */
    private final void submitLinkageRequest(String requestPayload, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        this.showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager().loginWithOption(requestPayload, false, new AuthResultHandler(this, onSuccess), new ErrorHandlerLambda(this));
    }

    private final void launchUriAndFinish(Uri uri) {
        // A null URI skips the launch, but the activity is still finished below.
        if (uri != null) {
            Intent intent = IntentHelper.INSTANCE.viewUriIntent(uri);
            this.requireActivity().startActivity(intent);
        }

        this.requireActivity().finish();
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    /**
     * The three notice dialogs that follow differ only in their message resource and in the lambda
     * attached to the OK button.
     */
    private final void showInvalidLinkageDialog() {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogFactory = this.getDialogManager();

        DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, R.string.owner_linkage_request_message_invalid, null, R.string.general_ok, new RequestUriLambda(this), null, null, null, null, null, null, false, false, false, null, null, false, 499607, null);
    }

    private final void showAlreadySetupDialog() {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogFactory = this.getDialogManager();

        DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, R.string.owner_linkage_request_message_already_setup, null, R.string.general_ok, new PageUriLambda(this), null, null, null, null, null, null, false, false, false, null, null, false, 499607, null);
    }

    private final void showTimeoutDialog() {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogFactory = this.getDialogManager();

        DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, R.string.owner_linkage_request_message_timeout, null, R.string.general_ok, new NoticeUriLambda(this), null, null, null, null, null, null, false, false, false, null, null, false, 499607, null);
    }

    private final void showLinkageSuccess(String partnerName) {
        DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogFactory = this.getDialogManager();
        // The partner name fills the format argument of the success string.
        String message = this.getString(R.string.owner_linkage_request_message_linkage_success, new Object[]{partnerName});

        // Passes the formatted message string in place of a message resource id. The trailing mask
        // therefore differs from the other dialogs.
        DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, message, null, null, R.string.general_ok, new StatusUriLambda(this), null, null, null, null, null, null, false, false, false, null, null, false, 499611, null);
    }

    private final String readRequestLinkageUri() {
        // Reads through the argument delegate, using the property reference registered in the
        // static block.
        return this.requestLinkageUriArg.getValue(this, delegatedProperties[0]);
    }

    /**
     * The view accessors that follow throw UninitializedPropertyAccessException if they are called
     * before bindViews has assigned the view.
     */
    public static final TextView getConfirmationTextView(LinkageRequestFragment fragment) {
        TextView textView = fragment.confirmationTextView;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConfirmationTextView");
        }

        return textView;
    }

    public static final TextView getPartnerNameTextView(LinkageRequestFragment fragment) {
        TextView textView = fragment.partnerNameTextView;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPartnerNameTextView");
        }

        return textView;
    }

    public static final TextView getPartnerIdTextView(LinkageRequestFragment fragment) {
        TextView textView = fragment.partnerIdTextView;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPartnerIdTextView");
        }

        return textView;
    }

    public static final Button getAcceptButton(LinkageRequestFragment fragment) {
        Button button = fragment.acceptButton;
        if (button == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAcceptButton");
        }

        return button;
    }

    public static final Button getRejectButton(LinkageRequestFragment fragment) {
        Button button = fragment.rejectButton;
        if (button == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRejectButton");
        }

        return button;
    }

    public static final ProgressBar getProgressBar(LinkageRequestFragment fragment) {
        ProgressBar bar = fragment.progressBar;
        if (bar == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
        }

        return bar;
    }

    public static final LinkageViewModel getViewModel(LinkageRequestFragment fragment) {
        LinkageViewModel model = fragment.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        return model;
    }

    /**
     * Despite its name, it returns the request URI argument string, not a decision.
     */
    public static final String shouldProceed(LinkageRequestFragment fragment) {
        return fragment.readRequestLinkageUri();
    }

    public static final class Companion {
        /**
         * A null argument is rejected immediately. The value is stored under "requestLinkageUri",
         * the key that requestLinkageUriArg reads.
         */
        public final LinkageRequestFragment newInstance(String uriLastSegmentWithTail) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uriLastSegmentWithTail, "uriLastSegmentWithTail");
            LinkageRequestFragment fragment = new LinkageRequestFragment();
            Bundle args = new Bundle();
            args.putString("requestLinkageUri", uriLastSegmentWithTail);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Used by the static initializer with a null marker. It only delegates to the private
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
