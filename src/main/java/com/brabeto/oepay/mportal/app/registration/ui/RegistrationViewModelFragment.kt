/*
 * Gives each registration form page a view model of the class the subclass names, plus helpers
 * that bind views to that view model's LiveData. initViewModel creates the view model, shows any
 * BaseViewModel error and starts loadData in the view's coroutine scope. The base's field and
 * validation lists default to empty here. The binding helpers pass through to the base's
 * two-argument binders, and every observer is tied to the view lifecycle, so it ends with the
 * view.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText
import com.brabeto.oepay.mportal.option.Option
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * A form page of a registration screen over its view model VM: its fields are bound to the view
 * model's data, and its validation rules light up the fields in error. RegistrationActivity asks
 * the page shown before it moves back (isValid) or on (isEnabled).
 */
abstract class RegistrationViewModelFragment<VM : ViewModel> : BaseDateFragment() {

    /**
     * Set in initViewModel; reading it earlier throws.
     */
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun initViewModel() {
        // Scoped to the fragment, so the page keeps its view model across configuration changes,
        // and the subclass only names the class.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
        // A request the page sends and the server refuses shows its error, as on every screen.
        (viewModel as? BaseViewModel)?.error?.observe(this) { if (it != null) showError(it) }
        // Uses the view lifecycle, so initViewModel must run once the view exists, and loadData is
        // cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch { loadData() }
    }

    /** Fills the view model as the page opens. */
    open suspend fun loadData() {}

    /** false keeps the screen on this page when going back. */
    open suspend fun isValid(): Boolean = true

    /** false keeps the screen on this page when going on. */
    open suspend fun isEnabled(): Boolean = true

    /** Before a request the page leaves the field being typed in. */
    protected fun prepareForRequest() {
        hideKeyboard()
        focusRootView()
    }

    /** The keyboard's Done goes on, as the screen's Next does. */
    override fun onEditorDone() {
        (activity as? RegistrationActivity<*, *>)?.navigateForward()
    }

    /**
     * Empty defaults: a page overrides only the lists its own form uses.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getTextInputLayouts(): List<TextInputLayout> = emptyList()

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    override fun getViewGroups(): List<ViewGroup> = emptyList()

    override fun setupInitialState() {}

    override fun setupObservers() {}

    /** A dropdown field lists its options (an [Option] list) in the registration's dropdown rows. */
    protected fun TextInputLayout.setupOptionEntryAdapter() {
        (requireEditText() as AutoCompleteTextView).setAdapter(DropdownAdapter())
    }

    /** A dropdown shows [options] and keeps the one picked in [selection]. */
    @JvmName("bindDropdown")
    protected fun bindDropdownSelection(view: AutoCompleteTextView, options: MutableLiveData<out List<Option>>, selection: MutableLiveData<out Option>) =
        bindOptionInput(view, options, selection)

    /**
     * An extension compiles with its receiver as the first parameter, so without these JvmName
     * annotations this function and the member above would share one JVM signature; the same goes
     * for each extension below and the two-argument binder it calls.
     */
    @JvmName("bindDropdownOf")
    protected fun AutoCompleteTextView.bindDropdownSelection(options: MutableLiveData<out List<Option>>, selection: MutableLiveData<out Option>) =
        bindOptionInput(this, options, selection)

    @JvmName("bindStringInputOf")
    protected fun EditText.bindStringInput(liveData: MutableLiveData<String>) = bindStringInput(this, liveData)

    @JvmName("bindDateInputOf")
    protected fun EditText.bindDateInput(liveData: MutableLiveData<LocalDate>) = bindDateInput(this, liveData)

    @JvmName("bindSwitchOf")
    protected fun CompoundButton.bindSwitch(liveData: MutableLiveData<Boolean>) = bindSwitch(this, liveData)

    /** Shows or hides a view as [visible] says. */
    protected fun observeVisibility(view: View, visible: LiveData<Boolean>) =
        visible.observe(viewLifecycleOwner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }

    /** A field's own message (null for none) under it. */
    protected fun bindTextInputLayoutError(til: TextInputLayout, error: LiveData<String>) =
        error.observe(viewLifecycleOwner) { til.error = it }

    protected fun bindCheckBoxError(checkBox: CheckBoxViewGroup, error: LiveData<String>) =
        error.observe(viewLifecycleOwner) { checkBox.checkBox.error = it }
}
