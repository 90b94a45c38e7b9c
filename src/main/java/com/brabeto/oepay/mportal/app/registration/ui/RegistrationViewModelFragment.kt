package com.brabeto.oepay.mportal.app.registration.ui

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * A form page of a registration screen over its view model VM: its fields are bound to the view
 * model's data, and its validation rules light up the fields in error. RegistrationActivity asks
 * the page shown before it moves back (isValid) or on (isEnabled).
 */
abstract class RegistrationViewModelFragment<VM : ViewModel> : BaseDateFragment() {

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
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

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getTextInputLayouts(): List<TextInputLayout> = emptyList()

    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    override fun getViewGroups(): List<ViewGroup> = emptyList()

    override fun setupInitialState() {}

    override fun setupObservers() {}
}
