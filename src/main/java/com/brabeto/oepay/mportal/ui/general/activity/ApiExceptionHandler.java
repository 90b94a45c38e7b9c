/*
 * A coroutine context element that an activity's coroutines carry as their
 * CoroutineExceptionHandler. On an ApiFailureException it hands the carried error and the activity
 * to ApplicationErrorHandler, with the other two arguments null.
 */
package com.brabeto.oepay.mportal.ui.general.activity;

import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;
import com.brabeto.oepay.mportal.exception.ApiFailureException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The activity's counterpart of CoroutineErrorHandler: an ApiFailureException in one of its
 * coroutines shows the error it carries; other exceptions pass through with no effect.
 */
final class ApiExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final GeneralActivity activity;

    /**
     * The caller supplies the key. It must be CoroutineExceptionHandler's key, or the coroutine
     * machinery will not find this element.
     */
    ApiExceptionHandler(CoroutineContext.Key<?> key, GeneralActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (exception instanceof ApiFailureException) {
            ApplicationErrorHandler.INSTANCE.handleActivityError(((ApiFailureException) exception).getError(), activity, null, null);
        }
    }
}
