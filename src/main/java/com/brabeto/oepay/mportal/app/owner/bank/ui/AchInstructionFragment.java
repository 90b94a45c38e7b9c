/*
 * Shows the instruction screen for an outgoing ACH transfer from the owner's bank account, backed
 * by an OwnerAchHistoryViewModel shared across the host activity. The base-class hooks fill in the
 * screen in stages: bindViews caches every widget, initViewModel gets the shared view model and
 * starts the transfer for the stored amount, setupViews writes the bank name, amount and row
 * titles, and observeViewModel attaches observers for fee quotes, errors, loading and
 * instructions. Static accessor methods expose the private widgets, lists, listener and view model
 * to outside code. A transfer is submitted only when the current fee quote has both a fee amount
 * and a bank-in amount; otherwise the tap does nothing.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.bank.data.AchFeeInfo;
import com.brabeto.oepay.mportal.bank.data.DdaInfo;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment whose hooks depend on each other: setupViews and observeViewModel need viewModel from
 * initViewModel, and setupViews and the view-list setup need the widgets from bindViews. Calling
 * them out of order ends in an UninitializedPropertyAccessException naming the missing field. The
 * host context must implement FragmentListener, or onAttach throws.
 */
public final class AchInstructionFragment extends BaseFragment {

   /**
    * Single shared holder for the factory method, so callers write
    * AchInstructionFragment.companion.newInstance().
    */
   public static final AchInstructionFragment.Companion companion = new AchInstructionFragment.Companion((DefaultConstructorMarker)null);
   private CardView instructionCardView;
   private TextView bankNameTextView;
   private TextView bankNameValueTextView;
   private ViewGroup instructionViewGroup;
   private TextView transactionAmountTitleTextView;
   private TextView transactionAmountValueTextView;
   private TextView feeWaivedAmountTitleTextView;
   private TextView feeWaivedAmountValueTextView;
   private TextView feeChargedAmountTitleTextView;
   private TextView feeChargedAmountValueTextView;
   private TextView feeRateTitleTextView;
   private TextView feeRateValueTextView;
   private TextView feeTitleTextView;
   private TextView feeValueTextView;
   private TextView bankInAmountTitleTextView;
   private TextView bankInAmountValueTextView;
   private TextView minimumFeeAmountTitleTextView;
   private TextView minimumFeeAmountValueTextView;
   private Group minimumFeeConstraintGroup;
   private TextView achMessage;
   private Button transferButton;
   private ProgressBar loadingProgressBar;
   private View calculationDivider;
   /**
    * Filled by bindViews with the 17 calculation-row widgets, from the transaction amount title
    * (index 0) to the transfer button (index 16). The list is final and is only appended to in
    * this class.
    */
   private final List<View> calculationViews = new ArrayList();
   /**
    * Holds only the loading progress bar once bindViews has run.
    */
   private final List<View> loadingViews = new ArrayList();
   /**
    * Null until initViewModel assigns it. Each reader in this class checks for null and throws
    * UninitializedPropertyAccessException with the field name instead of a plain
    * NullPointerException.
    */
   private OwnerAchHistoryViewModel viewModel;
   /**
    * Only cleared in this class, and is null-checked before that.
    */
   private HashMap viewCache;
   /**
    * Set to the attached context in onAttach and reset to null in onDetach, so it is non-null only
    * while the fragment is attached.
    */
   private AchInstructionFragment.FragmentListener listener;


   /**
    * Delegates to the host activity's back handling. requireActivity throws IllegalStateException
    * if the fragment is not attached.
    */
   public static final void navigateBack(AchInstructionFragment $this) {
      $this.requireActivity().onBackPressed();
   }

   /**
    * Static entry point that runs the private submitTransfer on the given fragment.
    */
   public static final void handleSubmit(AchInstructionFragment $this) {
      $this.submitTransfer();
   }

