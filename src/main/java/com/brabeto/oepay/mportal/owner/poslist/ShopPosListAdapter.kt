/*
 * Shows a searchable list of POS entries grouped under shop headers in a RecyclerView. Raw
 * ShopPosVo records stay in shopPosItems. Each change (add, replace, remove or search) regroups
 * them by shop into posByShop, then flattens that map into displayList: shop headers, POS rows,
 * inset dividers, a full divider per shop and one footer. The new flat list is diffed against the
 * old one so RecyclerView gets granular change notifications, and clicks on POS rows go to the
 * registered listener.
 */
package com.brabeto.oepay.mportal.owner.poslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo
import com.brabeto.mpcore.pojo.merchant.ShopVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback

class ShopPosListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks receive the PosItem copy bound to the row, not the ShopPosVo instance that
     * was originally added.
     */
    interface OnPosActionListener {
        fun onPosClicked(pos: ShopPosVo)

        fun onPosLongClicked(pos: ShopPosVo)
    }

    private var actionListener: OnPosActionListener? = null

    /**
     * This is the unfiltered source every rebuild starts from, so changing or clearing the search
     * brings hidden entries back.
     */
    private val shopPosItems = ArrayList<ShopPosVo>()
    /**
     * Keys compare by shopId, so every POS of one shop lands in the same list under the first
     * ShopItem created for that id.
     */
    private val posByShop = LinkedHashMap<ShopItem, MutableList<PosItem>>()
    private val displayList = ArrayList<DisplayItem>()
    private var searchText: String = ""

    /**
     * The diff is computed against the old contents before they are replaced. displayList must
     * already hold the new items when dispatchUpdatesTo runs, so that getItemCount agrees with the
     * notifications.
     */
    private fun updateDisplayList(list: List<DisplayItem>) {
        val diff = PosDiffCallback(displayList, list)
        val diffResult = DiffUtil.calculateDiff(diff)

        displayList.clear()
        displayList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    private fun buildPosByShop() {
        posByShop.clear()
        for (shopPos in shopPosItems) {
            val shop = ShopItem(shopPos)
            // The shop key is created before the filter runs, so a shop with no matching POS still
            // gets an empty list; buildDisplayList skips such shops.
            var pos = posByShop[shop]
            if (pos == null) {
                pos = ArrayList()
                posByShop[shop] = pos
            }

            // Only a search that is blank after trimming shows everything. Matching uses the
            // untrimmed text, so a trailing space must also appear in a name.
            val showAll = searchText.trim().isEmpty()

            val posName = shopPos.posName
            val hasText =
                posName.contains(searchText, ignoreCase = true) || shopPos.shopName.contains(
                    searchText,
                    ignoreCase = true
                )
            // A POS passes if either its own name or its shop's name contains the text. For
            // example, searching "mall" keeps every POS of shop "City Mall", whatever the POS are
            // called.
            if (!showAll && !hasText) {
                continue
            }

            pos.add(PosItem(shopPos))
        }
    }

    /**
     * Worked example: shop "A" with POS "P2" and "P1" flattens to A, Divider, P1, Divider, P2,
     * FullDivider, Footer.
     */
    private fun buildDisplayList() {
        val displayList = ArrayList<DisplayItem>()
        val shopList = ArrayList<ShopItem>()
        shopList.addAll(posByShop.keys)
        if (shopList.size > 1) {
            // sortWith is stable, so shops with equal names keep the order in which they were
            // first seen.
            shopList.sortWith(compareBy { it.shopName })
        }

        for (shopItem in shopList) {
            val posList = posByShop[shopItem]
            if (posList != null && !posList.isEmpty()) {
                displayList.add(shopItem)
                displayList.add(DividerItem())
                val sortedList = posList.sortedWith(compareBy { it.posName })

                for ((index, item) in sortedList.withIndex()) {
                    displayList.add(item)
                    // add a divider between items, not after the last one
                    if (index != posList.size - 1) {
                        displayList.add(DividerItem())
                    }
                }
                displayList.add(FullDividerItem())
            }
        }
        // A full divider follows every shown shop; a search that matches no POS leaves the list
        // empty, footer included.
        if (!displayList.isEmpty()) {
            displayList.add(FooterItem())
        }

        updateDisplayList(displayList)
    }

    /**
     * Appends without removing duplicates, so a posId added twice shows up as two rows.
     */
    fun addShopPosList(shopPosList: List<ShopPosVo>) {
        shopPosItems.addAll(shopPosList)
        buildPosByShop()
        buildDisplayList()
    }

    fun replaceShopPosList(shopPosList: List<ShopPosVo>) {
        shopPosItems.clear()
        addShopPosList(shopPosList)
    }

    fun removeShopPos(shopPos: ShopPosVo) {
        // Drops every entry with the given posId and ignores its other fields.
        shopPosItems.removeAll(matcher@{ other ->
            if (shopPos.posId == other.posId) {
                return@matcher true
            }
            false
        })

        buildPosByShop()
        buildDisplayList()
    }

    /**
     * The listener is handed to each PosViewHolder when that holder is created. Set it before the
     * first layout, because holders built earlier keep the listener they were given.
     */
    fun setActionListener(actionListener: OnPosActionListener) {
        this.actionListener = actionListener
    }

    fun setSearchText(text: String) {
        searchText = text
        buildPosByShop()
        buildDisplayList()
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    /**
     * Divider and footer rows have static layouts, so there is nothing to bind for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayList[position]
        if (item is PosItem) {
            (holder as PosViewHolder).bindPosItem(item)
        } else if (item is ShopItem) {
            (holder as ShopViewHolder).bindShopItem(item)
        } else if (item is FooterItem) {
            // do nothing
        } else if (item is DividerItem) {
            // do nothing
        } else if (item is FullDividerItem) {
            // do nothing
        }
    }

    /**
     * Every DisplayItem class built by this adapter maps to one view type; any other class throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            displayList[position] is FooterItem -> footerViewType
            displayList[position] is PosItem -> posViewType
            displayList[position] is ShopItem -> shopViewType
            displayList[position] is DividerItem -> dividerViewType
            displayList[position] is FullDividerItem -> fullDividerViewType
            else -> throw IllegalArgumentException("No such view type")
        }
    }

    /**
     * Each branch must use the same constants as getItemViewType, or the cast in onBindViewHolder
     * fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            val footerView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_owner_pos_list_footer,
                parent, false
            )
            FooterViewHolder(footerView)
        } else if (viewType == posViewType) {
            val posView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_owner_pos_list_item, parent, false)
            val posViewHolder = PosViewHolder(posView, actionListener)
            posViewHolder
        } else if (viewType == dividerViewType) {
            val dividerView =
                LayoutInflater.from(parent.context).inflate(R.layout.view_divider_inset, parent, false)
            DividerViewHolder(dividerView)
        } else if (viewType == shopViewType) {
            val shopView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_owner_pos_list_shop, parent, false)
            ShopViewHolder(shopView)
        } else if (viewType == fullDividerViewType) {
            val dividerView =
                LayoutInflater.from(parent.context).inflate(R.layout.view_divider_full, parent, false)
            FullDividerViewHolder(dividerView)
        } else {
            throw IllegalArgumentException("No such view type")
        }
    }

    private interface DisplayItem

    private class DividerItem : DisplayItem

    private class FullDividerItem : DisplayItem

    private class FooterItem : DisplayItem

    /**
     * Copies posId, posName, shopName and shopId from the source record. Equality here depends on
     * posId only.
     */
    private class PosItem(pos: ShopPosVo) : ShopPosVo(), DisplayItem {

        init {
            this.posId = pos.posId
            this.posName = pos.posName
            this.shopName = pos.shopName
            this.shopId = pos.shopId
        }

        override fun equals(other: Any?): Boolean {
            return other is PosItem && other.posId == posId
        }
    }

    /**
     * Equality and hashCode both use shopId, which is what lets posByShop group entries by shop.
     */
    private class ShopItem(pos: ShopPosVo) : ShopVo(), DisplayItem {

        init {
            this.shopId = pos.shopId
            this.shopName = pos.shopName
        }

        override fun equals(other: Any?): Boolean {
            return other is ShopItem && other.shopId == shopId
        }

        override fun hashCode(): Int {
            return shopId.hashCode()
        }
    }

    private class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val shopNameView = itemView.findViewById<TextView>(R.id.textview_shop_name)

        private var boundShopItem: ShopItem? = null

        fun bindShopItem(shopObject: ShopItem) {
            this.boundShopItem = shopObject
            shopNameView.text = shopObject.shopName
        }
    }

    private class PosViewHolder(itemView: View, private val posActionListener: OnPosActionListener?) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        private val container = itemView.findViewById<ViewGroup>(R.id.viewgroup_container)
        private val posNameView = itemView.findViewById<TextView>(R.id.textview_pos_name)

        init {
            container.setOnLongClickListener(this)
            container.setOnClickListener(this)
        }

        /**
         * bindPosItem sets this. A row is bound before it can be clicked, which the lateinit
         * depends on.
         */
        private lateinit var mPosObject: PosItem

        fun bindPosItem(posObject: PosItem) {
            this.mPosObject = posObject
            posNameView.text = posObject.posName
        }

        override fun onClick(view: View) {
            posActionListener?.onPosClicked(mPosObject)
        }

        /**
         * Returning true consumes the long press, so onClick is not also called for it.
         */
        override fun onLongClick(v: View): Boolean {
            posActionListener?.onPosLongClicked(mPosObject)
            return true
        }
    }

    private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class FullDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class PosDiffCallback(oldList: List<DisplayItem>, newList: List<DisplayItem>) :
        ListDiffCallback<DisplayItem>(oldList, newList) {

        /**
         * Rows match by display name (posName or shopName), while isSameContent compares ids
         * through equals. Any two dividers, full dividers or footers always match each other.
         */
        override fun isSameItem(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
            return if (oldItem is PosItem && newItem is PosItem) {
                oldItem.posName == newItem.posName
            } else if (oldItem is ShopItem && newItem is ShopItem) {
                oldItem.shopName == newItem.shopName
            } else if (oldItem is FooterItem && newItem is FooterItem) {
                true
            } else if (oldItem is DividerItem && newItem is DividerItem) {
                true
            } else if (oldItem is FullDividerItem && newItem is FullDividerItem) {
                true
            } else {
                false
            }
        }

        override fun isSameContent(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
            return if (oldItem is PosItem && newItem is PosItem) {
                oldItem == newItem
            } else if (oldItem is ShopItem && newItem is ShopItem) {
                oldItem == newItem
            } else if (oldItem is FooterItem && newItem is FooterItem) {
                true
            } else if (oldItem is DividerItem && newItem is DividerItem) {
                true
            } else if (oldItem is FullDividerItem && newItem is FullDividerItem) {
                true
            } else {
                false
            }
        }
    }

    /**
     * The distinct values keep the five view types apart for getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private var posViewType = 11
        private var shopViewType = 22
        private var footerViewType = 33
        private var dividerViewType = 44
        private var fullDividerViewType = 55
    }
}
