/*
 * Lists the merchant's available monthly statements and passes a tapped month on to the host
 * activity. The views are found in bindViews and the view model comes from the activity scope.
 * setupViews creates the adapter before loadStatements, which fills that adapter and would fail on
 * an uninitialized one. The host must implement FragmentListener. onAttach checks this and
 * onDetach drops the reference.
 */
package com.brabeto.oepay.mportal.statement.monthly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.brabeto.mpcore.pojo.merchant.StatementMonth
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.monthlystatement.MonthlyStatementAdapter
import com.brabeto.oepay.mportal.statement.viewmodel.StatementViewModel
import com.brabeto.oepay.mportal.ui.base.BaseFragment

class MonthlyStatementFragment : BaseFragment() {
  private var listener: FragmentListener? = null
  private lateinit var viewModel: StatementViewModel
  private lateinit var recyclerView: RecyclerView
  private lateinit var progressBar: ProgressBar
  private lateinit var emptyStateView: ViewGroup
  private lateinit var adapter: MonthlyStatementAdapter

  override val layoutId: Int
    get() = R.layout.fragment_monthly_statement

  override val screenName: String
    get() = "MonthlyStatementFragment"

  private fun loadStatements() {
    val statements = ServiceLocator.getInstance().merchantApiManager.currentAvailableStatements
    statements.sortWith(StatementMonthComparator<StatementMonth>(StatementYearComparator<StatementMonth>()))
    adapter.setStatementMonths(statements)
    // The whole list is handed over, so every row is redrawn.
    adapter.notifyDataSetChanged()
  }

  private fun setupRecyclerView() {
    adapter = MonthlyStatementAdapter()
    adapter.setListener(object : MonthlyStatementAdapter.OnStatementClickListener {
      // Taps on a year are ignored, and only a month selection reaches the host.
      override fun onYearSelected(year: Int) {}

      // After detach the listener is null, so a tap at that point is dropped.
      override fun onMonthSelected(year: Int, month: Int) {
        // Handle month selection
        this@MonthlyStatementFragment.listener?.onMonthSelected(year, month)
      }
    })
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
  }

  override fun initViewModel() {
    super.initViewModel()
    // Scoping to the activity means fragments in the same activity share one StatementViewModel
    // instance.
    viewModel = ViewModelProvider(requireActivity()).get(StatementViewModel::class.java)
  }

  override fun setupViews() {
    super.setupViews()
    setupRecyclerView()
    loadStatements()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host that is not a FragmentListener fails at attach time rather than on the first tap.
    if (context is FragmentListener) {
      listener = activity as FragmentListener
    } else {
      throw IllegalArgumentException("${activity} should implement FragmentListener")
    }
  }

  override fun onDetach() {
    // Clearing the listener here stops the fragment from holding onto the activity once it is
    // detached.
    listener = null
    super.onDetach()
  }

  override fun bindViews(view: View) {
    super.bindViews(view)
    recyclerView = view.findViewById(R.id.recyclerview)
    progressBar = view.findViewById(R.id.progressbar)
    emptyStateView = view.findViewById(R.id.emptystateview)
  }

  companion object {

    fun newInstance(): MonthlyStatementFragment {
      return MonthlyStatementFragment()
    }
  }

  interface FragmentListener {
    fun onMonthSelected(year: Int, month: Int)
  }
}
