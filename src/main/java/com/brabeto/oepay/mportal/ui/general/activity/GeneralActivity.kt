package com.brabeto.oepay.mportal.ui.general.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import nfc.executor.ForegroundDispatchExecutor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brabeto.mpcore.pojo.authenticate.event.LongSessionTimeoutEvent
import com.brabeto.mpcore.pojo.authenticate.event.ShortSessionTimeoutEvent
import com.brabeto.mpcore.pojo.event.ApplicationEvent
import com.brabeto.mpcore.pojo.event.ApplicationEventListener
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity
import com.brabeto.oepay.mportal.injection.ViewModelFactory
import com.brabeto.oepay.mportal.helper.ActivityMonitorHelper
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl
import com.brabeto.oepay.mportal.core.links.LinkProvider
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.view.AvailabilityChecker

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base for the app's screens. onCreate calls the subclass hooks in a fixed order: onPreCreateView,
 * setContentView, initViews, setupData, setupLayout, initViewModels. After that it listens for
 * session timeouts. Hooks that need views must come after setContentView.
 */
abstract class GeneralActivity : DaggerAppCompatActivity(), ApplicationEventListener {

    /**
     * The view model factory which is automatically injected by Dagger.
     * The view model factory is used to construct required view models.
     */
    lateinit var viewModelFactory : ViewModelFactory
        @Inject set

    /**
     * The shared preferences manager
     * this is automatically injected by Dagger.
     */
    lateinit var spManager: AppPreferences2
        @Inject set

    /**
     * The application event manager
     * this is automatically injected by Dagger.
     */
    lateinit var eventManager: ApplicationEventManagerImpl
        @Inject set

    /**
     * The dialog manager
     * this is automatically injected by Dagger.
     */
    lateinit var dialogManager: DialogFactory<MaterialDialog>
        @Inject set

    /**
     * The log manager
     * this is automatically injected by Dagger.
     */
    lateinit var logManager: CompositeLogger
        @Inject set

    /**
     * The uri manager
     * this is automatically injected by Dagger.
     */
    lateinit var uriManager: LinkProvider
        @Inject set

    private lateinit var mType0Detector: ForegroundDispatchExecutor
    private var loadingDialog: MaterialDialog? = null
    /**
     * The Crashlytics instance is resolved on first use through the crashlytics getter. That first
     * use is the log call in onCreate.
     */
    private val crashlyticsLazy = lazy { FirebaseCrashlytics.getInstance() }

    protected val exceptionHandler: CoroutineContext = ApiExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Only applyOrientationPolicy sets this. It stays false when a subclass ignores orientation.
     */
    var isLandscape = false
        private set

    abstract val screenName: String

    open protected fun setupData() {}

    /**
     * Return false to let this screen open normally while ApplicationData.notificationsEnabled is
     * set.
     */
    open fun requiresSplashRedirect(): Boolean {
        return true
    }

    open fun shouldIgnoreOrientation(): Boolean {
        return false
    }

    protected open fun onPreCreateView() {
        //NOP
    }

    @get:LayoutRes
    protected open val layoutResId: Int
        get() = R.layout.activity_general_without_toolbar

    open fun onDefaultHook() {}

    open protected fun initViews() {

    }

    protected open fun setupLayout() {}

    open val containerId: Int
        get() = R.id.framelayout_container

    open protected fun initViewModels() {}

    private fun navigateToSplash() {
        // The flag is cleared before starting the splash screen, so only the first screen created
        // after it was set redirects. This activity is not finished and its onCreate carries on.
        ApplicationData.getInstance().notificationsEnabled = false
        startActivity(SplashActivity.newIntent(this))
    }

