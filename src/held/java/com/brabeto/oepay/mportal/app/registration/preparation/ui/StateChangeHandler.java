/*
 * Maps each state emitted by the registration preparation state machine to an action on
 * RegistrationPreparationActivity. States are compared with the singleton instances in order.
 * Resume by password, resume from owner login, finish and exit each call their own static activity
 * method, and any other state does nothing.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateChangeHandler extends Lambda implements Function1 {
	final RegistrationPreparationActivity activity;
	
	StateChangeHandler( RegistrationPreparationActivity registrationPreparationActivity ) {
		super( 1 );
		activity = registrationPreparationActivity;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		// A non-null argument of another type fails here with ClassCastException.
		handleState(
			(RegistrationPreparationStateMachine.PreparationState) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleState(
		RegistrationPreparationStateMachine.PreparationState state)
	{
		// areEqual accepts null on either side, so a null state falls through every branch without
		// an exception.
		if( Intrinsics.areEqual( state,
			RegistrationPreparationStateMachine.PreparationState.ResumeByPasswordState.INSTANCE ) ) {
			RegistrationPreparationActivity.resumeByPassword(this.activity);
		}
		else if( Intrinsics.areEqual(
			state, RegistrationPreparationStateMachine.PreparationState.ResumeFromOwnerLoginState.INSTANCE)) {
			RegistrationPreparationActivity.resumeFromOwnerLogin(this.activity);
		} else if(Intrinsics.areEqual(
			state, RegistrationPreparationStateMachine.PreparationState.FinishState.INSTANCE)) {
			RegistrationPreparationActivity.finishPreparation(this.activity);
		} else {
			// The exit check is nested rather than chained but behaves the same way: a state
			// matching none of the four is ignored.
			if(Intrinsics.areEqual(
				state, RegistrationPreparationStateMachine.PreparationState.ExitState.INSTANCE)) {
				RegistrationPreparationActivity.exitPreparation(this.activity);
			}
		}
	}
}
