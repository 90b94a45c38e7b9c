/*
 * Shows an existing POS's shop name and POS name and lets the user rename the POS through the
 * merchant API. newInstance packs the POS into the fragment arguments, onArguments unpacks them
 * into fields, and setupViews copies the two names into the inputs. The done menu item runs
 * submitEdit, which sends the stored shop and POS IDs with the trimmed new name to editPos.
 * Results come back through callback objects that reach the fragment through the companion
 * accessors.
 */
package com.brabeto.oepay.mportal.pos

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

class PosEditFragment : BaseFragment() {

    /**
     * Filled in onArguments, which must run before setupViews reads these lateinit names, or the
     * read throws.
     */
    private lateinit var shopName: String
    private lateinit var posName: String
    private var posId: Long = 0
    private var shopId: Long = 0

    private var listener: FragmentListener? = null

    private lateinit var shopNameInput: OctopusTextInputLayout
    private lateinit var posNameInput: OctopusTextInputLayout

    companion object {
        // What the page's callbacks call.
        @JvmStatic fun getListener(f: PosEditFragment) = f.listener
        @JvmStatic fun handleError(f: PosEditFragment, error: ApplicationError) = f.showError(error)

        fun newInstance(shopPos: ShopPosVo): PosEditFragment {
            val b = Bundle()
            // These keys must match the ones read back in onArguments.
            b.putString("SHOP_NAME", shopPos.shopName)
            b.putString("POS_NAME", shopPos.posName)
            b.putLong("POS_ID", shopPos.posId)
            b.putLong("SHOP_ID", shopPos.shopId)

            val fragment = PosEditFragment()
            fragment.arguments = b
            return fragment
        }
    }

    interface FragmentListener {
        fun onPosEdited()
    }

    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)

        // A missing string becomes an empty name, and getLong returns 0 for a missing key.
        shopName = arguments.getString("SHOP_NAME") ?: ""
        posName = arguments.getString("POS_NAME") ?: ""
        posId = arguments.getLong("POS_ID")
        shopId = arguments.getLong("SHOP_ID")
    }

    override val layoutId: Int = R.layout.fragment_pos_edit

    override val screenName: String = "PosEditFragment"

    /* LIFE CYCLE - START */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement FragmentListener; if it does not, the cast failure
            // is rethrown with the activity named.
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Callbacks that read the listener after detach get null.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for the done item to appear and reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_done -> {
                submitEdit()
                true
            }
            else -> false
        }
    }

    /* LIFE CYCLE - END */

    /* VIEW - START */

    override fun bindViews(view: View) {
        super.bindViews(view)

        shopNameInput = view.findViewById(R.id.textinputlayout_shop_name)
        posNameInput = view.findViewById(R.id.textinputlayout_pos_name)
    }

    override fun setupViews() {
        super.setupViews()

        // The shop name is only displayed; changing it has no effect, since editPos receives only
        // shopId.
        showShopName()
        showPosName()
    }

    /* VIEW - END */

    /* FUNCTION - START */

    private fun submitEdit() {
        hideKeyboard()

        // Trimming first means a whitespace-only entry such as "   " becomes empty and is
        // rejected, and a valid name is sent without surrounding spaces.
        val newPosName = posNameInput.text.trim()

        if (newPosName.isNullOrEmpty()) {

            // The problem is shown in a dialog rather than as a field error, and no request is
            // made.
            dialogManager.createNotifyDialog(null, R.string.general_error, "Please input a POS name", null, null, false)
            return
        }

        // shopId and posId come from the arguments, not from the inputs.
        ServiceLocator.instance.merchantApiManager.editPos(shopId, posId, newPosName, HideProgressBlock(this), ShopDetailErrorReportBlock(this))
    }

    private fun showPosName() {
        posNameInput.setText(posName)
    }

    private fun showShopName() {
        shopNameInput.setText(shopName)
    }

    /* FUNCTION - END */

}
