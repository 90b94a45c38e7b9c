/*
 * Card that plots per-day transaction totals as a line chart beside the latest day's amount and a
 * monthly total. Each constructor inflates the layout, looks up the child views, then configures
 * the chart and click handlers. setSummary sorts the items by date, adds one chart entry per item
 * and records each item's date in the axis formatter, which the axis labels read back while the
 * marker reads the item stored in the entry. onSuccess and onFailure fade the content in or out
 * against the progress bar, and taps on detail or refresh reach the SummaryViewListener through
 * separate listener classes.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.linkage.callback.LinkageCallback;
import com.brabeto.oepay.mportal.locale.StringUtils;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OwnerTransactionSummaryCardView extends CardView implements LinkageCallback {

    private LineChart chart;
    private ViewGroup detailView;
    private AmountTextView balanceToday;
    private TextView balanceSlash;
    private AmountTextView balanceMonthly;
    private TextView dateText;
    private ImageButton refreshButton;
    private ProgressBar progressBar;

    /**
     * Created in setupChart and filled by setSummary; holds the x index to date mapping the axis
     * labels need.
     */
    private DateAxisFormatter dateFormatter;

    /**
     * Package-private so the detail and refresh click listeners can read it directly; null means
     * taps are ignored.
     */
    SummaryViewListener viewListener;

    public OwnerTransactionSummaryCardView(Context context) {
        super(context);
        initialize();
    }

    public OwnerTransactionSummaryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public OwnerTransactionSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void findViews() {
        chart = findViewById(R.id.linechart_transactions);
        detailView = findViewById(R.id.viewgroup_view_detail);
        balanceToday = findViewById(R.id.textview_balance_today);
        balanceSlash = findViewById(R.id.textview_balance_slash);
        balanceMonthly = findViewById(R.id.textview_balance_monthly);
        dateText = findViewById(R.id.textview_date);
        refreshButton = findViewById(R.id.imagebutton_refresh);
        progressBar = findViewById(R.id.progressbar);
    }

    /**
     * Inflation must come first so findViews finds the children, and findViews must run before
     * setupViews, which dereferences them.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_transaction_summary, this,
                true);
        findViews();
        setupViews();
    }

    private void setupChart() {
        chart.getAxisRight().setEnabled(false);

        // The left axis starts at zero with 20 percent headroom above the highest value and five
        // labels.
        chart.getAxisLeft().setXOffset(10f);
        chart.getAxisLeft().setSpaceTop(20f);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setLabelCount(5);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        // The formatter has to exist before any setSummary call, since that method writes dates
        // into it.
        dateFormatter = new DateAxisFormatter();
        chart.getXAxis().setValueFormatter(dateFormatter);

        ChartMarkerView markerView = new ChartMarkerView(getContext());
        chart.setMarker(markerView);

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // Drag, scale and zoom gestures are all off, so the chart stays a fixed view of the whole
        // series.
        chart.setDragEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    private void setupRefreshClick() {
        refreshButton.setOnClickListener(new RefreshClickListener(this));
    }

    private void setupDetailClick() {
        detailView.setOnClickListener(new DetailClickListener(this));
    }

    private void setupViews() {
        setupChart();
        setupDetailClick();
        setupRefreshClick();
    }

    // Shows the summary content and hides the progress bar.
    @Override
    public void onSuccess() {
        // Re-enabling pairs with onFailure disabling these areas, so faded-out controls cannot be
        // tapped.
        refreshButton.setEnabled(true);
        detailView.setEnabled(true);

        refreshButton.animate().alpha(1).start();
        balanceToday.animate().alpha(1).start();
        balanceSlash.animate().alpha(1).start();
        balanceMonthly.animate().alpha(1).start();
        dateText.animate().alpha(1).start();
        chart.animate().alpha(1).start();
        progressBar.animate().alpha(0).start();
    }

    // Hides the summary content and shows the progress bar.
    @Override
    public void onFailure() {
        refreshButton.setEnabled(false);
        detailView.setEnabled(false);

        refreshButton.animate().alpha(0).start();
        balanceToday.animate().alpha(0).start();
        balanceSlash.animate().alpha(0).start();
        balanceMonthly.animate().alpha(0).start();
        dateText.animate().alpha(0).start();
        chart.animate().alpha(0).start();
        progressBar.animate().alpha(1).start();
    }

    public void setViewListener(SummaryViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setSummary(List<? extends MerchantTxnSummaryVo> items,
            BigDecimal monthlyTotal) {
        // Null or empty input returns early, leaving the chart and amounts showing whatever they
        // held before.
        if (items == null || items.isEmpty()) return;

        // Sorts the caller's list in place, earliest date first, which puts the latest item at the
        // end.
        Collections.sort(items, new SummaryDateComparator(this));

        List<Entry> entryList = new ArrayList<Entry>();

        // The x value is the list index, not the date, so points are evenly spaced across gaps;
        // e.g. the third sorted item gets x 2 and its label is that item's day of week.
        for (int i = 0; i < items.size(); ++i) {
            MerchantTxnSummaryVo item = items.get(i);

            String dateString = item.getTxnBusinessDate();
            BigDecimal totalValue = item.getTxnTotalValue();

            dateFormatter.parseAndPut(i, dateString);
            // The item is kept as entry data so the marker can show its exact amount and date; y
            // is only a float approximation.
            Entry entry = new Entry(i, totalValue.floatValue());
            entry.setData(item);

            entryList.add(entry);
        }

        LineDataSet dataSet = new LineDataSet(entryList, "transaction");
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setLineWidth((float) getResources().getDimensionPixelSize(R.dimen.owner_line_chart_line_width));
        dataSet.setDrawVerticalHighlightIndicator(false);
        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);
        chart.invalidate();

        // After sorting, the last item is the latest business date; the monthly figure is used as
        // given, not summed from the items.
        BigDecimal amountToday = items.get(items.size() - 1).getTxnTotalValue();
        balanceToday.setAmount(amountToday, true, false);
        balanceMonthly.setAmount(monthlyTotal, true, false);
    }

    public interface SummaryViewListener {
        void onDetailClick();

        void onRefreshClick();
    }

    /**
     * Popup drawn at a highlighted point, showing the amount and date of the summary item behind
     * it.
     */
    private static final class ChartMarkerView extends MarkerView {

        private AmountTextView amountText;
        private TextView dateText;

        public ChartMarkerView(Context context) {
            super(context, R.layout.layout_transaction_summary_chart_marker);
            amountText = this.findViewById(R.id.textview_amount);
            dateText = this.findViewById(R.id.textview_date);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The cast relies on setSummary storing each MerchantTxnSummaryVo as entry data.
            MerchantTxnSummaryVo item = (MerchantTxnSummaryVo) e.getData();
            amountText.setAmount(item.getTxnTotalValue(), true, false);
            dateText.setText(item.getTxnBusinessDate());
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            int spacing = getContext().getResources().getDimensionPixelSize(
                    R.dimen.owner_line_chart_marker_view_offset);
            // Shifts the marker right by the spacing and up by its own height plus the spacing, so
            // it sits above and beside the touched point.
            MPPointF offset = new MPPointF();
            offset.x = spacing;
            offset.y = -getHeight() - spacing;
            return offset;
        }

        // Keeps the marker inside the canvas bounds.
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            int bleedingEdge = getContext().getResources().getDimensionPixelSize(
                    R.dimen.owner_line_chart_bleeding_edge);
            // Only the right and bottom edges are clamped; e.g. a 1000 px wide canvas, a 200 px
            // marker and a 10 px edge cap x at 790.
            super.draw(canvas, Math.min(posX, canvas.getWidth() - getWidth() - bleedingEdge),
                    Math.min(posY, canvas.getHeight() - getHeight() - bleedingEdge));
        }
    }

    // Maps each chart x index to its business date and labels it with the day of week.
    private static final class DateAxisFormatter implements IAxisValueFormatter {

        /**
         * Keyed by chart x index; an index whose date failed to parse has no entry.
         */
        private SparseArray<Date> dates = new SparseArray<>();

        private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        /**
         * Locale.US fixes day names to English abbreviations regardless of device language, while
         * the input parser uses the default locale.
         */
        private DateFormat dayFormat = new SimpleDateFormat("EEE", Locale.US);

        public void put(int index, Date date) {
            dates.put(index, date);
        }

        public void parseAndPut(int index, String dateString) {
            try {
                Date date = dateFormat.parse(dateString);
                put(index, date);
            } catch (ParseException ignored) {
            }
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float axis value is truncated to an int to find the date stored for that index.
            Date date = dates.get((int) value);
            String day = dayFormat.format(date);
            return StringUtils.capitalizeFirst(day);
        }

    }

}
