/*
 * Adds a toolbar, an optional search view and an optional floating action button on top of
 * GeneralActivity's layout flow. GeneralActivity.onCreate calls setupLayout after setContentView,
 * and the override here finds each view by id, skipping any that the layout lacks. When a fab
 * exists, every back stack change re-icons, shows or hides it based on the fragment now in the
 * container. Fab clicks and submitted searches are forwarded to that fragment through small
 * listener classes. Back presses close an open search before reaching the base back handling.
 */
package com.brabeto.oepay.mportal.ui.general.activity

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.misc.ScrollingFabBehavior
import com.brabeto.oepay.mportal.ui.view.LoadingView
import com.brabeto.oepay.mportal.ui.view.MessageView

abstract class GeneralToolbarActivity : GeneralActivity() {
    private var toolbar: Toolbar? = null
    private var searchView: MaterialSearchView? = null
    private var fab: FloatingActionButton? = null
    /**
     * Created only when a fab exists; the back stack listener toggles its auto-hide, so it stays
     * null without a fab.
     */
    private var scrollingFabBehavior: ScrollingFabBehavior? = null
    override val layoutResId: Int
        get() = R.layout.activity_general_with_toolbar

    /**
     * Read once in setupToolbar; later title changes go through setActionBarTitle.
     */
    protected abstract val toolbarTitle: String?
    protected abstract fun showHomeAsUp(): Boolean
    private fun hasSearchView(): Boolean {
        return searchView != null
    }

    /**
     * The fab's layout params must be CoordinatorLayout.LayoutParams, otherwise the cast below
     * throws ClassCastException.
     */
    private fun setupFab() {
        fab = findViewById<FloatingActionButton>(R.id.fab)
        if (fab != null) {
            // configure fab click action
            fab!!.setOnClickListener(ToolbarClickListener(this))

            // fab back stack auto change detection & update onto current fab
            supportFragmentManager.addOnBackStackChangedListener(FabBackStackListener(fab!!))

            // setup fab auto-hiding on scroll down
            scrollingFabBehavior = ScrollingFabBehavior()

            // attach the behavior to the fab's CoordinatorLayout.LayoutParams
            val coordinatorLayoutParams = fab!!.layoutParams as CoordinatorLayout.LayoutParams
            coordinatorLayoutParams.setBehavior(scrollingFabBehavior!!)
            // Setting the params back makes the view apply the changed params and request a new
            // layout.
            fab!!.layoutParams = coordinatorLayoutParams
        }
    }


    /**
     * GeneralActivity.onCreate runs this after setContentView and initViews, so the lookups find
     * the inflated layout. Subclasses that override it must call super, or they lose the toolbar,
     * search and fab setup.
     */
    override fun setupLayout() {
        super.setupLayout()
        setupToolbar()
        setupSearchView()

        setupFab()
    }

    fun setupSearchView() {
        searchView = findViewById<MaterialSearchView>(R.id.searchview)
        if (searchView != null) {
            searchView!!.setOnQueryTextListener(SearchQueryListener(this))
        }
    }

    fun setupToolbar() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.title = toolbarTitle
            }
            // The arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
            if (showHomeAsUp()) {
                if (supportActionBar != null) {
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
                if (supportActionBar != null) {
                    supportActionBar!!.setDisplayShowHomeEnabled(true)
                }
            }
        }
    }

    protected fun setActionBarTitle(title: String) {
        if (supportActionBar != null) {
            supportActionBar!!.title = title
        }
    }


    //MaterialSearchView controller methods
    protected val toolbarView: Toolbar?
        get() = toolbar

    protected fun openSearch() {
        if (searchView != null) {
            searchView!!.showSearch()
        }
    }

    /**
     * An internal wrapper lets the file-level SearchQueryListener reach the protected closeSearch.
     */
    internal fun closeSearchView() = closeSearch()

    protected fun closeSearch() {
        if (searchView != null) {
            searchView!!.closeSearch()
        }
    }

    /**
     * An open search is closed and consumes the press. Only with the search closed does back reach
     * GeneralActivity's availability check, fragment pop or finish.
     */
    override fun onBackPressed() {
        if (hasSearchView() && searchView != null && searchView!!.isSearchOpen) {
            if (searchView != null) {
                searchView!!.closeSearch()
            }
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves exactly like back, including closing an open search first.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //fab back stack listener
    protected inner class FabBackStackListener(private val fab: FloatingActionButton) : FragmentManager.OnBackStackChangedListener {
        /**
         * Runs after every back stack change. Example: a LoadingView fragment with isLoading true
         * gives its pageIndex as the fab icon resource, and the fab shows with auto-hide on scroll
         * enabled.
         */
        override fun onBackStackChanged() {
            val currentFragment = currentFragment
            if (currentFragment is LoadingView) {
                // set the fab icon
                fab.setImageResource(currentFragment.pageIndex)
                // set the fab visibility
                if (currentFragment.isLoading) {
                    fab.show()
                } else {
                    fab.hide()
                }

                // enable fab to hide on scroll down & show on scroll up
                scrollingFabBehavior?.setAutoHide(true)
            } else {
                // Any other fragment, or none, hides the fab and stops scrolling from bringing it
                // back.
                fab.hide()

                // disable fab to be hidden on scroll down
                scrollingFabBehavior?.setAutoHide(false)
            }
        }

    }
}

/** The fab runs the current page's own action (its add entry), the one its icon shows. */
private class ToolbarClickListener(private val activity: GeneralToolbarActivity) : android.view.View.OnClickListener {
    /**
     * Fragments that do not implement LoadingView ignore the click.
     */
    override fun onClick(v: android.view.View?) {
        (activity.currentFragment as? LoadingView)?.showLoading()
    }
}

/** A submitted search goes to the current page as its search text, then the search view closes. */
private class SearchQueryListener(private val activity: GeneralToolbarActivity) : MaterialSearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        (activity.currentFragment as? MessageView)?.showMessage(query)
        activity.closeSearchView()
        // Returns false, so the submit is not reported as handled.
        return false
    }

    /**
     * Typing is ignored; only submitted text reaches the fragment.
     */
    override fun onQueryTextChange(newText: String): Boolean = false
}
