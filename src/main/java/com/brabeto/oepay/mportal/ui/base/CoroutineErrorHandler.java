/*
 * Coroutine exception handler bound to one BaseFragment. When a coroutine fails with
 * ApiFailureException, it shows that exception's error through fragment.showError.
 */
package com.brabeto.oepay.mportal.ui.base;

import com.brabeto.oepay.mportal.exception.ApiFailureException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final BaseFragment fragment;

    public CoroutineErrorHandler(CoroutineContext.Key<?> key, BaseFragment fragment) {
        super(key);
        this.fragment = fragment;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // This handler neither shows nor rethrows any other exception type; it drops it.
        if (exception instanceof ApiFailureException) {
            fragment.showError(((ApiFailureException) exception).getError());
        }
    }


}
