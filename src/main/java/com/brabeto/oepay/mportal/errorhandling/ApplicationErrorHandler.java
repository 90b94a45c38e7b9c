/*
 * Turns an ApplicationError into the right on-screen reaction for a GeneralActivity: either a
 * caller-supplied interceptor handles it, or a dialog is chosen by the error's runtime type.
 * Fragment calls are first narrowed to their hosting GeneralActivity, and every path ends in
 * handleActivityError. Message keys for server errors are built by createErrorInfo. The two
 * private dialog helpers differ only in their OK button: one runs the caller's callback, the other
 * fires a session-timeout event.
 */
package com.brabeto.oepay.mportal.errorhandling;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.model.IntegrityStatus;
import com.brabeto.oepay.mportal.locale.RootMessages;
import com.brabeto.oepay.mportal.http.TimeoutError;
import com.brabeto.oepay.mportal.http.UnsupportedDeviceError;
import com.brabeto.oepay.mportal.nonce.AttestationError;
import com.brabeto.oepay.mportal.l.StringResolver;
import com.brabeto.oepay.mportal.result.error.DetailedResultError;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorHandler {
    /**
     * The class keeps no state, so every caller shares this single instance.
     */
    public static final ApplicationErrorHandler INSTANCE = new ApplicationErrorHandler();

    private ApplicationErrorHandler() {

    }


    /**
     * Fills in omitted arguments from the bit mask before delegating: bit 4 clears the interceptor
     * and bit 8 clears the callback, so a mask of 12 runs with neither. The trailing object is
     * ignored.
     */
    public static /* synthetic */ void handleFragmentError$default(ApplicationErrorHandler $receiver, ApplicationError error, BaseFragment fragment, Function1 interceptor, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            interceptor = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        $receiver.handleFragmentError(error, fragment, interceptor, callback);
    }

    /**
     * If the fragment has no activity, or its activity is not a GeneralActivity, nothing happens:
     * no dialog appears and the callback is not run.
     */
    public final void handleFragmentError(ApplicationError error, BaseFragment fragment, Function1<? super ApplicationError, Boolean> interceptor, Function0<Unit> callback) {
        GeneralActivity generalActivity;
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof GeneralActivity)) {
            activity = null;
        }
        GeneralActivity generalActivity2 = (GeneralActivity) activity;
        if (generalActivity2 != null) {
            generalActivity = generalActivity2;
        } else {
            generalActivity = null;
        }
        if (generalActivity != null) {
            handleActivityError(error, generalActivity, interceptor, callback);
        }
    }

    /**
     * Uses the same mask rule as handleFragmentError$default: bit 4 nulls the interceptor and bit
     * 8 nulls the callback.
     */
    public static /* synthetic */ void handleActivityError$default(ApplicationErrorHandler $receiver, ApplicationError error, GeneralActivity activity, Function1 interceptor, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            interceptor = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        $receiver.handleActivityError(error, activity, interceptor, callback);
    }

    /**
     * Branches are tested in order and the first matching type wins; any unmatched type gets the
     * generic unexpected-error message. Only dialogs built by showMessageDialog pass the callback
     * on, so the session-timeout, unsupported-device and attestation paths never call it.
     */
    public final void handleActivityError(ApplicationError error, GeneralActivity activity, Function1<? super ApplicationError, Boolean> interceptor, Function0<Unit> callback) {
        // The interceptor may handle the error itself and skip the default dialogs
        if (interceptor == null || !interceptor.invoke(error).booleanValue()) {
            if (error instanceof UnsupportedDeviceError) {
                // Below KitKat a banner is shown whose button ends the activity with a result
                // code, and the method returns. On newer versions the same error shows as a plain
                // unexpected error.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    DialogFactory.DefaultArgs.createBannerConfirmDialog$default(activity.getDialogManager(), null, Integer.valueOf(R.drawable.img_alert_prompt), null, Integer.valueOf(R.string.kitkat_below_unsupported_dialog_title), null, Integer.valueOf(R.string.kitkat_below_unsupported_dialog_message), null, Integer.valueOf(R.string.general_got_it), new FinishWithResultAction(activity), false, 597, null);
                    return;
                }
                showMessageDialog(activity, R.string.unexpected_error, callback);
            } else if (error instanceof UnauthorizedError) {
                // The text comes from the "error_401" key, and OK fires a session-timeout event
                // instead of the callback.
                showErrorDialog(activity, createErrorInfo(activity, "401").resolveId(), callback);
            } else if (error instanceof OwletError) {
                OwletError owletError = (OwletError) error;
                // The key is built from the raw numeric code, so a raw code of 500 resolves
                // "error_500". The parsed enum only picks which kind of dialog to show.
                StringResolver errorInfo = createErrorInfo(activity, String.valueOf(((OwletError) error).getErrorCodeRaw().intValue()));
                OwletError.ErrorCode errorCode = owletError.getErrorCode();
                if (errorCode != null) {
                    // Invalid device tokens and invalid sessions both get the session-timeout
                    // dialog. A null or unlisted code falls through to the plain message dialog
                    // with the same text.
                    switch (errorCode) {
                        case InvalidDeviceTokenError:
                            showErrorDialog(activity, errorInfo.resolveId(), callback);
                            return;
                        case SessionInvalidError:
                            showErrorDialog(activity, errorInfo.resolveId(), callback);
                            return;
                        default:
                            break;
                    }
                }
                showMessageDialog(activity, errorInfo.resolveId(), callback);
            } else if (error instanceof DetailedResultError) {
                // Reuses the HTTP code attached to SessionInvalidError as the key, so this error
                // reads and behaves like an invalid session.
                showErrorDialog(activity, createErrorInfo(activity, String.valueOf(OwletError.ErrorCode.SessionInvalidError.getHttpCode().intValue())).resolveId(), callback);
            } else if (error instanceof TimeoutError) {
                showMessageDialog(activity, R.string.system_timeout, callback);
            } else if (error instanceof JsonError) {
                showMessageDialog(activity, R.string.unexpected_error, callback);
            } else if (error instanceof NetworkOfflineError) {
                showMessageDialog(activity, R.string.no_connection, callback);
            } else if (error instanceof AttestationError) {
                // Shows the rooted-device message with two buttons: close finishes the whole task,
                // and more info opens the help page.
                DialogFactory.DefaultArgs.createBasicDialog$default(activity.getDialogManager(), null, Integer.valueOf(R.string.general_error), null, Integer.valueOf(RootMessages.getRootMessageResId(IntegrityStatus.ROOTED)), null, Integer.valueOf(R.string.main_page_root_dialog_close), new FinishAffinityAction(activity), null, Integer.valueOf(R.string.main_page_root_dialog_more_info), new OpenPlayHelpAction(activity), null, null, null, false, false, false, null, null, true, 220309, null);
            } else {
                showMessageDialog(activity, R.string.unexpected_error, callback);
            }
        }
    }


    /**
     * Resolves the name "error_" plus the code, so "401" gives "error_401", with the generic
     * unexpected-error string as its fallback id.
     */
    private final StringResolver createErrorInfo(Context context, String code) {
        StringResolver errorInfo = new StringResolver(context, "error_" + code);
        errorInfo.setFallbackId(R.string.unexpected_error);
        return errorInfo;
    }

    /**
     * OK runs the caller's callback, if there is one, through InvokeCallbackAction.
     */
    private final void showMessageDialog(GeneralActivity activity, int messageId, Function0<Unit> callback) {
        DialogFactory.DefaultArgs.createBasicDialog$default(activity.getDialogManager(), null, Integer.valueOf(R.string.general_error), null, Integer.valueOf(messageId), null, Integer.valueOf(R.string.general_ok), new InvokeCallbackAction(callback), null, null, null, null, null, null, false, false, false, null, null, false, 515989, null);
    }

    /**
     * The dialog looks like showMessageDialog's, but OK fires a session-timeout event, and the
     * callback parameter goes unused.
     */
    private final void showErrorDialog(GeneralActivity activity, int messageId, Function0<Unit> callback) {
        DialogFactory.DefaultArgs.createBasicDialog$default(activity.getDialogManager(), null, Integer.valueOf(R.string.general_error), null, Integer.valueOf(messageId), null, Integer.valueOf(R.string.general_ok), new FireSessionTimeoutAction(activity), null, null, null, null, null, null, false, false, false, null, null, false, 515989, null);
    }
}
