/*
 * Calls each registration field validator directly on values at and just past its limits. It is a
 * plain JUnit test with no Android runtime.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The field rules the registration forms validate their input with. */
public class RegistrationValidatorsTest {

    @Test
    public void digitsMustHoldMoreThanZeros() {
        // Spaces around the digits are ignored, and a value made only of zeros counts as blank,
        // just like one made only of spaces.
        assertFalse(NotBlankValidator.INSTANCE.invoke(" 000 "));
        assertFalse(NotBlankValidator.INSTANCE.invoke("   "));
        assertTrue(NotBlankValidator.INSTANCE.invoke(" 0120 "));
    }

    @Test
    public void lengthAndCharacterRules() {
        ExactLengthValidator sixDigits = new ExactLengthValidator(6);
        assertTrue(sixDigits.invoke("123456"));
        assertFalse(sixDigits.invoke("12345"));
        // Chinese characters pass, while a value holding a Latin letter is refused.
        assertTrue(NoAlphanumericValidator.INSTANCE.invoke("陳大文"));
        assertFalse(NoAlphanumericValidator.INSTANCE.invoke("陳A"));
        assertFalse(PositiveLongValidator.INSTANCE.invoke(0L));
        assertTrue(PositiveLongValidator.INSTANCE.invoke(3L));
        assertTrue(DateFormatValidator.INSTANCE.invoke("2020-02-29"));
        assertFalse(DateFormatValidator.INSTANCE.invoke("29/02/2020"));
    }
}
