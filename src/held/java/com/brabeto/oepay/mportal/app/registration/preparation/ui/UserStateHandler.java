/*
 * Maps states of the registration preparation state machine to work in
 * RegistrationPreparationActivityViewModel. Check condition, handle registration, download option
 * data, download intermediate data, discard registration and purge registration data each call one
 * view-model method. The first match wins, and any other state, null included, does nothing. None
 * of these states are among those StateChangeHandler passes to the activity.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserStateHandler extends Lambda implements Function1 {
	/**
	 * View model whose methods the handled states trigger.
	 */
	final RegistrationPreparationActivityViewModel owner;
	
	UserStateHandler( RegistrationPreparationActivityViewModel registrationPreparationActivityViewModel ) {
		super( 1 );
		owner = registrationPreparationActivityViewModel;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		// A non-null argument that is not a PreparationState fails here with ClassCastException.
		handleState(
			(RegistrationPreparationStateMachine.PreparationState) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleState(RegistrationPreparationStateMachine.PreparationState state) {
		if( Intrinsics.areEqual( state,
				PreparationState.CheckConditionState.INSTANCE ) ) {
			RegistrationPreparationActivityViewModel.checkCondition(owner);
		}
		else if( Intrinsics.areEqual(
			state, PreparationState.HandleRegistrationState.INSTANCE ) ) {
			RegistrationPreparationActivityViewModel.handleRegistration(owner);
		}
		else if( Intrinsics.areEqual( state, PreparationState.DownloadOptionDataState.INSTANCE)) {
			// This branch calls an instance method directly, while the other branches use static
			// helpers that take the view model as an argument.
			owner.downloadOptionData();
		} else if( Intrinsics.areEqual( state, PreparationState.DownloadIntermediateDataState.INSTANCE)) {
			RegistrationPreparationActivityViewModel.downloadIntermediateData(owner);
		} else {
			// The last two checks are nested rather than chained, but the behaviour is the same:
			// only an exact match runs its method.
			if( Intrinsics.areEqual( state, PreparationState.DiscardRegistrationState.INSTANCE)) {
				RegistrationPreparationActivityViewModel.discardRegistration(owner);
			} else {
				if( Intrinsics.areEqual( state, PreparationState.PurgeRegistrationDataState.INSTANCE)) {
					RegistrationPreparationActivityViewModel.purgeRegistrationData(owner);
				}
			}
		}
	}
}
