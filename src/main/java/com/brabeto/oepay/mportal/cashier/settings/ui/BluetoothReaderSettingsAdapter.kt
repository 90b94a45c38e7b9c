/*
 * Drives a RecyclerView list for Bluetooth reader setup: a search row, discovered devices that are
 * not yet paired, a divider, and then a titled paired section with its own divider when any paired
 * devices exist. Callers push state through the setters. Each setter stores the value and calls
 * rebuildItems, which builds a fresh flat item list and dispatches a DiffUtil diff against the
 * previous one. getItemViewType maps each item class to a view type code, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the item to the class its holder
 * expects. Search taps, pair taps, switch toggles and unpair taps go back out through the optional
 * listener.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import com.brabeto.oepay.mportal.localization.Selection
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback

/**
 * Resources supplies the paired-section title and the search button labels while items are built
 * and bound.
 */
class BluetoothReaderSettingsAdapter(val resources: Resources) : RecyclerView.Adapter<BluetoothReaderSettingsAdapter.BaseViewHolder>() {
    /**
     * Every call to the listener goes through a safe call, so while it is null, taps and toggles
     * do nothing.
     */
    var listener: DeviceActionListener? = null

    interface DeviceActionListener {
        fun onSearchClick()
        fun onPairResult(device: BluetoothReaderDevice, selection: Selection)
        fun onPairClick(device: BluetoothReaderDevice)
        fun onUnpairClick(device: BluetoothReaderDevice)
    }

    /**
     * searching, selectedDevice and switchEnabled are copied into the item objects on each
     * rebuild. Holders read switchEnabled directly when a switch is toggled.
     */
    private var searching = false
    private var selectedDevice: BluetoothReaderDevice? = null
    private var switchEnabled = false

    /**
     * The setters fill these lists by clearing them and adding all elements of the caller's list,
     * so the adapter keeps its own list instances.
     */
    private val discoveredDevices = mutableListOf<BluetoothReaderDevice>()
    private val pairedDevices = mutableListOf<BluetoothReaderDevice>()

    /**
     * items is the list the adapter reports to RecyclerView. Only rebuildItems replaces its
     * contents.
     */
    private val items = mutableListOf<AdapterObject>()

    /**
     * With no devices set yet, the first build yields two rows: the search row and the type 1
     * divider.
     */
    init {
        rebuildItems()
    }

