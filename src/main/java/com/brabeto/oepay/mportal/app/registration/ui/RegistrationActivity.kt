/*
 * Runs the shared screen of a stepwise registration flow, in which a bottom bar, the keyboard's
 * done key and the system back key all move between pages held by the view model. Each move runs
 * in one coroutine per direction. The current page fragment is checked first, then the screen's
 * own request hook, and only then does the view model select the previous or next page on the main
 * thread. The view model's LiveData drives the loading bar, the page result, the bar's visibility
 * and the bar's button labels. The start mode is read from the intent before the views are set up,
 * and it picks which confirm dialog a backward move shows.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.cache.CacheBase
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.ui.card.views.BottomNavigationBar
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * P is the page type handed to showPage and resultCallback. VM holds the page list and the
 * navigation LiveData watched below.
 */
abstract class RegistrationActivity<P : CacheBase, VM : RegistrationStepNavigator<P>> :
        GeneralToolbarActivity(), TextView.OnEditorActionListener {

    lateinit var viewModel: VM

    /**
     * Page fragment shown now. While it is null, backward moves stop at the fragment check and
     * forward moves pass it.
     */
    protected var stepFragment: RegistrationViewModelFragment<*>? = null
        @JvmName("setCurrentFragment") set

    override fun initViewModels() {
        super.initViewModels()

        // Observers are tied to this activity's lifecycle, so updates reach the views only while
        // it is started.
        viewModel.loading.observe(this, LoadingVisibilityObserver(this))

        viewModel.selection.observe(this, ResultForwarder(this))

        viewModel.navigationEnabled.observe(this, NavigationBarVisibilityObserver(this))

        viewModel.backText.observe(this, BackButtonObserver(this))

        viewModel.nextText.observe(this, NextButtonObserver(this))
    }

    lateinit var loadingView: ProgressBar

    lateinit var navigationBar: BottomNavigationBar

    fun setNavigationBarVisible(visible: Boolean) {
        // Setting LiveData.value directly means this must be called on the main thread.
        viewModel.navigationEnabled.value = visible
    }

    override val layoutResId: Int get() = R.layout.activity_registration

    private var backNavigationJob: Job? = null

    private var nextNavigationJob: Job? = null

    open fun navigateBackward() {
        // A second tap while a move is running, for example while the quit dialog is open, is
        // ignored, so one tap gives at most one page change.
        if (backNavigationJob?.isActive == true) {
            return
        }

        backNavigationJob = lifecycleScope.launch {
            val canNavigateInFragment = stepFragment?.isValid()

            logManager.verbose("${stepFragment?.javaClass?.simpleName} requestBackwardNavigation() = $canNavigateInFragment")

            // Only an explicit true passes. With no fragment the call yields null, and the move
            // stops.
            if (canNavigateInFragment != true) {
                return@launch
            }

            val allowNavigation = requestBackwardNavigation()

            logManager.verbose("${this@RegistrationActivity.javaClass.simpleName} requestBackwardNavigation() = $allowNavigation")

            if (!allowNavigation) {
                return@launch
            }

            // The page change runs on the main thread because selecting a page updates LiveData
            // and views.
            withContext(Dispatchers.Main) {
                onBackClicked()
            }
        }
    }

    open fun navigateForward() {
        if (nextNavigationJob?.isActive == true) {
            return
        }

        nextNavigationJob = lifecycleScope.launch {
            // The page shown checks and sends its answers first; false keeps it.
            if (stepFragment?.isEnabled() == false) {
                return@launch
            }

            // The screen may move the page list on first, or keep the page.
            if (!requestForwardNavigation()) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                onNextClicked()
            }
        }
    }

    /**
     * Receives a page result that the selection observer forwards.
     */
    open val resultCallback: (P) -> Unit = RegistrationResultCallback(this)

    protected lateinit var pageMode: PageMode

    abstract fun showPage(page: P)

    protected open fun onEditorNext() {
        navigateForward()
    }

    @CallSuper
    protected open fun onBackClicked() {
        with(viewModel) {
            selectPrevious()
        }
    }

    @CallSuper
    protected open fun onNextClicked() {
        with(viewModel) {
            selectNext()
        }
    }

    @CallSuper
    override fun showHomeAsUp(): Boolean = false

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When a launched screen returns the code -9999, that code is passed on to this screen's
        // caller and this screen closes as well.
        if (resultCode == -9999) {
            setResult(-9999)
            finish()
        }
    }

    @CallSuper
    override fun onBackPressed() {
        // System back goes through the same checks and dialog as the bar's back button instead of
        // closing the screen at once.
        navigateBackward()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
    }

    @CallSuper
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()

            onEditorNext()

            return true
        }

        return false
    }

    @CallSuper
    override fun onPreCreateView() {
        super.onPreCreateView()

        // This must run before setupData and setupLayout, since backward moves read pageMode.
        // Missing extras or an unknown code fall back to FirstPage.
        pageMode = intent.extras?.let {
            PageMode.FACTORY.fromCode(it.getInt("pageMode")) ?: PageMode.FirstPage.INSTANCE
        } ?: PageMode.FirstPage.INSTANCE
    }

    @CallSuper
    override fun setupData() {
        super.setupData()

        navigationBar = findViewById(R.id.bottomsheet_navigation)

        loadingView = findViewById(R.id.progressbar)
    }

    @CallSuper
    override fun setupLayout() {
        super.setupLayout()

        // Both bar buttons are wired after setupData has found navigationBar, because the field is
        // lateinit.
        navigationBar.setOnBackButtonClick(GoBackAction(this))

        navigationBar.setOnNextButtonClick(GoForwardAction(this))
    }

    /**
     * true to continue
     */
    protected open suspend fun requestBackwardNavigation(): Boolean {
        // A flow at its last step (its result pending) skips the dialog. Otherwise the first page asks to quit and the other
        // pages ask to drop edits. A dismissed dialog (null) counts as no.
        return viewModel.isAtLast || when (pageMode) {
            PageMode.FirstPage.INSTANCE -> {
                dialogManager.askForBooleanWithDialog(null, null, null, R.string.registration_quit_dialog_content,
                        null, R.string.general_confirm, ActivityResultCallback(this),
                        null, R.string.general_cancel, null
                ) == true
            }

            else -> {
                dialogManager.askForBooleanWithDialog(null, null, null, R.string.registration_cancel_edit_dialog_content,
                        null, R.string.general_confirm, null,
                        null, R.string.general_cancel, null
                ) == true
            }
        }
    }

    /**
     * Subclasses override this to save or check data. The default always lets the forward move go
     * on.
     */
    protected open suspend fun requestForwardNavigation(): Boolean {
        return true
    }

    companion object {
        /** Hides the keyboard before a tap on the bar moves the page. */
        @JvmStatic
        fun prepareNavigation(activity: RegistrationActivity<*, *>) = activity.hideKeyboard()
    }
}
