/*
 * Feeds a RecyclerView with a token section followed by an optional list of app linkages. Callers
 * push data through setLinkageToken, setAppLinkages, removeAppLinkage and updateAppLinkage. Each
 * of these stores the data and calls updateItems, which rebuilds the full row list, diffs it
 * against the current rows with ItemDiffCallback and DiffUtil, and then swaps it in.
 * getItemViewType and onCreateViewHolder map each ListItem kind to a numeric view type, a layout
 * and a holder, and onBindViewHolder casts the holder back by item kind. Button taps travel from a
 * holder to its click listener class and then to the shared ActionListener.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken;
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter.ListItem.DetailItem;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter.ListItem.InfoItem;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter.ListItem.LinkageItem;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter.ListItem.TitleItem;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter.ListItem.TokenItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class OwnerAppLinkageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Delink callback stored by setOnDelinkClickListener and read back through getOnDelinkClick;
     * it is null until set.
     */
    private Function1<? super AppLinkage, Unit> onDelinkClick;
    /**
     * Refresh callback stored by setOnRefreshLinkageTokenClickListener and read back through
     * getOnRefreshLinkageTokenClick; it is null until set.
     */
    private Function0<Unit> onRefreshLinkageTokenClick;
    /**
     * Source linkages in caller order. updateItems sorts a copy by id, so this list itself is only
     * cleared, refilled, filtered or edited by index, never reordered.
     */
    private final List<AppLinkage> appLinkages = new ArrayList<>();
    private final String expiryTimeFieldTitle;
    /**
     * Rows currently shown. getItemCount, getItemViewType and onBindViewHolder all index into this
     * list, and only updateItems replaces its contents.
     */
    private final List<ListItem> items = new ArrayList<>();
    /**
     * Null means no token is held, which makes updateItems build the get-token form of the
     * section.
     */
    private LinkageToken linkageToken;
    /**
     * Handed to each LinkageViewHolder, TokenRowViewHolder and TokenInfoViewHolder at creation;
     * the click listener classes read it back from the holder.
     */
    private ActionListener listener = new AchDetailLinkageListener(this);
    private final String refreshActionText;
    private final String sectionTitle;
    private final String tokenActionText;
    private final String tokenFieldTitle;
    private final String tokenSectionTitle;

    /**
     * Receives button taps from rows: refresh taps from both kinds of token row, and delink taps
     * from linkage rows together with that row's AppLinkage.
     */
    public interface ActionListener {
        void onRefreshClick();

        void onDelinkClick(AppLinkage appLinkage);
    }

    /**
     * Compares an old and a new row list for DiffUtil.calculateDiff. isSameItem pairs rows of the
     * same kind by a key, and isSameContent checks the fields the matching holder draws. Rows of
     * different kinds match in neither method.
     */
    private static final class ItemDiffCallback extends ListDiffCallback<ListItem> {
        @Override
        public boolean isSameContent(ListItem oldItem, ListItem newItem) {
            // Partner name and enabled flag are exactly what LinkageViewHolder.bind shows, so only
            // a change to one of them makes the content differ.
            if ((oldItem instanceof LinkageItem) && (newItem instanceof LinkageItem)) {
                AppLinkage oldLinkage = ((LinkageItem) oldItem).getAppLinkage();
                AppLinkage newLinkage = ((LinkageItem) newItem).getAppLinkage();
                return Intrinsics.areEqual(oldLinkage.getPartnerName(), newLinkage.getPartnerName())
                        && oldLinkage.getEnabled() == newLinkage.getEnabled();
            } else if ((oldItem instanceof TokenItem) && (newItem instanceof TokenItem)) {
                // Title and refresh visibility mirror TokenRowViewHolder.bind. For example,
                // setting a token flips refreshVisible from false to true, so the token row's
                // content differs.
                return Intrinsics.areEqual(((TokenItem) oldItem).getTitle(), ((TokenItem) newItem).getTitle())
                        && ((TokenItem) oldItem).isRefreshVisible() == ((TokenItem) newItem).isRefreshVisible();
            } else if ((oldItem instanceof DetailItem) && (newItem instanceof DetailItem)) {
                // Only content is compared, because isSameItem already pairs DetailItems by title.
                return Intrinsics.areEqual(((DetailItem) oldItem).getContent(), ((DetailItem) newItem).getContent());
            } else if ((oldItem instanceof InfoItem) && (newItem instanceof InfoItem)) {
                // Title is the key in isSameItem, so button text and content are left to compare.
                // For example, once a token arrives, the token field row goes from button
                // tokenActionText with null content to a null button with the token text.
                return Intrinsics.areEqual(((InfoItem) oldItem).getButtonText(), ((InfoItem) newItem).getButtonText())
                        && Intrinsics.areEqual(((InfoItem) oldItem).getContent(), ((InfoItem) newItem).getContent());
            }
            // Any pair of different kinds lands here, and so do two TitleItems, which have no
            // branch above, so a title row never counts as unchanged content.
            return false;
        }

        @Override
        public boolean isSameItem(ListItem oldItem, ListItem newItem) {
            if ((oldItem instanceof DetailItem) && (newItem instanceof DetailItem)) {
                // DetailItems are keyed by title, so two with the same title count as one row even
                // if their content differs.
                return Intrinsics.areEqual(((DetailItem) oldItem).getTitle(), ((DetailItem) newItem).getTitle());
            } else if ((oldItem instanceof TitleItem) && (newItem instanceof TitleItem)) {
                // updateItems adds at most one TitleItem per list, so any two title rows are
                // treated as the same row.
                return true;
            } else if ((oldItem instanceof LinkageItem) && (newItem instanceof LinkageItem)) {
                // Linkage rows are keyed by linkage id, the same key that updateAppLinkage and
                // removeAppLinkage match on.
                return ((LinkageItem) oldItem).getAppLinkage().getLinkageId() == ((LinkageItem) newItem).getAppLinkage().getLinkageId();
            } else if ((oldItem instanceof TokenItem) && (newItem instanceof TokenItem)) {
                // updateItems builds exactly one TokenItem per list, so token rows always pair up.
                return true;
            } else if ((oldItem instanceof InfoItem) && (newItem instanceof InfoItem)) {
                // Info rows are keyed by title. The token field row and the expiry row take their
                // titles from different string resources.
                return Intrinsics.areEqual(((InfoItem) oldItem).getTitle(), ((InfoItem) newItem).getTitle());
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        public ItemDiffCallback(List<? extends ListItem> list, List<? extends ListItem> list2) {
            // The wildcard lists are cast to List<ListItem> to fit the base constructor's
            // parameter type.
            super((List<ListItem>) list, (List<ListItem>) list2);
        }
    }

    /**
     * Holder for DetailItem rows (view type 33); it shows a title and content in two text views
     * and has no buttons.
     */
    private static final class InfoViewHolder extends RecyclerView.ViewHolder {
        private DetailItem detailItem;
        private final TextView titleView;
        private final TextView contentView;

        public InfoViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.textview_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.textview_content);
            this.contentView = (TextView) findViewById2;
        }

        public final void bind(DetailItem detailItem2) {
            this.detailItem = detailItem2;
            this.titleView.setText(detailItem2.getTitle());
            this.contentView.setText(detailItem2.getContent());
        }
    }

    /**
     * Holder for one linkage row: shows the partner name and a delink button whose taps go through
     * DelinkClickListener to the listener given at creation.
     */
    static final class LinkageViewHolder extends RecyclerView.ViewHolder {
        private LinkageItem linkageItem;
        private final ActionListener listener;
        private final TextView titleView;
        private final TextView delinkButton;

        public LinkageViewHolder(View view, ActionListener actionListener) {
            super(view);
            this.listener = actionListener;
            View findViewById = view.findViewById(R.id.textview_linkage_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.button_delink);
            this.delinkButton = (TextView) findViewById2;
            // The click listener is wired once per holder and reads linkageItem at tap time, so a
            // recycled holder reports whichever linkage its last bind set.
            this.delinkButton.setOnClickListener(new DelinkClickListener(this));
        }

        /**
         * These static accessors let the separate DelinkClickListener class read the holder's
         * private listener and item.
         */
        public static final ActionListener getListener(LinkageViewHolder holder) {
            return holder.listener;
        }

        public static final LinkageItem getLinkageItem(LinkageViewHolder holder) {
            return holder.linkageItem;
        }

        public final void bind(LinkageItem linkageItem2) {
            // Must run before any delink tap, since DelinkClickListener dereferences the stored
            // item.
            this.linkageItem = linkageItem2;
            this.titleView.setText(linkageItem2.getAppLinkage().getPartnerName());
            // The button is enabled only when getEnabled() of the linkage is false; a linkage with
            // enabled true gets a disabled delink button.
            this.delinkButton.setEnabled(!linkageItem2.getAppLinkage().getEnabled());
        }
    }

    /**
     * Holder for InfoItem rows (view type 55): a title, optional content text and an optional
     * button. Each optional view is collapsed with GONE when its text is null or empty.
     */
    static final class TokenInfoViewHolder extends RecyclerView.ViewHolder {
        private InfoItem infoItem;
        private final ActionListener listener;
        private final TextView titleView;
        private final TextView contentView;
        private final TextView refreshButton;

        public TokenInfoViewHolder(View view, ActionListener actionListener) {
            super(view);
            this.listener = actionListener;
            View findViewById = view.findViewById(R.id.textview_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.textview_content);
            this.contentView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.button_refresh);
            this.refreshButton = (TextView) findViewById3;
            // The button always reports onRefreshClick, whatever its label; updateItems labels it
            // with tokenActionText when no token is held.
            this.refreshButton.setOnClickListener(new TokenInfoRefreshClickListener(this));
        }

        /**
         * Static accessor through which TokenInfoRefreshClickListener reads the private listener.
         */
        public static final ActionListener getListener(TokenInfoViewHolder holder) {
            return holder.listener;
        }

        public final void bind(InfoItem infoItem2) {
            this.infoItem = infoItem2;
            this.titleView.setText(infoItem2.getTitle());
            // With no token, the token field row has null content and the expiry row has empty
            // content, so both hide their content view. A token with an expiry time shows
            // formatted text and stays visible.
            String content = infoItem2.getContent();
            // Hidden when there is no content to show
            this.contentView.setVisibility((content == null || content.length() == 0) ? View.GONE : View.VISIBLE);
            this.contentView.setText(content);
            // Only the token field row built without a token carries button text, so it is the
            // only InfoItem whose button becomes visible.
            String buttonText = infoItem2.getButtonText();
            // Hidden when there is no button text to show
            this.refreshButton.setVisibility((buttonText == null || buttonText.length() == 0) ? View.GONE : View.VISIBLE);
            this.refreshButton.setText(buttonText);
        }
    }

    /**
     * Holder for the token section header (view type 44): title text plus a refresh button that is
     * shown or collapsed from refreshVisible.
     */
    static final class TokenRowViewHolder extends RecyclerView.ViewHolder {
        private TokenItem tokenItem;
        private final ActionListener listener;
        private final TextView titleView;
        private final TextView refreshButton;

        public TokenRowViewHolder(View view, ActionListener actionListener) {
            super(view);
            this.listener = actionListener;
            View findViewById = view.findViewById(R.id.textview_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.button_refresh);
            this.refreshButton = (TextView) findViewById2;
            // Taps go through RefreshClickListener to this holder's listener as onRefreshClick.
            this.refreshButton.setOnClickListener(new RefreshClickListener(this));
        }

        /**
         * Static accessor through which RefreshClickListener reads the private listener.
         */
        public static final ActionListener getListener(TokenRowViewHolder holder) {
            return holder.listener;
        }

        public final void bind(TokenItem tokenItem2) {
            this.tokenItem = tokenItem2;
            this.titleView.setText(tokenItem2.getTitle());
            // updateItems sets refreshVisible only while a
            // token is held.
            this.refreshButton.setVisibility(tokenItem2.isRefreshVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holder for the linkage section title row (view type 22); it only sets text and has no
     * buttons.
     */
    private static final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TitleItem titleItem;
        private final TextView titleView;

        public TitleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.textview_title);
            this.titleView = (TextView) findViewById;
        }

        public final void bind(TitleItem titleItem2) {
            this.titleItem = titleItem2;
            this.titleView.setText(titleItem2.getTitle());
        }
    }

    /**
     * Row model with five nested kinds. getItemViewType, onCreateViewHolder, onBindViewHolder and
     * ItemDiffCallback each branch on these kinds with instanceof, so a new kind needs a branch in
     * each of them.
     */
    abstract static class ListItem {
        private ListItem() {
        }

        public ListItem(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Title and content pair bound to InfoViewHolder under view type 33.
         */
        public static final class DetailItem extends ListItem {
            private String title;
            private String content;

            public final String getContent() {
                return this.content;
            }

            public final String getTitle() {
                return this.title;
            }

            protected DetailItem() {
                super(null);
            }
        }

        /**
         * Title plus optional button text and content for TokenInfoViewHolder; null or empty
         * button text or content hides that view.
         */
        public static final class InfoItem extends ListItem {
            private final String title;
            private final String buttonText;
            private final String content;

            public InfoItem(String str, String str2, String str3) {
                super(null);
                this.title = str;
                this.buttonText = str2;
                this.content = str3;
            }

            public final String getButtonText() {
                return this.buttonText;
            }

            public final String getContent() {
                return this.content;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        /**
         * Wraps one AppLinkage; its linkage id is the row key when diffing.
         */
        public static final class LinkageItem extends ListItem {
            private final AppLinkage appLinkage;

            public LinkageItem(AppLinkage appLinkage2) {
                super(null);
                this.appLinkage = appLinkage2;
            }

            public final AppLinkage getAppLinkage() {
                return this.appLinkage;
            }
        }

        /**
         * Section heading row placed before the linkage rows.
         */
        public static final class TitleItem extends ListItem {
            private final String title;

            public TitleItem(String str) {
                super(null);
                this.title = str;
            }

            public final String getTitle() {
                return this.title;
            }
        }

        /**
         * Token section header row, with the flag that shows or collapses its refresh button.
         */
        public static final class TokenItem extends ListItem {
            private final String title;
            private final boolean refreshVisible;

            public TokenItem(String str, boolean z) {
                super(null);
                this.title = str;
                this.refreshVisible = z;
            }

            public final boolean isRefreshVisible() {
                return this.refreshVisible;
            }

            public final String getTitle() {
                return this.title;
            }
        }
    }

    /**
     * Resolves every label once from Resources, so later rebuilds reuse the strings read at
     * construction.
     */
    public OwnerAppLinkageAdapter(Resources resources) {
        String string = resources.getString(R.string.owner_linkage_token_token_section_title);
        this.tokenSectionTitle = string;
        String string2 = resources.getString(R.string.owner_linkage_token_token_field_title);
        this.tokenFieldTitle = string2;
        String string3 = resources.getString(R.string.owner_linkage_token_expiry_time_field_title);
        this.expiryTimeFieldTitle = string3;
        String string4 = resources.getString(R.string.owner_linkage_token_get_token);
        this.tokenActionText = string4;
        String string5 = resources.getString(R.string.owner_linkage_token_refresh_token);
        this.refreshActionText = string5;
        String string6 = resources.getString(R.string.owner_linkage_token_token_section_title);
        this.sectionTitle = string6;
    }

    /**
     * Static accessor for the stored delink callback; it returns null until
     * setOnDelinkClickListener has run.
     */
    public static final Function1<? super AppLinkage, Unit> getOnDelinkClick(OwnerAppLinkageAdapter adapter) {
        return adapter.onDelinkClick;
    }

    /**
     * Static accessor for the stored refresh callback; it returns null until
     * setOnRefreshLinkageTokenClickListener has run.
     */
    public static final Function0<Unit> getOnRefreshLinkageTokenClick(OwnerAppLinkageAdapter adapter) {
        return adapter.onRefreshLinkageTokenClick;
    }

    /**
     * Rebuilds every row from linkageToken and appLinkages, then diffs the result against the rows
     * on screen. For example, with no token and linkages with ids 7 and 3, the rows are: the token
     * row with refresh hidden, the token field row with button tokenActionText, the expiry row
     * with empty content, the title row, then linkage 3 and linkage 7, six rows in all.
     */
    private final void updateItems() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        LinkageToken linkageToken2 = this.linkageToken;
        // The token row is always first; its refresh button is visible only when a token exists.
        arrayList.add(new TokenItem(this.tokenSectionTitle, linkageToken2 != null));
        // With a token, the field row shows the token text and no button; without one, it shows
        // the get-token button and no content.
        if (linkageToken2 != null) {
            arrayList.add(new InfoItem(this.tokenFieldTitle, null, linkageToken2.getToken()));
        } else {
            arrayList.add(new InfoItem(this.tokenFieldTitle, this.tokenActionText, null));
        }
        String str = this.expiryTimeFieldTitle;
        // Expiry falls back to empty content when there is no token or the token has no expiry
        // time, and TokenInfoViewHolder then hides that content view.
        OffsetDateTime expiryTime = linkageToken2 != null ? linkageToken2.getExpiryTime() : null;
        // HH gives 24-hour time, so afternoon hours print as 12 to 23 with no AM or PM marker.
        String expiryText = expiryTime != null ? expiryTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : null;
        arrayList.add(new InfoItem(str, null, expiryText == null ? "" : expiryText));
        // Without linkages, the title and linkage rows are left out entirely, and the list ends
        // after the three token rows.
        if (!this.appLinkages.isEmpty()) {
            arrayList.add(new TitleItem(this.sectionTitle));
            // Sorted copy by ascending linkage id; appLinkages keeps its caller order.
            Iterable<AppLinkage> sortedLinkages = CollectionsKt.sortedWith(this.appLinkages, new LinkageIdComparator<AppLinkage>());
            // Presizes to the linkage count because the sorted result is a collection; 10 is only
            // collectionSizeOrDefault's fallback for iterables of unknown size.
            ArrayList<ListItem> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedLinkages, 10));
            for (AppLinkage appLinkage2 : sortedLinkages) {
                arrayList2.add(new LinkageItem(appLinkage2));
            }
            arrayList.addAll(arrayList2);
        }
        // ItemDiffCallback receives the live this.items list as its old list, so the diff is
        // calculated before that list is cleared below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(this.items, arrayList));
        diffResult.dispatchUpdatesTo(this);
        // Contents are replaced in place because items is final, so getItemCount keeps reading the
        // same list object.
        this.items.clear();
        this.items.addAll(arrayList);
    }

    /**
     * Replaces all linkages with the given ones; null counts as an empty list, which drops the
     * title and linkage rows.
     */
    public final void setAppLinkages(List<AppLinkage> list) {
        this.appLinkages.clear();
        List<AppLinkage> list2 = this.appLinkages;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Copies the elements, so later additions or removals in the caller's list do not reach
        // the adapter until it is set again.
        list2.addAll(list);
        updateItems();
    }

    /**
     * Null clears the token and switches the section back to the get-token form.
     */
    public final void setLinkageToken(LinkageToken linkageToken2) {
        this.linkageToken = linkageToken2;
        updateItems();
    }

    /**
     * Removes every stored linkage whose id equals the argument's, even if it is a different
     * object, then rebuilds. If nothing matches, the rows are rebuilt from unchanged data.
     */
    public final void removeAppLinkage(AppLinkage appLinkage) {
        CollectionsKt.removeAll(this.appLinkages, new LinkageIdMatcher(appLinkage));
        updateItems();
    }

    /**
     * Only stores the callback; it is read back through getOnDelinkClick.
     */
    public final void setOnDelinkClickListener(Function1<? super AppLinkage, Unit> onDelinkClick) {
        this.onDelinkClick = onDelinkClick;
    }

    /**
     * Only stores the callback; it is read back through getOnRefreshLinkageTokenClick.
     */
    public final void setOnRefreshLinkageTokenClickListener(Function0<Unit> onRefreshLinkageTokenClick) {
        this.onRefreshLinkageTokenClick = onRefreshLinkageTokenClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each kind maps to the number that onCreateViewHolder switches on: 11 linkage, 22 title,
        // 33 detail, 44 token row and 55 info. Changing one side without the other breaks holder
        // creation.
        ListItem listItem = this.items.get(position);
        if (listItem instanceof TitleItem) {
            return 22;
        }
        if (listItem instanceof DetailItem) {
            return 33;
        }
        if (listItem instanceof LinkageItem) {
            return 11;
        }
        if (listItem instanceof TokenItem) {
            return 44;
        }
        if (listItem instanceof InfoItem) {
            return 55;
        }
        // Reached only for a ListItem kind missing from the checks above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The holder casts rely on the view type mapping. OffsetDateTime kind with no branch here is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are matched by item kind, not by holder class. For example, a TokenItem at position
        // 0 gets type 44 and so a TokenRowViewHolder, which the branch below then casts to.
        ListItem listItem = this.items.get(position);
        if (listItem instanceof LinkageItem) {
            ((LinkageViewHolder) holder).bind((LinkageItem) listItem);
        } else if (listItem instanceof TitleItem) {
            ((TitleViewHolder) holder).bind((TitleItem) listItem);
        } else if (listItem instanceof DetailItem) {
            ((InfoViewHolder) holder).bind((DetailItem) listItem);
        } else if (listItem instanceof TokenItem) {
            ((TokenRowViewHolder) holder).bind((TokenItem) listItem);
        } else if (listItem instanceof InfoItem) {
            ((TokenInfoViewHolder) holder).bind((InfoItem) listItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Picks a layout and holder per view type; the three holders with buttons receive the
        // shared listener.
        switch (viewType) {
            case 11: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_owner_app_linkage_item, viewGroup, false);
                return new LinkageViewHolder(view, this.listener);
            }
            case 22: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_owner_app_linkage_title, viewGroup, false);
                return new TitleViewHolder(view);
            }
            case 33: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_owner_app_linkage_info_item, viewGroup, false);
                return new InfoViewHolder(view);
            }
            case 44: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_owner_app_linkage_token_title, viewGroup, false);
                return new TokenRowViewHolder(view, this.listener);
            }
            case 55: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_owner_app_linkage_token_token, viewGroup, false);
                return new TokenInfoViewHolder(view, this.listener);
            }
            default:
                // Any number that getItemViewType does not produce ends here.
                throw new IllegalArgumentException("No such view type");
        }
    }

    /**
     * Replaces the stored linkage that has the argument's linkage id and rebuilds the rows; that
     * id must already be stored.
     */
    public final void updateAppLinkage(AppLinkage appLinkage) {
        int index = 0;
        // Finds the first index whose linkage id matches. With stored ids 3, 7 and 9 and an
        // argument with id 7, the loop stops at index 1.
        Iterator<AppLinkage> it = this.appLinkages.iterator();
        while (true) {
            if (!it.hasNext()) {
                // With no match, index becomes -1, and List.set then throws
                // IndexOutOfBoundsException.
                index = -1;
                break;
            } else if (it.next().getLinkageId() == appLinkage.getLinkageId()) {
                break;
            } else {
                index++;
            }
        }
        // Only the first match is replaced; later entries with the same id stay as they were.
        this.appLinkages.set(index, appLinkage);
        updateItems();
    }
}
