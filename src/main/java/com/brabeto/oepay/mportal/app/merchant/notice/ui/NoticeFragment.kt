/*
 * Ties the notice screen together: bindViews builds the adapter and list, setupViews routes swipes
 * and taps to NoticeViewModel, and observeViewModel drives the refresh spinner, the error display
 * and link opening from its LiveData. The two observer classes at the end push notice and log
 * lists into the fragment's adapter. onFragmentCreated must run before observeViewModel and before
 * any tap, and bindViews must run before setupViews, since each uses what the earlier one sets.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import kotlinx.coroutines.launch

/** The merchant's notices, newest of each priority first; unread ones and alerts in bold. */
class NoticeFragment : BaseFragment() {

    override val screenName: String = "NoticeFragment"

    override val layoutId: Int = R.layout.fragment_notice

    /**
     * Must be set before bindViews, which hands it to the adapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateTimeParser: DateTimeFormatHelper

    lateinit var viewModel: NoticeViewModel

    /**
     * Public so NoticeListObserver and NoticeSummaryObserver can reach it; it is replaced each
     * time bindViews runs.
     */
    lateinit var adapter: NoticeAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onFragmentCreated() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoticeViewModel::class.java)
    }

    override fun bindViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        adapter = NoticeAdapter(appLanguageManager, dateTimeParser)
        view.findViewById<RecyclerView>(R.id.recyclerview).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    override fun setupViews() {
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.setAttachedNoticeClickListener { viewModel.onNoticeRead(it) }
        adapter.setNoticeClickListener { viewModel.onNoticeAction(it) }
    }

    override fun observeViewModel() {
        // A null loading value counts as not refreshing.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { swipeRefreshLayout.isRefreshing = it == true })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { it?.let(::showError) })
        viewModel.openUrlEvent.observe(viewLifecycleOwner, Observer { it?.let { uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) } })
        // setupObservers runs in the fragment's lifecycleScope, while the refresh below starts at
        // once without waiting for it.
        lifecycleScope.launch { setupObservers() }
        viewModel.refresh()
    }

    companion object {
        @JvmStatic
        fun newInstance() = NoticeFragment()
    }
}

class NoticeListObserver(private val fragment: NoticeFragment) : Observer<List<MerchantNotice>?> {
    /**
     * A null list becomes empty, so the adapter is cleared rather than skipped.
     */
    override fun onChanged(notices: List<MerchantNotice>?) = fragment.adapter.setNotices(notices.orEmpty())
}

class NoticeSummaryObserver(private val fragment: NoticeFragment) : Observer<List<MerchantNoticeLog>?> {
    override fun onChanged(logs: List<MerchantNoticeLog>?) = fragment.adapter.setNoticeLogs(logs.orEmpty())
}
