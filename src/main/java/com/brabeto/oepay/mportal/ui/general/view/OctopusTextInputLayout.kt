/*
 * Pairs a Material text field with a StringRule and keeps the outcome of the last check: callers
 * set validationRule, call validate(), then read validationErrorList, which stays as it was until
 * the next validate() call, even if the text changes in between.
 */
package com.brabeto.oepay.mportal.ui.general.view

import android.content.Context
import android.util.AttributeSet
import com.brabeto.mpcore.base.helper.StringRule
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout that carries the StringRule of its text. validate() checks the current text
 * against the rule and keeps the errors found; with no rule the text is always valid.
 */
class OctopusTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Exposed to Java callers as a plain field, with no getter or setter.
     */
    @JvmField
    var validationRule: StringRule? = null

    var validationErrorList: List<StringRule.Error> = emptyList()
        private set

    /** The text of the edit field, empty when there is none. */
    val text: String
        get() = editText?.text?.toString().orEmpty()

    fun setText(text: CharSequence?) {
        editText?.setText(text)
    }

    fun validate() {
        validationErrorList = validationRule?.validate(text) ?: emptyList()
    }
}
