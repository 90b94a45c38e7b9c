/*
 * Feeds the adapter four statement months out of order across two years. It creates and binds
 * every row by hand, with a plain FrameLayout as parent and no RecyclerView. For each row it
 * records the shown title and clicks the row's container, and the listener records which year or
 * month the click picked. The expected rows are each year header followed by its months, with
 * years and months newest first.
 */
package com.brabeto.oepay.mportal.monthlystatement;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.oepay.mportal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The monthly statements list: years newest first, each followed by its months newest first; a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyStatementAdapterTest {

    @Test
    public void statementsAreGroupedByYearNewestFirst_aTapPicksTheMonth() {
        List<String> picked = new ArrayList<>();
        MonthlyStatementAdapter adapter = new MonthlyStatementAdapter();
        adapter.setListener(new MonthlyStatementAdapter.OnStatementClickListener() {
            @Override
            public void onYearSelected(int year) {
                picked.add(String.valueOf(year));
            }

            @Override
            public void onMonthSelected(int year, int month) {
                picked.add(year + "-" + month);
            }
        });
        // The given order mixes years: 2023-5, 2024-1, 2023-11, 2024-3. The adapter must turn
        // these into 2024 with 3 and 1, then 2023 with 11 and 5: six rows from four months.
        adapter.setStatementMonths(Arrays.asList(new StatementMonth(2023, 5), new StatementMonth(2024, 1),
                new StatementMonth(2023, 11), new StatementMonth(2024, 3)));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // View type 1 is read as a year header, whose title is textview_year. Every other type
            // is read as a month row.
            TextView title = holder.itemView.findViewById(adapter.getItemViewType(i) == 1 ? R.id.textview_year : R.id.textview_month);
            rows.add(title.getText().toString());
            holder.itemView.findViewById(R.id.viewgroup_container).performClick();
        }
        assertEquals(Arrays.asList("2024", "March", "January", "2023", "November", "May"), rows);
        // A year click reports the year alone, and a month click reports year-month with the month
        // as a number. For example, March of 2024 gives 2024-3.
        assertEquals(Arrays.asList("2024", "2024-3", "2024-1", "2023", "2023-11", "2023-5"), picked);
    }
}
