/*
 * RecyclerView adapter that turns one MerchantFeeInfo into a flat list of rows: a standard-fee
 * row, then a title row and one row per non-standard scheme if any exist. Rows live in the private
 * FeeItem hierarchy, and items is the single source for count, view type and binding.
 * getItemViewType maps each item subtype to a code, onCreateViewHolder inflates the matching
 * layout for that code, and onBindViewHolder casts the holder back by item subtype. So the three
 * methods must agree on the subtype-to-code pairing. Scheme names and dates are resolved at bind
 * time through the injected language resolver and date formatter.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.bank.data.MerchantFeeInfo;
import com.brabeto.oepay.mportal.bank.data.MerchantFeeScheme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * Read on every scheme bind, so a language change takes effect the next time a row is bound.
     */
    private final LanguageResolver languageManager;
    private final DateTimeFormatHelper dateTimeParser;
    /**
     * Text shown in the single title row placed above the promotional schemes.
     */
    private final String promotionalOffersTitle;

    /**
     * Backing rows; the list index is the adapter position. It is replaced as a whole by
     * bindMerchantFeeInfo.
     */
    private final List<FeeItem> items = new ArrayList<>();

    public MerchantFeeAdapter(LanguageResolver appLanguageManager,
                              DateTimeFormatHelper dateTimeParser, String promotionalOffersTitle) {
        this.languageManager = appLanguageManager;
        this.dateTimeParser = dateTimeParser;
        this.promotionalOffersTitle = promotionalOffersTitle;
    }

    // Standard fee first, then the non-standard schemes under the promotional offers title
    public final void bindMerchantFeeInfo(final MerchantFeeInfo merchantFeeInfo) {
        // Clearing first makes each call replace the rows rather than append to them.
        items.clear();
        items.add(new FeeItem.FeeInfoItem(merchantFeeInfo));
        // Example: offers [standard A, promo B, promo C] give items [FeeInfoItem, TitleItem,
        // SchemeItem(B), SchemeItem(C)], a count of 4; offers with only standard fees give just
        // the FeeInfoItem.
        final Iterable<MerchantFeeScheme> promotionalOffers = merchantFeeInfo.getOffers();
        final Collection<MerchantFeeScheme> destination = new ArrayList<>();
        for (final MerchantFeeScheme merchantFeeScheme : promotionalOffers) {
            if (!merchantFeeScheme.isStandardFee()) {
                destination.add(merchantFeeScheme);
            }
        }
        // With no promotional schemes, the title row is left out too, so a title never appears
        // without rows under it.
        if (!destination.isEmpty()) {
            items.add(new FeeItem.TitleItem(promotionalOffersTitle));
            Collection<MerchantFeeScheme> collectionOfMerchantFeeScheme = destination;
            List<FeeItem> feeItems = items;
            // The capacity is taken from the filtered collection's size; collectionSizeOrDefault
            // falls back to 10 only for non-Collection iterables.
            final Collection<FeeItem.SchemeItem> schemeItems = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(collectionOfMerchantFeeScheme, 10));

            for (MerchantFeeScheme scheme : collectionOfMerchantFeeScheme) {
                schemeItems.add(new FeeItem.SchemeItem(scheme));
            }

            feeItems.addAll(schemeItems);
        }
        // The whole list was swapped without computing a diff, so every row is invalidated;
        // RecyclerView requires this to be called on the main thread.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // Codes 11, 22 and 33 must match the branches in onCreateViewHolder; a new FeeItem subtype
        // needs a code here and a layout there, or this throws.
        final FeeItem feeItem = items.get(position);
        int n;
        if (feeItem instanceof FeeItem.FeeInfoItem) {
            n = 11;
        }
        else if (feeItem instanceof FeeItem.TitleItem) {
            n = 22;
        }
        else {
            if (!(feeItem instanceof FeeItem.SchemeItem)) {
                throw new NoWhenBranchMatchedException();
            }
            n = 33;
        }
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        final RecyclerView.ViewHolder x;
        if (n == 11) {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // is passed only so layout params are resolved.
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_merchant_fee_standard_fee, parent, false);
            x = new StandardFeeViewHolder(inflate);
        }
        else if (n == 22) {
            final View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_merchant_fee_title, parent, false);
            x = new TitleViewHolder(inflate2);
        }
        else {
            if (n != 33) {
                // Reached only if a view type code is produced that has no layout here.
                throw new IllegalArgumentException("ViewType does not exist.");
            }
            final View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_merchant_fee_scheme, parent, false);
            x = new SchemeViewHolder(inflate3);
        }
        return x;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder x, final int n) {
        // The casts below rely on the holder having been created for this item's view type; an
        // item of any other subtype is left unbound.
        final FeeItem feeItem = items.get(n);
        if (feeItem instanceof FeeItem.FeeInfoItem) {
            ((StandardFeeViewHolder)x).bind((FeeItem.FeeInfoItem)feeItem);
        }
        else if (feeItem instanceof FeeItem.TitleItem) {
            ((TitleViewHolder)x).bind((FeeItem.TitleItem)feeItem);
        }
        else if (feeItem instanceof FeeItem.SchemeItem) {
            ((SchemeViewHolder)x).bind((FeeItem.SchemeItem)feeItem);
        }
    }

    /**
     * Holds no members; it only gives a static Companion reference.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Holder for one promotional scheme row, showing either the fee percentage and minimum fee or,
     * when the scheme has a limit, the waive-limit title instead.
     */
    private final class SchemeViewHolder extends RecyclerView.ViewHolder {
        private final TextView schemeNameText;
        private final TextView launchDateText;
        private final TextView untilDateTitleText;
        private final TextView untilDateText;
        private final TextView feePercentageText;
        private final Group feePercentageGroup;
        private final TextView minimumFeeText;
        private final Group minimumFeeGroup;
        private final TextView waiveLimitTitleText;
        /**
         * Keeps the last bound item; bind replaces it each time the holder is recycled onto a new
         * row.
         */
        private MerchantFeeAdapter.FeeItem.SchemeItem boundItem;

        public final void bind(final FeeItem.SchemeItem boundItem) {
            this.boundItem = boundItem;
            final MerchantFeeScheme scheme = boundItem.getScheme();
            final TextView schemeNameText = this.schemeNameText;
            // The language is resolved on every bind; only English and Chinese are handled, and
            // any other Language2 value throws NoWhenBranchMatchedException.
            final Language2 resolveLanguage = languageManager.resolveLanguage();
            String s;
            if (Intrinsics.areEqual(resolveLanguage, Language2.English.INSTANCE)) {
                s = scheme.getSchemeName().getEnglish();
            }
            else {
                if (!Intrinsics.areEqual(resolveLanguage, Language2.Chinese.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                s = scheme.getSchemeName().getChinese();
            }
            schemeNameText.setText(s);
            final View itemView = this.itemView;
            final Context context = itemView.getContext();
            // The launch date is formatted unconditionally, unlike the until date below.
            this.launchDateText.setText(dateTimeParser.formatLocalDate(scheme.getLaunchDate()));
            final TextView untilDateText = this.untilDateText;
            final org.threeten.bp.LocalDate untilDate = scheme.getUntilDate();
            String formattedDate;
            // Without an until date, the text is cleared and both the title and the value are
            // hidden.
            if (untilDate != null) {
                formattedDate = dateTimeParser.formatLocalDate(untilDate);
            }
            else {
                formattedDate = null;
            }
            untilDateText.setText(formattedDate);
            // The title and the value share one condition, so they are always shown or hidden
            // together.
            this.untilDateText.setVisibility((scheme.getUntilDate() == null) ? View.GONE : View.VISIBLE);
            this.untilDateTitleText.setVisibility((scheme.getUntilDate() == null) ? View.GONE : View.VISIBLE);
            // The limit switches the row between two layouts: with a limit, the fee percentage and
            // minimum fee groups are GONE and the waive-limit title is VISIBLE; without one, the
            // reverse. Group sets visibility on all the views it references at once.
            this.feePercentageGroup.setVisibility((scheme.getLimit() == null) ? View.VISIBLE : View.GONE);
            // The fee percentage is passed as an object argument to the string resource, which
            // decides how it is printed.
            this.feePercentageText.setText(context.getString(R.string.owner_ach_merchant_fee_scheme_transfer_fee_content, new Object[] { scheme.getFeePercentage() }));
            this.minimumFeeGroup.setVisibility((scheme.getLimit() == null) ? View.VISIBLE : View.GONE);
            this.minimumFeeText.setText(FormatHelper.formatHKDDecimal(scheme.getMinimumFee()));
            this.waiveLimitTitleText.setVisibility((scheme.getLimit() != null) ? View.VISIBLE : View.GONE);
            // The waive-limit text is set even when the limit is null; it is then hidden by the
            // visibility line above.
            this.waiveLimitTitleText.setText(context.getString(R.string.owner_ach_merchant_fee_scheme_waive_limit_title, new Object[] { FormatHelper.formatHKDDecimal(scheme.getLimit()) }));
        }

        /**
         * Each view is looked up once here, so bind can reuse the references when the holder is
         * recycled.
         */
        public SchemeViewHolder(final View itemView) {
            super(itemView);
            final View viewById = itemView.findViewById(R.id.textview_scheme_name);
            this.schemeNameText = (TextView)viewById;
            final View viewById2 = itemView.findViewById(R.id.textview_launch_date_content);
            this.launchDateText = (TextView)viewById2;
            final View viewById3 = itemView.findViewById(R.id.textview_until_date_title);
            this.untilDateTitleText = (TextView)viewById3;
            final View viewById4 = itemView.findViewById(R.id.textview_until_date_content);
            this.untilDateText = (TextView)viewById4;
            final View viewById5 = itemView.findViewById(R.id.textview_fee_percentage_content);
            this.feePercentageText = (TextView)viewById5;
            final View viewById6 = itemView.findViewById(R.id.group_fee_percentage);
            this.feePercentageGroup = (Group)viewById6;
            final View viewById7 = itemView.findViewById(R.id.textview_minimum_fee_content);
            this.minimumFeeText = (TextView)viewById7;
            final View viewById8 = itemView.findViewById(R.id.group_minimum_fee);
            this.minimumFeeGroup = (Group)viewById8;
            final View viewById9 = itemView.findViewById(R.id.textview_waive_limit_title);
            this.waiveLimitTitleText = (TextView)viewById9;
        }
    }

    /**
     * Holder for the single section title row; its text comes from the TitleItem, which carries
     * the adapter's promotional offers title.
     */
    private final class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private MerchantFeeAdapter.FeeItem.TitleItem boundItem;

        public final void bind(final FeeItem.TitleItem boundItem) {
            this.boundItem = boundItem;
            this.titleText.setText(boundItem.getTitle());
        }

        public TitleViewHolder(final View itemView) {
            super(itemView);
            final View viewById = itemView.findViewById(R.id.textview_title);
            this.titleText = (TextView)viewById;
        }
    }

    /**
     * Holder for the first row, showing the standard fee percentage and minimum fee from the
     * MerchantFeeInfo itself rather than from any scheme.
     */
    private final class StandardFeeViewHolder extends RecyclerView.ViewHolder {
        private final TextView percentageText;
        private final TextView minimumFeeText;
        private MerchantFeeAdapter.FeeItem.FeeInfoItem boundItem;

        public final void bind(final FeeItem.FeeInfoItem boundItem) {
            this.boundItem = boundItem;
            final BigDecimal feePercentage = boundItem.getFeeInfo().getFeePercentage();
            final BigDecimal minimumFee = boundItem.getFeeInfo().getMinimumFee();
            // The context comes from the item's own view so string resources resolve with that
            // view's configuration.
            final Context context = this.percentageText.getContext();
            // toPlainString avoids scientific notation: a value with unscaled 5 and scale -1
            // prints "5E+1" with toString but "50" here.
            this.percentageText.setText(context.getString(R.string.owner_ach_merchant_fee_standard_fee_percentage_content, new Object[] { feePercentage.toPlainString() }));
            this.minimumFeeText.setText(FormatHelper.formatHKDDecimal(minimumFee));
        }

        public StandardFeeViewHolder(final View itemView) {
            super(itemView);
            final View viewById = itemView.findViewById(R.id.textview_fee_percentage_content);
            this.percentageText = (TextView)viewById;
            final View viewById2 = itemView.findViewById(R.id.textview_minimum_fee_content);
            this.minimumFeeText = (TextView)viewById2;
        }
    }

    /**
     * Base of the row types; the private constructor limits subclasses to those declared within
     * the enclosing adapter, and each subtype carries only the data its holder binds.
     */
    private abstract static class FeeItem {

        private FeeItem() {
        }

        public static final class SchemeItem extends FeeItem {
            private final MerchantFeeScheme scheme;

            public final MerchantFeeScheme getScheme() {
                return this.scheme;
            }

            public SchemeItem(final MerchantFeeScheme scheme) {
                super();
                this.scheme = scheme;
            }
        }

        public static final class TitleItem extends FeeItem {
            private final String title;

            public final String getTitle() {
                return this.title;
            }

            public TitleItem(final String title) {
                super();
                this.title = title;
            }
        }

        public static final class FeeInfoItem extends FeeItem {
            private final MerchantFeeInfo feeInfo;

            public final MerchantFeeInfo getFeeInfo() {
                return this.feeInfo;
            }

            public FeeInfoItem(final MerchantFeeInfo feeInfo) {
                super();
                this.feeInfo = feeInfo;
            }
        }
    }
}
