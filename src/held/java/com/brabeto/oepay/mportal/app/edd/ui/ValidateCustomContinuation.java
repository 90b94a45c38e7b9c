/*
 * Keeps the state of a suspended validateSuspending call on an EddFormValidator. When resumed, d
 * stores the incoming value in result, sets the sign bit of label and calls validateSuspending
 * again, passing null for both leading arguments and itself as the continuation.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

/**
 * Continuation for <a>FormViewModel.validateCustom</a>
 */
@kotlin.c.b.a.f_2(c = "com.brabeto.oepay.mportal.app.edd.ui.FormViewModel", f = "FormViewModel.kt",
        l = {102}, m = "validateCustom")
final class ValidateCustomContinuation extends kotlin.c.b.a.d_2 {
    final EddFormValidator validator;
    Object result;
    int label;
    Object value;
    Object predicate;
    Object validators;

    ValidateCustomContinuation(EddFormValidator validator, kotlin.c.e_2 completion) {
        super(completion);
        this.validator = validator;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return validator.validateSuspending(null, null, this);
    }
}
