/*
 * Ignores a null error and hands every other one, with the activity, to ApplicationErrorHandler.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

import kotlin.Unit;

/** Shows each error of the questionnaire in the activity's error dialog; with no page shown (none could be loaded), its OK closes the questionnaire. */
final class ApplicationErrorObserver implements Observer<ApplicationError> {
    private final EddActivity activity;

    ApplicationErrorObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApplicationError error) {
        if (error != null) {
            // The callback is passed only when hasSearchView() returns null. It finishes the
            // activity and returns Unit.INSTANCE, which a Kotlin function type needs when written
            // in Java.
            ApplicationErrorHandler.INSTANCE.handleActivityError(error, activity, null, activity.hasSearchView() != null ? null : () -> {
                activity.finish();
                return Unit.INSTANCE;
            });
        }
    }
}
