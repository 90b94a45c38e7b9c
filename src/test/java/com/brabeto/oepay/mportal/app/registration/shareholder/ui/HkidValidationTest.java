/*
 * Calls the suspending validateHkid from Java through runBlocking, and shows that with the same
 * prefix and six digits the answer depends only on the check digit.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** An owner's HKID, typed in three boxes, is checked as one number with its check digit. */
public class HkidValidationTest {

    /**
     * Passes the lambda's continuation to the suspend function and returns its Boolean boxed as
     * Object.
     */
    private static Object check(String prefix, String digits, String checkDigit) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HkidValidationCoroutineKt.validateHkid(prefix, digits, checkDigit, continuation));
    }

    @Test
    public void checkDigitDecides() throws InterruptedException {
        assertEquals(true, check("A", "123456", "3"));
        assertEquals(false, check("A", "123456", "4"));
    }
}
