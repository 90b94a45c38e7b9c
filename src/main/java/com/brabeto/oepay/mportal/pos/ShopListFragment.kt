/*
 * Shows the owner's shops in a swipe-to-refresh list and starts the removal of a shop. setupViews
 * builds the adapter and divider, attaches the refresh listener and loads the list at once. The
 * load callbacks reach back through the companion accessors to fill the adapter, switch the empty
 * state or show an error. Removing a shop first fetches that shop's POS terminals and lists them,
 * sorted, in a confirmation dialog; removeShop, reached through saveShop, sends the delete.
 * Selection and search go to the host activity, which onAttach requires to implement
 * FragmentListener.
 */
package com.brabeto.oepay.mportal.pos

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.pojo.merchant.PosVo
import com.brabeto.mpcore.pojo.merchant.ShopListVo
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.view.LoadingView
import com.brabeto.oepay.mportal.ui.view.MessageView
import com.brabeto.oepay.mportal.owner.poslist.OwnerShopListAdapter

class ShopListFragment : BaseFragment(), LoadingView, MessageView {

  /**
   * Set in onAttach and cleared in onDetach, so the safe calls on it do nothing while the fragment
   * is detached.
   */
  private var listener: FragmentListener? = null

  private lateinit var mRecyclerView: RecyclerView
  private lateinit var mEmptyStateTextView: TextView
  private lateinit var mEmptyStateImageView: ImageView
  private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
  private lateinit var mLinearLayoutManager: LinearLayoutManager

  private lateinit var mShopAdapter: OwnerShopListAdapter

