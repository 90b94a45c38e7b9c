/*
 * Backs a RecyclerView that lists statement months grouped by year. setStatementMonths flattens
 * its input into one list: each year header is followed by that year's months, and both years and
 * months run newest first. getItemViewType maps each entry to 1 or 2, onCreateViewHolder inflates
 * the matching layout for that type, and onBindViewHolder fills the holder from the entry at that
 * position. Each holder keeps the listener that was set when the holder was created and reports
 * its clicks to it.
 */
package com.brabeto.oepay.mportal.monthlystatement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.oepay.mportal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MonthlyStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Copied into each holder when the holder is created; when it is null, taps are ignored.
     */
    private OnStatementClickListener listener;
    /**
     * Display order: a YearItem, then its MonthItems, repeated for each year.
     */
    private final List<StatementItem> items = new ArrayList<>();

    public final void setListener(OnStatementClickListener onStatementClickListener) {
        this.listener = onStatementClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 1 = year header, 2 = month row
    @Override
    public int getItemViewType(int i) {
        StatementItem statementItem = this.items.get(i);
        if (statementItem instanceof StatementItem.YearItem) {
            return 1;
        }
        if (statementItem instanceof StatementItem.MonthItem) {
            return 2;
        }
        // Not reached by the two subclasses shown; the private base constructor allows only nested
        // subclasses.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder casts below hold because onCreateViewHolder chose the holder type from this
        // same entry's view type.
        StatementItem statementItem = this.items.get(i);
        if (statementItem instanceof StatementItem.YearItem) {
            ((YearViewHolder) holder).bindYear((StatementItem.YearItem) statementItem);
        } else if (statementItem instanceof StatementItem.MonthItem) {
            ((MonthViewHolder) holder).bindMonth((StatementItem.MonthItem) statementItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 1 and 2 are the only values getItemViewType returns; any other type throws.
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_monthly_statement_year, viewGroup, false);
            // The listener is read now, so a later setListener call does not reach holders that
            // already exist.
            return new YearViewHolder(inflate, this.listener);
        } else if (i != 2) {
            throw new IllegalArgumentException("No such view type");
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_monthly_statement_month, viewGroup, false);
            return new MonthViewHolder(inflate2, this.listener);
        }
    }

    // Groups the months by year; years and months are listed newest first
    public final void setStatementMonths(Collection<? extends StatementMonth> collection) {
        // Old entries are dropped, so each call replaces the whole list; an empty collection
        // leaves the list empty.
        this.items.clear();
        // Maps each year to its months in input order; a repeated year/month pair is kept, so it
        // shows as two rows.
        Map<Integer, List<Integer>> linkedHashMap = new LinkedHashMap<>();
        for (StatementMonth statementMonth : collection) {
            Integer year = statementMonth.getYear();
            List<Integer> obj = linkedHashMap.get(year);
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(year, obj);
            }
            obj.add(statementMonth.getMonth());
        }
        // Example: input 2023/3, 2024/1, 2023/11 gives Year 2024, Month 2024/1, Year 2023, Month
        // 2023/11, Month 2023/3.
        for (Map.Entry<Integer, List<Integer>> entry : MapsKt.toSortedMap(linkedHashMap, new YearDescendingComparator<Integer>()).entrySet()) {
            Integer num = entry.getKey();
            this.items.add(new StatementItem.YearItem(num.intValue()));
            List<Integer> list = entry.getValue();
            // Each year's months are sorted into a new list, so the lists in the map stay in input
            // order.
            for (Integer num2 : CollectionsKt.sortedWith(list, new MonthDescendingComparator<Integer>())) {
                List<StatementItem> arrayList = this.items;
                int intValue = num.intValue();
                // Each month keeps its year so that a tap on the row can report both numbers.
                arrayList.add(new StatementItem.MonthItem(intValue, num2.intValue()));
            }
        }
    }

    /**
     * Receives the year of a tapped header row, or the year and month of a tapped month row.
     */
    public interface OnStatementClickListener {
        void onYearSelected(int year);

        void onMonthSelected(int year, int month);
    }

    /**
     * The private constructor means only the nested YearItem and MonthItem can extend this class.
     */
    private static abstract class StatementItem {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }

        private StatementItem() {
        }

        /**
         * Value type: equality and hash use both the year and the month.
         */
        public static final class MonthItem extends StatementItem {
            private final int month;
            private final int year;

            public MonthItem(int i, int i2) {
                super();
                this.year = i;
                this.month = i2;
            }

            public final int getMonth() {
                return this.month;
            }

            public final int getYear() {
                return this.year;
            }

            public int hashCode() {
                // Example: year 2024, month 3 gives 2024*31+3 = 62747.
                return (this.year * 31) + this.month;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Month(year=");
                sb.append(this.year);
                sb.append(", month=");
                sb.append(this.month);
                sb.append(")");
                return sb.toString();
            }

            public boolean equals(Object obj) {
                // The same reference returns true at once; otherwise the other object must be a
                // MonthItem with the same year and month.
                if (this != obj) {
                    if (obj instanceof MonthItem) {
                        MonthItem monthItem = (MonthItem) obj;
                        if (this.year == monthItem.year) {
                            if (this.month == monthItem.month) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
        }

        /**
         * Equality and hash use the year alone, so two headers for the same year are equal.
         */
        public static final class YearItem extends StatementItem {
            private final int year;

            public YearItem(int i) {
                super();
                this.year = i;
            }

            public final int getYear() {
                return this.year;
            }

            public int hashCode() {
                return this.year;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Year(year=");
                sb.append(this.year);
                sb.append(")");
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof YearItem) && this.year == ((YearItem) obj).year;
                }
                return true;
            }
        }
    }

    /**
     * Row for one month; a tap anywhere on its container reports the bound item's year and month.
     */
    private static final class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ViewGroup container;
        private final OnStatementClickListener listener;
        /**
         * Set by bindMonth and read by onClick, so a tap relies on the holder having been bound
         * first.
         */
        private StatementItem.MonthItem monthItem;
        private final TextView titleView;

        @Override
        public void onClick(View view) {
            OnStatementClickListener onStatementClickListener = this.listener;
            // If no listener was set when this holder was created, the tap does nothing.
            if (onStatementClickListener != null) {
                int year = this.monthItem.getYear();
                onStatementClickListener.onMonthSelected(year, this.monthItem.getMonth());
            }
        }

        public MonthViewHolder(View view, OnStatementClickListener onStatementClickListener) {
            super(view);
            this.listener = onStatementClickListener;
            View findViewById = view.findViewById(R.id.viewgroup_container);
            this.container = (ViewGroup) findViewById;
            View findViewById2 = view.findViewById(R.id.textview_month);
            this.titleView = (TextView) findViewById2;
            // The tap target is the whole container, not only the text.
            this.container.setOnClickListener(this);
        }

        /**
         * Maps month numbers 1 to 12 to the string resources month_1 to month_12. Any other number
         * gives an empty title instead of an error.
         */
        private final String monthName(int i) {
            String str;
            // Strings are loaded from the text view's resources, so they follow that view's
            // context configuration.
            Resources resources = this.titleView.getResources();
            if (i == 1) {
                str = resources.getString(R.string.month_1);
            } else if (i == 2) {
                str = resources.getString(R.string.month_2);
            } else if (i == 3) {
                str = resources.getString(R.string.month_3);
            } else if (i == 4) {
                str = resources.getString(R.string.month_4);
            } else if (i == 5) {
                str = resources.getString(R.string.month_5);
            } else if (i == 6) {
                str = resources.getString(R.string.month_6);
            } else if (i == 7) {
                str = resources.getString(R.string.month_7);
            } else if (i == 8) {
                str = resources.getString(R.string.month_8);
            } else if (i == 9) {
                str = resources.getString(R.string.month_9);
            } else if (i == 10) {
                str = resources.getString(R.string.month_10);
            } else if (i == 11) {
                str = resources.getString(R.string.month_11);
            } else if (i != 12) {
                str = "";
            } else {
                str = resources.getString(R.string.month_12);
            }
            return str;
        }

        /**
         * The item is stored before the text is set so that a later tap reports this row's values.
         */
        public final void bindMonth(StatementItem.MonthItem monthItem2) {
            this.monthItem = monthItem2;
            this.titleView.setText(monthName(monthItem2.getMonth()));
        }
    }

    /**
     * Header row for one year; a tap on it reports only the year.
     */
    private static final class YearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ViewGroup container;
        private final OnStatementClickListener listener;
        private StatementItem.YearItem yearItem;
        private final TextView titleView;

        @Override
        public void onClick(View view) {
            OnStatementClickListener onStatementClickListener = this.listener;
            if (onStatementClickListener != null) {
                // Reads the item stored by bindYear, so the holder must be bound before it is
                // tapped.
                onStatementClickListener.onYearSelected(this.yearItem.getYear());
            }
        }

        public final void bindYear(StatementItem.YearItem yearItem2) {
            this.yearItem = yearItem2;
            Resources resources = this.titleView.getResources();
            // The page-title string is used as a format, with the year as its only argument.
            this.titleView.setText(resources.getString(R.string.my_wallet_monthly_statement_page_title_text, Integer.valueOf(yearItem2.getYear())));
        }

        public YearViewHolder(View view, OnStatementClickListener onStatementClickListener) {
            super(view);
            this.listener = onStatementClickListener;
            View findViewById = view.findViewById(R.id.viewgroup_container);
            this.container = (ViewGroup) findViewById;
            View findViewById2 = view.findViewById(R.id.textview_year);
            this.titleView = (TextView) findViewById2;
            // The tap target is the whole container, as in the month row.
            this.container.setOnClickListener(this);
        }
    }
}
