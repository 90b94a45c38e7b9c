/*
 * Turns a list of devices into the rows of a RecyclerView. setDevices stores the devices sorted
 * newest login first, setSearchText stores a filter, and both rebuild the row list through
 * filterItems. Rows are group headers, device rows and one footer, told apart by the view types
 * 11, 22 and 33, which getItemViewType and onCreateViewHolder must keep matching. Each rebuild is
 * diffed against the rows on screen with DiffUtil, so only changed rows are redrawn, and a long
 * press on a device row is passed to the listener given to setListener.
 */
package com.brabeto.oepay.mportal.deviceadd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback;
import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.devicemanagement.LoginToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.threeten.bp.OffsetDateTime;

/**
 * Shows devices as one flat list: an owner header and the owner devices, then a cashier header and
 * every other device, then a single footer. OffsetDateTime header is left out when its group is empty, and the
 * footer appears only when at least one device matched.
 */
public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion();

    /**
     * Null until setSearchText is first called; filterItems treats null as no filter.
     */
    private String searchText;
    /**
     * Read only when a row holder is created, so only holders made after setListener see it;
     * existing holders keep the listener they were built with.
     */
    private OnDeviceLongClickListener listener;
    private final DateTimeFormatHelper dateTimeParser;
    /**
     * Compared with each device's user token id to pick out the row of the device in use.
     */
    private final long currentUserId;
    /**
     * The full sorted list from the last setDevices call; filtering always starts from here, so
     * clearing the search text brings back every device.
     */
    private final List<Device> devices;
    /**
     * The rows the RecyclerView is showing; replaced only in updateItems.
     */
    private final List<ListItem> items = new ArrayList<ListItem>();

    public DeviceListAdapter(DateTimeFormatHelper dateTimeParser, long currentUserId) {
        this.dateTimeParser = dateTimeParser;
        this.currentUserId = currentUserId;
        this.devices = new ArrayList<>();
    }

    /**
     * Splits the devices into owner and other devices, keeps those whose description
     * contains the search text (ignoring case) and rebuilds the list items.
     */
    private final void filterItems() {
        // Owner devices are those whose token type equals OwnerLoginToken; every other type,
        // cashier or mPOS, falls into the second group below. Both groups keep the newest-first
        // order of devices.
        List<Device> ownerDevices = new ArrayList<>();
        for (Device device : this.devices) {
            if (Objects.equals(device.getDeviceTokenType(), LoginToken.OwnerLoginToken.INSTANCE)) {
                ownerDevices.add(device);
            }
        }

        List<Device> filteredOwnerDevices = new ArrayList<>();
        for (Device device : ownerDevices) {
            String query = this.searchText;
            // OffsetDateTime null search text becomes the empty string, which every description contains, so
            // with no search text all devices are kept.
            if (query == null) {
                query = "";
            }
            // The third argument makes the match ignore case, so a search for phone keeps a device
            // described as Front Phone.
            if (StringsKt.contains(device.getDeviceDescription(), query, true)) {
                filteredOwnerDevices.add(device);
            }
        }

        List<Device> nonOwnerDevices = new ArrayList<>();
        for (Device device : this.devices) {
            if (!Objects.equals(device.getDeviceTokenType(), LoginToken.OwnerLoginToken.INSTANCE)) {
                nonOwnerDevices.add(device);
            }
        }

        List<Device> filteredOtherDevices = new ArrayList<>();
        for (Device device : nonOwnerDevices) {
            String query = this.searchText;
            if (query == null) {
                query = "";
            }
            if (StringsKt.contains(device.getDeviceDescription(), query, true)) {
                filteredOtherDevices.add(device);
            }
        }

        // Example: an owner device Tablet and two other devices Phone and Phone 2, searched with
        // phone, give no owner group and the rows cashier header, the two phones, then the footer,
        // four in all; with no match at all the list is empty and has no footer.
        List<ListItem> newItems = new ArrayList<>();
        if (!filteredOwnerDevices.isEmpty()) {
            newItems.add(new ListItem.TypeItem(LoginToken.OwnerLoginToken.INSTANCE));
            List<ListItem> deviceItems = new ArrayList<>(filteredOwnerDevices.size());
            for (Device device : filteredOwnerDevices) {
                deviceItems.add(new ListItem.DeviceItem(device));
            }
            newItems.addAll(deviceItems);
        }

        if (!filteredOtherDevices.isEmpty()) {
            // Every non-owner device, mPOS included, sits under the cashier header.
            newItems.add(new ListItem.TypeItem(LoginToken.CashierLoginToken.INSTANCE));
            List<ListItem> deviceItems = new ArrayList<>(filteredOtherDevices.size());
            for (Device device : filteredOtherDevices) {
                deviceItems.add(new ListItem.DeviceItem(device));
            }
            newItems.addAll(deviceItems);
        }

        if (!newItems.isEmpty()) {
            newItems.add(new ListItem.FooterItem());
        }

        this.updateItems(newItems);
    }

    public final void setListener(OnDeviceLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type numbers here must match those from getItemViewType: 11 header, 22 footer, 33
        // device row.
        RecyclerView.ViewHolder holder;
        switch (type) {
            case 11: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_owner_device_type, parent, false);
                holder = new TypeViewHolder(view);
                break;
            }
            case 22: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_owner_device_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
            }
            case 33: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_owner_device_item, parent, false);
                OnDeviceLongClickListener listener = this.listener;
                holder = new DeviceViewHolder(view, listener);
                break;
            }
            default:
                // Only reached if getItemViewType returns a number not handled here.
                throw new IllegalArgumentException("Incorrect ViewType.");
        }
        return holder;
    }

    /**
     * Refilters at once from the full device list; passing null clears the filter.
     */
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
        this.filterItems();
    }

    public final void setDevices(List<Device> deviceList) {
        // sortedWith sorts into a new list and leaves the caller's list as it is. The comparator
        // puts later login times first, and since Kotlin's compareValues ranks null below any
        // value, reversing it sends devices with no login time to the end.
        List<Device> sortedDevices = CollectionsKt.sortedWith(deviceList, new DeviceLastLoginComparator<Device>());
        this.devices.clear();
        this.devices.addAll(sortedDevices);
        this.filterItems();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Item kinds map one to one to view types; the private ListItem constructor means only the
        // three nested kinds exist, so the throw is not reached.
        ListItem item = this.items.get(position);
        int itemType;
        if (item instanceof ListItem.FooterItem) {
            itemType = 22;
        } else if (item instanceof ListItem.TypeItem) {
            itemType = 11;
        } else {
            if (!(item instanceof ListItem.DeviceItem)) {
                throw new NoWhenBranchMatchedException();
            }

            itemType = 33;
        }

        return itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on the holder having been made for the view type getItemViewType gives
        // this same position.
        ListItem item = this.items.get(position);
        if (item instanceof ListItem.TypeItem) {
            ((TypeViewHolder) holder).bind((ListItem.TypeItem) item);
        } else if (item instanceof ListItem.FooterItem) {
            // The footer has nothing to bind.
        } else if (item instanceof ListItem.DeviceItem) {
            ((DeviceViewHolder) holder).bind((ListItem.DeviceItem) item, currentUserId, dateTimeParser);
        }
    }

    private final void updateItems(final List<? extends ListItem> newItems) {
        // The diff is fully computed here while items still holds the old rows; the callback reads
        // this same list object, so clearing it first would make every row look new.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DeviceDiffCallback(this.items, newItems));
        this.items.clear();
        this.items.addAll(newItems);
        // Updates are sent only after items holds the new rows, so getItemCount and
        // onBindViewHolder already answer for the new list when the RecyclerView reacts.
        diffResult.dispatchUpdatesTo(this);
    }

    private final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        /**
         * The row last bound to this holder; null until the first bind, so a long press before
         * then does nothing.
         */
        private ListItem.DeviceItem device;
        private final OnDeviceLongClickListener listener;
        private final ViewGroup container;
        private final TextView deviceNameText;
        private final TextView lastLoginText;
        private final TextView currentDeviceText;

        public DeviceViewHolder(View itemView, OnDeviceLongClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.viewgroup_container);
            this.deviceNameText = itemView.findViewById(R.id.textview_device_name);
            this.lastLoginText = itemView.findViewById(R.id.textview_last_login);
            this.currentDeviceText = itemView.findViewById(R.id.textview_current_device);
            // The long press is taken on the container view inside the row, not on the whole item
            // view.
            this.container.setOnLongClickListener(this);
        }

        public final void bind(ListItem.DeviceItem adapterObject, long currentUserId, DateTimeFormatHelper dateTimeParser) {
            this.device = adapterObject;
            ListItem.DeviceItem deviceItem = this.device;
            if (deviceItem != null) {
                Device deviceInfo = deviceItem.getDevice();
                if (deviceInfo != null) {
                    this.deviceNameText.setText(deviceInfo.getDeviceDescription());
                    Context context = this.itemView.getContext();
                    OffsetDateTime lastLoginTime = deviceInfo.getLastLoginTime();
                    String lastLogin;
                    // The text falls back to N/A when the device has no login time or the
                    // formatter gives back null; the value then fills the format argument of the
                    // last-login string.
                    if (lastLoginTime == null || (lastLogin = dateTimeParser.formatServerDateTime(lastLoginTime)) == null) {
                        lastLogin = "N/A";
                    }
                    this.lastLoginText.setText(context.getResources().getString(R.string.owner_device_management_last_login, lastLogin));
                    // Marks the device the current user is logged in on.
                    this.currentDeviceText.setVisibility(
                            currentUserId == deviceInfo.getUserTokenId() ? View.VISIBLE : View.GONE);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            ListItem.DeviceItem deviceItem = this.device;
            Device device = deviceItem != null ? deviceItem.getDevice() : null;
            OnDeviceLongClickListener listener = this.listener;
            boolean handled;
            if (listener != null && device != null) {
                listener.onDeviceLongClicked(device);
                handled = true;
            } else {
                handled = false;
            }

            return handled;
        }
    }

    private static final class TypeViewHolder extends RecyclerView.ViewHolder {

        private ListItem.TypeItem typeItem;
        private final TextView typeText;

        public TypeViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.textview_device_type);
        }

        /**
         * filterItems only creates headers for the owner and cashier types; any other token type
         * ends in NoWhenBranchMatchedException.
         */
        public final void bind(ListItem.TypeItem adapterObject) {
            typeItem = adapterObject;
            ListItem.TypeItem item = typeItem;
            if (item != null) {
                LoginToken deviceTokenType = item.getDeviceTokenType();
                if (deviceTokenType != null) {
                    Context context = itemView.getContext();
                    String typeString;
                    if (Objects.equals(deviceTokenType, LoginToken.OwnerLoginToken.INSTANCE)) {
                        typeString = context.getString(R.string.owner_device_management_device_type_owner);
                    } else if (Objects.equals(deviceTokenType, LoginToken.CashierLoginToken.INSTANCE)) {
                        typeString = context.getString(R.string.owner_device_management_device_type_cashier);
                    } else {
                        if (!Objects.equals(deviceTokenType, LoginToken.MposLoginToken.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // mPOS devices are shown as cashier devices.
                        typeString = context.getString(R.string.owner_device_management_device_type_cashier);
                    }
                    typeText.setText(typeString);
                }
            }
        }
    }

    /**
     * Called with the device of a long-pressed row.
     */
    public interface OnDeviceLongClickListener {
        void onDeviceLongClicked(Device device);
    }

    /**
     * One row of the list: a group header with its token type, the footer, or a device row.
     */
    private abstract static class ListItem {
        private ListItem() {
        }

        public static final class TypeItem extends ListItem {
            private final LoginToken deviceTokenType;

            public TypeItem(LoginToken deviceTokenType) {
                super();
                this.deviceTokenType = deviceTokenType;
            }

            public final LoginToken getDeviceTokenType() {
                return this.deviceTokenType;
            }
        }

        public static final class FooterItem extends ListItem {
            public FooterItem() {
                super();
            }
        }

        public static final class DeviceItem extends ListItem {
            private final Device device;

            public DeviceItem(Device device) {
                super();
                this.device = device;
            }

            public final Device getDevice() {
                return this.device;
            }
        }
    }

    /**
     * Tells DiffUtil how rows relate: isSameItem decides whether two rows are the same row, and
     * isSameContent whether that row needs redrawing.
     */
    private static final class DeviceDiffCallback extends ListDiffCallback<ListItem> {
        public DeviceDiffCallback(List<? extends ListItem> oldList, List<? extends ListItem> newList) {
            super((List<ListItem>) oldList, (List<ListItem>) newList);
        }

        @Override
        public boolean isSameContent(ListItem oldItem, ListItem newItem) {
            if (oldItem instanceof ListItem.DeviceItem && newItem instanceof ListItem.DeviceItem) {
                Device oldDevice = ((ListItem.DeviceItem) oldItem).getDevice();
                Device newDevice = ((ListItem.DeviceItem) newItem).getDevice();
                // Only description and last login time are compared, so a change in any other
                // device field does not redraw an existing row.
                return Objects.equals(oldDevice.getDeviceDescription(), newDevice.getDeviceDescription())
                        && Objects.equals(oldDevice.getLastLoginTime(), newDevice.getLastLoginTime());
            }
            if (oldItem instanceof ListItem.FooterItem && newItem instanceof ListItem.FooterItem) {
                // There is at most one footer, so any two footers count as the same.
                return true;
            }
            if (oldItem instanceof ListItem.TypeItem && newItem instanceof ListItem.TypeItem) {
                return Objects.equals(((ListItem.TypeItem) oldItem).getDeviceTokenType(),
                        ((ListItem.TypeItem) newItem).getDeviceTokenType());
            }
            return false;
        }

        @Override
        public boolean isSameItem(ListItem oldItem, ListItem newItem) {
            if (oldItem instanceof ListItem.DeviceItem && newItem instanceof ListItem.DeviceItem) {
                Device oldDevice = ((ListItem.DeviceItem) oldItem).getDevice();
                Device newDevice = ((ListItem.DeviceItem) newItem).getDevice();
                // A device row keeps its identity by user token id, so a device whose description
                // changes is redrawn in place instead of removed and added.
                return oldDevice.getUserTokenId() == newDevice.getUserTokenId();
            }
            if (oldItem instanceof ListItem.FooterItem && newItem instanceof ListItem.FooterItem) {
                return true;
            }
            if (oldItem instanceof ListItem.TypeItem && newItem instanceof ListItem.TypeItem) {
                return Objects.equals(((ListItem.TypeItem) oldItem).getDeviceTokenType(),
                        ((ListItem.TypeItem) newItem).getDeviceTokenType());
            }
            return false;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
