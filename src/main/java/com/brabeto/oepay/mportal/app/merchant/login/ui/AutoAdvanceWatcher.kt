/*
 * A TextWatcher that acts only after each change: when the field holds at least one character,
 * focus moves to the next layout's EditText.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui

import android.text.Editable
import android.text.TextWatcher
import com.brabeto.oepay.mportal.extensions.requireEditText
import com.google.android.material.textfield.TextInputLayout

/** Moves the focus on to the next input block once a character is typed into this one. */
internal class AutoAdvanceWatcher(private val nextEditText: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Null or empty text, for example after the last character is deleted, leaves focus here. Any
     * edit that leaves text behind, such as typing a second character, requests focus on the next
     * field again.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) nextEditText.requireEditText().requestFocus()
    }
}
