/*
 * Hosts the shareholder registration pages. initViews builds the view model, passes it the index
 * and page mode that createIntent put into the intent, and starts fetchData. When the selection is
 * an AddShareholderEvent, showPage shows a RegistrationShareholderFragment for that index. Forward
 * navigation may first ask whether to add another shareholder. When the page mode can go back, an
 * options menu offers shareholder removal behind a confirmation dialog. Once the menu is inflated,
 * removeMenuItem is kept in step with the page mode each time a page is shown.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderActivityViewModel.ShareholderPageEvent
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderActivityViewModel.ShareholderPageEvent.AddShareholderEvent
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity
import com.brabeto.oepay.mportal.cache.PageMode

class RegistrationShareholdersActivity : RegistrationActivity<ShareholderPageEvent, ShareholderActivityViewModel>() {

  override val toolbarTitle: String
    get() = ""
  override val screenName: String = RegistrationShareholdersActivity::class.java.simpleName
  /**
   * Stays null until onCreateOptionsMenu inflates the edit menu, so safe calls on it do nothing
   * before then.
   */
  private var removeMenuItem: MenuItem? = null

  override fun initViews() {
    super.initViews()
    viewModel = ViewModelProvider(this, viewModelFactory).get(ShareholderActivityViewModel::class.java)
    // The value is null only when the intent has no extras at all; if extras exist but lack the
    // key, getInt gives 0.
    viewModel.setSubtitleResId(intent.extras?.getInt(KEY_INDEX))
    // If the extra is missing, code 0 is passed to fromCode.
    viewModel.setPageMode(PageMode.FACTORY.fromCode(intent.getIntExtra(PAGE_MODE_KEY, 0)))
    viewModel.fetchData()
  }

  override fun initViewModels() {
    super.initViewModels()
    viewModel.accountType.observe(this, AccountTypeTitleObserver<Any>(this))
  }

  override suspend fun requestForwardNavigation(): Boolean {
    val pageState = viewModel.selection.value

    if (pageState is AddShareholderEvent) {
      val currentIndex = pageState.value
      // Both bounds must be set by now, or requireNotNull throws IllegalArgumentException.
      val minShareholder = requireNotNull(viewModel.headerResId)
      val maxShareholder = requireNotNull(viewModel.titleResId)

      // The upper bound is exclusive: with bounds 1 and 4, index 3 qualifies and checks for 4,
      // while index 4 never prompts.
      if (currentIndex in minShareholder until maxShareholder) {
        val nextIndex = currentIndex + 1

        // Ask only when the next shareholder does not exist yet. The super call below runs once
        // the dialog is answered.
        if (viewModel.items.find { it.value == nextIndex } == null) {
          // Yes runs AddShareholderStepAction with the current index, and No runs
          // SetResultOkAction.
          dialogManager.askForBooleanWithDialog(null, null, null,
              R.string.registration_shareholder_information_more_shareholder_dialog_content,
              null, R.string.general_yes,
              AddShareholderStepAction(this, currentIndex),
              null, R.string.general_no,
              SetResultOkAction(this)
          )
        }
      }
    }

    // Every path, with or without a dialog, returns the parent's forward navigation result.
    return super.requestForwardNavigation()
  }

  override fun showPage(page: ShareholderPageEvent) {
    when(page) {
      is AddShareholderEvent -> page.apply {
        showFragment(RegistrationShareholderFragment.newInstance(value), true, true)
      }
      else -> {}
    }.also {
      removeMenuItem?.isVisible = pageMode.canGoBack()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {

    if (pageMode.canGoBack()) {
      menuInflater.inflate(R.menu.menu_registration_shareholder_edit, menu!!)
      removeMenuItem = menu?.findItem(R.id.button_remove_shareholder)
    }

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.button_remove_shareholder -> {
        dialogManager.createBasicDialog(null, null, null,
            R.string.registration_shareholder_information_remove_shareholder_dialog_content,
            null, R.string.general_remove,
            ActivitySubmitAction(this),
            null, R.string.general_back, null, null, null, null,
            true, false, true, null, null, true
        )
        true // consume this event
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object {

    fun createIntent(context: Context, pageMode: PageMode, index: Int? = null): Intent {
      if (pageMode.canGoBack()) {
        // A null index fails this range check too, so edit-capable modes need an index from 1 to
        // 4, or check throws IllegalStateException.
        check(index in 1..4)
      }

      return Intent(context, RegistrationShareholdersActivity::class.java).apply {
        putExtra(PAGE_MODE_KEY, pageMode.code)
        putExtra(KEY_INDEX, index)
      }
    }

    /**
     * JvmStatic exposes this as a static method to Java callers.
     */
    @JvmStatic fun getToolbar(activity: RegistrationShareholdersActivity) = activity.toolbarView

    private const val KEY_INDEX = "index"
    private const val PAGE_MODE_KEY = "pageMode"
  }
}
