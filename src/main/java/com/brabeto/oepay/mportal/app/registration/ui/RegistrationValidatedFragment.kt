/*
 * Base for registration screens that check form fields before moving on and keep the host
 * activity's bottom navigation in step. setupViews pushes the back-button visibility and the back
 * and next labels, which subclasses may override, into the RegistrationActivity and its view
 * model; onViewCreated then calls the onViewReady hook. Each validate method reads one field, runs
 * a predicate from the companion or the caller, shows or clears that field's error, and returns
 * the value when valid or null when not. A failing field can optionally be scrolled into view and
 * focused inside a NestedScrollView.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import com.brabeto.mpcore.base.helper.StringRule
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.extensions.SpinnerExtensionsKt.setError
import com.brabeto.oepay.mportal.registration2.RegistrationData
import com.brabeto.oepay.mportal.registration2.RegistrationResources
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

abstract class RegistrationValidatedFragment : BaseFragment() {
    //region Constants
    companion object {
        /**
         * Rejects only the empty string; whitespace passes unless trimmed first, so with the
         * default trimming in validateTextInputLayout an input of two spaces becomes "" and fails.
         */
        val notBlankValidator: (String) -> Boolean = { it.isNotEmpty() }

        val positiveIdValidator: (Long) -> Boolean = PositiveLongValidator.INSTANCE

        val digitsValidator: (String) -> Boolean = NotBlankValidator.INSTANCE

        val emailValidator: (String) -> Boolean = DateFormatValidator.INSTANCE

        private val equalityValidator: (String, String) -> Boolean = { a, b -> a == b }

        /**
         * Accepts any value; validateSpinner treats this exact instance as the marker that turns
         * off error display.
         */
        val nonNullValidator: (Any) -> Boolean = AlwaysTrueValidator.INSTANCE

        val lengthValidator: (String) -> Boolean = NoAlphanumericValidator.INSTANCE

        private val registrationValidator:
                (MerchantCategory, BusinessType, AccountType, CompanyType) -> Boolean =
            // Only an SME sole proprietor chooses a personal account.
            { category, type, account, _ -> account == AccountType.PERSONAL && category == MerchantCategory.SME && type != BusinessType.SOLE_PROPRIETORSHIP }

        /**
         * Each call builds a new validator object, so two calls with the same length give separate
         * instances.
         */
        fun exactLength(expectedLength: Int): (String) -> Boolean = ExactLengthValidator(expectedLength)

        fun conditionalLength(
            englishLengthRange: IntRange,
            chineseLengthRange: IntRange,
        ): (String) -> Boolean = ConditionalLengthValidator(chineseLengthRange, englishLengthRange)
    }
    //endregion

    //region Private Properties
    private val errorMessages: Map<StringRule.Error, String> by lazy {
        // Built lazily on first use because getString needs the fragment attached; REQUIRED maps
        // to the fill-in prompt and every other error value to the correct-format prompt, so each
        // value has an entry.
        StringRule.Error.values().associateWith {
            getString(if (it == StringRule.Error.REQUIRED) R.string.general_please_fill_in else R.string.general_please_fill_in_correct_format)
        }
    }
    //endregion

    //region Abstract Methods
    abstract fun onBundleReady(block: Bundle.() -> Unit)
    //endregion

    //region Protected Methods
    /**
     * Updates the navigation buttons
     */
    private fun updateNavigation() {
        (activity as? RegistrationActivity<*, *>)?.apply {
            // Runs only when hosted by a RegistrationActivity; the safe cast makes it a no-op
            // otherwise. Here the back-button flag decides the whole bar's visibility.
            setNavigationBarVisible(isBackButtonEnabled())
            viewModel.backText.value = getBackButtonText()
            viewModel.nextText.value = getNextButtonText()
        }
    }

    /**
     * Template method for UI setup.
     */
    override fun setupViews() {
        super.setupViews()
        updateNavigation()
    }

    protected open fun isBackButtonEnabled(): Boolean = true

    protected open fun getBackButtonText(): String = getString(R.string.general_back)

    protected open fun getNextButtonText(): String = getString(R.string.general_next)

    /**
     * Gets the [RegistrationData] from [ApplicationData]
     */
    protected fun getRegistrationData(): RegistrationData =
        ApplicationData.getInstance().cachedConfig

    /**
     * Gets the [RegistrationResources] from [ApplicationData]
     */
    protected fun getRegistrationResources(): RegistrationResources =
        ApplicationData.getInstance().userProfile

    /**
     * Disables the bottom navigation buttons
     */
    protected fun disableNavigation() {
        (activity as? RegistrationActivity<*, *>)?.setNavigationBarVisible(false)
    }

    /**
     * Enables the bottom navigation buttons
     */
    protected fun enableNavigation() {
        (activity as? RegistrationActivity<*, *>)?.setNavigationBarVisible(true)
    }

    /**
     * onViewReady runs only after super.onViewCreated has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    /**
     * Method to do things on view ready but after created
     */
    protected open fun onViewReady() {}

    protected fun validateTextInputLayout(
        textInputLayout: OctopusTextInputLayout,
        validator: (String) -> Boolean,
        errorText: String? = null,
        shouldTrim: Boolean = true,
        scrollView: NestedScrollView? = null,
    ): String? {
        // Trimming affects both the checked value and the returned one: " 42 " with shouldTrim
        // yields "42" if the validator accepts it.
        val text = if (shouldTrim) textInputLayout.text.trim() else textInputLayout.text
        val isValid = validator(text)
        // A null errorText falls back to the fill-in prompt. The error is written even on success,
        // as null, which clears any earlier message.
        val errorMessage = errorText ?: getString(R.string.general_please_fill_in)
        val error = if (isValid) null else errorMessage
        textInputLayout.error = error
        return when {
            isValid -> text
            else -> {
                // Posting defers the scroll and focus to the view's message queue instead of
                // running them inside this call; top is the field's offset within its parent.
                scrollView?.post { scrollView.smoothScrollTo(0, textInputLayout.top); textInputLayout.requestFocus() }
                null
            }
        }
    }

    protected fun validateOctopusTextInputLayout(
        textInputLayout: OctopusTextInputLayout,
        shouldTrim: Boolean = true,
        map: Map<(String) -> Boolean, String>? = null,
        errorMessages: Map<StringRule.Error, String>? = null,
        scrollView: NestedScrollView? = null,
    ): String? {
        // The layout's own rules run first and fill validationErrorList; the predicates in map are
        // consulted only when that list is empty.
        textInputLayout.validate()
        when {
            textInputLayout.validationErrorList.isNotEmpty() -> {
                if (shouldTrim) {
                    // Only the first rule error is shown. A message from the caller's
                    // errorMessages wins over the fragment's default; the parameter shadows the
                    // property, which is why the fallback goes through this.
                    val error = textInputLayout.validationErrorList.first()
                    textInputLayout.error = errorMessages?.get(error)
                        ?: this.errorMessages[error]
                }

                scrollView?.post { scrollView.smoothScrollTo(0, textInputLayout.top); textInputLayout.requestFocus() }
                return null
            }

            map != null -> {
                // Predicates are tried in the map's iteration order against the untrimmed text,
                // with null read as empty. The first that fails supplies the message and ends the
                // method with null. Keys are function objects, so two separately written lambdas
                // are distinct keys.
                map.forEach { entry ->
                    if (entry.key(textInputLayout.text.orEmpty()).not()) {
                        if (shouldTrim) textInputLayout.error = entry.value
                        scrollView?.post { scrollView.smoothScrollTo(0, textInputLayout.top); textInputLayout.requestFocus() }
                        return null
                    }
                }
            }
        }

        // Reached when no rule or predicate failed; the returned text is not trimmed, whatever
        // shouldTrim says.
        textInputLayout.error = null
        return textInputLayout.text
    }

    protected fun validateEditText(
        editText: EditText,
        validator: (String) -> Boolean,
        errorText: String? = null,
        shouldTrim: Boolean = true,
        scrollView: NestedScrollView? = null,
    ): String? {
        // Same flow as validateTextInputLayout, applied to the EditText's own error indicator.
        val text = if (shouldTrim) editText.text.toString()
            .trim()
        else editText.text.toString()

        val isValid = validator(text)
        val errorMessage = errorText ?: getString(R.string.general_please_fill_in)
        val error = if (isValid) null else errorMessage
        editText.error = error
        return when {
            isValid -> text
            else -> {
                scrollView?.post { scrollView.smoothScrollTo(0, editText.top); editText.requestFocus() }
                null
            }
        }
    }

    protected fun validateSpinner(
        spinner: AppCompatSpinner,
        validator: (Long) -> Boolean,
        errorText: String? = null,
        scrollView: NestedScrollView? = null,
    ): Long? {
        // With nothing selected, AdapterView reports INVALID_ROW_ID (Long.MIN_VALUE), which the
        // validator receives like any other id.
        val selectedItemId = spinner.selectedItemId
        val isValid = validator(selectedItemId)
        val errorMessage = errorText ?: getString(R.string.general_please_select)
        // Reference comparison: only the companion's nonNullValidator instance suppresses the
        // error, and an equivalent lambda written elsewhere does not.
        val shouldDisplayError = validator != nonNullValidator
        if (shouldDisplayError) {
            val error = if (isValid) null else errorMessage
            setError(spinner, R.id.textview_content, error)
        }

        // The selected id is returned only when valid; on failure the scroll and focus are posted
        // the same way as for text fields.
        return when {
            isValid -> selectedItemId
            else -> {
                scrollView?.post { scrollView.smoothScrollTo(0, spinner.top); spinner.requestFocus() }

                null
            }
        }
    }
    //endregion
}
