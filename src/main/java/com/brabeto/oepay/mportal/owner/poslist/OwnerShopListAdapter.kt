/*
 * Shows a sorted, search-filtered list of shops in a RecyclerView, with a footer row after the
 * shops whenever at least one shop matches. setShops replaces and sorts the source list, and
 * setSearchText and removeShop change what is shown. Each of these paths ends in rebuildItems,
 * which wraps the matching shops as ShopItem rows and hands the new row list to updateItems.
 * updateItems diffs the old and new rows with ShopItemDiffCallback and dispatches only the changes
 * to the RecyclerView. Taps and long taps on a shop row go to the ShopActionListener that was set
 * when that row's holder was created.
 */
package com.brabeto.oepay.mportal.owner.poslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback

class OwnerShopListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two view types are returned by getItemViewType and accepted by onCreateViewHolder; any
     * other value makes both methods throw.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 11

        private const val VIEW_TYPE_FOOTER = 22
    }

    interface ShopActionListener {

        fun onShopClicked(shop: ShopVo)

        fun onShopLongClicked(shop: ShopVo)
    }

    private class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class ShopItemDiffCallback(
            oldList: List<ListItem>,
            newList: List<ListItem>
    ) : ListDiffCallback<ListItem>(oldList, newList) {

        /**
         * Two shop rows count as the same item when name, opening hour and closing hour all match,
         * any two footers match, and a shop never matches a footer.
         */
        override fun isSameItem(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is ShopItem && newItem is ShopItem) {
                oldItem.shopName == newItem.shopName && oldItem.openHr == newItem.openHr
                        && oldItem.closeHr == newItem.closeHr

            } else if (oldItem is FooterItem && newItem is FooterItem) {
                true

            } else {
                false
            }
        }

        /**
         * Content counts as equal for shop rows with the same shopId; footers are always equal,
         * and mixed kinds never are.
         */
        override fun isSameContent(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is ShopItem && newItem is ShopItem) {
                oldItem.shopId == newItem.shopId
            } else if (oldItem is FooterItem && newItem is FooterItem) {
                true
            } else {
                false
            }
        }

    }

    /**
     * The listener is fixed at construction, so a listener set later through setActionListener
     * reaches only holders created after that call.
     */
    private class ShopViewHolder(itemView: View,
                                 private val actionListener: ShopActionListener?) :
            RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

        private val container = itemView.findViewById(R.id.viewgroup_container) as ViewGroup

        private val shopNameView = itemView.findViewById(R.id.textview_shop_name) as TextView

        private val openingHoursView = itemView.findViewById(R.id.textview_opening_hours) as TextView

        /**
         * Set by bind and read by both click handlers, which therefore report whichever shop was
         * bound to this holder last.
         */
        private lateinit var shopObject: ShopItem

        init {
            container.setOnLongClickListener(this)
            container.setOnClickListener(this)
        }

        fun bind(shopObject : ShopItem) {
            this.shopObject = shopObject
            val itemName = shopObject.shopName
            shopNameView.text = itemName
            // The resource string is formatted with openHr and closeHr as its two arguments.
            val openingHours = itemView.context.getString(R.string.owner_shop_management_opening_hours, shopObject.openHr, shopObject.closeHr)
            openingHoursView.text = openingHours
        }

        override fun onClick(view: View) {
            actionListener?.onShopClicked(shopObject)
        }

        override fun onLongClick(v: View): Boolean {
            actionListener?.onShopLongClicked(shopObject)
            // Returning true marks the long press as handled.
            return true
        }

    }

    private interface ListItem

    private class FooterItem : ListItem

    /**
     * Copies the four shown fields of the given ShopVo into a new object, so a row keeps the
     * values it had when the rows were rebuilt.
     */
    private class ShopItem(shop : ShopVo) : ShopVo(), ListItem {

        init {
            shopId = shop.shopId
            shopName = shop.shopName
            openHr = shop.openHr
            closeHr = shop.closeHr
        }

    }

    /**
     * Full source list in sorted order; items holds only the rows currently shown.
     */
    private val shops = ArrayList<ShopVo>()

    private val items = ArrayList<ListItem>()

    private var actionListener: ShopActionListener? = null

    /**
     * Starts empty, so every shop is shown until a search is set.
     */
    private var searchText = ""

    fun setShops(shops: List<ShopVo>) {
        this.shops.clear()
        this.shops.addAll(shops)
        // Sorting must come before rebuildItems so the rows are built in sorted order.
        sortShops()
        rebuildItems()
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
        rebuildItems()
    }

    private fun sortShops() {
        // Lists of zero or one shop are left unsorted.
        if (this.shops.size > 1) {
            this.shops.sortWith(ShopNameComparator())
        }
    }

    private fun rebuildItems() {
        val filteredShops = shops.filter {
            // A search of only spaces keeps every shop; otherwise the untrimmed text must appear
            // in the name, ignoring case. For example, with shops Central and Mall, a search of
            // "ce" keeps only Central, giving two rows: Central and the footer.
            if (searchText.trim().isEmpty()) true else it.shopName.contains(searchText, ignoreCase = true)
        }

        val newList = arrayListOf<ListItem>()
        for (shops in filteredShops) {
            newList.add(ShopItem(shops))
        }
        // No footer when nothing matches, so an empty result stays at zero rows.
        if (newList.isNotEmpty()) {
            newList.add(FooterItem())
        }
        updateItems(newList)
    }

    fun removeShop(shop: ShopVo) {
        // Removes the shop from the source list using ShopIdMatcher, then rebuilds so the current
        // search still applies.
        shops.removeAll(ShopIdMatcher(shop))
        rebuildItems()
    }

    fun setActionListener(listener: ShopActionListener) {
        this.actionListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_owner_shop_list_footer, parent, false)
                holder = FooterViewHolder(view)
            }
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_owner_shop_list_item, parent, false)
                holder = ShopViewHolder(view, actionListener)
            }
            else -> {
                throw IllegalArgumentException("No such view type")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        when (val item = items[position]) {
            is ShopItem -> {
                (holder as ShopViewHolder).bind(item)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is FooterItem -> {
                VIEW_TYPE_FOOTER
            }
            items[position] is ShopItem -> {
                VIEW_TYPE_ITEM
            }
            else -> {
                throw IllegalArgumentException("No such view type")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun updateItems(list: List<ListItem>) {
        // The diff is calculated while items still holds the old rows, and the changes are
        // dispatched only after items holds the new ones, so the item count matches what the
        // notifications describe.
        val diffResult = DiffUtil.calculateDiff(ShopItemDiffCallback(items, list))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

}
