/*
 * Dispatches each payment state the view model reaches to the view model method for that step: the
 * safety-net check, pre-payment conditions, preparing payment infos, start and end location info,
 * awaiting payment, refreshing card payment info and updating payment info. InitState and
 * FinishState run nothing, and a state that matches none of the branches is ignored.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewEventHandler extends Lambda<Unit> implements Function1<AcceptPaymentFragmentViewModel.PaymentState, Unit> {
   final AcceptPaymentFragmentViewModel viewModel;

   ViewEventHandler(AcceptPaymentFragmentViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(AcceptPaymentFragmentViewModel.PaymentState it) {
      handleViewEvent(it);
      return Unit.INSTANCE;
   }

   public final void handleViewEvent(AcceptPaymentFragmentViewModel.PaymentState state) {
      // A null state throws before any branch runs, and the message names the parameter "it".
      Intrinsics.checkNotNullParameter(state, "it");
      // States are compared with equals against each singleton in turn, and only the first match
      // runs, so each state triggers at most one call.
      if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.InitState.INSTANCE)) {
         ;
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.CheckSafetyNetState.INSTANCE)) {
         this.viewModel.checkSafetyNet();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.CheckPrePaymentConditionsState.INSTANCE)) {
         this.viewModel.checkPrePaymentConditions();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.PreparePaymentInfosState.INSTANCE)) {
         this.viewModel.preparePaymentInfos();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.GetStartLocationInfoState.INSTANCE)) {
         this.viewModel.getStartLocationInfo();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.AwaitPaymentState.INSTANCE)) {
         this.viewModel.awaitPayment();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.RefreshCardPaymentInfoState.INSTANCE)) {
         this.viewModel.refreshCardPaymentInfo();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.GetEndLocationInfoState.INSTANCE)) {
         this.viewModel.getEndLocationInfo();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.UpdatePaymentInfoState.INSTANCE)) {
         this.viewModel.updatePaymentInfo();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.FinishState.INSTANCE)) {
         // Reaching FinishState starts no further work from here.
         ;
      }

   }
}
