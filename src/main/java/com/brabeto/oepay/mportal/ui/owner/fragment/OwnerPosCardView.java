package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.achstatus.history.PosSummaryAdapter;
import com.brabeto.oepay.mportal.linkage.callback.LinkageCallback;

import java.util.List;

/**
 * Card showing the owner's POS transaction summaries.
 */
public class OwnerPosCardView extends CardView implements LinkageCallback {

    /**
     * Listener to notify if any of the user's actions are taking place.
     */
    OwnerPosCardListener listener;

    /**
     * Interface which states all of the action which can be called by a class.
     */
    public interface OwnerPosCardListener {
        void onViewAllClicked();

        void onRefreshClicked();
    }

    private RecyclerView recyclerView;
    private PosSummaryAdapter<PosTxnSummaryByDateVo> adapter;
    private LinearLayoutManager layoutManager;
    private ViewGroup viewAllContainer;
    private ProgressBar progressBar;
    private ImageButton refreshButton;

    private View divider;

    public OwnerPosCardView(Context context) {
        super(context);
        init();
    }

    public OwnerPosCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OwnerPosCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initializes the components.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_pos, this, true);

        findViews();
        setupViews();
    }

    /**
     * Finds all the views to be used.
     */
    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.pos_status_recyclerview);
        viewAllContainer = (ViewGroup) findViewById(R.id.viewgroup_view_all);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        refreshButton = (ImageButton) findViewById(R.id.imagebutton_refresh);
        divider = findViewById(R.id.divider);
    }

    /**
     * Sets up any listeners needed for each of the views.
     */
    private void setupViews() {
        setupRecyclerView();
        setupRefreshButton();
    }

    private void setupRecyclerView() {
        adapter = new PosSummaryAdapter<>(getContext());
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        viewAllContainer.setOnClickListener(new ViewAllClickListener(this));

        // Keeps the list out of nested scrolling, so an enclosing scroll container moves it as
        // part of the card.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupRefreshButton() {
        refreshButton.setOnClickListener(new RefreshClickListener(this));
    }

    /**
     * Enables the controls, shows the list and hides the progress bar.
     */
    @Override
    public void onSuccess() {
        refreshButton.setEnabled(true);
        viewAllContainer.setEnabled(true);

        refreshButton.animate().alpha(1.0f).start();
        recyclerView.animate().alpha(1.0f).start();
        progressBar.animate().alpha(0.0f).start();
    }

    /**
     * Disables the controls, hides the list and shows the progress bar.
     */
    @Override
    public void onFailure() {
        refreshButton.setEnabled(false);
        viewAllContainer.setEnabled(false);

        refreshButton.animate().alpha(0.0f).start();
        recyclerView.animate().alpha(0.0f).start();
        progressBar.animate().alpha(1.0f).start();
    }

    /**
     * Sets a new list of transaction summaries to display. If more than 5 are added, only the first
     * five will show and a "view all" button will appear below the list.
     *
     * @param list The new list of transaction summaries to display.
     */
    public void setPosTransactionData(List<? extends PosTxnSummaryByDateVo> list) {
        // With 8 items, the first 5 show and the "view all" row and divider appear. With exactly
        // 5, all show and both stay gone. A null list throws here.
        boolean isOverflow = list.size() > 5;
        if (isOverflow) {
            // subList is a view backed by the caller's list, not a copy.
            adapter.replaceAll(list.subList(0, 5));
        } else {
            adapter.replaceAll(list);
        }
        viewAllContainer.setVisibility(isOverflow ? VISIBLE : GONE);
        divider.setVisibility(isOverflow ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the listener for the card's actions.
     *
     * @param listener The listener to notify.
     */
    public void setViewListener(OwnerPosCardListener listener) {
        this.listener = listener;
    }
}