  override fun bindViews(view: View) {
    super.bindViews(view)

    mRecyclerView = view.findViewById(R.id.recyclerview_shop)
    mEmptyStateImageView = view.findViewById(R.id.imageview_empty_state)
    mEmptyStateTextView = view.findViewById(R.id.textview_empty_state)
    mSwipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout)
  }

  /**
   * The adapter and the refresh layout must be ready before loadShops, because the load callbacks
   * write into both.
   */
  override fun setupViews() {
    super.setupViews()

    setupRecyclerView()
    setupSwipeRefresh()

    loadShops()
  }

  override val layoutId: Int = R.layout.fragment_shop_list

  override val screenName: String = "ShopListFragment"

  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      listener = activity as FragmentListener
    } catch (e: ClassCastException) {
      // Rethrown with the activity in the message, so a host that lacks the interface fails as
      // soon as the fragment attaches.
      throw ClassCastException("$activity must implement FragmentListener")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the search item inflated in onCreateOptionsMenu is never shown.
    setHasOptionsMenu(true)
  }


  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_search, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_search -> {
        listener?.onSearchClicked()
        true
      }
      else -> false
    }
  }

  override fun isLoading(): Boolean = true

  override fun showLoading() {
    listener?.onAddShopClicked()
  }

  override fun getPageIndex(): Int {
    return R.drawable.ic_vector_add
  }

  override fun showMessage(searchText: String) {
    mShopAdapter.setSearchText(searchText)
  }

  private fun setupRecyclerView() {
    // A new adapter is built on every setupViews call. Row actions go to ShopListActionHandler,
    // which holds this fragment and calls back through the companion.
    mShopAdapter = OwnerShopListAdapter()
    mShopAdapter.setActionListener(ShopListActionHandler(this))

    mRecyclerView.adapter = mShopAdapter
    // The default orientation is vertical, and the divider copies that orientation so the lines
    // fall between rows.
    mLinearLayoutManager = LinearLayoutManager(context)
    mRecyclerView.layoutManager = mLinearLayoutManager

    val dividerItemDecoration = DividerItemDecoration(requireContext(), mLinearLayoutManager.orientation, false)
    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_inset)
    // The inset drawable replaces the decoration's drawable only when the resource resolves.
    if (drawable != null) {
      dividerItemDecoration.setDrawable(drawable)
    }
    mRecyclerView.addItemDecoration(dividerItemDecoration)
  }

  private fun setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(ShopListRefreshListener(this))
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
  }

  private fun loadShops() {
    // The spinner is switched on here but never switched off in this method; the companion exposes
    // the layout through getSwipeRefreshLayout.
    mSwipeRefreshLayout.isRefreshing = true
    ServiceLocator.instance.merchantApiManager.getShopList(ShopListLoadedCallback(this), ShopListErrorCallback(this))
  }

  private fun showShopList(vo: ShopListVo) {
    val shops = vo.resultList
    mShopAdapter.setShops(shops)

    // An empty result hides the list and shows the empty-state image and text. For example, 0
    // shops shows the empty state, while 3 shops shows the list and hides the empty state.
    val isVisible = !shops.isEmpty()
    mEmptyStateTextView.visibility = if (isVisible) View.GONE else View.VISIBLE
    mEmptyStateImageView.visibility = if (isVisible) View.GONE else View.VISIBLE
    mRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  private fun openShop(vo: ShopVo) {
    listener?.onShopSelected(vo)
  }

  private fun onRemoveShopClicked(vo: ShopVo) {
    fetchPosList(vo)
  }

  private fun fetchPosList(vo: ShopVo) {
    // This request and removeShop both open a blocking progress dialog; the companion's
    // hideLoading dismisses it.
    showProgressDialog(false)
    // The shop travels with the success callback so the dialog can name it and later delete it by
    // its shopId.
    ServiceLocator.instance.merchantApiManager.getPosList(vo.shopId, ShopPosListLoadedCallback(this, vo), PosListErrorCallback(this))
  }

  private fun showRemoveDialog(vo: ShopVo, posList: List<PosVo>) {
    // The terminals are sorted by PosNameComparator, and PosNameMapper turns each one into a line.
    // The dialog text is the formatted content, filled with the shop name and the terminal count,
    // followed by a newline and that list. For example, two terminals add two lines after a
    // content string formatted with 2.
    val listText = posList
        .sortedWith(PosNameComparator())
        .joinToString("\n", transform = PosNameMapper.INSTANCE)

    DialogFactory.DefaultArgs.`createBasicDialog$default`(dialogManager, null,
        R.string.owner_shop_management_remove_shop_dialog_title,
        getString(R.string.owner_shop_management_remove_shop_dialog_content, vo.shopName, posList.size) + "\n" + listText,
        null, null,
        R.string.owner_shop_management_remove_shop_dialog_positive,
        ShopSavedCallback2(this, vo),
        null, R.string.general_cancel, null, null, null, null, false, false, false, null, null, false, 523929, null)
  }

  private fun removeShop(vo: ShopVo) {
    showProgressDialog(false)
    // The delete goes by shopId alone, and its success callback also receives the shop.
    ServiceLocator.instance.merchantApiManager.deleteShop(vo.shopId, ShopSavedCallback(this, vo), ShopOperationErrorCallback(this))
  }

  /**
   * The host activity's contract, which onAttach enforces.
   */
  interface FragmentListener {
    fun onShopSelected(shop: ShopVo)
    fun onAddShopClicked()
    fun onSearchClicked()
  }

  companion object {
    // What the list's callbacks and listeners call.
    @JvmStatic fun getSwipeRefreshLayout(f: ShopListFragment) = f.mSwipeRefreshLayout
    @JvmStatic fun getListener(f: ShopListFragment) = f.mShopAdapter
    @JvmStatic fun showShopList(f: ShopListFragment, vo: ShopListVo) = f.showShopList(vo)
    @JvmStatic fun showError(f: ShopListFragment, error: ApplicationError) = f.showError(error)
    @JvmStatic fun hideLoading(f: ShopListFragment) = f.dismissProgressDialog()
    @JvmStatic fun refreshShops(f: ShopListFragment) = f.loadShops()
    @JvmStatic fun openShop(f: ShopListFragment, vo: ShopVo) = f.openShop(vo)
    @JvmStatic fun confirmRemoveShop(f: ShopListFragment, vo: ShopVo) = f.onRemoveShopClicked(vo)
    @JvmStatic fun showShopPosList(f: ShopListFragment, vo: ShopVo, posList: List<PosVo>) = f.showRemoveDialog(vo, posList)
    @JvmStatic fun saveShop(f: ShopListFragment, vo: ShopVo) = f.removeShop(vo)

    fun newInstance(): ShopListFragment {
      // The arguments bundle is empty; this fragment reads no arguments.
      val args = Bundle()
      val fragment = ShopListFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
