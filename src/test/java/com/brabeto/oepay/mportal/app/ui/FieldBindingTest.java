/*
 * Binds an EditText to a MutableLiveData in both directions. A TextValidationWatcher parses each
 * text change into the live value, and an EditTextBinder observing the value formats it back into
 * the text. Text that does not parse leaves the last good value in place and the typed text
 * untouched. The second test calls the parsers and formatters on their own.
 */
package com.brabeto.oepay.mportal.app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FieldBindingTest {

    @Test
    public void aDecimalFieldKeepsTheLastValidNumberBothWays() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
        field.addTextChangedListener(new TextValidationWatcher(ParseDecimal.INSTANCE, amount));
        amount.observeForever(new EditTextBinder<>(FormatDecimal.INSTANCE, field));

        field.setText("12.50");
        assertEquals(new BigDecimal("12.50"), amount.getValue());
        field.setText("12.5x");
        // Parsing 12.5x fails, so the value stays at the 12.50 set in the step before.
        assertEquals(new BigDecimal("12.50"), amount.getValue());
        assertEquals("12.5x", field.getText().toString());

        amount.setValue(new BigDecimal("7"));
        assertEquals("7", field.getText().toString());
    }

    @Test
    public void numbersAndDatesParseOrFail() {
        assertEquals(Integer.valueOf(42), ParseInt.INSTANCE.invoke("42").getOrNull());
        // One past the largest int does not parse.
        assertEquals(null, ParseInt.INSTANCE.invoke("2147483648").getOrNull());
        org.threeten.bp.format.DateTimeFormatter format = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertEquals(org.threeten.bp.LocalDate.of(2021, 3, 9), new ParseDateTime(format).invoke("09/03/2021").getOrNull());
        // Text in any order other than the formatter's pattern fails to parse.
        assertEquals(null, new ParseDateTime(format).invoke("2021-03-09").getOrNull());
        assertEquals("09/03/2021", new FormatDateTime(format).invoke(org.threeten.bp.LocalDate.of(2021, 3, 9)).getOrNull());
    }
}
