/*
 * Checks EddFormValidator's rules through an empty anonymous subclass. Each rule returns whether
 * its input passes and writes an EddModeType into the given LiveData on failure, or null on
 * success. posted idles the main looper before reading, so values posted by a rule are visible.
 * The second test checks observeCheckStates, which links check boxes so that setting one true sets
 * the others false.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.edd.EddModeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import kotlin.text.Regex;

/**
 * The answer rules of the EDD pages (and of the forgotten-password form, which checks the mobile
 * number with them): each check posts the kind of error its field shows, or clears it; ticked
 * boxes of one question switch each other off.
 */
@RunWith(RobolectricTestRunner.class)
public class EddFormValidatorTest {

    /**
     * The anonymous class body adds nothing; every rule under test is inherited.
     */
    private final EddFormValidator rules = new EddFormValidator() {
    };
    private final MutableLiveData<EddModeType> error = new MutableLiveData<>();

    /**
     * Pending main-looper tasks run first, so a postValue from a rule has landed before the read.
     */
    private EddModeType posted() {
        shadowOf(Looper.getMainLooper()).idle();
        return error.getValue();
    }

    @Test
    public void eachRulePostsItsErrorOrClearsIt() {
        // Two trues fail the exactly-one rule. Null counts as unticked, so one true among null and
        // false passes and clears the error.
        assertFalse(rules.validateExactlyOneChecked(Arrays.asList(true, true, false), error));
        assertEquals(EddModeType.OtherMode.INSTANCE, posted());
        assertTrue(rules.validateExactlyOneChecked(Arrays.asList(null, true, false), error));
        assertNull(posted());

        // A string of spaces is blank. A value that is not a string, such as BigDecimal.ONE,
        // passes.
        assertFalse(rules.validateNotBlank("  ", error));
        assertEquals(EddModeType.TmMode.INSTANCE, posted());
        assertTrue(rules.validateNotBlank(java.math.BigDecimal.ONE, error));

        // With no true value in the list, SpecialMode is posted.
        assertFalse(rules.validateContainsTrue(Arrays.asList(false, null), error));
        assertEquals(EddModeType.SpecialMode.INSTANCE, posted());

        // Null and the empty string both count as blank, so the rule fails and posts NaMode.
        assertFalse(rules.validateAnyNotBlank(Arrays.asList(null, ""), error));
        assertEquals(EddModeType.NaMode.INSTANCE, posted());

        // Nine digits fail \d{8}, so the pattern must match the whole string and not just a part
        // of it; exactly eight digits pass.
        assertFalse(rules.validateMatchesRegex("123456789", new Regex("\\d{8}"), error));
        assertEquals(EddModeType.ExtraMode.INSTANCE, posted());
        assertTrue(rules.validateMatchesRegex("12345678", new Regex("\\d{8}"), error));
        assertNull(posted());
    }

    @Test
    public void tickingOneAnswerOfAQuestionUnticksTheOthers() {
        MutableLiveData<Boolean> yes = new MutableLiveData<>();
        MutableLiveData<Boolean> no = new MutableLiveData<>();
        rules.observeCheckStates(yes, no);
        yes.setValue(true);
        // Ticking no after yes sets yes to false, and ticking yes again sets no to false, so only
        // the most recent box stays true.
        no.setValue(true);
        assertEquals(Boolean.FALSE, yes.getValue());
        yes.setValue(true);
        assertEquals(Boolean.FALSE, no.getValue());
    }
}
