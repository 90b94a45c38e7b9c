/*
 * A Dagger-injected base for screens that runs a fixed order of hooks. On attach it builds the
 * progress dialog, then passes the host activity's intent extras and then the fragment arguments
 * to their hooks. Once the view exists it calls bindViews, initViewModel, setupViews and
 * observeViewModel in that order. It also logs each lifecycle step with screenName, reports screen
 * views on start, and offers helpers for the keyboard, toasts, errors, progress dialogs and
 * LiveData observation tied to the view lifecycle.
 */
package com.brabeto.oepay.mportal.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import com.brabeto.oepay.mportal.core.links.LinkProvider
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.core.permission.PermissionGate
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler
import com.brabeto.oepay.mportal.injection.ViewModelFactory
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import com.brabeto.oepay.mportal.ui.view.ItemListView
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * This is a helper class to create fragments easier (create injector etc.)
 */
abstract class BaseFragment : dagger.android.support.DaggerFragment() {

    /**
     * Used as the tag text in every lifecycle log line and as the screen name sent to analytics
     * and Crashlytics.
     */
    abstract val screenName: String

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var spManager: AppPreferences2

    @Inject
    lateinit var appLanguageManager: LanguageResolver

    @Inject
    lateinit var logManager: CompositeLogger

    @Inject
    lateinit var uriManager: LinkProvider

    @Inject
    lateinit var dialogManager: DialogFactory<MaterialDialog>

    @Inject
    lateinit var permissionManager: PermissionGate

    /**
     * Set to true in onDestroy before the superclass handles the call.
     */
    private var destroyed = false

    /**
     * Assigned only in onAttach, and only when the context is an Activity. The progress dialog
     * helpers read it right after their isAdded check, so they depend on that assignment having
     * run.
     */
    private lateinit var mProgressDialog: MaterialDialog

    /**
     * Built once when the fragment is constructed, with this fragment passed in alongside the
     * CoroutineExceptionHandler key.
     */
    protected val coroutineContext: CoroutineContext =
        CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Reads dialogManager, so injection must already be done. DaggerFragment injects inside
     * super.onAttach, which runs before onAttach calls this.
     */
    private fun initProgressDialog(context: Context) {
        mProgressDialog = dialogManager.createEmptyDialog()
    }

    /**
     * Returns quietly when the fragment is detached or the dialog is not showing, so repeated
     * calls change nothing.
     */
    fun dismissProgressDialog() {
        if (!isAdded) {
            return
        }
        if (!mProgressDialog.isShowing) {
            return
        }
        mProgressDialog.dismiss()
    }

    fun hideKeyboard() {
        val activity = activity ?: return
        // With no focused view, a new unattached View stands in; its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    open suspend fun shouldProceed(): Boolean = true

    /**
     * Does nothing when the fragment has no activity, so neither analytics nor the Crashlytics log
     * gets the screen.
     */
    protected fun logScreenView() {
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null)
            FirebaseCrashlytics.getInstance().log("ScreenView: $screenName")
        }
    }

    protected fun <T> observeLiveData(liveData: LiveData<T>, onUpdate: (T) -> Unit) {
        // Tied to the view lifecycle, so it may only be called while the view exists, as from
        // observeViewModel. The observer is removed when the view is destroyed.
        liveData.observe(viewLifecycleOwner, CallbackObserver(onUpdate))
    }

    /**
     * Uses viewLifecycleOwner, so call only while a view exists; the observation goes away with the
     * view.
     */
    protected fun View.observeVisibilityAt(liveData: LiveData<Boolean>) {
        liveData.observe(viewLifecycleOwner, VisibilityObserver<Boolean>(this))
    }

    protected fun showToast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        // A detached fragment has no context, so the toast is silently skipped.
        context?.let {
            Toast.makeText(it, message, duration).show()
        }
    }

    protected fun toggleKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED toggles the keyboard: it shows when hidden and hides when shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    open fun showError(error: ApplicationError) {
        // Passes no extra argument and no dialog callback.
        ApplicationErrorHandler.INSTANCE.handleFragmentError(error, this, null, null)
    }

    protected fun showErrorWithCallback(
        error: ApplicationError,
        dialogCallback: () -> Unit
    ) {
        // Same route as showError, but dialogCallback goes in the fourth slot.
        ApplicationErrorHandler.INSTANCE.handleFragmentError(
            error,
            this,
            null,
            dialogCallback
        )
    }

    /**
     * One flag controls both the back button and touches outside the dialog.
     */
    fun showProgressDialog(cancelable: Boolean) {
        if (!isAdded) {
            return
        }
        // A dialog that is already showing keeps its current cancel settings.
        if (mProgressDialog.isShowing) {
            return
        }
        with(mProgressDialog) {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            show()
        }
    }

    protected open fun bindViews(view: View) {}

    /**
     * A value of 0 makes onCreateView return null, so the fragment has no view.
     */
    protected abstract val layoutId: Int

    protected open fun onIntentExtras(extras: Bundle) {}

    protected open fun onArguments(arguments: Bundle) {}

    protected open fun onFragmentCreated() {}

    protected open fun observeViewModel() {}

    protected open fun setupViews() {}

    /** Screens that keep views in fields drop them here. */
    open fun clearViewCache() {}

    /** Screens build their view models here, once their views are bound and before they are set up. */
    protected open fun initViewModel() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After any activity result, the fragment turns on its options menu.
        this.setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Activity)?.let {
            // Only an Activity context leads to the dialog being created.
            initProgressDialog(it)
        }
        (context as? Activity)?.intent?.extras?.let(::onIntentExtras)
        arguments?.let(::onArguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onCreate()")
        // Runs after injection and logging, before any view exists.
        onFragmentCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // For example, a layoutId of 0 returns null, while any other id is inflated without being
        // attached to the container.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else
            null
    }

    override fun onDestroy() {
        destroyed = true
        super.onDestroy()
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onDestroy()")
    }

    override fun onPause() {
        super.onPause()
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onPause()")
    }

    override fun onResume() {
        super.onResume()
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onResume()")
    }

    override fun onStart() {
        super.onStart()
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onStart()")
        // Fragments that implement ItemListView log a screen view only while userVisibleHint is
        // true, so a hidden pager page does not count. All other fragments log on every start.
        if (this is ItemListView) {
            if (userVisibleHint) {
                logScreenView()
            }
        } else {
            logScreenView()
        }
    }

    override fun onStop() {
        super.onStop()
        logManager.verboseWithTag("FragmentLifecycle", "$screenName onStop()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the view model, setup and observation, so observers can touch them.
        bindViews(view)
        initViewModel()
        setupViews()
        observeViewModel()
    }
}
