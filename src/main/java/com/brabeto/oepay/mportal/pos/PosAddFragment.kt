/*
 * Lets the user pick one of the merchant's shops and name a new POS for it, then asks the merchant
 * API to create it. Views are bound first, and setupViews creates the spinner adapter before
 * requesting the shop list, so the list callback can fill that adapter through the companion
 * accessors. The done menu item runs submit, which checks the name and passes the selected shop ID
 * and the name to addPos. The hosting activity is held as the FragmentListener between attach and
 * detach.
 */
package com.brabeto.oepay.mportal.pos

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.adapter.BaseListAdapter
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout
import java.util.Comparator

class PosAddFragment : BaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so getListener returns null once the fragment is
     * detached.
     */
    private var listener: FragmentListener? = null

    private lateinit var shopSpinner: AppCompatSpinner
    private lateinit var posNameInput: OctopusTextInputLayout
    private lateinit var shopSpinnerAdapter: ShopSpinnerAdapter

    companion object {
        // What the page's callbacks call.
        @JvmStatic fun getShopSpinnerAdapter(f: PosAddFragment) = f.shopSpinnerAdapter
        @JvmStatic fun handleError(f: PosAddFragment, error: ApplicationError) = f.showError(error)
        @JvmStatic fun getListener(f: PosAddFragment) = f.listener

        fun newInstance(): PosAddFragment {
            val b = Bundle()
            val fragment = PosAddFragment()
            fragment.arguments = b
            return fragment
        }
    }

    interface FragmentListener {
        fun onPosAdded()
    }

    override val layoutId: Int = R.layout.fragment_pos_add

    override val screenName: String = "PosAddFragment"

    /* LIFE CYCLE - START */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement FragmentListener; if it does not, the cast failure
            // is rethrown with a message naming the activity.
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }

    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the fragment's menu callbacks are not invoked, the done item never appears,
        // and there is no way to submit.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_done -> {
                submit()
                true
            }
            else -> false
        }
    }

    /* LIFE CYCLE - END */

    /* VIEW - START */

    override fun bindViews(view: View) {
        super.bindViews(view)

        shopSpinner = view.findViewById(R.id.spinner_shop)
        posNameInput = view.findViewById(R.id.textinputlayout_pos_name)
    }

    override fun setupViews() {
        super.setupViews()

        // The adapter must exist before loadShops, because the lateinit field throws if the shop
        // list callback reads it first.
        setupShopSpinner()
        loadShops()
    }

    /* VIEW - END */

    /* FUNCTION - START */

    private fun loadShops() {
        // The result arrives later through the two callback objects, which hold this fragment.
        ServiceLocator.instance.merchantApiManager.getShopList(ShopListSuccessBlock(this), ShopListErrorBlock(this))
    }

    private fun submit() {
        hideKeyboard()

        // The adapter gives each row the shop's ID as its stable ID, so this is the chosen shop's
        // ID.
        val shopId = shopSpinner.selectedItemId

        val posName = posNameInput.text

        // A null, empty or whitespace-only name such as "  " stops here and marks the field with
        // an error; a valid name is sent as typed, without trimming.
        if (posName.isNullOrBlank()) {

            posNameInput.error = getString(R.string.general_please_fill_in)

            return
        }

        createPos(shopId, posName)
    }

    private fun setupShopSpinner() {
        shopSpinnerAdapter = ShopSpinnerAdapter()
        shopSpinner.adapter = shopSpinnerAdapter
    }

    private fun createPos(shopId: Long, posName: String) {
        ServiceLocator.instance.merchantApiManager.addPos(shopId, posName, PosCreatedCallback(this), ShopDetailErrorBlock(this))
    }


    /**
     * Each row's stable ID is its shop ID, and shops are compared by ID, so shops with IDs 7 and 3
     * compare as 3 before 7.
     */
    class ShopSpinnerAdapter : BaseListAdapter<ShopVo>() {
        override fun getLayoutResId(): Int {
            return R.layout.layout_pos_add_shop_spinner_item
        }

        override fun stableIdOf(item: ShopVo): Long {
            return item.shopId
        }

        override fun getComparator(): Comparator<ShopVo> {
            // orders the shops by their ID
            return Comparator { first, second -> first.shopId.compareTo(second.shopId) }
        }

        override fun createViewHolder(): BaseListAdapter<ShopVo>.BaseViewHolder {
            return ShopViewHolder()
        }


        /**
         * Finds the name view once in bindViews; bind then only sets its text, so bind must not
         * run before bindViews.
         */
        private inner class ShopViewHolder : BaseListAdapter<ShopVo>.BaseViewHolder() {

            private lateinit var shopNameView: TextView

            override fun bindViews(view: View) {
                shopNameView = view.findViewById(R.id.textview_content)
            }

            override fun bind(item: ShopVo) {
                shopNameView.text = item.shopName
            }
        }
    }

    /* FUNCTION - END */

}
