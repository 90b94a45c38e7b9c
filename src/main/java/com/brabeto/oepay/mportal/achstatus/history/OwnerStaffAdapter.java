/*
 * Shows a searchable list of staff members in a RecyclerView, with a footer row after the last
 * staff row. setStaffList and removeStaff change the master list, and setKeyword changes the
 * filter; each then calls rebuildList, which derives a fresh row list from both. updateRows diffs
 * the old rows against the new ones and sends only the changes to the RecyclerView, so rows is the
 * one list that getItemCount, getItemViewType and onBindViewHolder read. View type 11 marks the
 * footer and 22 a staff row, and clicks on a staff row go to the StaffActionListener given to
 * setListener.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.locale.StringUtils;
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OwnerStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Master list, kept in sorted order; setStaffList copies into it rather than keeping the
     * caller's list object.
     */
    private List<StaffInfoVo> staffList = new ArrayList<>();
    /**
     * Filter text; null or whitespace-only means no filtering.
     */
    private String keyword;
    /**
     * Rows currently shown: staff entries, then a footer when there is at least one staff entry;
     * only updateRows replaces its contents.
     */
    private List<ListEntry> rows = new ArrayList<>();

    /**
     * Walks staffList in order, so filtering keeps the sort order. A keyword that is blank after
     * trimming keeps everyone; otherwise the untrimmed keyword is matched against the display
     * name, so " ann" with a leading space needs that space in the name.
     */
    private void rebuildList() {
        List<ListEntry> newRows = new ArrayList<>();
        for (StaffInfoVo staff : staffList) {
            if (StringUtils.isEmpty(StringUtils.trimOrEmpty(keyword))) {
                newRows.add(new StaffItem(staff));
            } else {
                if (StringUtils.containsIgnoreCase(staff.getDisplayName(), keyword)) {
                    newRows.add(new StaffItem(staff));
                }
            }
        }
        // The footer is added only when at least one staff row is kept, so an empty list or a
        // keyword matching nobody shows no rows at all.
        if (!newRows.isEmpty()) {
            newRows.add(new FooterItem());
        }
        updateRows(newRows);
    }

    public void setListener(StaffActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 11 and 22 must match the values getItemViewType returns.
        if (viewType == 11) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_owner_staff_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 22) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_owner_staff_item, parent, false);
            // Each holder keeps the listener passed here, so setListener only reaches holders
            // created after it is called.
            return new OwnerStaffAdapter.StaffViewHolder(view, listener);
        }
        return null;
    }

    public void setStaffList(List<StaffInfoVo> staffList) {
        // Sorts the caller's list in place before copying, so the caller also sees the new order.
        Collections.sort(staffList, new LastLoginTimeComparator(this));
        this.staffList.clear();
        this.staffList.addAll(staffList);
        rebuildList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListEntry row = rows.get(position);
        if (row instanceof StaffItem) {
            StaffItem staff = (StaffItem) row;
            ((OwnerStaffAdapter.StaffViewHolder) holder).bind(staff);
        } else if (row instanceof OwnerStaffAdapter.FooterItem) {
            // nothing to do now
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        rebuildList();
    }

    /**
     * Rows hold StaffItem copies rather than the caller's objects, which is why matching needs a
     * key.
     */
    public void removeStaff(StaffInfoVo staff) {
        // Use userId instead of object reference
        StaffInfoVo  s = null;
        // If several entries share the userId, the loop keeps the last match, so only that one is
        // removed; with no match, the list is still rebuilt unchanged.
        for (StaffInfoVo item : staffList) {
            if (item.getUserId().equals(staff.getUserId())) {
                s = item;
            }
        }
        if (s != null) {
            staffList.remove(s);
        }
        rebuildList();
    }

    @Override
    public int getItemViewType(int position) {
        if (rows.get(position) instanceof FooterItem) {
            return 11;
        } else {
            return 22;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface StaffActionListener {
        void onStaffClick(StaffInfoVo staff);
        void onStaffLongClick(StaffInfoVo staff);
    }

    /**
     * Handed to each StaffViewHolder on creation; it may be null, and the holder checks that
     * before every call.
     */
    private OwnerStaffAdapter.StaffActionListener listener;

    /**
     * Marker type that lets staff rows and the footer share one list.
     */
    private interface ListEntry {}
    private static final class FooterItem implements ListEntry {}

    /**
     * The diff must be computed while rows still holds the old entries, and the new entries are
     * copied in before dispatching, so the notified positions bind to the new data.
     */
    private void updateRows(List<ListEntry> newRows) {
        DiffUtil.DiffResult result =
                DiffUtil.calculateDiff(
                        new StaffDiffCallback(rows, newRows));
        rows.clear();
        rows.addAll(newRows);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Copies the listed StaffInfoVo fields into a new object that is also a ListEntry; any other
     * fields are not copied.
     */
    private static final class StaffItem extends StaffInfoVo implements ListEntry {
        StaffItem(StaffInfoVo staff) {
            this.setUserId(staff.getUserId());
            this.setUserName(staff.getUserName());
            this.setDisplayName(staff.getDisplayName());
            this.setLastLoginTime(staff.getLastLoginTime());
            this.setLastLoginDeviceNum(staff.getLastLoginDeviceNum());
            this.setLastLoginDeviceDesc(staff.getLastLoginDeviceDesc());
            this.setLastLoginPosName(staff.getLastLoginPosName());
            this.setUserGrade(staff.getUserGrade());
        }
    }

    /**
     * Binds one staff row and reports taps and long presses on its container view to the listener.
     */
    private static final class StaffViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        private ViewGroup container;
        private TextView nameView;
        private TextView lastLoginView;
        private StaffInfoVo staff;
        private OwnerStaffAdapter.StaffActionListener listener;

        public StaffViewHolder(View itemView, OwnerStaffAdapter.StaffActionListener listener) {
            super(itemView);
            this.listener = listener;
            container = itemView.findViewById(R.id.viewgroup_container);
            nameView = itemView.findViewById(R.id.textview_staff_name);
            lastLoginView = itemView.findViewById(R.id.textview_last_login);
            container.setOnLongClickListener(this);
            container.setOnClickListener(this);
        }

        public void bind(StaffInfoVo staff) {
            this.staff = staff;
            // For example, display name "Ann" and user name "ann01" show as "Ann (ann01)".
            nameView.setText(staff.getDisplayName() + " (" + staff.getUserName() + ")");
            // The last login time is placed into the owner_staff_management_last_login format
            // string.
            String lastLoginInfo = itemView.getContext().getResources()
                    .getString(R.string.owner_staff_management_last_login, staff.getLastLoginTime());
            lastLoginView.setText(lastLoginInfo);
        }

        @Override
        public void onClick(View view) {
            if (null != listener) {
                listener.onStaffClick(staff);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns true only when a listener took the long click; otherwise false, so the view
            // goes on handling it.
            if (null != listener) {
                listener.onStaffLongClick(staff);
                return true;
            }
            return false;
        }
    }

    private static final class StaffDiffCallback extends ListDiffCallback<ListEntry> {

        StaffDiffCallback(List<ListEntry> oldItems, List<ListEntry> newItems) {
            super(oldItems, newItems);
        }

        /**
         * Staff rows count as the same item when display name and last login time both match,
         * null-safe; two footers always match, and a staff row never matches a footer.
         */
        @Override public boolean isSameItem(ListEntry oldItem, ListEntry newItem) {
            if (oldItem instanceof StaffItem && newItem instanceof StaffItem) {
                StaffItem s1 = (StaffItem) oldItem;
                StaffItem s2 = (StaffItem) newItem;
                return StringUtils.equalsNullSafe(s1.getDisplayName(), s2.getDisplayName()) && StringUtils.equalsNullSafe(s1.getLastLoginTime(), s2.getLastLoginTime());
            } else if (oldItem instanceof FooterItem && newItem instanceof FooterItem) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean isSameContent(ListEntry oldItem, ListEntry newItem) {
            if (oldItem instanceof StaffItem && newItem instanceof StaffItem) {
                StaffItem s1 = (StaffItem) oldItem;
                StaffItem s2 = (StaffItem) newItem;
                return s1.getUserId().equals(s2.getUserId());
            } else if (oldItem instanceof FooterItem && newItem instanceof FooterItem) {
                return true;
            } else {
                return false;
            }
        }
    }

    private static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
