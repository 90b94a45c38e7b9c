/*
 * A text view whose setAmount picks one of FormatHelper's two formats and, for an amount that
 * includes tips, wraps the result in a string resource.
 */
package com.brabeto.oepay.mportal.ui.general.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brabeto.mpcore.base.helper.FormatHelper
import com.brabeto.oepay.mportal.R
import java.math.BigDecimal

/**
 * Shows an amount of money, as "HKD 1,234.5" with the currency or "1234.5" without it. An amount
 * that includes tips says so.
 */
class AmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmOverloads
    fun setAmount(amount: BigDecimal, showCurrency: Boolean = true, hasTipsAmount: Boolean = false) {
        val formatted = if (showCurrency) FormatHelper.formatHKDDecimal(amount) else FormatHelper.formatDecimal(amount)
        text = if (hasTipsAmount) context.getString(R.string.general_amount_with_tips, formatted) else formatted
    }
}
