/*
 * Drives AppDialogs' suspend yes/no question, its item picker and its input field dialog on a
 * plain activity. It clicks the shown MaterialDialog's buttons and list rows and reads what comes
 * back to the caller.
 */
package com.brabeto.oepay.mportal.core.dialog

import android.app.Activity
import android.app.Application
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDialogsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * All four contexts are Unconfined, so the dialog code runs at once on the calling thread and
     * results are ready as soon as the looper is idled.
     */
    private val dialogs = AppDialogs(activity, Dispatchers.Unconfined.let { CoroutineContexts(it, it, it, it) })

    private fun ask(click: (MaterialDialog) -> Unit): Any? {
        // Starts as the marker "none", so a coroutine that never resumed is told apart from a null
        // answer.
        var answer: Any? = "none"
        var shown: MaterialDialog? = null
        GlobalScope.launch(Dispatchers.Unconfined) {
            // The lambda after the OK label receives the dialog; shown records it, and the tests
            // find it set only after the positive button.
            answer = dialogs.askForBooleanWithDialog(null, null, "Quit?", null, null, R.string.general_ok,
                { shown = it }, null, R.string.general_cancel, null)
        }
        ShadowLooper.idleMainLooper()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as MaterialDialog
        click(dialog)
        ShadowLooper.idleMainLooper()
        // Returns the answer and whether that lambda was called with the very dialog that was
        // clicked.
        return listOf(answer, shown === dialog)
    }

    @Test
    fun askForBooleanAnswersTrueFalseOrNullWhenCancelled() {
        assertEquals(listOf(true, true), ask { it.getActionButton(WhichButton.POSITIVE).performClick() })
        assertEquals(listOf(false, false), ask { it.getActionButton(WhichButton.NEGATIVE).performClick() })
        // Cancelling gives null, which tells it apart from the false of the negative button.
        assertEquals(listOf(null, false), ask { it.cancel() })
    }

    @Test
    fun itemPickHandsOnTheChosenKeyNotItsText() {
        val picked = mutableListOf<Int>()
        // Each item pairs a key with its label; row 1 has key 2, so the callback must get 2, not
        // the row index 1 or the label.
        val dialog = dialogs.createItemPickDialog(null, null, listOf(0 to "Take photo", 2 to "Remove photo"),
            { picked += it }, true)
        val list = dialog.getRecyclerView()
        // Measuring and laying out the list makes it create its view holders, which the lookup by
        // position needs.
        list.measure(0, 0); list.layout(0, 0, 500, 500)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(2), picked)
    }

    @Test
    fun inputDialogSubmitsOnlyOnceSomethingIsTyped() {
        var submitted: String? = null
        val dialog = dialogs.createInputFieldDialog(null, null, "POS name", null, null, null, null, null, null,
            false, true, null, null, { _, text -> submitted = text }, null, null, null)
        val positive = dialog.getActionButton(WhichButton.POSITIVE)
        // The positive button starts disabled while the field is empty and becomes enabled once
        // text is typed.
        assertFalse(positive.isEnabled)
        dialog.view.findViewById<EditText>(R.id.et_input).setText("Counter 1")
        assertTrue(positive.isEnabled)
        positive.performClick()
        assertEquals("Counter 1", submitted)
    }
}
