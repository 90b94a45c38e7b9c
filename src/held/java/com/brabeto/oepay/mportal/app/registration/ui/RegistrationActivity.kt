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
 * Base screen for one registration step. P is the page data handed to onResult, and VM holds the
 * step's navigation and loading state.
 */
abstract class RegistrationActivity<P : CacheBase, VM : RegistrationActivityViewModel<P>> :
        GeneralToolbarActivity(), TextView.OnEditorActionListener {

    protected lateinit var activityViewModel: VM

    protected var currentFragment: RegistrationViewModelFragment<*>? = null

    override fun initViewModels() {
        super.initViewModels()

        activityViewModel.loading.observe(this, LoadingVisibilityObserver(this))

        activityViewModel.result.observe(this, ResultForwarder(this))

        activityViewModel.navigationBarVisible.observe(this, NavigationBarVisibilityObserver(this))

        activityViewModel.backButtonState.observe(this, BackButtonObserver(this))

        activityViewModel.nextButtonState.observe(this, NextButtonObserver(this))
    }

    protected lateinit var progressBar: ProgressBar

    lateinit var bottomNavigationBar: BottomNavigationBar

    fun setNavigationBarVisible(visible: Boolean) {
        activityViewModel.navigationBarVisible.value = visible
    }

    override fun getLayoutResId(): Int = R.layout.activity_registration

    private var backNavigationJob: Job? = null

    private var nextNavigationJob: Job? = null

    open fun startBackNavigation() {
        // Ignores repeated back taps while an earlier back check, which may be showing a dialog,
        // is still running.
        if (backNavigationJob?.isActive == true) {
            return
        }

        backNavigationJob = lifecycleScope.launch {
            // With no current fragment this is null, and anything but true stops the navigation.
            val canNavigateInFragment = currentFragment?.isValid()

            logManager.verbose("${currentFragment?.javaClass?.simpleName} requestBackwardNavigation() = $canNavigateInFragment")

            if (canNavigateInFragment != true) {
                return@launch
            }

            val allowNavigation = requestBackwardNavigation()

            logManager.verbose("${this@RegistrationActivity.javaClass.simpleName} requestBackwardNavigation() = $allowNavigation")

            if (!allowNavigation) {
                return@launch
            }

            // Runs the step change on the main dispatcher, since it updates view-model state that
            // observers react to.
            withContext(Dispatchers.Main) {
                onBackClicked()
            }
        }
    }

    open fun startNextNavigation() {
        // Ignores repeated next taps while an earlier next job is still active.
        if (nextNavigationJob?.isActive == true) {
            return
        }

        nextNavigationJob = lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                onNextClicked()
            }
        }
    }

    open val resultCallback: (P) -> Unit = RegistrationResultCallback(this)

    protected lateinit var pageMode: PageMode

    abstract fun onResult(page: P)

    protected open fun onEditorNext() {
        startNextNavigation()
    }

    @CallSuper
    protected open fun onBackClicked() {
        with(activityViewModel) {
            selectPrevious()
        }
    }

    @CallSuper
    protected open fun onNextClicked() {
        with(activityViewModel) {
            selectNext()
        }
    }

    @CallSuper
    override fun showHome(): Boolean = false

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A -9999 result from a launched screen is passed on to this screen's caller and closes
        // this screen too, so the whole chain unwinds.
        if (resultCode == -9999) {
            setResult(-9999)
            finish()
        }
    }

    @CallSuper
    override fun onBackPressed() {
        // System back goes through the same asynchronous checks as the back button instead of
        // finishing straight away.
        startBackNavigation()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
    }

    @CallSuper
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action is consumed; returning false lets the system handle other actions.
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

        // A missing extras bundle, a missing key (read as 0) or an unknown code all fall back to
        // FirstPage.
        pageMode = intent.extras?.let {
            PageMode.fromCode(it.getInt("pageMode")) ?: PageMode.FirstPage
        } ?: PageMode.FirstPage
    }

    @CallSuper
    override fun setupData() {
        super.setupData()

        // setupLayout uses these lateinit views, so they must be assigned before it runs.
        bottomNavigationBar = findViewById(R.id.bottomsheet_navigation)

        progressBar = findViewById(R.id.progressbar)
    }

    @CallSuper
    override fun setupLayout() {
        super.setupLayout()

        bottomNavigationBar.setOnBackButtonClick(GoForwardAction(this))

        bottomNavigationBar.setOnNextButtonClick(GoBackAction(this))
    }

    /**
     * true to continue
     */
    protected open suspend fun requestBackwardNavigation(): Boolean {
        // A pending result skips the dialog. Otherwise the first page asks to quit and the other
        // pages ask to drop edits. A dismissed dialog (null) counts as no.
        return activityViewModel.pendingResult != null || when (pageMode) {
            PageMode.FirstPage -> {
                dialogManager.askForBooleanWithDialog(
                        messageResId = R.string.registration_quit_dialog_content,
                        positiveButtonTitleResId = R.string.general_confirm,
                        positiveCallback = ActivityResultCallback(this),
                        negativeButtonTitleResId = R.string.general_cancel
                ) == true
            }

            PageMode.MiddlePage, PageMode.LastPage -> {
                dialogManager.askForBooleanWithDialog(
                        messageResId = R.string.registration_cancel_edit_dialog_content,
                        positiveButtonTitleResId = R.string.general_confirm,
                        negativeButtonTitleResId = R.string.general_cancel
                ) == true
            }
        }
    }

    protected open suspend fun allowNavigation(): Boolean {
        return true
    }

    companion object
}
