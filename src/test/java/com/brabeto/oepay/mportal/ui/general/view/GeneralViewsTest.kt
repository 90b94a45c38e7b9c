/*
 * Robolectric checks for two custom views: the text input layout, which validates its field
 * against an optional string rule and lists what fails, and the amount view, which formats a
 * decimal with a currency prefix or a tips suffix.
 */
package com.brabeto.oepay.mportal.ui.general.view

import android.app.Activity
import android.app.Application
import com.brabeto.mpcore.base.helper.StringRule
import com.brabeto.oepay.mportal.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralViewsTest {

    /**
     * Each test instance builds one activity and applies the app theme, so both views get a themed
     * context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun textInputLayoutChecksItsFieldAgainstItsRule() {
        val layout = OctopusTextInputLayout(activity)
        layout.addView(TextInputEditText(layout.context))
        layout.validate()
        assertEquals(emptyList<StringRule.Error>(), layout.validationErrorList)

        layout.validationRule = StringRule().apply { isRequired = true; setNumeric(true); setSpecificLength(8) }
        // The padded text fails both the length check and the numeric check, and the expected list
        // puts the length error first, so the order in which errors are collected is asserted too.
        layout.setText(" 1234abc ")
        layout.validate()
        assertEquals(listOf(StringRule.Error.NOT_SPECIFIC_LENGTH, StringRule.Error.NOT_NUMERIC), layout.validationErrorList)
        layout.setText("12345678")
        layout.validate()
        assertEquals(emptyList<StringRule.Error>(), layout.validationErrorList)
    }

    @Test
    fun amountShowsCurrencyAndTips() {
        val view = AmountTextView(activity)
        // By default the currency code comes first and thousands are grouped: -1234.5 becomes "HKD
        // -1,234.5".
        view.setAmount(BigDecimal("-1234.5"))
        assertEquals("HKD -1,234.5", view.text.toString())
        // With these two flags the currency is dropped and the tips note is added, and 88 is shown
        // with one decimal as 88.0.
        view.setAmount(BigDecimal("88"), false, true)
        assertEquals("88.0 (incl. tips)", view.text.toString())
    }
}
