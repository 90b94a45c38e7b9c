/*
 * Email verification page of the account setup: it shows the address from the registration data
 * and, when the user moves on, asks the server whether that address has been verified.
 * EmailStatusHandler then either has the view model submit the answers and finishes the page, or
 * shows the resend dialog. A 60-second ResendCountdownTimer runs from setup and again after each
 * resend. It writes the seconds left into resendCountdownSeconds and keeps the dialog's resend
 * button disabled until zero. The callback classes reach private members through the static access
 * methods.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.registration2.RegistrationData;

import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationEmailVerificationFragment extends RegistrationValidatedFragment {

  public static final RegistrationEmailVerificationFragment.Companion Companion = new RegistrationEmailVerificationFragment.Companion(
      null);
  private HashMap viewCache46;
  private TextView emailTextView;
  /**
   * Only one timer runs at a time, since startCountdown cancels the previous one before making a
   * new one.
   */
  private CountDownTimer countDownTimer;
  /**
   * Seconds left before a resend is allowed; 0 means the resend button is enabled.
   * ResendCountdownTimer writes this value.
   */
  private int resendCountdownSeconds;
  /**
   * Built once in initDialogs and read by the timer on every tick, so it must exist before the
   * countdown starts.
   */
  private MaterialDialog resendDialog;
  /**
   * Assigned in observeViewModel; the resend button's callback reads it only at click time.
   */
  private RegistrationEmailVerificationFragmentViewModel viewModel;

  // Accessors for the callback classes of this screen.
  public static final void accessDismissProgressDialog(RegistrationEmailVerificationFragment fragment) {
    fragment.dismissProgressDialog();
  }

  public static final int accessResendCountdownSeconds(RegistrationEmailVerificationFragment fragment) {
    return fragment.resendCountdownSeconds;
  }

  public static final MaterialDialog accessResendDialog(RegistrationEmailVerificationFragment fragment) {
    return fragment.resendDialog;
  }

  public static final RegistrationData accessRegistrationData(RegistrationEmailVerificationFragment fragment) {
    return fragment.getRegistrationData();
  }

  public static final void accessShowResendDialog(RegistrationEmailVerificationFragment fragment) {
    fragment.showResendDialog();
  }

  public static final void accessShowError(RegistrationEmailVerificationFragment fragment, ApplicationError error) {
    fragment.showError(error);
  }

  public static final void accessResendEmail(RegistrationEmailVerificationFragment fragment, Function1 onPageFinished) {
    fragment.resendEmail(onPageFinished);
  }

  public static final void accessSetResendCountdownSeconds(RegistrationEmailVerificationFragment fragment, int seconds) {
    fragment.resendCountdownSeconds = seconds;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_registration_email_verification_v2;
  }

  @Override
  public String getScreenName() {
    return "RegistrationEmailVerificationFragment";
  }

  private final void showResendDialog() {
    MaterialDialog dialog = this.resendDialog;

    Button button = DialogActionExtKt.getActionButton(dialog, WhichButton.NEUTRAL);
    int seconds = this.resendCountdownSeconds;
    String text;
    // Example: with 42 seconds left the button shows the countdown text with 42 and is disabled;
    // at 0 it shows the plain resend text and is enabled.
    if (seconds != 0) {
      text = this.getString(R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend_countdown, Integer.valueOf(seconds));
    } else {
      text = this.getString(R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend);
    }

    button.setText(text);
    if (this.resendCountdownSeconds == 0) {
      button.setEnabled(true);
    } else {
      button.setEnabled(false);
    }

    dialog.show();
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    // initDialogs runs before startCountdown because the timer's callbacks call isShowing on
    // resendDialog.
    this.initDialogs();
    this.showEmail();
    // Resending stays locked for the first 60 seconds after the page is set up.
    this.startCountdown(60);
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    View emailView = view.findViewById(R.id.textview_email);
    this.emailTextView = (TextView) emailView;
  }

  /** The e-mail is not verified yet: the dialog says so, and its neutral button sends the e-mail again. */
  private final void initDialogs() {
    this.resendDialog = new MaterialDialog(requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
    this.resendDialog.message(R.string.registration_account_setup_email_verification_not_verified_error_dialog_content, null, null);
    this.resendDialog.neutralButton(R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend, null, dialog -> {
      // The view model sends the e-mail again; its finish event then restarts the countdown in
      // observeViewModel.
      viewModel.resendEmailVerification();
      return Unit.INSTANCE;
    });
    this.resendDialog.positiveButton(R.string.general_ok, null, null);
  }

  /** A resent e-mail starts the countdown again; errors show as on every page. */
  @Override
  protected void observeViewModel() {
    super.observeViewModel();
    this.viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(RegistrationEmailVerificationFragmentViewModel.class);
    this.observeLiveData(this.viewModel.getFinishEvent(), sent -> {
      // The delivered value is ignored; any finish event restarts the 60-second lock.
      this.startCountdown(60);
      return Unit.INSTANCE;
    });
    this.observeLiveData(this.viewModel.getError(), error -> {
      this.dismissProgressDialog();
      this.showError(error);
      return Unit.INSTANCE;
    });
  }

  private final void showEmail() {
    TextView textView = this.emailTextView;

    textView.setText(this.getRegistrationData().getEmailAddress());
  }

  private final void startCountdown(int seconds) {
    // The product is computed in int before widening to long; 60 gives 60000.
    long millis = seconds * 1000;
    CountDownTimer timer = this.countDownTimer;
    if (timer != null) {
      // Cancelling the old timer keeps two timers from writing resendCountdownSeconds at the same
      // time.
      timer.cancel();
    }

    // The timer ticks every 1000 ms over the full span, and the 1000 ms unit turns each remaining
    // time into whole seconds for the button.
    this.countDownTimer = new ResendCountdownTimer(this, 1000L, millis, millis, 1000L).start();
  }

  private final void checkEmailVerified(Function1<? super Bundle, Unit> onPageFinished) {
    this.showProgressDialog(false);
    // A successful answer goes to EmailStatusHandler; a failure goes to
    // ResendVerificationErrorHandler, which closes the progress dialog and shows the error.
    ServiceLocator.getInstance().getRegistrationApiManager().checkEmailStatus(new EmailStatusHandler(this, onPageFinished), new ResendVerificationErrorHandler(this));
  }

  /**
   * The e-mail is verified: the answers of type selection go to the server as the QA info (the
   * view model sends them from the draft), then the page is done.
   */
  private final void resendEmail(Function1<? super Bundle, Unit> onPageFinished) {
    // The progress dialog opened by checkEmailVerified stays open until the view model calls this
    // back.
    this.viewModel.submitAnswers(() -> {
      this.dismissProgressDialog();
      onPageFinished.invoke(new Bundle());
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
    // Moving on is never immediate here: only the verified path of the status check finishes the
    // page.
    this.checkEmailVerified(onPageFinished);
  }

  @Override
  public void clearViewCache() {
    HashMap map = this.viewCache46;
    if (map != null) {
      map.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public static final class Companion {

    private Companion() {
    }

    public static RegistrationEmailVerificationFragment newInstance() {
      Bundle arguments = new Bundle();
      RegistrationEmailVerificationFragment fragment = new RegistrationEmailVerificationFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
