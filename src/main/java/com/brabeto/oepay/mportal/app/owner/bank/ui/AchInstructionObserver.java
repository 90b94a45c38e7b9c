/*
 * Turns each non-null ACH instruction result into a notify dialog whose message depends on the
 * result's status. SETUP, ACCEPT, ERROR and REVERSE each map to one fixed string resource.
 * REJECTED prefers the reject reason in the app's resolved language and falls back to a generic
 * rejected string. The dialog gets a ResultAction bound to this observer as its callback, and null
 * results show nothing.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.localization.Localizable;
import com.brabeto.oepay.mportal.bank.data.AchInstruction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class AchInstructionObserver<T extends Object> implements Observer<AchInstruction> {
  final AchInstructionFragment fragment;

  AchInstructionObserver(AchInstructionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AchInstruction result) {
    if (result != null) {
      AchInstruction.AchInstructionStatus achInstructionStatus = result.getStatus();
      String message;
      switch (achInstructionStatus) {
        case SETUP:
          message = fragment.getString(R.string.owner_ach_instruction_message_setup);
          break;
        case ACCEPT:
          message = fragment.getString(R.string.owner_ach_instruction_message_accept);
          break;
        case REJECTED:
          // Only English and Chinese are handled. Any other resolved language throws
          // NoWhenBranchMatchedException.
          Language2 language = fragment.getAppLanguageManager().resolveLanguage();
          if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            // The English text is used only when both the reason and its English text are
            // non-null. For example, a reason that has Chinese text but null English text still
            // falls back to the generic string.
            Localizable rejectReason = result.getRejectReason();
            if (rejectReason != null) {
              String englishRejectMsg = rejectReason.getEnglish();
              if (englishRejectMsg != null) {
                message = englishRejectMsg;
                // break leaves the switch at once and skips the fallback assignment below.
                break;
              }
            }
            message = fragment.getString(R.string.owner_ach_instruction_message_rejected);
          } else {
            if (!Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
              throw new NoWhenBranchMatchedException();
            }

            // Same fallback rule as the English branch, reading the Chinese text instead.
            Localizable rejectReason = result.getRejectReason();
            if (rejectReason != null) {
              String chineseRejectMsg = rejectReason.getChinese();
              if (chineseRejectMsg != null) {
                message = chineseRejectMsg;
                break;
              }
            }

            message = fragment.getString(R.string.owner_ach_instruction_message_rejected);
          }
          break;
        case ERROR:
          message = fragment.getString(R.string.owner_ach_instruction_message_error);
          break;
        case REVERSE:
          message = fragment.getString(R.string.owner_ach_instruction_message_reverse);
          break;
        default:
          // Reached for any status not listed above, so a result with a new status fails here
          // rather than showing an empty dialog.
          throw new NoWhenBranchMatchedException();
      }

      DialogFactory dialogManager = fragment.getDialogManager();
      // The message is passed as a String rather than a resource id because REJECTED can carry
      // text from the result.
      DialogFactory.DefaultArgs.createNotifyDialog$default(dialogManager,  null,  null,
          message,  null, new ResultAction(this),  false, 43,null);
    }
  }
}
