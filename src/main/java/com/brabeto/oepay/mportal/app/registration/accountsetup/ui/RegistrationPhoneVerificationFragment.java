/*
 * Shows the phone verification page of registration: an activation code field with a prefix label
 * and a resend button, backed by RegistrationPhoneVerificationFragmentViewModel. bindViews must
 * run before the other hooks, because each view field is checked on use and throws
 * UninitializedPropertyAccessException while still null. The view model feeds the prefix label,
 * receives the typed code and supplies the validation rules' account type. onCreate starts a
 * resend countdown coroutine that onDestroy cancels, and a resend click prepares for a request and
 * then asks the view model for a new code.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class RegistrationPhoneVerificationFragment extends RegistrationViewModelFragment<RegistrationPhoneVerificationFragmentViewModel> {
   public static final RegistrationPhoneVerificationFragment.Companion Companion = new RegistrationPhoneVerificationFragment.Companion(null);
   /**
    * Cleared when the view is destroyed; clearViewCache skips it while it is still null.
    */
   private HashMap viewCache44;
   /**
    * Name reported by getScreenName for this page.
    */
   private static final String screenTag = "RegistrationPhoneVerificationFragment";
   /**
    * Set in onCreate and cancelled in onDestroy; onDestroy throws if it was never set.
    */
   private Job timerJob;
   /**
    * This and the three views below are set only in bindViews; every read goes through a null
    * check that throws.
    */
   private ViewGroup activationCodeViewGroup;
   private TextView activationCodePrefixTextView;
   private EditText activationCodeEditText;
   private MaterialButton resendButton;

   /**
    * Observes with the view lifecycle owner, so the observer is dropped when the view is destroyed
    * and added again when the view is recreated.
    */
   @Override
   protected void observeViewModel() {
      super.observeViewModel();
      ( this.getViewModel()).getPhoneNumberLiveData().observe(this.getViewLifecycleOwner(), new PrefixTextObserver(this));
   }

   @Override
   protected void setupViews() {
      super.setupViews();
      // Both this call and the button lookup below need bindViews to have run already, or their
      // null checks throw.
      this.setUpEditorActionListener();
      MaterialButton button = this.resendButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resendButton");
         throw null;
      } else {
         // The listener calls prepareForRequest first and refreshActivationCode on the view model
         // second.
         button.setOnClickListener(new ResendClickListener2(this));
      }
   }

   @Override
   public String getScreenName() {
      return screenTag;
   }

   @Override
   public List<CheckBoxViewGroup> getCheckBoxViewGroups() {
      // This page reports no check boxes, and below no text input layouts; its only input is the
      // code group.
      return CollectionsKt.emptyList();
   }

   @Override
   public List<TextInputLayout> getTextInputLayouts() {
      return CollectionsKt.emptyList();
   }

   @Override
   public Map<ViewGroup, LiveData<Boolean>> getValidationObservers() {
      // Pairs the one code view group with the view model's loading LiveData, giving a one-entry
      // map.
      ViewGroup viewGroup = this.activationCodeViewGroup;
      if (viewGroup != null) {
         return MapsKt.mapOf(TuplesKt.to(viewGroup, ( this.getViewModel()).getLoadingLiveData()));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodeViewGroup");
         throw null;
      }
   }

   @Override
   public List<ViewGroup> getViewGroups() {
      ViewGroup viewGroup = this.activationCodeViewGroup;
      if (viewGroup != null) {
         return CollectionsKt.listOf(viewGroup);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodeViewGroup");
         throw null;
      }
   }

   @Override
   public void setupObservers() {
      EditText editText = this.activationCodeEditText;
      if (editText != null) {
         // Text typed into the code field is bound to the view model's activation code LiveData.
         this.bindStringInput(editText, ( this.getViewModel()).getActivationCodeLiveData());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodeEditText");
         throw null;
      }
   }

   @Override
   public void setupInitialState() {
      // The binder registers one rule per EddModeType, and the account type LiveData is passed
      // with it to bindValidation.
      this.bindValidation(( this.getViewModel()).getAccountTypeLiveData(), new RegistrationPhoneVerificationEventBinder(this));
   }

   /** The code typed goes to the server before the screen goes on. */
   @Override
   public Object isEnabled(Continuation<? super Boolean> continuation) {
      return this.getViewModel().collectAnswers(continuation);
   }

   @Override
   public Object loadData(Continuation<? super Unit> continuation) {
      // The returned Object may be a suspension marker rather than Unit, as with any suspending
      // call.
      return this.getViewModel().loadData(continuation);
   }

   private final void setUpEditorActionListener() {
      EditText editText = this.activationCodeEditText;
      if (editText != null) {
         // The fragment itself, through its base type, handles editor actions from the code field.
         editText.setOnEditorActionListener(this);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodeEditText");
         throw null;
      }
   }

   @Override
   protected void bindViews(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.bindViews(view);
      // Each lookup is checked for null with the id in the message, so a layout missing one of
      // these ids fails here; the casts assume the layout's view types.
      View found = view.findViewById(R.id.viewgroup_activation_code);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.viewgroup_activation_code)");
      this.activationCodeViewGroup = (ViewGroup) found;
      found = view.findViewById(R.id.textview_activation_code_prefix);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.t\u2026w_activation_code_prefix)");
      this.activationCodePrefixTextView = (TextView) found;
      found = view.findViewById(R.id.et_activation_code);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.et_activation_code)");
      this.activationCodeEditText = (EditText) found;
      found = view.findViewById(R.id.button_resend_activation_code);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.b\u2026n_resend_activation_code)");
      this.resendButton = (MaterialButton) found;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_registration_phone_verification;
   }

   @Override
   public Class<RegistrationPhoneVerificationFragmentViewModel> getViewModelClass() {
      return RegistrationPhoneVerificationFragmentViewModel.class;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Uses the fragment's own lifecycle scope, not the view's, so the countdown survives view
      // recreation and is also cancelled explicitly in onDestroy.
      this.timerJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ResendCountdownCoroutineKt.resendCountdown(this, continuation));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      Job job = this.timerJob;
      if (job != null) {
         // Passing null cancels the job with the default cancellation cause.
         job.cancel(null);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("timerJob");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views so they are not kept after their view is gone.
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache44;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * These static accessors let the listener, observer and rule classes in this package read
    * private members; each view accessor throws before bindViews.
    */
   public static final ViewGroup access$getActivationCodeViewGroup$p(RegistrationPhoneVerificationFragment $this) {
      ViewGroup viewGroup = $this.activationCodeViewGroup;
      if (viewGroup != null) {
         return viewGroup;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodeViewGroup");
         throw null;
      }
   }

   public static final TextView access$getActivationCodePrefixTextView$p(RegistrationPhoneVerificationFragment $this) {
      TextView textView = $this.activationCodePrefixTextView;
      if (textView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activationCodePrefixTextView");
         throw null;
      }
   }

   public static final MaterialButton access$getResendButton$p(RegistrationPhoneVerificationFragment $this) {
      MaterialButton button = $this.resendButton;
      if (button != null) {
         return button;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("resendButton");
         throw null;
      }
   }

   public static final RegistrationPhoneVerificationFragmentViewModel access$getViewModel(RegistrationPhoneVerificationFragment $this) {
      return  $this.getViewModel();
   }

   /**
    * Only prepareForRequest runs here; the click listener asks the view model for the new code
    * afterwards.
    */
   public static final void access$onResendClicked(RegistrationPhoneVerificationFragment $this) {
      $this.prepareForRequest();
   }

   public static final class Companion {
      /**
       * Takes no arguments, so the page is created without a Bundle.
       */
      public static RegistrationPhoneVerificationFragment newInstance() {
         return new RegistrationPhoneVerificationFragment();
      }

      private Companion() {
      }

      /**
       * The marker argument is ignored; the call only forwards to the private constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
