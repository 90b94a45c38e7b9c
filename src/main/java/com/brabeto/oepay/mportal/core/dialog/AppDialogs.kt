/*
 * Builds and shows dialogs based on MaterialDialog, plus one date picker fragment, for the
 * DialogFactory interface. Each builder resolves its texts through text() and adds a title,
 * message or button only when its text resolves. It wires the buttons to callback objects that
 * receive the dialog, then ends in finish(), which applies the cancel, outside-touch and
 * auto-dismiss rules and shows the dialog. createConfirmDialog and createNotifyDialog are thin
 * presets over createBasicDialog. askForBooleanWithDialog switches to the UI context before
 * asking, and orFlags merges input-type flags.
 */
package com.brabeto.oepay.mportal.core.dialog

import android.content.Context
import android.graphics.Bitmap
import android.text.InputType
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import java.util.Calendar

/**
 * The app's DialogFactory over MaterialDialog. Each text comes as a String or a resource id, the
 * String winning. Every create call shows its dialog, except createEmptyDialog and
 * createCancellableDialog, whose callers show them when needed.
 */
class AppDialogs(val context: Context, private val coroutineContexts: CoroutineContexts) :
    DialogFactory<MaterialDialog> {

    /**
     * The literal String wins over the resource id; with both null the result is null and callers
     * leave that part out. For example, text(null, R.string.general_ok) gives that resource's
     * text.
     */
    private fun text(text: String?, res: Int?): String? = text ?: res?.let { context.getString(it) }

    /**
     * A progress spinner is the only content, with no title or buttons; it is not shown here.
     */
    override fun createEmptyDialog(): MaterialDialog =
        MaterialDialog(context).customView(view = ProgressBar(context))

    /** onDismiss runs once the dialog is gone; onShow gets the dialog when it appears. */
    override fun createBasicDialog(
        title: String?, titleRes: Int?, message: String?, messageRes: Int?,
        positiveButton: String?, positiveButtonRes: Int?, callback: ((MaterialDialog) -> Unit)?,
        negativeButton: String?, negativeButtonRes: Int?, negativeCallback: ((MaterialDialog) -> Unit)?,
        neutralButton: String?, neutralButtonRes: Int?, neutralCallback: ((MaterialDialog) -> Unit)?,
        isCancelable: Boolean, isModal: Boolean, autoDismiss: Boolean,
        onDismiss: (() -> Unit)?, onShow: ((MaterialDialog) -> Unit)?, cancelOnTouchOutside: Boolean
    ): MaterialDialog {
        val titleText = text(title, titleRes)
        val messageText = text(message, messageRes)
        // A callback with no button text gets the app's OK.
        val positive = text(positiveButton, positiveButtonRes) ?: callback?.let { context.getString(R.string.general_ok) }
        val negative = text(negativeButton, negativeButtonRes)
        val neutral = text(neutralButton, neutralButtonRes)
        val dialog = MaterialDialog(context)
        titleText?.let { dialog.title(text = it) }
        messageText?.let { dialog.message(text = it) }
        // Each button is added only when its text resolved, so with no text and no callback the
        // dialog has no positive button. All three button callbacks are built from the same full
        // set of values.
        positive?.let { dialog.positiveButton(text = it, click = PrimaryCallback(dialog, titleText, messageText, positive,
            callback, negative, negativeCallback, neutral, neutralCallback, onDismiss, isCancelable, autoDismiss, isModal, onShow).onDialog()) }
        negative?.let { dialog.negativeButton(text = it, click = SecondaryCallback(dialog, titleText, messageText, positive,
            callback, negative, negativeCallback, neutral, neutralCallback, onDismiss, isCancelable, autoDismiss, isModal, onShow).onDialog()) }
        neutral?.let { dialog.neutralButton(text = it, click = TertiaryCallback(dialog, titleText, messageText, positive,
            callback, negative, negativeCallback, neutral, neutralCallback, onDismiss, isCancelable, autoDismiss, isModal, onShow).onDialog()) }
        // The dismiss listener is always attached, even when onDismiss is null.
        dialog.onDismiss(NoArgCallback(titleText, messageText, positive, callback, negative, negativeCallback, neutral,
            neutralCallback, onDismiss, isCancelable, autoDismiss, isModal, onShow).onDialog())
        return finish(dialog, isCancelable, isModal, autoDismiss, onShow, cancelOnTouchOutside)
    }

    /**
     * Every MaterialDialog builder here calls this except createEmptyDialog, createRateAppDialog
     * and createCancellableDialog. show() comes last so every setting is in place before the
     * dialog appears.
     */
    private fun finish(dialog: MaterialDialog, isCancelable: Boolean, isModal: Boolean, autoDismiss: Boolean,
                       onShow: ((MaterialDialog) -> Unit)?, cancelOnTouchOutside: Boolean): MaterialDialog {
        dialog.cancelable(isCancelable)
        // A modal dialog is not cancelled by a touch outside it.
        dialog.cancelOnTouchOutside(cancelOnTouchOutside && !isModal)
        // With autoDismiss false, button presses leave the dialog open, so the callbacks must
        // dismiss it themselves.
        if (!autoDismiss) dialog.noAutoDismiss()
        // onShow is registered before show() so that it sees this first showing.
        onShow?.let { dialog.onShow(it) }
        dialog.show()
        return dialog
    }

    /**
     * Preset with OK and Cancel buttons, non-modal and auto-dismissing. isCancelable also sets
     * outside-touch cancelling, so true gives cancelable(true) and cancelOnTouchOutside(true &&
     * !false), which is true.
     */
    override fun createConfirmDialog(
        title: String?, titleRes: Int?, message: String?, messageRes: Int?,
        positiveCallback: ((MaterialDialog) -> Unit)?, negativeCallback: ((MaterialDialog) -> Unit)?,
        isCancelable: Boolean
    ): MaterialDialog = createBasicDialog(title, titleRes, message, messageRes, null, R.string.general_ok,
        positiveCallback, null, R.string.general_cancel, negativeCallback, null, null, null,
        isCancelable, false, true, null, null, isCancelable)

    /**
     * Preset with a single OK button; as in createConfirmDialog, isCancelable governs both
     * back-press and outside-touch cancelling.
     */
    override fun createNotifyDialog(
        title: String?, titleRes: Int?, message: String?, messageRes: Int?,
        callback: ((MaterialDialog) -> Unit)?, isCancelable: Boolean
    ): MaterialDialog = createBasicDialog(title, titleRes, message, messageRes, null, R.string.general_ok,
        callback, null, null, null, null, null, null, isCancelable, false, true, null, null, isCancelable)

    /** The input types are OR-ed into one flag value; isPassword hides the text. */
    override fun createInputFieldDialog(
        title: String?, titleRes: Int?, message: String?, messageRes: Int?, imeOptions: Collection<Int>?,
        hintText: String?, hintRes: Int?, defaultValue: String?, defaultValueRes: Int?,
        isPassword: Boolean, isCancelable: Boolean, positiveButton: String?, positiveButtonRes: Int?,
        callback: ((MaterialDialog, String) -> Unit)?, negativeButton: String?, negativeButtonRes: Int?,
        negativeCallback: ((MaterialDialog) -> Unit)?
    ): MaterialDialog {
        // A password field appends TYPE_CLASS_TEXT and TYPE_TEXT_VARIATION_PASSWORD to the given
        // types, treating null as empty. Otherwise the given collection, possibly null, is passed
        // on as it is.
        val types = if (isPassword) (imeOptions.orEmpty() + listOf(InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_TEXT_VARIATION_PASSWORD)) else imeOptions
        val dialog = MaterialDialog(context).customView(R.layout.dialog_input_field)
        text(title, titleRes)?.let { dialog.title(text = it) }
        // Both buttons are always present here, falling back to the app's OK and Cancel texts.
        // Only the positive press goes through InputTextSubmitHandler, which is given the text
        // callback.
        dialog.positiveButton(text = text(positiveButton, positiveButtonRes) ?: context.getString(R.string.general_ok),
            click = InputTextSubmitHandler(callback).onDialog())
        dialog.negativeButton(text = text(negativeButton, negativeButtonRes) ?: context.getString(R.string.general_cancel),
            click = negativeCallback)
        // Message, hint, input types and default value are resolved here and handed to
        // InputDialogInitializer, which gets the dialog before it is shown.
        InputDialogInitializer(this, text(message, messageRes), text(hintText, hintRes), types,
            text(defaultValue, defaultValueRes), false).invoke(dialog)
        return finish(dialog, isCancelable, false, true, null, isCancelable)
    }

    override fun <T> createItemPickDialog(
        title: String?, titleRes: Int?, items: List<Pair<T, String>>, callback: ((T) -> Unit)?,
        isCancelable: Boolean
    ): MaterialDialog {
        val titleText = text(title, titleRes)
        val dialog = MaterialDialog(context)
        titleText?.let { dialog.title(text = it) }
        // Rows show each pair's second value in list order; the whole pairs, the title and the
        // callback go to ListItemClickListener.
        dialog.listItems(items = items.map { it.second }, selection = ListItemClickListener(titleText, null, items, callback)
            as (MaterialDialog, Int, CharSequence) -> Unit)
        return finish(dialog, isCancelable, false, true, null, isCancelable)
    }

    override fun buildPermissionDeniedPermanentlyDialog(
        message: String?, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?
    ): MaterialDialog {
        // The message is used as given, with no resource fallback; Settings and Cancel are fixed
        // resource texts.
        val dialog = MaterialDialog(context).message(text = message)
        dialog.positiveButton(R.string.general_settings, click = NullableActionRunner(onConfirm).onDialog())
        dialog.negativeButton(R.string.general_cancel, click = NullableCallbackRunner(onDismiss).onDialog())
        // Always cancelable, including by a touch outside.
        return finish(dialog, true, false, true, null, true)
    }

    /**
     * A single non-cancelable button that runs onUpdate; the dialog is returned without being
     * shown.
     */
    override fun createRateAppDialog(onUpdate: () -> Unit): MaterialDialog =
        MaterialDialog(context).message(R.string.force_upgrade_app_dialog_content)
            .positiveButton(R.string.force_upgrade_app_dialog_go_to_play_store) { onUpdate() }.cancelable(false)

    override fun createCancellableDialog(onDismiss: (() -> Unit)?): MaterialDialog {
        // Starts from the spinner dialog; the dismiss listener is attached only when onDismiss is
        // given, and showing it is left to the caller.
        val dialog = createEmptyDialog().cancelable(true)
        onDismiss?.let { dialog.onDismiss(ActionRunner(it).onDialog()) }
        return dialog
    }

    override fun createDatePickDialog(
        title: String?, titleRes: Int?, minDate: LocalDate?, maxDate: LocalDate?, selectedDate: LocalDate?,
        fragmentManager: FragmentManager, onDatePicked: ((LocalDate) -> Unit)?,
        callback: ((DialogFragment) -> Unit)?, isCancelable: Boolean
    ): DialogFragment {
        // With no selected date the picker opens on today.
        val date = selectedDate ?: LocalDate.now()
        // The picker's month is zero-based.
        val dialog = DatePickerDialog.newInstance(DatePickerListener(onDatePicked), date.year, date.monthValue - 1,
            date.dayOfMonth)
        text(title, titleRes)?.let { dialog.setTitle(it) }
        minDate?.let { dialog.minDate = calendar(it) }
        maxDate?.let { dialog.maxDate = calendar(it) }
        dialog.isCancelable = isCancelable
        // The fragment is shown with the picker's class name as its tag, and callback gets it only
        // after show() has been called.
        dialog.show(fragmentManager, DatePickerDialog::class.java.name)
        callback?.invoke(dialog)
        return dialog
    }

    /**
     * Converts to the picker's zero-based month, so monthValue 3 becomes 2. Hour, minute and
     * second stay those of the moment this runs, since set(y, m, d) leaves them unchanged.
     */
    private fun calendar(date: LocalDate): Calendar =
        Calendar.getInstance().apply { set(date.year, date.monthValue - 1, date.dayOfMonth) }

    /** Suspends on the UI context until the dialog answers true, false, or null when cancelled. */
    override suspend fun askForBooleanWithDialog(
        title: String?, titleRes: Int?, message: String?, messageRes: Int?,
        positiveButton: String?, positiveButtonRes: Int?, positiveCallback: ((MaterialDialog) -> Unit)?,
        negativeButton: String?, negativeButtonRes: Int?, negativeCallback: ((MaterialDialog) -> Unit)?,
    ): Boolean {
        val ask = AskForBooleanDialogCoroutine(this, title, titleRes, message, messageRes, positiveButton,
            positiveButtonRes, positiveCallback, negativeButton, negativeButtonRes, negativeCallback)
        // withContext suspends the caller until ask.run() returns on the UI context, then resumes
        // on the caller's own context.
        return withContext(coroutineContexts.uiContext) { ask.run() }
    }

    override fun createBannerConfirmDialog(
        titleBitmap: Bitmap?, titleBitmapRes: Int?, title: String?, titleRes: Int?, message: String?,
        messageRes: Int?, buttonText: String?, buttonTextRes: Int?, buttonAction: ((MaterialDialog) -> Unit)?,
        isCancelable: Boolean
    ): MaterialDialog {
        val dialog = MaterialDialog(context).customView(R.layout.dialog_banner_confirm, noVerticalPadding = true)
        // A null buttonAction becomes an empty lambda, so the binder always gets a function to
        // run.
        DialogViewBinder(this, titleBitmap, titleBitmapRes, title, titleRes, message, messageRes, buttonText,
            buttonTextRes, buttonAction ?: {}).invoke(dialog)
        // Non-modal and auto-dismissing; isCancelable again also controls outside-touch
        // cancelling.
        return finish(dialog, isCancelable, false, true, null, isCancelable)
    }

    /** The custom view (or layout) takes the place of the message; onShow gets the dialog to fill it. */
    override fun createCustomLayoutDialog(
        title: String?, titleRes: Int?, customView: View?, customViewRes: Int?,
        positiveButton: String?, positiveButtonRes: Int?, positiveCallback: ((MaterialDialog) -> Unit)?,
        negativeButton: String?, negativeButtonRes: Int?, negativeCallback: ((MaterialDialog) -> Unit)?,
        neutralButton: String?, neutralButtonRes: Int?, neutralCallback: ((MaterialDialog) -> Unit)?,
        isCancelable: Boolean, isModal: Boolean, autoDismiss: Boolean,
        onShow: ((MaterialDialog) -> Unit)?, cancelOnTouchOutside: Boolean
    ): MaterialDialog {
        val titleText = text(title, titleRes)
        val positive = text(positiveButton, positiveButtonRes)
        val negative = text(negativeButton, negativeButtonRes)
        val neutral = text(neutralButton, neutralButtonRes)
        // Both the layout id and the view go to customView, and the view alone is also passed to
        // the button callbacks.
        val dialog = MaterialDialog(context).customView(customViewRes, customView)
        titleText?.let { dialog.title(text = it) }
        val view = customView
        // Unlike createBasicDialog, a positive callback with no text adds no button here, and no
        // dismiss listener is attached.
        positive?.let { dialog.positiveButton(text = it, click = ViewPrimaryCallback(dialog, titleText, view, positive,
            positiveCallback, negative, negativeCallback, neutral, neutralCallback, isCancelable, autoDismiss, onShow).onDialog()) }
        negative?.let { dialog.negativeButton(text = it, click = ViewSecondaryCallback(dialog, titleText, view, positive,
            positiveCallback, negative, negativeCallback, neutral, neutralCallback, isCancelable, autoDismiss, onShow).onDialog()) }
        neutral?.let { dialog.neutralButton(text = it, click = ViewTertiaryCallback(dialog, titleText, view, positive,
            positiveCallback, negative, negativeCallback, neutral, neutralCallback, isCancelable, autoDismiss, onShow).onDialog()) }
        return finish(dialog, isCancelable, isModal, autoDismiss, onShow, cancelOnTouchOutside)
    }

    /**
     * onDialog's cast is unchecked because generic types are erased, so only that the object is a
     * Function1 is verified. orFlags folds from 0, so an empty collection gives 0, and
     * TYPE_CLASS_TEXT (1) with TYPE_TEXT_VARIATION_PASSWORD (128) gives 129.
     */
    companion object {
        /** The dialog callbacks of this package are raw Kotlin functions taking the dialog. */
        @Suppress("UNCHECKED_CAST")
        private fun Function1<*, *>.onDialog() = this as (MaterialDialog) -> Unit

        /** ORs the given flags into one value, e.g. TYPE_CLASS_NUMBER and TYPE_NUMBER_VARIATION_PASSWORD. */
        @JvmStatic
        fun orFlags(dialogs: AppDialogs, flags: Collection<Int>): Int = flags.fold(0) { acc, flag -> acc or flag }
    }
}
