/*
 * On a click, reads the MAC field, builds an upper-cased, colon-separated string from six regex
 * groups and launches Mf67ConfigMacConnectCoroutine on the main context with it. Nothing is
 * launched when the field has no EditText or no text.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import android.view.View
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class Mf67ConfigFormatClickListener(val owner: Mf67ConfigFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        val mac = Mf67ConfigFragment.getMacTextInputLayout(owner)
        mac.editText?.text?.let { text ->
            val macRegEx = Regex("")
            val matchResult = macRegEx.find(text.toString())
            // Joins the matched groups with colons
            val formattedMac = when (macRegEx.matches(text)) {
                true -> "${matchResult?.groupValues?.get(1)}:${matchResult?.groupValues?.get(2)}:${matchResult?.groupValues?.get(3)}:${matchResult?.groupValues?.get(4)}:${matchResult?.groupValues?.get(5)}:${matchResult?.groupValues?.get(6)}"
                // Text that does not match gives an empty string, and that string is still passed
                // to the connect coroutine.
                false -> ""
            }.toUpperCase(Locale.getDefault())

            // GlobalScope is not tied to the fragment's lifecycle, so the launched coroutine is
            // not cancelled with it.
            GlobalScope.launch(owner.appExecutors.mainContext) {
                Mf67ConfigMacConnectCoroutine(this@Mf67ConfigFormatClickListener, formattedMac)()
            }
        }
    }
}