    private fun rebuildItems() {
        val newItems = mutableListOf<AdapterObject>()

        // search button and discovered devices
        newItems.add(SearchAdapterObject(searching))
        // Devices in both lists are left out here by equality. For example, with discovered [A, B]
        // and paired [B], only A is listed here and B shows under the paired title.
        newItems.addAll(discoveredDevices.filterNot { device ->
            pairedDevices.contains(device)
        }.map { DiscoveredDeviceAdapterObject(it) })
        // This divider always follows the search section. Its type value 1 keeps it distinct from
        // the paired section's type 2 divider when contents are compared.
        newItems.add(DividerAdapterObject(1))

        // paired device
        if (pairedDevices.isNotEmpty()) {
            newItems.add(CommonTitleAdapterObject(resources.getString(R.string.cashier_settings_bluetooth_reader_mf67_paired)))
            newItems.addAll(pairedDevices.map {
                // A row is built checked only when its device equals selectedDevice, and the
                // switchEnabled value is stored as readerEnabled.
                PairedDeviceAdapterObject(it, it == selectedDevice, switchEnabled)
            })
            newItems.add(DividerAdapterObject(2))
        }

        // The diff is calculated before items is cleared, because the callback receives the live
        // items list as its old list. Clearing first would make the diff run against an empty
        // list.
        val diff = DiffUtil.calculateDiff(DeviceDiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched after items holds the new rows, so getItemCount and
        // getItemViewType answer for the new list while RecyclerView applies the changes.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Each setter triggers a full rebuild and diff, even when the value is unchanged.
     */
    fun setSearching(searching: Boolean) {
        this.searching = searching
        rebuildItems()
    }

    fun setSwitchEnabled(enabled: Boolean) {
        this.switchEnabled = enabled
        rebuildItems()
    }

    fun setSelectedDevice(device: BluetoothReaderDevice?) {
        this.selectedDevice = device
        rebuildItems()
    }

    /**
     * This cast works only because the holder was created from getItemViewType for the same item
     * class. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TitleViewHolder -> holder.bindTitle(item as CommonTitleAdapterObject)
            is SearchViewHolder -> holder.bindSearch(item as SearchAdapterObject)
            is DiscoveredDeviceViewHolder -> holder.bindDevice(item as DiscoveredDeviceAdapterObject)
            is PairedDeviceViewHolder -> holder.bindPairedDevice(item as PairedDeviceAdapterObject)
            is DividerViewHolder -> {
            }
        }
    }

    /**
     * Any view type other than the five codes in the companion object throws NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_list_common_title, parent, false)
                TitleViewHolder(view)
            }
            TYPE_SEARCH -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_bluetooth_reader_search, parent, false)
                SearchViewHolder(view)
            }
            TYPE_DISCOVERED_DEVICE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_bluetooth_discovered_device, parent, false)
                return DiscoveredDeviceViewHolder(view)
            }
            TYPE_PAIRED_DEVICE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_bluetooth_paired_device, parent, false)
                return PairedDeviceViewHolder(view)
            }
            TYPE_DIVIDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_divider_full, parent, false)
                DividerViewHolder(view)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not one of the five adapter object classes throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val viewType = when (item) {
            is CommonTitleAdapterObject -> TYPE_TITLE
            is SearchAdapterObject -> TYPE_SEARCH
            is DiscoveredDeviceAdapterObject -> TYPE_DISCOVERED_DEVICE
            is PairedDeviceAdapterObject -> TYPE_PAIRED_DEVICE
            is DividerAdapterObject -> TYPE_DIVIDER
            else -> throw IllegalArgumentException()
        }
        return viewType
    }

    /**
     * Passing an empty list leaves the discovered section with only the search row before the
     * divider.
     */
    fun setDiscoveredDevices(devices: List<BluetoothReaderDevice>) {
        this.discoveredDevices.clear()
        this.discoveredDevices.addAll(devices)
        rebuildItems()
    }

    fun setPairedDevices(devices: List<BluetoothReaderDevice>) {
        this.pairedDevices.clear()
        this.pairedDevices.addAll(devices)
        rebuildItems()
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The bound item is stored, but only its title is used for display.
     */
    inner class TitleViewHolder(view: View) : BaseViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.textview_title)

        private var item: CommonTitleAdapterObject? = null

        fun bindTitle(item: CommonTitleAdapterObject) {
            this.item = item
            titleView.text = item.title
        }
    }

    inner class SearchViewHolder(view: View) : BaseViewHolder(view) {
        private val progressBar = view.findViewById<ProgressBar>(R.id.progressbar)
        private val searchButton = view.findViewById<MaterialButton>(R.id.button_search)

        private var item: SearchAdapterObject? = null

        /**
         * The click listener is attached once, when the holder is created, and it works for
         * whatever row the holder later binds.
         */
        init {
            searchButton.setOnClickListener {
                listener?.onSearchClick()
            }
        }

        fun bindSearch(item: SearchAdapterObject) {
            this.item = item

            // While a search runs, the button is disabled and shows the searching label, and the
            // progress bar is visible. Otherwise the progress bar is gone.
            searchButton.isEnabled = !item.searching
            searchButton.text = if (item.searching)
                resources.getString(R.string.cashier_settings_bluetooth_reader_mf67_search_button_searching)
            else
                resources.getString(R.string.cashier_settings_bluetooth_reader_mf67_search_button)

            progressBar.visibility = if (item.searching) View.VISIBLE else View.GONE
        }
    }

    inner class DiscoveredDeviceViewHolder(view: View) : BaseViewHolder(view) {
        private val nameView = view.findViewById<TextView>(R.id.textview_name)
        private val pairButton = view.findViewById<MaterialButton>(R.id.button_pair)
        private val progressBar = view.findViewById<ProgressBar>(R.id.progressbar)

        private var item: DiscoveredDeviceAdapterObject? = null

        /**
         * The item is read when the click happens, so a reused holder reports the device it was
         * last bound to. A click before the first bind is ignored.
         */
        init {
            pairButton.setOnClickListener {
                item?.let {
                    listener?.onPairClick(it.device)
                }
            }
        }

        fun bindDevice(item: DiscoveredDeviceAdapterObject) {
            this.item = item

            nameView.text = item.device.name
        }
    }

    inner class PairedDeviceViewHolder(view: View) : BaseViewHolder(view) {
        private val iconView = view.findViewById<ImageView>(R.id.iv_icon)
        private val nameView = view.findViewById<TextView>(R.id.textview_name)
        private val switchView = view.findViewById<SwitchMaterial>(R.id.switchmaterial)
        private val progressBar = view.findViewById<ProgressBar>(R.id.progress_switch)

        private var item: PairedDeviceAdapterObject? = null
        private var binding = false

        init {
            // Checked changes reach the listener only while switchEnabled is true and no bind is
            // running. Otherwise they are dropped.
            switchView.setOnCheckedChangeListener { btn, isChecked ->
                if (switchEnabled.not() || binding) {
                    return@setOnCheckedChangeListener
                }

                item?.let {
                    // A checked switch is reported as FirstOption and an unchecked one as
                    // SecondOption, together with the bound device.
                    listener?.onPairResult(it.device, if (isChecked) Selection.FirstOption.INSTANCE else Selection.SecondOption.INSTANCE)
                }
            }
            // Tapping the icon asks the listener to unpair the bound device. Binding shows the
            // icon only while switchEnabled is true.
            iconView.setOnClickListener {
                item?.let {
                    listener?.onUnpairClick(it.device)
                }
            }
        }

        fun bindPairedDevice(item: PairedDeviceAdapterObject) {
            // item is set before isChecked. Assigning isChecked here can fire the checked-change
            // listener, which ignores it while binding is true.
            this.item = item

            nameView.text = item.device.name
            binding = true
            switchView.isChecked = item.checked
            binding = false
            // Icon visibility follows the adapter's current switchEnabled, not the item's
            // readerEnabled field.
            iconView.visibility = if (switchEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Divider rows carry no data, and onBindViewHolder leaves them untouched.
     */
    class DividerViewHolder(view: View) : BaseViewHolder(view)

    /**
     * AdapterObject is a marker interface for the row models. Each concrete class maps to one view
     * type.
     */
    interface AdapterObject

    class CommonTitleAdapterObject(val title: String) : AdapterObject

    class SearchAdapterObject(val searching: Boolean) : AdapterObject

    class DiscoveredDeviceAdapterObject(val device: BluetoothReaderDevice) : AdapterObject

    /**
     * checked comes from the selectedDevice comparison in rebuildItems, and readerEnabled from
     * switchEnabled.
     */
    class PairedDeviceAdapterObject(val device: BluetoothReaderDevice, var checked: Boolean, val readerEnabled: Boolean) : AdapterObject

    /**
     * type is compared only in isSameContent, and it separates the divider after the search
     * section (1) from the one after the paired section (2).
     */
    class DividerAdapterObject(val type: Int) : AdapterObject

    private class DeviceDiffCallback(oldList: List<AdapterObject>, newList: List<AdapterObject>) : ListDiffCallback<AdapterObject>(oldList, newList) {
        /**
         * For two items of the same class, titles, discovered devices and dividers match by class
         * alone. Search rows match on the searching flag, and paired rows match on checked and
         * readerEnabled. Items of different classes never match.
         */
        override fun isSameItem(oldItem: AdapterObject, newItem: AdapterObject): Boolean {
            return when {
                oldItem is CommonTitleAdapterObject && newItem is CommonTitleAdapterObject -> return true
                // For example, a search row going from not searching to searching returns false
                // here.
                oldItem is SearchAdapterObject && newItem is SearchAdapterObject -> oldItem.searching == newItem.searching
                oldItem is DiscoveredDeviceAdapterObject && newItem is DiscoveredDeviceAdapterObject -> return true
                oldItem is PairedDeviceAdapterObject && newItem is PairedDeviceAdapterObject -> {
                    // For example, a paired row whose checked value goes from false to true
                    // returns false, even when the device is the same.
                    oldItem.checked == newItem.checked && oldItem.readerEnabled == newItem.readerEnabled
                }
                oldItem is DividerAdapterObject && newItem is DividerAdapterObject -> return true
                else -> false
            }
        }

        override fun isSameContent(oldItem: AdapterObject, newItem: AdapterObject): Boolean {
            // This compares the title text, the device for both device rows, and the type for
            // dividers. Any two search rows count as equal.
            return when {
                oldItem is CommonTitleAdapterObject && newItem is CommonTitleAdapterObject -> oldItem.title == newItem.title
                oldItem is SearchAdapterObject && newItem is SearchAdapterObject -> return true
                oldItem is DiscoveredDeviceAdapterObject && newItem is DiscoveredDeviceAdapterObject -> oldItem.device == newItem.device
                oldItem is PairedDeviceAdapterObject && newItem is PairedDeviceAdapterObject -> oldItem.device == newItem.device
                oldItem is DividerAdapterObject && newItem is DividerAdapterObject -> oldItem.type == newItem.type
                else -> false
            }
        }
    }

    /**
     * These codes are only compared with one another in getItemViewType and onCreateViewHolder, so
     * they just need to be distinct.
     */
    companion object {
        private const val TYPE_TITLE = 11
        private const val TYPE_SEARCH = 22
        private const val TYPE_DISCOVERED_DEVICE = 33
        private const val TYPE_PAIRED_DEVICE = 44
        private const val TYPE_DIVIDER = 99
    }
}