    /**
     * Registers BackStack change listener to Fragment Manager
     */
    private fun registerBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }


    /**
     * Applies the orientation policy to the current running activity
     * Landscape is used when [R.bool.is_landscape] is set, except for the
     * registration activities; otherwise portrait is used
     *
     */
    private fun applyOrientationPolicy() {
        // RegistrationTypeSelectionActivity / RegistrationBaseActivity / ImageProcessingActivity
        // always stay in portrait
        try {
            // Type checks also keep subclasses of the registration screens in portrait.
            // isLandscape is assigned before requestedOrientation, so it keeps its value if that
            // request throws IllegalStateException.
            isLandscape = resources.getBoolean(R.bool.is_landscape) && !(this is RegistrationTypeSelectionActivity) && !(this is RegistrationBaseActivity<*>) && !(this is ImageProcessingActivity)
            requestedOrientation = if (isLandscape)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the keyboard
     */
    protected fun hideKeyboard() {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view : View? = this.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Shows the given fragment
     *
     * @param f            The fragment to show
     * @param animate      Whether to perform animation or not
     * @param addToBackStack Whether to add the fragment to BackStack or not
     */
    protected fun showFragment(f: Fragment, animate: Boolean, addToBackStack: Boolean) {
        //Pop back to the fragment if it is already on the back stack
        try {
            // Back stack entries are named by fragment class. If an entry of the same class
            // exists, the stack is popped back to it and the passed instance is dropped. Only
            // fragments added with addToBackStack match. Once the state is saved (a screen over
            // this one) no pop can run, and the fragment is committed below allowing state loss.
            if (!supportFragmentManager.isStateSaved && supportFragmentManager.popBackStackImmediate(f.javaClass.name, 0)) return

            // start the fragment transaction
            val o = supportFragmentManager.beginTransaction()
            if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // only animate if there's a fragment currently in the container
                if (currentFragment != null) {
                    o.setCustomAnimations(R.anim.fragment_enter_from_right,
                            R.anim.fragment_exit_to_left,
                            R.anim.fragment_enter_from_left,
                            R.anim.fragment_exit_to_right)
                }
            }
            if (addToBackStack) {
                // This name is what popBackStackImmediate matches above.
                o.addToBackStack(f.javaClass.name)
            }
            o.replace(containerId, f)

            // check whether an activity is currently active
            val activityMonitorHelper = ActivityMonitorHelper.getInstance()
            // ActivityMonitorHelper is enabled from the end of onResume until the start of
            // onPause. The first path is only taken while resumed, with a fallback on
            // IllegalStateException.
            if (activityMonitorHelper.isEnabled) {
                try {
                    o.commit()
                } catch (e: IllegalStateException) {
                    o.commitAllowingStateLoss()
                }
            } else {
                o.commitAllowingStateLoss()
            }
        } catch (e : IllegalStateException) {
        }
    }

    /**
     * Only the two timeout types are registered in onCreate. Any other event is ignored.
     */
    override fun applicationEventFired(event: ApplicationEvent<*>) {
        if (event is ShortSessionTimeoutEvent) {
            onShortSessionTimeout()
        } else if (event is LongSessionTimeoutEvent) {
            onLongSessionTimeout()
        }
    }

    /**
     * A callback fired when short session is timed out
     */
    open protected fun onShortSessionTimeout() {}

    /**
     * A callback fired when long session is timed out
     */
    open protected fun onLongSessionTimeout() {}

    /**
     * Shows alert
     *
     * @param message
     * The alert message to be shown
     */
    protected fun showAlert(message: String) {
        dialogManager.createBasicDialog(null, null, message, null, null, R.string.general_ok, null, null, null, null,
                null, null, null, false, false, true, null, null, false)
    }

    override fun onBackPressed() {
        // While an AvailabilityChecker reports isAvailable, back presses are consumed and nothing
        // happens.
        if(this is AvailabilityChecker) {
            if ((this as AvailabilityChecker).isAvailable) return
        }

        // A count of 0 or 1 finishes the activity. Popping the single root entry would leave the
        // container empty.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            hideKeyboard()

            // finish activity for a single root fragment back stack
            finish()
        } else {
            // pop the back stack
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onCreate()")
        crashlytics.log(javaClass.simpleName + " onCreate")

        val applicationData = ApplicationData.getInstance()
        if (applicationData.notificationsEnabled) {
            // Each activity can opt out through requiresSplashRedirect.
            if (requiresSplashRedirect()) {
                navigateToSplash()
            }
        }

        if (!shouldIgnoreOrientation()) {
            applyOrientationPolicy()
        }

        //Give subclasses an opportunity to perform its on-create task
        //and customize the default layout id
        onPreCreateView()

        // layoutResId is read here, so any change made in onPreCreateView takes effect.
        setContentView(layoutResId)

        //Give subclasses an opportunity to perform its on-create task
        //for e.g. to find views
        initViews()

        //Give subclasses an opportunity to perform its on-create task
        //for e.g. to obtain data from intent
        setupData()

        //Give subclasses an opportunity to perform its on-create task
        //for e.g. to setup events
        setupLayout()

        // overridable view model init wrapper to invoke injected viewmodels for a specific activity
        initViewModels()

        //Register BackStack change listener
        registerBackStackListener()

        eventManager.registerApplicationEventListener(ShortSessionTimeoutEvent::class.java, this)
        eventManager.registerApplicationEventListener(LongSessionTimeoutEvent::class.java, this)

        // mType0Detector is lateinit. onPause, onResume and onDestroy use it, so they throw if
        // onCreate returned before this line.
        mType0Detector = ForegroundDispatchExecutor(this, ActivityContinuation)
        mType0Detector.onCreate()
    }

    override fun onDestroy() {
        ServiceLocator.getInstance().authenticateApiManager.applicationEventManager.unregisterApplicationEventListener(ShortSessionTimeoutEvent::class.java, this)
        ServiceLocator.getInstance().authenticateApiManager.applicationEventManager.unregisterApplicationEventListener(LongSessionTimeoutEvent::class.java, this)
        // The loading dialog is dismissed before super.onDestroy runs.
        dismissLoadingDialog()

        mType0Detector.beforeDestroy()
        super.onDestroy()
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onDestroy()")
        mType0Detector.onDestroy()
    }

    override fun onPause() {
        // Disabled first, so showFragment stops taking the resumed-only path as soon as pausing
        // starts.
        ActivityMonitorHelper.getInstance().disable()

        mType0Detector.beforePause()
        super.onPause()
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onPause()")
        mType0Detector.afterPause()
    }

    override fun onResume() {
        mType0Detector.beforeResume()
        super.onResume()
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onResume()")

        ActivityMonitorHelper.getInstance().enable()

        mType0Detector.afterResume()
    }

    override fun onStart() {
        super.onStart()
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onStart()")
    }

    override fun onStop() {
        super.onStop()
        logManager.verboseWithTag("ActivityLifecycle", screenName + " onStop()")
    }

    protected fun dismissLoadingDialog() {
        // A dialog that is not showing is kept and reused by showLoadingDialog.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    protected val crashlytics: FirebaseCrashlytics
        get() = crashlyticsLazy.value

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(containerId)

    val currentBaseFragment: BaseFragment?
        get() = currentFragment as? BaseFragment

    protected fun showLoadingDialog(dismissible: Boolean) {
        // One dialog is created lazily and then reused.
        if (loadingDialog == null) {
            loadingDialog = dialogManager.createEmptyDialog()
        }
        // An already showing dialog returns early. The dismissible value of this call is then not
        // applied.
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog?.setCanceledOnTouchOutside(dismissible)
        loadingDialog?.setCancelable(dismissible)
        loadingDialog?.show()
    }

    /**
     * Only ActivityNotFoundException is caught. The toast mentions a web browser whatever the
     * intent targets.
     */
    protected fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Could not find any web browser on your device.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
