/*
 * Fills a RecyclerView with one title row followed by POS rows sorted by shop name. setPosList
 * rebuilds a flat list of ListItem values: one TitleItem, then one PosItem for each ShopPos.
 * getItemViewType maps each entry to one of two view-type codes. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back and binds the entry. The
 * title and the click listener are read when rows are built or holders are created, so set both
 * before setPosList and before the list is first shown.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.pos.ShopPos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PosListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final AdapterCompanion Companion = new AdapterCompanion(null);

    /**
     * These two codes only need to differ and to agree between getItemViewType and
     * onCreateViewHolder.
     */
    private static final int VIEW_TITLE = 111;
    private static final int VIEW_ITEM = 222;

    private final List<ListItem> items = new ArrayList();

    /**
     * Each PosItemViewHolder captures this at creation, so a later change reaches only holders
     * created afterwards.
     */
    private PosClickListener posClickListener;

    /**
     * Copied into the TitleItem when setPosList runs; null becomes an empty string.
     */
    private String title;

    /**
     * This does not touch a TitleItem already built; call setPosList again to show a new title.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // viewType comes from getItemViewType; any other value throws IllegalArgumentException.
        switch (viewType) {
            case VIEW_TITLE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cashier_pos_list_title, parent, false);

                viewHolder = new BaseViewHolder.TitleViewHolder(view);
                break;
            case VIEW_ITEM:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cashier_pos_list_pos, parent, false);
                viewHolder = new BaseViewHolder.PosItemViewHolder(view2, posClickListener);
                break;
            default:
                throw new IllegalArgumentException("No such view type");
        }

        return viewHolder;
    }

    public final void setPosClickListener(PosClickListener listener) {
        this.posClickListener = listener;
    }

    /**
     * The clear runs first, so a null list leaves the adapter with no rows, not even a title. A
     * non-null empty list gives only the title row.
     */
    public final void setPosList(List<ShopPos> list) {
        items.clear();
        if (list != null) {
            List<ListItem> items = this.items;
            String str = title;
            if (str == null) {
                str = "";
            }
            items.add(new ListItem.TitleItem(str));
            // sortedWith returns a new sorted list and leaves the caller's list as it was.
            // Example: shops "B" and "A" give Title, A, B.
            for (ShopPos obj : CollectionsKt.sortedWith(list, new PosNameComparator<ShopPos>())) {
                items.add(new ListItem.PosItem(obj));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on getItemViewType having chosen the holder class for this same
        // entry.
        ListItem item = items.get(position);
        if (item instanceof ListItem.TitleItem) {
            ((BaseViewHolder.TitleViewHolder) holder).bind((ListItem.TitleItem) item);
            return;
        }
        if (item instanceof ListItem.PosItem) {
            ((BaseViewHolder.PosItemViewHolder) holder).bind((ListItem.PosItem) item);
        }
    }

    public static final class AdapterCompanion {
        private AdapterCompanion() {
        }

        public AdapterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The two kinds of row: a title or a single POS.
     */
    static abstract class ListItem {
        private ListItem() {
        }

        public ListItem(DefaultConstructorMarker marker) {
            this();
        }

        public static final class TitleItem extends ListItem {
            private final String title;

            public final String getTitle() {
                return this.title;
            }

            public TitleItem(String title) {
                super(null);
                this.title = title;
            }
        }

        public static final class PosItem extends ListItem {
            private final ShopPos pos;

            public final ShopPos getPos() {
                return this.pos;
            }

            public PosItem(ShopPos pos) {
                super(null);
                this.pos = pos;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        if (item instanceof ListItem.TitleItem) {
            return VIEW_TITLE;
        }
        if (item instanceof ListItem.PosItem) {
            return VIEW_ITEM;
        }
        // Reached only for a ListItem subclass other than the two checked above.
        throw new NoWhenBranchMatchedException();
    }

    static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public static final class TitleViewHolder extends BaseViewHolder {
            private final TextView titleView;

            public TitleViewHolder(View itemView) {
                super(itemView, null);
                // The title layout must contain a TextView with id textview_title, or this cast
                // fails.
                View findViewById = itemView.findViewById(R.id.textview_title);
                this.titleView = (TextView) findViewById;
            }

            public final void bind(ListItem.TitleItem adapterObject) {
                this.titleView.setText(adapterObject.getTitle());
            }
        }

        public static final class PosItemViewHolder extends BaseViewHolder {
            private final PosClickListener listener;
            private final ViewGroup container;
            private final TextView itemTitleView;
            /**
             * Null until bind runs, and replaced on every rebind, so a recycled holder reports its
             * current row.
             */
            private ListItem.PosItem item;

            public PosItemViewHolder(View itemView, PosClickListener listener) {
                super(itemView, null);
                this.listener = listener;

                View findViewById = itemView.findViewById(R.id.viewgroup_container);

                this.container = (ViewGroup) findViewById;

                View findViewById2 = itemView.findViewById(R.id.textview_title);
                this.itemTitleView = (TextView) findViewById2;

                // Set once per holder; the listener reads the item at tap time rather than
                // capturing it here.
                container.setOnClickListener(new PosItemClickListener(this));
            }

            // Accessors for PosItemClickListener, which lives outside this class.
            public static final PosClickListener getListener(PosItemViewHolder holder) {
                return holder.listener;
            }

            public static final ListItem.PosItem getItem(PosItemViewHolder holder) {
                return holder.item;
            }

            public final void bind(ListItem.PosItem adapterObject) {
                this.item = adapterObject;
                String shopName = adapterObject.getPos().getShopName();
                String posName = adapterObject.getPos().getPosName();
                // Produces "shop - pos", for example "Main" and "Till 2" give "Main - Till 2"; a
                // null name prints as "null".
                this.itemTitleView.setText(String.format(Locale.getDefault(), "%s - %s", Arrays.copyOf(new Object[]{shopName, posName}, 2)));
            }
        }

        private BaseViewHolder(View view) {
            super(view);
        }

        public BaseViewHolder(View view, DefaultConstructorMarker marker) {
            this(view);
        }
    }

    public interface PosClickListener {
        void onPosClick(ShopPos shopPos);
    }
}
