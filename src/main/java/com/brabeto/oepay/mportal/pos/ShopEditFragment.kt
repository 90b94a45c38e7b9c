/*
 * Lets the user edit a shop's name, opening hour and closing hour, then sends the change to the
 * merchant API. newInstance writes the shop id and current values into the fragment arguments, and
 * the delegates read them back. setupViews copies those values into the three input layouts and
 * makes each hour field open a time picker through the companion's showTimePicker. The done menu
 * action runs submit, which checks the three fields and calls updateShop only when none is blank.
 * The click listeners and API callbacks reach back into the fragment through the companion
 * accessors, and the hosting activity must implement FragmentListener.
 */
package com.brabeto.oepay.mportal.pos

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout
import com.brabeto.oepay.mportal.locale.StringUtils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class ShopEditFragment : BaseFragment() {

  /**
   * These keys must match the ones newInstance writes. If shopId reads as null here, the
   * checkNotNull in updateShop throws.
   */
  private val mArgumentShopId by ArgumentDelegate.LongArgument("shopId")
  private val mArgumentShopName by ArgumentDelegate.StringArgument("shopName")
  private val mArgumentOpeningHour by ArgumentDelegate.StringArgument("openingHour")
  private val mArgumentClosingHour by ArgumentDelegate.StringArgument("closingHour")

  /**
   * Set in onAttach and cleared in onDetach, so anything that reads it through getListener after
   * detach gets null.
   */
  private var listener: FragmentListener? = null

  private lateinit var mShopNameTextInputLayout: OctopusTextInputLayout
  private lateinit var mOpeningHourTextInputLayout: OctopusTextInputLayout
  private lateinit var mClosingHourTextInputLayout: OctopusTextInputLayout

  override fun bindViews(view: View) {
    super.bindViews(view)

    mShopNameTextInputLayout = view.findViewById(R.id.textinputlayout_shop_name)
    mOpeningHourTextInputLayout = view.findViewById(R.id.textinputlayout_opening_hour)
    mClosingHourTextInputLayout = view.findViewById(R.id.textinputlayout_closing_hour)
  }

  override fun setupViews() {
    super.setupViews()

    // When a layout has no edit text, the safe call skips it and that field gets no picker.
    mOpeningHourTextInputLayout.editText?.setOnClickListener(OpeningHourClickListener(this))
    mClosingHourTextInputLayout.editText?.setOnClickListener(ClosingHourClickListener(this))

    // A null argument shows as an empty field, and submit then rejects it.
    mShopNameTextInputLayout.setText(mArgumentShopName ?: "")
    mOpeningHourTextInputLayout.setText(mArgumentOpeningHour ?: "")
    mClosingHourTextInputLayout.setText(mArgumentClosingHour ?: "")
  }

  override val layoutId: Int = R.layout.fragment_shop_edit

  override val screenName: String = "ShopEditFragment"

  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      listener = activity as FragmentListener
    } catch (e: ClassCastException) {
      // Rethrown with the activity in the message, so a host that lacks the interface fails at
      // attach time instead of at first use.
      throw ClassCastException("$activity must implement FragmentListener")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the done action inflated in onCreateOptionsMenu is not shown, and submit
    // can never run.
    setHasOptionsMenu(true)
  }


  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_done, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Only the done item is handled here; returning false for any other item lets other handlers
      // take it.
      R.id.action_done -> {
        submit()
        true
      }
      else -> false
    }
  }

  private fun submit() {
    hideKeyboard()

    // The values returned by trimOrEmpty are both what is checked and what is sent, so the server
    // never sees the raw field text.
    val sanitizedShopName = StringUtils.trimOrEmpty(mShopNameTextInputLayout.text)
    val sanitizedClosingHour = StringUtils.trimOrEmpty(mClosingHourTextInputLayout.text)
    val sanitizedOpeningHour = StringUtils.trimOrEmpty(mOpeningHourTextInputLayout.text)

    // All three must be non-empty; a single blank field blocks the whole update and shows the
    // notify dialog instead.
    if (sanitizedShopName.isNotEmpty() && sanitizedOpeningHour.isNotEmpty() && sanitizedClosingHour.isNotEmpty()) {
      updateShop(sanitizedShopName, sanitizedOpeningHour, sanitizedClosingHour)
    } else {
      dialogManager.createNotifyDialog(null, R.string.general_error, "Please input", null, null, false)
    }
  }

  private fun updateShop(shopName: String, openingHour: String, closingHour: String) {
    // Throws IllegalStateException when the fragment was built without a shopId argument.
    val shopId: Long = checkNotNull(mArgumentShopId)
    ServiceLocator.instance.merchantApiManager.updateShop(shopId, shopName, openingHour, closingHour,
        CreateShopDoneCallback(this),
        CreateShopErrorCallback(this))
  }

  private fun showTimePicker(title: String, oldHour: Int, oldMinute: Int, callback: (hour: Int, minute: Int) -> Unit) {
    // Passing false opens the picker in 12-hour mode. The adapter turns the picker's result into
    // the (hour, minute) callback.
    val timePickerDialog = TimePickerDialog.newInstance(TimeSetListenerAdapter(callback), false)
    timePickerDialog.setTitle(title)
    timePickerDialog.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    timePickerDialog.setInitialSelection(oldHour, oldMinute)
    // Hours step by 1 and minutes by 5, so the picker offers minutes 0, 5, 10 … 55.
    timePickerDialog.setTimeInterval(1, 5)
    timePickerDialog.show(childFragmentManager, "")
  }

  /**
   * The host activity's contract, which onAttach enforces.
   */
  interface FragmentListener {
    fun onShopEdited()
  }

  companion object {
    // What the page's click listeners, pickers and callbacks call.
    @JvmStatic fun getListener(f: ShopEditFragment) = f.listener
    @JvmStatic fun handleError(f: ShopEditFragment, error: ApplicationError) = f.showError(error)
    @JvmStatic fun getOpeningHourLayout(f: ShopEditFragment) = f.mOpeningHourTextInputLayout
    @JvmStatic fun getClosingHourLayout(f: ShopEditFragment) = f.mClosingHourTextInputLayout
    @JvmStatic fun showTimePicker(f: ShopEditFragment, title: String, hour: Int, minute: Int, callback: (Int, Int) -> Unit) =
        f.showTimePicker(title, hour, minute, callback)

    /**
     * Writes exactly the keys the argument delegates read, so the three fields open with the
     * shop's current values.
     */
    fun newInstance(shop: ShopVo): ShopEditFragment {
      val fragment = ShopEditFragment()
      val args = Bundle()
      args.putLong("shopId", shop.shopId)
      args.putString("shopName", shop.shopName)
      args.putString("openingHour", shop.openHr)
      args.putString("closingHour", shop.closeHr)
      fragment.arguments = args
      return fragment
    }
  }
}
