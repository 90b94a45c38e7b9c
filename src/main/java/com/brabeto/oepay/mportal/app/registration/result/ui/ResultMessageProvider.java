/*
 * Builds the body text for the registration result page from three view model values read at call
 * time: the page state, the registration result and the server's extra text. The current app
 * language picks the English or Chinese extra text. The page state then picks a resource string, a
 * formatted EDD deadline, the joined additional-info lines, or a prefixed mix of these. The result
 * can be null, for example when the state is null, or when the state is Failure and there is no
 * additional info.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragmentViewModelV2.PageState;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.registration.data.RegistrationResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

final class ResultMessageProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final RegistrationResultFragmentViewModelV2 viewModel;

    ResultMessageProvider(RegistrationResultFragmentViewModelV2 registrationResultFragmentViewModelV2) {
        super(0);
        this.viewModel = registrationResultFragmentViewModelV2;
    }

    @Override
    public final String invoke() {
        PageState pageState = this.viewModel.getPageState().getValue();
        RegistrationResult registrationResult = this.viewModel.getRegistrationResult().getValue();
        // Only English and Chinese are handled. Any other language throws
        // NoWhenBranchMatchedException, even for page states that never use the extra text.
        Language2 language = RegistrationResultFragmentViewModelV2.getAppLanguageManager(this.viewModel).resolveLanguage();
        boolean isEnglish = kotlin.jvm.internal.Intrinsics.areEqual(language, Language2.English.INSTANCE);
        String message = null;
        // Server supplied result text in the current app language
        String extraMessage;
        if (isEnglish) {
            // Missing extra data leaves extraMessage null; for Idle and Loading this falls back to
            // a resource string.
            ApplicationResultExtraVo resultExtra = this.viewModel.getApplicationResultExtra().getValue();
            if (resultExtra != null) {
                extraMessage = resultExtra.getEn();
            } else {
                extraMessage = null;
            }
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ApplicationResultExtraVo resultExtra = this.viewModel.getApplicationResultExtra().getValue();
            if (resultExtra != null) {
                extraMessage = resultExtra.getZh();
            } else {
                extraMessage = null;
            }
        }
        // Idle and Loading show the server's extra text when it is present, otherwise the generic
        // pending message; no other state uses the extra text.
        if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Idle.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Loading.INSTANCE)) {
            if (extraMessage != null) {
                message = extraMessage;
            } else {
                message = RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                        .getString(R.string.registration_result_message_pending_normal);
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Success.INSTANCE)) {
            // Success always shows the fixed submitted-EDD message and ignores the result data.
            message = RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                    .getString(R.string.registration_result_message_pending_submitted_edd);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Error.INSTANCE)) {
            // The deadline is formatted when present; if it or the result is missing, null is
            // passed as the format argument of the EDD-required string.
            if (registrationResult != null) {
                org.threeten.bp.LocalDate eddDeadline = registrationResult.getEddDeadline();
                if (eddDeadline != null) {
                    message = RegistrationResultFragmentViewModelV2.getDateTimeParser(this.viewModel).formatLocalDate(eddDeadline);
                }
            }
            message = RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                    .getString(R.string.registration_result_message_edd_required, message);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Failure.INSTANCE)) {
            if (registrationResult != null) {
                List<String> additionalInfo = registrationResult.getAdditionalInfo();
                if (additionalInfo != null) {
                    // Lines are joined with a blank line between them; for example, ["A", "B"]
                    // becomes A, two newlines, then B. With no info, the message stays null.
                    message = String.join("\n\n", additionalInfo);
                }
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Retry.INSTANCE)) {
            // Retry is the state ResultStateProvider assigns to APPROVED, and it shows the
            // approved-contents text.
            message = RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                    .getString(R.string.registration_approved_contents);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Cancelled.INSTANCE)) {
            // Cancelled puts the cancelled message and a blank line first. The message is appended
            // even when it is null, and StringBuilder writes a null String as the text null.
            StringBuilder builder = new StringBuilder()
                    .append(RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                    .getString(R.string.registration_result_message_cancelled))
                    .append("\n\n");
            if (registrationResult != null) {
                List<String> additionalInfo = registrationResult.getAdditionalInfo();
                if (additionalInfo != null) {
                    message = String.join("\n\n", additionalInfo);
                }
            }
            message = builder.append(message).toString();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(pageState, PageState.Empty.INSTANCE)) {
            // Empty is the state for DECLINED. It builds its text the same way as Cancelled, with
            // the declined message first.
            StringBuilder builder = new StringBuilder()
                    .append(RegistrationResultFragmentViewModelV2.getApplication(this.viewModel)
                    .getString(R.string.registration_result_message_declined))
                    .append("\n\n");
            if (registrationResult != null) {
                List<String> additionalInfo = registrationResult.getAdditionalInfo();
                if (additionalInfo != null) {
                    message = String.join("\n\n", additionalInfo);
                }
            }
            message = builder.append(message).toString();
        }
        return message;
    }
}
