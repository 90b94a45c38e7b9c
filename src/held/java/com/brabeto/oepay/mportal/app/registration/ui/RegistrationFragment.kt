/*
 * Base for registration screens that each bind one view model type, given by getViewModelClass and
 * built through the shared factory. setupViewModels creates the model, then in a background
 * coroutine hands the page mode to its navigator on the lifecycle scope's context and calls
 * initialize. observeViewModel routes the model's loading and error streams to the base class
 * handlers. The page mode comes from the "pageMode" int extra, and a RegistrationActivity host
 * supplies the editor action listener and bottom navigation visibility.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment
import com.brabeto.oepay.mportal.app.ui.SuspendPredicate
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.extensions.requireEditText
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base class for all registration fragments
 */
internal abstract class RegistrationFragment<VM : RegistrationBaseViewModel> :
    BaseDateFragment(),
    SuspendPredicate {

    companion object

    //region Properties
    protected lateinit var fragmentViewModel: VM

    lateinit var appExecutors: CoroutineContexts

    /**
     * Starts as FirstPage and changes only in onIntentExtras; onPreViewModelLoadData passes the
     * navigator whatever value it holds at that moment.
     */
    protected var pageMode: PageMode = PageMode.FirstPage
        private set
    //endregion

    //region ViewModel Properties
    override fun observeViewModel() {
        super.observeViewModel()
        fragmentViewModel.loading.observe(viewLifecycleOwner, Observer { setLoadingState(it) })
        fragmentViewModel.error.observe(viewLifecycleOwner) { handleError() }
    }
    //endregion

    //region Abstract Methods
    abstract fun getViewModelClass(): Class<VM>
    //endregion

    //region Protected Methods
    override fun setupViewModels() {
        super.setupViewModels()
        fragmentViewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())

        // The page mode reaches the navigator before initialize runs; an override of
        // onPreViewModelLoadData that skips super leaves it unset by this class.
        lifecycleScope.launch(appExecutors.backgroundContext) {
            onPreViewModelLoadData()
            fragmentViewModel.initialize()
        }
    }

    /**
     * Hard cast: a host of any other type throws ClassCastException here, unlike the safe casts in
     * disableNavigation and enableNavigation.
     */
    override fun getEditorActionListener(): TextView.OnEditorActionListener =
        requireActivity() as RegistrationActivity<*, *>

    protected fun TextInputLayout.setupOptionEntryAdapter() {
        (requireEditText(this) as AutoCompleteTextView).apply {
            DropdownAdapter().apply {
                setAdapter(this)
            }
        }
    }

    protected fun disableNavigation() {
        (requireActivity() as? RegistrationActivity<*, *>)?.setBottomNavigationVisible(false)
    }

    protected fun enableNavigation() {
        (requireActivity() as? RegistrationActivity<*, *>)?.setBottomNavigationVisible(true)
    }

    override fun onIntentExtras(bundle: Bundle): Unit = with(bundle) {
        super.onIntentExtras(bundle)

        // A missing extra reads as 0, which PageMode.FACTORY.getCode converts like any other code.
        pageMode = getInt(
            "pageMode",
            0,
        ).let { PageMode.FACTORY.getCode(it) }
    }
    //endregion

    override fun onEditorDone() = Unit

    override suspend fun isValid(): Boolean = true

    /**
     * Enablement follows the view model's validation, while isValid above always reports true.
     */
    override suspend fun isEnabled(): Boolean = fragmentViewModel.isValid()

    open suspend fun onPreViewModelLoadData() {
        withContext(lifecycleScope.coroutineContext) {
            fragmentViewModel.navigator.apply { setPageMode(pageMode) }
        }
    }
}