   /**
    * Each widget accessor returns the field set by bindViews. If bindViews has not run yet, it
    * throws UninitializedPropertyAccessException naming the field; the throw null after it is
    * never reached, because the helper always throws.
    */
   public static final TextView getBankInAmountValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.bankInAmountValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bankInAmountValueTextView");
         throw null;
      }
   }

   public static final Button getTransferButton$p(AchInstructionFragment $this) {
      Button button = $this.transferButton;
      if(button != null) {
         return button;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferButton");
         throw null;
      }
   }

   public static final TextView getFeeChargedAmountValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.feeChargedAmountValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeChargedAmountValueTextView");
         throw null;
      }
   }

   public static final TextView getTransactionAmountValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.transactionAmountValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionAmountValueTextView");
         throw null;
      }
   }

   public static final Group getMinimumFeeConstraintGroup$p(AchInstructionFragment $this) {
      Group group = $this.minimumFeeConstraintGroup;
      if(group != null) {
         return group;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("minimumFeeConstraintGroup");
         throw null;
      }
   }

   public static final TextView getMinimumFeeAmountValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.minimumFeeAmountValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("minimumFeeAmountValueTextView");
         throw null;
      }
   }

   public static final TextView getFeeWaivedAmountValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.feeWaivedAmountValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeWaivedAmountValueTextView");
         throw null;
      }
   }

   public static final TextView getBankNameValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.bankNameValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bankNameValueTextView");
         throw null;
      }
   }

   /**
    * Unlike the widget accessors, this has no null check and returns null before onAttach or after
    * onDetach.
    */
   public static final AchInstructionFragment.FragmentListener getListener$p(AchInstructionFragment $this) {
      return $this.listener;
   }

   /**
    * Returns the fragment's own list object, so anything the caller adds or removes changes
    * calculationViews itself.
    */
   public static final List getCalculationViews$p(AchInstructionFragment $this) {
      return $this.calculationViews;
   }

   public static final TextView getAchMessageTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.achMessage;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achMessage");
         throw null;
      }
   }

   public static final TextView getFeeRateValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.feeRateValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeRateValueTextView");
         throw null;
      }
   }

   /**
    * Same guard as the widget accessors: it throws until initViewModel has assigned the field.
    */
   public static final OwnerAchHistoryViewModel access$getViewModel$p(AchInstructionFragment $this) {
      OwnerAchHistoryViewModel model = $this.viewModel;
      if(model != null) {
         return model;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   public static final TextView getFeeValueTextView$p(AchInstructionFragment $this) {
      TextView textView = $this.feeValueTextView;
      if(textView != null) {
         return textView;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeValueTextView");
         throw null;
      }
   }

   /**
    * Forwards to the base fragment's showErrorWithCallback, passing the callback through
    * unchanged.
    */
   public static final void showError(AchInstructionFragment $this, ApplicationError error, kotlin.jvm.functions.Function0 callback) {
      $this.showErrorWithCallback(error, callback);
   }

   /**
    * Returns the live loadingViews list, not a copy.
    */
   public static final List getLoadingViews$p(AchInstructionFragment $this) {
      return $this.loadingViews;
   }

   /**
    * Routes the loading flag to the base class's showProgressDialog.
    */
   public static final void setLoading(AchInstructionFragment $this, boolean loading) {
      $this.showProgressDialog(loading);
   }

   /**
    * Reads the current fee quote and passes its fee amount and bank-in amount to the view model. A
    * missing quote or field ends the call silently, through the IllegalArgumentException thrown
    * and caught inside this method.
    */
   private final void submitTransfer() {
      try {
         OwnerAchHistoryViewModel firstModel = this.viewModel;
         if(firstModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // A null value here is the loading state, in which FeeQuoteObserver also keeps the
         // transfer button disabled.
         AchFeeInfo feeInfo = firstModel.getFeeQuote().getValue();
         // Both a null quote and a quote without a fee amount give null here, and both lead to the
         // same exception and silent return.
         BigDecimal feeAmount = feeInfo != null?feeInfo.getFeeAmount():null;
         if(feeAmount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         OwnerAchHistoryViewModel secondModel = this.viewModel;
         if(secondModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // The quote is read again from the LiveData instead of reusing the first result, so the
         // bank-in amount comes from whatever value is current at this point.
         feeInfo = secondModel.getFeeQuote().getValue();
         BigDecimal bankInAmount = feeInfo != null?feeInfo.getBankInAmount():null;
         if(bankInAmount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         OwnerAchHistoryViewModel thirdModel = this.viewModel;
         if(thirdModel != null) {
            // The order is fee amount first, bank-in amount second, matching the view model's
            // parameter order.
            thirdModel.submitTransfer(feeAmount, bankInAmount);
            return;
         }

         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      } catch (IllegalArgumentException e) {
         return;
      }

      // Reached only after the throw helper just above, which always throws. This line only
      // satisfies Java's rule that the method cannot fall through.
      throw null;
   }

   /**
    * Joins the two string resources with one space. For example, a title "Fee" and a formula "(C)"
    * give "Fee (C)".
    */
   private final String buildTitle(int titleRes, int formulaRes) {
      return getString(titleRes) + " " + getString(formulaRes);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_ach_instruction;
   }

   @Override
   public String getScreenName() {
      // Fixed screen name reported to the base fragment; it does not match the class name.
      return "OwnerAchInstructionFragment";
   }

   @Override
   protected void observeViewModel() {
      // Runs the base observers before attaching this screen's own.
      super.observeViewModel();
      OwnerAchHistoryViewModel model = this.viewModel;
      if(model != null) {
         // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
         // and are attached again with the next view. This avoids duplicate observers on the same
         // LiveData.
         model.getFeeQuote().observe(this.getViewLifecycleOwner(), new FeeQuoteObserver(this));
         model = this.viewModel;
         if(model != null) {
            // Error streams are SingleLiveEvent instances, and the lifecycle owner is checked for
            // null before each is observed.
            SingleLiveEvent errorEvent = model.getAchError();
            LifecycleOwner owner = this.getViewLifecycleOwner();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            errorEvent.observe(owner, new ErrorClearObserver(this));
            model = this.viewModel;
            if(model != null) {
               // Observing ddaInfo here is separate from setupViews, which only reads its value
               // once.
               model.getDdaInfo().observe(this.getViewLifecycleOwner(), new SubmissionHintObserver(this));
               model = this.viewModel;
               if(model != null) {
                  model.getLoading().observe(this.getViewLifecycleOwner(), new LoadingObserver2(this));
                  model = this.viewModel;
                  if(model != null) {
                     model.getAchInstruction().observe(this.getViewLifecycleOwner(), new AchInstructionObserver(this));
                     model = this.viewModel;
                     if(model != null) {
                        SingleLiveEvent submitErrorEvent = model.getSubmitError();
                        owner = this.getViewLifecycleOwner();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                        submitErrorEvent.observe(owner, new ErrorDialogObserver(this));
                        model = this.viewModel;
                        if(model != null) {
                           SingleLiveEvent instructionErrorEvent = model.getFeeError();
                           owner = this.getViewLifecycleOwner();
                           kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                           instructionErrorEvent.observe(owner, new InstructionErrorObserver(this));
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only if viewModel became null between the nested checks or was never set by
      // initViewModel.
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
   }

   @Override
   protected void initViewModel() {
      super.initViewModel();
      // Scoping the provider to the activity returns the same view model instance to every
      // fragment of that activity that asks for this class. Its state, such as the amount and DDA
      // info, outlives this fragment.
      ViewModel created = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(OwnerAchHistoryViewModel.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "ViewModelProvider(requir…ityViewModel::class.java)");
      this.viewModel = (OwnerAchHistoryViewModel)created;
      OwnerAchHistoryViewModel model = this.viewModel;
      if(model != null) {
         // The amount must already be stored on the shared view model before this fragment
         // initialises. Otherwise the IllegalArgumentException thrown here is not caught and ends
         // the call.
         BigDecimal amount = model.getAmount();
         if(amount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         model = this.viewModel;
         if(model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Starts the outgoing transfer flow with that amount each time initViewModel runs,
         // including when the fragment is recreated.
         model.startTransferOut(amount);
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   @Override
   protected void setupViews() {
      super.setupViews();
      OwnerAchHistoryViewModel model = this.viewModel;
      if(model != null) {
         // Same precondition as in initViewModel: a null amount throws and stops the view setup.
         BigDecimal amount = model.getAmount();
         if(amount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         model = this.viewModel;
         if(model != null) {
            // The DDA info must already hold a value when the views are set up, because only this
            // current value is read; a later update is not applied by this method.
            Object value = model.getDdaInfo().getValue();
            if(value == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            DdaInfo ddaInfo = (DdaInfo)value;
            TextView textView = this.bankNameValueTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bankNameValueTextView");
               throw null;
            }

            textView.setText(ddaInfo.getBankName());
            textView = this.transactionAmountValueTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionAmountValueTextView");
               throw null;
            }

            // With mask 1, the second argument falls back to its default value, so the false
            // passed here has no effect. FeeQuoteObserver writes this same text again once fee info
            // arrives.
            textView.setText(BigDecimalFormatKt.toHkdDecimal(amount, false, 1, null));
            textView = this.transactionAmountTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionAmountTitleTextView");
               throw null;
            }

            // Each calculation row title is the label followed by its formula text, built through
            // buildTitle.
            textView.setText(this.buildTitle(R.string.owner_ach_transaction_amount, R.string.owner_ach_transaction_amount_formula));
            textView = this.feeWaivedAmountTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeWaivedAmountTitleTextView");
               throw null;
            }

            textView.setText(this.buildTitle(R.string.owner_ach_fee_waived_amount, R.string.owner_ach_fee_waived_amount_formula));
            textView = this.feeChargedAmountTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeChargedAmountTitleTextView");
               throw null;
            }

            textView.setText(this.buildTitle(R.string.owner_ach_fee_charged_amount, R.string.owner_ach_fee_charged_amount_formula));
            textView = this.feeRateTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeRateTitleTextView");
               throw null;
            }

            textView.setText(this.buildTitle(R.string.owner_ach_fee_rate, R.string.owner_ach_fee_rate_formula));
            textView = this.feeTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeTitleTextView");
               throw null;
            }

            textView.setText(this.buildTitle(R.string.owner_ach_fee_amount, R.string.owner_ach_fee_amount_formula));
            textView = this.minimumFeeAmountTitleTextView;
            if(textView == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("minimumFeeAmountTitleTextView");
               throw null;
            }

            textView.setText(this.buildTitle(R.string.owner_ach_minimum_fee_amount, R.string.owner_ach_minimum_fee_amount_formula));
            // The transfer button gets its click listener once here, while the view exists.
            Button button = this.transferButton;
            if(button == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferButton");
               throw null;
            }

            // FeeQuoteObserver enables this button only when fee info is non-null and disables it
            // when the value is null.
            button.setOnClickListener(new ReloadClickListener(this));
            return;
         }
      }

      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
   }

   @Override
   protected void bindViews(View view) {
      // Fails fast with the parameter name if the view passed in is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.bindViews(view);
      // Each lookup below follows one pattern: find the view by ID, check the result for null with
      // the quoted expression in the error message, then cast it to the field's type. A missing ID
      // fails at the check; a wrong widget type fails at the cast.
      View found = view.findViewById(R.id.cardview_ach_instruction);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.cardview_ach_instruction)");
      this.instructionCardView = (CardView)found;
      found = view.findViewById(R.id.viewgroup_ach_instruction);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.viewgroup_ach_instruction)");
      this.instructionViewGroup = (ViewGroup)found;
      found = view.findViewById(R.id.textview_bank_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_bank_title)");
      this.bankNameTextView = (TextView)found;
      found = view.findViewById(R.id.textview_bank_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_bank_value)");
      this.bankNameValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_transaction_amount_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…transaction_amount_title)");
      this.transactionAmountTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_transaction_amount_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…transaction_amount_value)");
      this.transactionAmountValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_waived_amount_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…_fee_waived_amount_title)");
      this.feeWaivedAmountTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_waived_amount_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…_fee_waived_amount_value)");
      this.feeWaivedAmountValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_charged_amount_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…fee_charged_amount_title)");
      this.feeChargedAmountTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_charged_amount_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…fee_charged_amount_value)");
      this.feeChargedAmountValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_rate_amount_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…ew_fee_rate_amount_title)");
      this.feeRateTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_rate_amount_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…ew_fee_rate_amount_value)");
      this.feeRateValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_fee_title)");
      this.feeTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_fee_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_fee_value)");
      this.feeValueTextView = (TextView)found;
      found = view.findViewById(R.id.divider);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.divider)");
      // The divider is kept as a plain View, since only its presence in calculationViews is
      // needed.
      this.calculationDivider = found;
      found = view.findViewById(R.id.textview_transfer_bank_in_amount_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…fer_bank_in_amount_title)");
      this.bankInAmountTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_transfer_bank_in_amount_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.t…fer_bank_in_amount_value)");
      this.bankInAmountValueTextView = (TextView)found;
      found = view.findViewById(R.id.textview_minimum_fee_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_minimum_fee_title)");
      this.minimumFeeAmountTitleTextView = (TextView)found;
      found = view.findViewById(R.id.textview_minimum_fee_value);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_minimum_fee_value)");
      this.minimumFeeAmountValueTextView = (TextView)found;
      found = view.findViewById(R.id.group_minimum_fee);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.group_minimum_fee)");
      this.minimumFeeConstraintGroup = (Group)found;
      found = view.findViewById(R.id.textview_ach_message);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_ach_message)");
      this.achMessage = (TextView)found;
      found = view.findViewById(R.id.button_transfer);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.button_transfer)");
      this.transferButton = (Button)found;
      found = view.findViewById(R.id.progressbar_loading);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.progressbar_loading)");
      this.loadingProgressBar = (ProgressBar)found;

      // The array order fixes each widget's index in calculationViews: the five title and value
      // pairs, then the divider at 10, the bank-in pair, the minimum fee pair, the message at 15
      // and the transfer button at 16.
      List<View> calculationList = this.calculationViews;
      View[] views = new View[17];
      TextView textView = this.transactionAmountTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionAmountTitleTextView");
         throw null;
      }
      views[0] = textView;
      textView = this.transactionAmountValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionAmountValueTextView");
         throw null;
      }
      views[1] = textView;
      textView = this.feeWaivedAmountTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeWaivedAmountTitleTextView");
         throw null;
      }
      views[2] = textView;
      textView = this.feeWaivedAmountValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeWaivedAmountValueTextView");
         throw null;
      }
      views[3] = textView;
      textView = this.feeChargedAmountTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeChargedAmountTitleTextView");
         throw null;
      }
      views[4] = textView;
      textView = this.feeChargedAmountValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeChargedAmountValueTextView");
         throw null;
      }
      views[5] = textView;
      textView = this.feeRateTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeRateTitleTextView");
         throw null;
      }
      views[6] = textView;
      textView = this.feeRateValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeRateValueTextView");
         throw null;
      }
      views[7] = textView;
      textView = this.feeTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeTitleTextView");
         throw null;
      }
      views[8] = textView;
      textView = this.feeValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feeValueTextView");
         throw null;
      }
      views[9] = textView;
      View divider = this.calculationDivider;
      if(divider == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("calculationDivider");
         throw null;
      }
      views[10] = divider;
      textView = this.bankInAmountTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bankInAmountTitleTextView");
         throw null;
      }
      views[11] = textView;
      textView = this.bankInAmountValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bankInAmountValueTextView");
         throw null;
      }
      views[12] = textView;
      textView = this.minimumFeeAmountTitleTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("minimumFeeAmountTitleTextView");
         throw null;
      }
      views[13] = textView;
      textView = this.minimumFeeAmountValueTextView;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("minimumFeeAmountValueTextView");
         throw null;
      }
      views[14] = textView;
      textView = this.achMessage;
      if(textView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achMessage");
         throw null;
      }
      views[15] = textView;
      Button button = this.transferButton;
      if(button == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferButton");
         throw null;
      }
      views[16] = button;
      // Appends to whatever calculationViews already holds; nothing in this method empties it
      // first.
      kotlin.collections.CollectionsKt.addAll(calculationList, views);

      List<View> loadingList = this.loadingViews;
      // A one-element array, so loadingViews gets just the progress bar.
      ProgressBar[] bars = new ProgressBar[1];
      ProgressBar bar = this.loadingProgressBar;
      if(bar == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingProgressBar");
         throw null;
      }
      bars[0] = bar;
      kotlin.collections.CollectionsKt.addAll(loadingList, bars);
   }

   @Override
   public void clearViewCache() {
      // Clears the cache only if it exists, so calling this again is harmless.
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onAttach(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);

      try {
         // The host context must implement FragmentListener; the cast is the only check.
         this.listener = (AchInstructionFragment.FragmentListener)context;
      } catch (ClassCastException e) {
         // Rethrows with a message that names the context, making a misconfigured host easier to
         // identify than with the bare cast error.
         throw new ClassCastException(context + " must implement FragmentListener");
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown, so cached view lookups do not outlive the destroyed view.
      this.clearViewCache();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Dropping the reference keeps the detached host from being held, and getListener$p returns
      // null from here on.
      this.listener = null;
   }

   /**
    * Implemented by the host context and checked for in onAttach.
    */
   public static interface FragmentListener {

      void onCancel();

      void onProceed();
   }

   public static final class Companion {

      /**
       * Creates a fragment with no arguments bundle; all its data comes from the shared view
       * model.
       */
      public final AchInstructionFragment newInstance() {
         return new AchInstructionFragment();
      }

      private Companion() {
      }

      /**
       * Delegates to the private constructor; the marker argument is ignored and only the static
       * companion field uses this path.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
