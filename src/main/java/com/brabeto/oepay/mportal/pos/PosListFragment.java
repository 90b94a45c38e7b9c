/*
 * Shows the POS terminals in a swipe-to-refresh list and lets the user open, search for and remove
 * them. setupViews builds the adapter, hooks up swipe refresh and starts the first load.
 * loadPosList and deletePos2 call the merchant API through ServiceLocator, passing callback
 * objects that hold this fragment and work on its package-private fields. Navigation goes to the
 * host activity, which must implement Listener and is held only between onAttach and onDetach.
 * dialogHelper is assigned from outside through PosListFragmentMembersInjector and must be set
 * before any dialog is shown.
 */
package com.brabeto.oepay.mportal.pos;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.LoadingView;
import com.brabeto.oepay.mportal.ui.view.MessageView;
import com.brabeto.oepay.mportal.owner.poslist.ShopPosListAdapter;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class PosListFragment extends BaseFragment implements LoadingView, MessageView {

    private RecyclerView recyclerView;

    private TextView emptyStateText;

    private ImageView emptyStateImage;

    SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayoutManager layoutManager;

    /**
     * Package-private so the success callbacks can replace or remove items. It is created in
     * setupRecyclerView, so it stays null until setupViews runs.
     */
    ShopPosListAdapter adapter;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    Listener listener;

    DialogFactory<MaterialDialog> dialogHelper;

    public static PosListFragment newInstance() {
        Bundle args = new Bundle();
        PosListFragment fragment = new PosListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the spinner on before the request; PosListSuccessBlock or PosListErrorBlock turns it
     * off again. Runs on first setup and on every swipe.
     */
    final void loadPosList() {
        this.swipeRefreshLayout.setRefreshing(true);
        ServiceLocator.getInstance().getMerchantApiManager().getShopPosList(new PosListSuccessBlock(this), new PosListErrorBlock(this));
    }

    private void setupRecyclerView() {
        this.adapter = new ShopPosListAdapter();
        this.adapter.setActionListener(new ShopPosListener(this));
        this.recyclerView.setAdapter(adapter);
        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
    }


    private void setupSwipeRefresh() {
        this.swipeRefreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    protected void setupViews() {
        // Order matters: the adapter must exist before loadPosList, because the success callback
        // writes into it. The views used here must already be bound by bindViews.
        super.setupViews();
        this.setupRecyclerView();
        this.setupSwipeRefresh();
        this.loadPosList();
    }

    @Override
    public void showLoading() {
        if (this.listener != null) {
            this.listener.onAddPosClicked();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rethrows with the activity's name, so a host that does not implement Listener fails at
        // attach time.
        try {
            this.listener = ((PosListFragment.Listener) this.getActivity());
        } catch (ClassCastException e) {
            throw new ClassCastException(this.getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search action never appears.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {
            case R.id.action_search:
                this.listener.onSearchClicked();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void showMessage(String message) {
        this.adapter.setSearchText(message);
    }

    /**
     * The dialog body is the POS name. Confirming runs PosDeleteCallback, which calls deletePos2
     * with this same object.
     */
    void showRemoveDialog(ShopPosVo pos) {
        this.dialogHelper.createConfirmDialog(null, R.string.owner_pos_management_remove_pos_dialog_title, pos.getPosName(), null, new PosDeleteCallback(this, pos), null, true);
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        this.recyclerView = rootView.findViewById(R.id.recyclerview_pos);
        this.emptyStateImage = rootView.findViewById(R.id.imageview_empty_state);
        this.emptyStateText = rootView.findViewById(R.id.textview_empty_state);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
    }

    /**
     * An empty result list shows the empty-state image and text and hides the list. A non-empty
     * one does the reverse, so only one of the two is ever visible.
     */
    void showPosList(ShopPosVoList pos) {
        final List<ShopPosVo> posVoList = pos.getResultList();
        this.adapter.replaceShopPosList(posVoList);

        final boolean isEmptyList = posVoList.isEmpty();
        this.emptyStateText.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
        this.emptyStateImage.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a progress dialog that PosDeleteSuccessBlock or PosDeleteErrorBlock dismisses. Only
     * the id is sent to the server; the whole object goes to the success block so it can be
     * removed from the adapter.
     */
    void deletePos2(ShopPosVo pos) {
        this.showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager().deletePos(pos.getPosId(), new PosDeleteSuccessBlock(this, pos), new PosDeleteErrorBlock(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pos_list;
    }

    @Override
    public String getScreenName() {
        return "PosListFragment";
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public int getPageIndex() {
        return R.drawable.ic_vector_add;
    }

    /**
     * Contract the host activity must implement; these calls are the fragment's only way to
     * navigate elsewhere.
     */
    public interface Listener {

        void onPosSelected(ShopPosVo pos);

        void onSearchClicked();

        void onAddPosClicked();
    }
}
