/*
 * Groups merchant transactions into business-day buckets bounded by a configurable daily cutoff
 * time and shows them in a RecyclerView as date headers, transaction rows and an optional loading
 * footer. updateTransactions fills in missing dates, addTransaction files each record into
 * dateTransactionMap and schedules delayed redraws, and rebuildList flattens the map newest first
 * and pushes the change through DiffUtil. Expanded and collapsed state lives in expandedStates,
 * keyed by transaction id, so it survives rebinding. setCutoffTime must run before transactions
 * are added, because a bucket is computed only once, when its transaction arrives. Rows keep a
 * highlight background for a set time after the transaction time.
 */
package com.brabeto.oepay.mportal.animation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brabeto.mpcore.base.helper.FormatHelper
import com.brabeto.mpcore.pojo.TxnType
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.cashier.data.Transaction
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt.toLegacyDate
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback
import com.brabeto.oepay.mportal.ui.cashier.view.TransactionDetailAmountRowView
import com.brabeto.oepay.mportal.ui.cashier.view.TransactionDetailMultilineRowView
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView
import org.threeten.bp.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

class CashierTransactionAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Cutoff fields default to 00:00:00, so buckets match calendar days in the default time zone
     * until setCutoffTime is called.
     */
    private var cutoffHour = 0
    private var cutoffMinute = 0
    private var cutoffSecond = 0
    /**
     * When true, rebuildList leaves out the footer row; only updateTransactions changes it.
     */
    private var allLoaded = false
    var dataChangedListener: OnDataChangedListener? = null
    var itemClickListener: OnItemClickListener? = null

    /**
     * Milliseconds after the transaction time during which a row shows the level 1 highlight; the
     * level 2 highlight follows for level2DurationMillis more.
     */
    private var level1DurationMillis = 30000

    fun getLevel1Duration(): Int {
        return level1DurationMillis
    }
    private var level2DurationMillis = 30000

    fun getLevel2Duration(): Int {
        return level2DurationMillis
    }
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * adapter; RefreshRunnable and notifyItemChanged run there.
     */
    private val handler = Handler()
    private val items: MutableList<ListItem> = ArrayList()
    /**
     * Keyed by transaction id. addTransaction sets the entry to false, and it is read with !! on
     * bind and click, so each bound row needs an entry.
     */
    private val expandedStates: MutableMap<Long, Boolean> = LinkedHashMap()
    /**
     * TreeMap matches keys by DateItem.compareTo, which compares only start, so two windows with
     * the same start share one bucket.
     */
    private val dateTransactionMap = TreeMap<DateItem, MutableList<TransactionItem>>()

    private interface ListItem

    /**
     * Scans every transaction in every bucket rather than taking the first key, because a bucket's
     * list is only sorted once rebuildList runs. Returns null when no transactions have been
     * added.
     */
    val earliestDate: Date?
        get() {
            var earliestDate: Date? = null
            for (dateItem in dateTransactionMap.keys) {
                val transactionItems = dateTransactionMap[dateItem] ?: continue
                for (item in transactionItems) {
                    if (earliestDate == null || toLegacyDate(item.transaction.date).before(earliestDate)) {
                        earliestDate = toLegacyDate(item.transaction.date)
                    }
                }
            }
            return earliestDate
        }

    /**
     * True only for the item at position 1 of the flattened list. After rebuildList this is the
     * newest transaction of the newest bucket, since position 0 is always its date header.
     */
    private fun isAugmented(item: TransactionItem): Boolean {
        return items.indexOf(item) == 1
    }

    // A reversal marks the other transactions with the same reference number.
    private fun markRelatedTransactions(reverseItem: TransactionItem) {
        // Only transactions already in a bucket are marked, so a payment added after its reversal
        // is not flagged by this call. The reversal itself is skipped by the id check.
        for (dateItem in ArrayList(dateTransactionMap.keys)) {
            dateTransactionMap[dateItem]!!
                    .filter {
                        it.transaction.referenceNumber == reverseItem.transaction.referenceNumber
                                && it.transaction.id != reverseItem.transaction.id
                    }
                    .forEach { it.transaction.isRefunded = true }
        }
    }

    /**
     * Called after every update. It orders buckets and their transactions newest first, drops
     * empty buckets and hands the flat list to submitItems.
     */
    private fun rebuildList() {
        val newItems = ArrayList<ListItem>()
        val dateItems = ArrayList(dateTransactionMap.keys)
        dateItems.sortByDescending { it.start }
        for (dateObject in dateItems) {
            // dateItems come from the map's own keys, so the default empty list is only a
            // fallback.
            val transactions = dateTransactionMap.withDefault { ArrayList() }.getValue(dateObject)
            if (transactions.isNotEmpty()) {
                newItems.add(dateObject)
                // Sorts the bucket list in place, so the map keeps the newest-first order until
                // new items are appended.
                transactions.sortByDescending { toLegacyDate(it.transaction.date) }
                newItems.addAll(transactions)
            }
        }
        // The footer is shown while more transactions can still be loaded.
        if (newItems.isNotEmpty() && !allLoaded) {
            // The footer comes last and only when at least one date header was added, so an empty
            // list never shows a lone footer.
            newItems.add(FooterItem())
        }
        submitItems(newItems)
        // Passes true when the list has rows, matching the hasItems parameter name.
        dataChangedListener?.onEmptyStateChanged(newItems.isNotEmpty())
    }

    /**
     * Example with cutoff 04:00:00: a transaction at 02:30 on day D gets the window D-1
     * 04:00:00.000 to D 03:59:59.999, and one at 10:00 on D gets D 04:00:00.000 to D+1
     * 03:59:59.999.
     */
    private fun getOrCreateDateBucket(date: Date): MutableList<TransactionItem> {
        val cutoffDateStart = computeWindowStart(date)
        val cutoffDateEnd = computeWindowEnd(date)
        val dateItem = DateItem(cutoffDateStart, cutoffDateEnd)
        return dateTransactionMap.getOrPut(dateItem) { ArrayList() }
    }

    /**
     * Each view type from getItemViewType maps to its own layout. Plain and augmented transactions
     * share TransactionViewHolder and differ only in the inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_DATE -> {
                val dateView = LayoutInflater.from(parent.context).inflate(R.layout.view_cashier_transaction_date, parent, false)
                DateViewHolder(dateView)
            }
            TYPE_TRANSACTION -> {
                val transactionView = LayoutInflater.from(parent.context).inflate(R.layout.view_cashier_transaction_item, parent, false)
                TransactionViewHolder(transactionView)
            }
            TYPE_AUGMENTED_TRANSACTION -> {
                val advanceTransactionView = LayoutInflater.from(parent.context).inflate(R.layout.view_cashier_transaction_item_augmented, parent, false)
                TransactionViewHolder(advanceTransactionView)
            }
            TYPE_FOOTER -> {
                val footerView = LayoutInflater.from(parent.context).inflate(R.layout.view_cashier_transaction_footer, parent, false)
                FooterViewHolder(footerView)
            }
            else -> throw IllegalArgumentException("Unexpected view type.")
        }
    }

    /**
     * Accepts only valid clock values and throws IllegalArgumentException otherwise. Buckets
     * already in dateTransactionMap are not recomputed; only transactions added later use the new
     * cutoff.
     */
    fun setCutoffTime(hour: Int, minute: Int, second: Int) {
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59 || second < 0 || second > 59) {
            throw IllegalArgumentException("Incorrect numbers")
        }
        cutoffHour = hour
        cutoffMinute = minute
        cutoffSecond = second
    }

    /**
     * Adds to the existing buckets without clearing them and leaves allLoaded unchanged.
     */
    fun setTransactions(transactions: List<TxnDetailVo>?) {
        updateTransactions(transactions)
    }

    /**
     * Both arguments are optional: null transactions with a non-null allLoaded only rebuilds the
     * list, which adds or removes the footer.
     */
    fun updateTransactions(transactions: List<TxnDetailVo>? = null, allLoaded: Boolean? = null) {
        if (allLoaded != null) {
            this.allLoaded = allLoaded
        }
        if (transactions != null) {
            for ((index, transactionVo) in transactions.withIndex()) {
                // An entry with no transactionDate takes txnDate from the next entry, or from the
                // previous one when it is last. Example: for [A(no date), B], A gets B's txnDate;
                // a one-element list stays unchanged.
                if (transactionVo.transactionDate == null) {
                    val nextVo = transactions.getOrNull(index + 1)
                    val previousVo = transactions.getOrNull(index - 1)
                    if (nextVo != null) {
                        transactionVo.txnDate = nextVo.txnDate
                    } else if (previousVo != null) {
                        transactionVo.txnDate = previousVo.txnDate
                    }
                }
            }
            // Filling runs as a separate pass first, so every entry has its borrowed date before
            // any bucket is computed.
            for (transaction in transactions) {
                addTransaction(transaction)
            }
        }
        // Rebuilds even when nothing was added, so a change to allLoaded alone still reaches the
        // UI.
        rebuildList()
    }

    /**
     * Clears only the buckets; expandedStates and refresh callbacks already posted to handler are
     * kept, and the new list is diffed against the old rows.
     */
    fun replaceTransactions(transactions: List<TxnDetailVo>, allLoaded: Boolean?) {
        dateTransactionMap.clear()
        updateTransactions(transactions, allLoaded)
    }

    /**
     * Augmented is decided by position, so a row's type can change when items are inserted above
     * it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is DateItem -> TYPE_DATE
            is TransactionItem -> if (isAugmented(item)) TYPE_AUGMENTED_TRANSACTION else TYPE_TRANSACTION
            is FooterItem -> TYPE_FOOTER
            else -> throw IllegalArgumentException("Wrong position.")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the holder's view type, which is the type returned by getItemViewType for this
     * position. The footer has nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            TYPE_DATE -> {
                val dateItem = item as DateItem
                (holder as DateViewHolder).bindDate(dateItem.start)
            }
            TYPE_TRANSACTION, TYPE_AUGMENTED_TRANSACTION -> {
                val transactionItem = item as TransactionItem
                val advanceTransactionViewHolder = holder as TransactionViewHolder
                advanceTransactionViewHolder.bind(transactionItem, isAugmented(transactionItem))
            }
            TYPE_FOOTER -> {
            }
            else -> throw IllegalArgumentException("Unexpected view type.")
        }
    }

    /**
     * Handles one record: it files it into its bucket, resets its expanded state, schedules
     * redraws at the highlight changes and applies a reversal to related payments.
     */
    private fun addTransaction(transactionObject: TxnDetailVo) {
        val transactionDate = transactionObject.transactionDate
        // The bucket is created before conversion, so a record that Transaction.toTransaction
        // rejects can leave an empty bucket; rebuildList skips empty buckets.
        val dateBucket = getOrCreateDateBucket(transactionDate)
        val parser = ZoneId.of("Hongkong")
        val provider = LanguageResolver()
        val transaction = Transaction.toTransaction(transactionObject, DateTimeFormatHelper(parser, provider)) ?: return
        val item = TransactionItem(transaction)
        // Duplicates are detected by TransactionItem equality, which compares the Transaction
        // values, so re-sending a record does not add a second row.
        if (!dateBucket.contains(item)) {
            dateBucket.add(item)
        }
        // Every add, including a repeat, collapses the row again.
        expandedStates[transaction.id] = false
        // Example: a transaction 10 s old with both durations at 30000 gets redraws after 20000 ms
        // and 50000 ms. One older than 60 s gets none, as its background is already final.
        var delay = getLevel1Delay(item)
        if (delay > 0) {
            handler.postDelayed(RefreshRunnable(item), delay)
        }
        delay = getLevel2Delay(item)
        if (delay > 0) {
            handler.postDelayed(RefreshRunnable(item), delay)
        }
        // Only reversal records trigger marking. The marked payments show the refunded label and
        // are compared in DiffCallback.
        if (item.transaction.type == TxnType.REVERSE_PAYMENT) {
            markRelatedTransactions(item)
        }
    }

    // End of the business day: one millisecond before the next cutoff time.
    private fun computeWindowEnd(transactionDate: Date): Date {
        // Starts from the cutoff on the transaction's calendar day, less 1 ms. If that is still
        // before the transaction, the window ends on the next day.
        val calendar = Calendar.getInstance()
        calendar.time = transactionDate
        calendar[Calendar.HOUR_OF_DAY] = cutoffHour
        calendar[Calendar.MINUTE] = cutoffMinute
        calendar[Calendar.SECOND] = cutoffSecond
        calendar[Calendar.MILLISECOND] = 0
        // Subtracting 1 ms makes the end inclusive: a transaction exactly at the cutoff falls into
        // the window that starts there.
        calendar.add(Calendar.MILLISECOND, -1)
        val txCalendar = Calendar.getInstance()
        txCalendar.time = transactionDate
        if (calendar.before(txCalendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.time
    }

    // Start of the business day: the last cutoff time at or before the transaction.
    private fun computeWindowStart(transactionDate: Date): Date {
        // Uses the cutoff on the transaction's own day, or on the previous day if that cutoff is
        // later than the transaction. A transaction exactly at the cutoff starts a new window.
        val calendar = Calendar.getInstance()
        calendar.time = transactionDate
        calendar[Calendar.HOUR_OF_DAY] = cutoffHour
        calendar[Calendar.MINUTE] = cutoffMinute
        calendar[Calendar.SECOND] = cutoffSecond
        calendar[Calendar.MILLISECOND] = 0
        val txCalendar = Calendar.getInstance()
        txCalendar.time = transactionDate
        if (calendar.after(txCalendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return calendar.time
    }

    /**
     * mOldList and mNewList come from ListDiffCallback and hold the lists before and after the
     * update.
     */
    private class DiffCallback(oldItems: List<ListItem>, newItems: List<ListItem>) : ListDiffCallback<ListItem>(oldItems, newItems) {
        /**
         * Besides the transaction fields, this compares where the row sits (last transaction,
         * position 1). Rows that move into or out of those spots are rebound, which also lets an
         * augmented row redraw.
         */
        override fun isSameContent(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is DateItem && newItem is DateItem -> {
                    oldItem == newItem
                }
                oldItem is TransactionItem && newItem is TransactionItem -> {
                    // The last clause reports a change for every refunded normal payment, so such
                    // rows are always rebound on each update.
                    val newTransaction = newItem.transaction
                    (oldItem.transaction.amount == newTransaction.amount
                            && oldItem.transaction.date == newTransaction.date
                            && oldItem.transaction.referenceNumber == newTransaction.referenceNumber
                            && isLastTransaction(mOldList, oldItem) == isLastTransaction(mNewList, newItem)
                            && (mOldList.indexOf(oldItem) == 1) == (mNewList.indexOf(newItem) == 1)
                            && oldItem.transaction.type === newTransaction.type
                            && oldItem.transaction.isRefunded == newTransaction.isRefunded
                            && oldItem.transaction.originalAmount == newTransaction.originalAmount
                            && oldItem.transaction.tipsAmount == newTransaction.tipsAmount
                            && oldItem.transaction.remarks == newTransaction.remarks
                            && oldItem.isExpanded == newItem.isExpanded
                            && (newTransaction.type != TxnType.NORMAL_PAYMENT
                            || !newTransaction.isRefunded))
                }

                else -> {
                    // Also covers mixed pairs, such as a date header against a footer, which are
                    // never equal.
                    oldItem is FooterItem && newItem is FooterItem
                }
            }
        }

        /**
         * Transactions match by id alone, so an edited transaction is reported as a change, not as
         * a remove plus an insert.
         */
        override fun isSameItem(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is DateItem && newItem is DateItem -> {
                    oldItem == newItem
                }
                oldItem is TransactionItem && newItem is TransactionItem -> {

                    oldItem.transaction.id == newItem.transaction.id

                }
                else -> {
                    oldItem is FooterItem && newItem is FooterItem
                }
            }
        }

        /**
         * last() throws when the list has no TransactionItem, but it is only called with a
         * TransactionItem taken from that same list.
         */
        private fun isLastTransaction(list: List<ListItem>, transactionItem: TransactionItem): Boolean {
            return list.filterIsInstance<TransactionItem>()
                    .last() == transactionItem
        }
    }

    private fun submitItems(items: List<ListItem>) {
        // The diff must be computed before items is replaced, because DiffCallback holds a
        // reference to this.items as the old list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this.items, items))
        this.items.clear()
        this.items.addAll(items)
        // Dispatched only after items holds the new list, since the resulting notify calls make
        // RecyclerView read getItemCount and onBindViewHolder.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Looks the item up by equality when it runs, not when it is posted, so it finds the row
     * wherever it has moved; rebinding re-runs updateBackground.
     */
    private inner class RefreshRunnable(private val transactionObject: TransactionItem) : Runnable {
        override fun run() {
            val i = items.indexOf(transactionObject)
            notifyItemChanged(i)
        }
    }

    /**
     * Time left until the level 1 highlight ends: transaction time + level1DurationMillis - now.
     * Zero or negative means it has already ended.
     */
    private fun getLevel1Delay(item: TransactionItem): Long {
        val timeDiff = toLegacyDate(item.transaction.date).time - System.currentTimeMillis()
        return level1DurationMillis + timeDiff
    }

    /**
     * Time left until the level 2 highlight ends, counted from the transaction time across both
     * durations.
     */
    private fun getLevel2Delay(item: TransactionItem): Long {
        val timeDiff = toLegacyDate(item.transaction.date).time - System.currentTimeMillis()
        val alpha = (level1DurationMillis + level2DurationMillis).toLong()
        return alpha + timeDiff
    }

    /**
     * Inner class, so it reads expandedStates, the duration getters and isAugmented from the
     * adapter.
     */
    inner class TransactionViewHolder(itemView: View) : ViewHolder(itemView) {
        private val timeView: TextView = itemView.findViewById(R.id.textview_time)
        private val amountView: AmountTextView = itemView.findViewById(R.id.textview_amount)
        private val refundedView: TextView = itemView.findViewById(R.id.textview_refunded)
        private val background: ConstraintLayout = itemView.findViewById(R.id.constraintlayout_background)
        private val detailRows: ViewGroup = itemView.findViewById(R.id.viewgroup_detail_rows)
        private val billAmountRow: TransactionDetailAmountRowView = itemView.findViewById(R.id.view_bill_amount)
        private val tipsAmountRow: TransactionDetailAmountRowView = itemView.findViewById(R.id.view_tips_amount)
        private val referenceRow: TransactionDetailMultilineRowView = itemView.findViewById(R.id.view_reference_number)
        private val transactionTimeRow: TransactionDetailMultilineRowView = itemView.findViewById(R.id.view_transaction_time)
        private val remarksRow: TransactionDetailMultilineRowView = itemView.findViewById(R.id.view_remarks)
        private val merchantReferenceRow: TransactionDetailMultilineRowView = itemView.findViewById(R.id.view_merchant_reference)
        private val cardIdRow: TransactionDetailMultilineRowView = itemView.findViewById(R.id.view_card_id)
        private val refundButton: Button = itemView.findViewById(R.id.button_refund)

        /**
         * Set by bind; the click listeners read it, so a click can only happen once the holder is
         * bound.
         */
        private lateinit var transactionItem: TransactionItem
        private var expanded = false

        /**
         * Example with both durations at 30000: 20 s after the transaction it shows level 1, 45 s
         * after it shows level 2, and from 60 s on it shows the plain selectable background.
         */
        private fun updateBackground() {
            val fullTimestamp = System.currentTimeMillis()
            val transaction = transactionItem.transaction
            val dateTime = toLegacyDate(transaction.date)
            val timestamp = dateTime.time
            val level1Timestamp = timestamp + getLevel1Duration()
            val level2Timestamp = getLevel2Duration() + level1Timestamp
            var background: Drawable? = null
            background = if (fullTimestamp < level1Timestamp) {
                ContextCompat.getDrawable(itemView.context, R.drawable.background_cashier_transaction_highlight_level_1)
            } else if (fullTimestamp < level2Timestamp) {
                ContextCompat.getDrawable(itemView.context, R.drawable.background_cashier_transaction_highlight_level_2)
            } else {
                ContextCompat.getDrawable(itemView.context, R.drawable.selectable_item_white_background)
            }
            this.background.background = background
        }


        init {
            itemView.setOnClickListener {
                // Reads the flag from expandedStates, not from the holder, so state stays with the
                // transaction id when holders are recycled.
                animateDetails(!expandedStates[transactionItem.transaction.id]!!)
                itemClickListener?.onItemClicked(transactionItem)
            }
            refundButton.setOnClickListener {
                itemClickListener?.onRefundClicked(transactionItem)
            }
        }

        /**
         * Computes both heights, animates the row height over 150 ms, flips expandedStates for
         * this id, and fades the detail rows and refund button to match the new state.
         */
        private fun animateDetails(toExpand: Boolean) {
            val context = itemView.context
            val expandedHeight = computeItemHeight(context, transactionItem, true)
            val collapsedHeight = computeItemHeight(context, transactionItem, false)
            val toHeight = if (toExpand) collapsedHeight else expandedHeight
            val fromHeight = if (toExpand) expandedHeight else collapsedHeight
            // The animator starts at the current measured height and then passes through toHeight
            // and fromHeight in that order.
            val heightAnimator = ValueAnimator.ofInt(itemView.measuredHeight, toHeight, fromHeight)
            heightAnimator.addUpdateListener { animation -> setItemHeight(animation.animatedValue as Int) }
            heightAnimator.duration = 150
            heightAnimator.start()
            val id = transactionItem.transaction.id
            // The flag is flipped here rather than read from the toExpand argument, so the stored
            // state and the fades always alternate from the map.
            val isExpanded = !expandedStates[id]!!
            expandedStates[id] = isExpanded
            detailRows.animate().alpha(if (isExpanded) 1F else 0F).start()
            refundButton.animate().alpha(if (isExpanded) 1F else 0F).start()
        }

        /**
         * layoutParams is assigned back because setLayoutParams is what requests the new layout.
         */
        private fun setItemHeight(height: Int) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = height
            itemView.layoutParams = layoutParams
        }

        private fun setDetailsAlpha(expanded: Boolean) {
            detailRows.alpha = if (expanded) 1F else 0F
        }

        /**
         * Height and detail alpha come from expandedStates, not from the expanded parameter; the
         * parameter is only stored.
         */
        fun bind(transactionObject: TransactionItem, expanded: Boolean) {
            this.transactionItem = transactionObject
            this.expanded = expanded
            val transaction = this.transactionItem.transaction

            // Header
            amountView.setAmount(transaction.amount, hasTipsAmount = transaction.hasTipsAmount)
            refundButton.isEnabled = transaction.isRefundAllowed
            refundedView.visibility = if (transaction.type === TxnType.NORMAL_PAYMENT && transaction.isRefunded) View.VISIBLE else View.GONE

            // General
            timeView.text = FormatHelper.formatDisplayTimeOnly(toLegacyDate(transaction.date))

            // Details
            // Always visible.
            referenceRow.setValue(transaction.referenceNumber)

            // Visible conditionally.
            transactionTimeRow.setValue(FormatHelper.formatDisplayFullDate(toLegacyDate(transaction.date)))
            billAmountRow.visibility = if (transaction.hasTipsAmount) View.VISIBLE else View.GONE
            tipsAmountRow.visibility = if (transaction.hasTipsAmount) View.VISIBLE else View.GONE
            billAmountRow.setAmount(transaction.originalAmount, false, false)
            tipsAmountRow.setAmount(transaction.tipsAmount, false, false)
            cardIdRow.visibility = if (transaction.isCardLinked()) View.VISIBLE else View.GONE
            cardIdRow.setValue(transaction.maskedCardId)
            remarksRow.visibility = if (transaction.hasRemarks) View.VISIBLE else View.GONE
            remarksRow.setValue(transaction.remarks)
            merchantReferenceRow.visibility = if (transaction.hasMerchantReference) View.VISIBLE else View.GONE
            merchantReferenceRow.setValue(transaction.merchantReference)

            // Animatable (non-layout) changes.
            val isExpanded = expandedStates[transaction.id]!!
            // Height is set directly rather than animated, so a recycled holder snaps to the size
            // of its new transaction.
            val finalHeight = computeItemHeight(itemView.context, transactionObject, isExpanded)
            setItemHeight(finalHeight)
            setDetailsAlpha(isExpanded)
            updateBackground()
        }

        /**
         * Returns 0 when there is no context; otherwise it adds up the dimension resources for the
         * given layout variant.
         */
        private fun computeItemHeight(context: Context?, transactionItem: TransactionItem, expandDetails: Boolean): Int {
            return if (context == null) 0 else {
                val isAugmented = isAugmented(transactionItem)
                val transaction = transactionItem.transaction
                val hasRefundButton = transaction.isRefundAllowed
                val hasTipsAmount = transaction.hasTipsAmount
                val hasRemarks = transaction.hasRemarks
                val hasMerchantReference = transaction.hasMerchantReference
                val hasCardId = transaction.isCardLinked()
                val baseHeightRes = if (isAugmented) R.dimen.cashier_info_tranhist_augmented_item_base_height else R.dimen.cashier_info_tranhist_item_base_height
                var collapsedHeight = context.resources.getDimensionPixelSize(baseHeightRes)
                val rowHeight = context.resources.getDimensionPixelSize(R.dimen.cashier_info_transaction_history_detail_row_height)
                val refundExtraHeight = context.resources.getDimensionPixelSize(R.dimen.cashier_info_tranhist_item_refund_extra_height)
                val detailRowsMargin = context.resources.getDimensionPixelSize(R.dimen.general_layout_margin_m)
                // Reference number and transaction time always count as 2 rows; tips add bill and
                // tips rows (2), and remarks, card id and merchant reference add 1 each, for a
                // range of 2 to 7.
                val detailRowCount = 2 + (if (hasTipsAmount) 2 else 0) + (if (hasRemarks) 1 else 0) + (if (hasCardId) 1 else 0) + (if (hasMerchantReference) 1 else 0)
                // Example: expanded with tips and a refund button gives base + margin + 4 *
                // rowHeight + refundExtraHeight; collapsed is always just the base height.
                if (expandDetails) {
                    collapsedHeight += detailRowsMargin + detailRowCount * rowHeight
                    if (hasRefundButton) {
                        collapsedHeight += refundExtraHeight
                    }
                }
                collapsedHeight
            }
        }

    }

    inner class FooterViewHolder(itemView: View) : ViewHolder(itemView)

    /**
     * The date header shows the window start, which is the bucket's earlier edge.
     */
    inner class DateViewHolder(itemView: View) : ViewHolder(itemView) {
        private val dateView: TextView
        private var date: Date? = null
        fun bindDate(date: Date) {
            this.date = date
            dateView.text = FormatHelper.formatDisplayDateOnly(date)
        }

        init {
            dateView = itemView.findViewById(R.id.textview_date)
        }
    }

    /**
     * Equality and hash come only from transaction, which makes this the key for duplicate checks,
     * indexOf lookups and the diff.
     */
    class TransactionItem(val transaction: Transaction) : ListItem {
        var isExpanded = false
            private set

        override fun equals(o: Any?): Boolean {
            return o is TransactionItem && transaction == o.transaction
        }

        override fun hashCode(): Int {
            return transaction.hashCode()
        }
    }

    /**
     * Start and end of one business-day window. equals uses both fields, while ordering and
     * TreeMap lookups use start alone.
     */
    class DateItem(val start: Date, val end: Date) : ListItem, Comparable<DateItem> {
        override fun equals(o: Any?): Boolean {
            return if (o is DateItem) {
                start == o.start && end == o.end
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return start.hashCode() * 31 + end.hashCode()
        }

        /**
         * Ascending by start; rebuildList re-sorts a copy of the keys newest first for display.
         */
        override fun compareTo(other: DateItem): Int {
            return start.compareTo(other.start)
        }

    }

    class FooterItem : ListItem
    /**
     * Both callbacks get the bound TransactionItem; a row click fires after the expand toggle
     * starts.
     */
    interface OnItemClickListener {
        fun onItemClicked(transactionObject: TransactionItem)
        fun onRefundClicked(item: TransactionItem)
    }

    /**
     * Called after every rebuild with whether any row is shown.
     */
    interface OnDataChangedListener {
        fun onEmptyStateChanged(hasItems: Boolean)
    }

    /**
     * The view type values only need to be distinct; getItemViewType and onCreateViewHolder must
     * use the same set.
     */
    companion object {
        private const val TYPE_DATE = 10
        private const val TYPE_TRANSACTION = 20
        private const val TYPE_AUGMENTED_TRANSACTION = 21
        private const val TYPE_FOOTER = 30
    }
}
