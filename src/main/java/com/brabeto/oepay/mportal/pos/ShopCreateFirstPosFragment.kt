/*
 * Lets the user name and create the first POS for a shop, whose id arrives in the fragment
 * arguments, or skip this step. The hosting activity must implement FragmentListener; onAttach
 * checks this, and onDetach drops the reference. Button listeners and API callbacks reach the
 * fragment through the companion's static functions. triggerSubmit runs the form check and the
 * addPos request, getListener exposes the host, and onAddPosError shows a failure.
 */
package com.brabeto.oepay.mportal.pos

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

class ShopCreateFirstPosFragment : BaseFragment() {

    private lateinit var submitButton: Button
    private lateinit var notNowButton: Button

    private lateinit var posNameLayout: OctopusTextInputLayout

    /**
     * Stays 0 when the arguments have no SHOP_ID entry.
     */
    private var shopId: Long = 0

    private var listener: FragmentListener? = null

    companion object {
        // What the page's buttons and callbacks call.
        @JvmStatic fun triggerSubmit(f: ShopCreateFirstPosFragment) = f.submit()
        /**
         * Returns null once the fragment has been detached.
         */
        @JvmStatic fun getListener(f: ShopCreateFirstPosFragment) = f.listener
        @JvmStatic fun onAddPosError(f: ShopCreateFirstPosFragment, error: ApplicationError) = f.showError(error)

        /**
         * The id is stored under SHOP_ID, the key that onArguments reads back.
         */
        fun newInstance(shopId: Long): ShopCreateFirstPosFragment {
            val extras = Bundle()
            extras.putLong("SHOP_ID", shopId)
            val fragment = ShopCreateFirstPosFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            // When the activity does not implement FragmentListener, the cast failure is rethrown
            // with the activity named in the message.
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override val layoutId: Int = R.layout.fragment_shop_create_first_pos

    override val screenName: String = "ShopCreateFirstPosFragment"

    override fun onArguments(arguments: Bundle) {
        super.onArguments(arguments)

        shopId = arguments.getLong("SHOP_ID")


    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        posNameLayout = view.findViewById(R.id.textinputlayout_pos_name)
        submitButton = view.findViewById(R.id.button_submit)
        notNowButton = view.findViewById(R.id.button_not_now)

    }

    override fun setupViews() {
        super.setupViews()
        setupSubmitButton()
        setupNotNowButton()
    }


    private fun setupSubmitButton() {
        submitButton.setOnClickListener(ReloadClickListener(this))
    }

    private fun setupNotNowButton() {
        notNowButton.setOnClickListener(ConfirmClickListener(this))
    }

    private fun submit() {

        val posName = posNameLayout.text

        // A name of only whitespace counts as empty: the field shows an error and no request is
        // sent. A non-empty name is sent untrimmed.
        if (posName.trim().isEmpty()) {
            posNameLayout.setError(getString(R.string.general_please_fill_in))
            return
        }

        // Success and failure come back through callback objects that each hold this fragment.
        ServiceLocator.getInstance().merchantApiManager.addPos(shopId, posName, CreatePosSuccessCallback(this), CreatePosErrorCallback(this))

    }


    interface FragmentListener {
        fun onPosCreated()

        fun onSkip()
    }

}
