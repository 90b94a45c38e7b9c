/*
 * Builds a screen of twenty inflated question rows, each a label and a text input, and ties row i
 * to slot i of the view model's per-row live data lists. bindViews creates the rows and fills the
 * three view lists, and initViewModel copies the activity's items into the mode and flag slots.
 * The other hooks bind inputs, validation and observers by the same index. Because of that, all of
 * them rely on bindViews having filled twenty rows and on the view model lists holding at least
 * twenty slots.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.app.edd.EddModeType as EddInputType
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.PageType
import com.brabeto.oepay.mportal.extensions.requireEditText

internal class EddTailorFragment :
    BaseEddFragment<EddListViewModel>() {

    /**
     * Returned as screenName.
     */
    private val tag: String = "EddTailorFragment"
    override val screenName: String
        get() = tag
    override val layoutId: Int
        get() = R.layout.fragment_edd_tailor

    private val mode: PageType = PageType.AlwaysTypeB.INSTANCE

    private lateinit var containerViewGroup: LinearLayout
    private val viewGroups: MutableList<ViewGroup> = mutableListOf()
    val textViews: MutableList<TextView> = mutableListOf()
    val inputLayouts: MutableList<TextInputLayout> = mutableListOf()

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getViewGroups(): List<ViewGroup> = viewGroups

    override fun getTextInputLayouts(): List<TextInputLayout> = inputLayouts

    /**
     * Pairs row i-1 with flag i-1 for i in 1..20, so there is one entry per row, keyed by each
     * distinct inflated row view; indexing throws if viewGroups has fewer than twenty rows.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> =
        (1..20).map { viewGroups[it - 1] to fragmentViewModel.flagLiveData[it - 1] }.toMap()

    override fun observeViewModel() {
        super.observeViewModel()
        (0 until 20).forEach {
            // Each FieldBinder gets its slot index and this fragment; observing on
            // viewLifecycleOwner ends the observation when the view is destroyed.
            fragmentViewModel.modeLiveData[it].observe(viewLifecycleOwner, FieldBinder<Any>(it, this))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Assigned here, so every hook that reads fragmentViewModel depends on this running before
        // it.
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[EddListViewModel::class.java]
        fragmentViewModel.setAnswerCode(argumentModeId)
        // Copies the activity's items into the matching slots. A row is shown (and must be
        // answered) when its question is not blank, as on the questions fetched by the view model. The item count must not exceed the size of itemLiveData. Slots
        // past the item count keep their current values.
        activityViewModel.getItems().withIndex().forEach {
            fragmentViewModel.modeLiveData[it.index].value = it.value
            fragmentViewModel.flagLiveData[it.index].value = it.value.questionText.isNotBlank()
        }
    }

    override fun setupObservers() {
        (0 until 20).forEach {
            // Ties the edit text inside row i to string slot i, so typed text and its slot share
            // one index.
            bindStringInput(inputLayouts[it].requireEditText(), fragmentViewModel.stringLiveData[it])
        }
    }

    override fun setupInitialState() {
        (0 until 20).forEach {
            // Every row uses the same input type together with row i's item slot, view and input
            // layout, and passes nothing for the last three parameters.
            observeValidationError(
                EddInputType.TmMode.INSTANCE,
                fragmentViewModel.itemLiveData[it],
                viewGroups[it],
                inputLayouts[it],
                null, null, null
            )
        }

    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        containerViewGroup = view.findViewById(R.id.viewgroup_container)
        val inflater = LayoutInflater.from(requireContext())
        // Clearing first keeps the lists at exactly twenty entries if the view is bound again,
        // instead of growing to forty with indices 0 to 19 still pointing at the old views.
        viewGroups.clear()
        textViews.clear()
        inputLayouts.clear()

        (0 until 20).forEach {
            val viewGroup =
                inflater.inflate(R.layout.layout_edd_tailor_item, containerViewGroup, false) as ConstraintLayout
            val textView: TextView = viewGroup.findViewById(R.id.textview_tailor)
            val textInputLayout: TextInputLayout = viewGroup.findViewById(R.id.til_tailor)
            containerViewGroup.addView(viewGroup)
            // The three lists are appended together, so one index names the row, its label and its
            // input.
            viewGroups.add(viewGroup)
            textViews.add(textView)
            inputLayouts.add(textInputLayout)
        }
    }

    companion object {
        fun newInstance(eddMode: EddMode) =
            EddTailorFragment()
                .apply {
                    // The mode id is stored in the arguments under the key mode.
                    arguments = bundleOf("mode" to eddMode.id)
                }
    }

}
