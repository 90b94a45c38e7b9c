@file:JvmName("TextInputLayoutKtx")

package com.brabeto.oepay.mportal.extensions

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The layout's edit text, as the Kotlin screens call it. */
fun TextInputLayout.requireEditText(): EditText = TextInputLayoutExtensionsKt.requireEditText(this)
