/*
 * Screen for creating a shop from a name and opening and closing hours. onArguments sets both
 * hours to 00:00, bindViews finds the three input layouts, and setupViews copies the hours into
 * their layouts and wires the time pickers. The done menu item calls submit, which trims the
 * values and asks the merchant API manager to add the shop only when all three are non-empty. The
 * reply goes to CreateShopSuccessBlock or ShopAddErrorCallback. The hosting activity must
 * implement ShopAddListener and is held as the listener from attach to detach.
 */
package com.brabeto.oepay.mportal.pos;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brabeto.mpcore.pojo.merchant.CreateShopResult;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.locale.StringUtils;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

public class ShopAddFragment extends BaseFragment {

  /**
   * The argument Bundle is empty; the onArguments override here reads nothing from it.
   */
  public static ShopAddFragment newInstance() {
    Bundle args = new Bundle();
    ShopAddFragment fragment = new ShopAddFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private OctopusTextInputLayout shopNameLayout;

  OctopusTextInputLayout openingHourLayout;
  OctopusTextInputLayout closingHourLayout;

  ShopAddListener listener;

  /**
   * submit sends these fields, not the text in the hour layouts, so a picked time reaches the
   * request only if these fields are updated.
   */
  String openingHour;
  String closingHour;

  /**
   * Uses closingHourLayout from bindViews, so it must run after that.
   */
  private void setupClosingHour() {
    closingHourLayout.setText(closingHour);
    closingHourLayout.getEditText().setOnClickListener(new ClosingTimeClickListener(this));
  }

  /**
   * Uses openingHourLayout from bindViews, so it must run after that.
   */
  private void setupOpeningHour() {
    openingHourLayout.setText(openingHour);
    openingHourLayout.getEditText().setOnClickListener(new OpeningTimeClickListener(this));
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    setupOpeningHour();
    setupClosingHour();
  }

  public void submit() {
    hideKeyboard();

    String shopName = shopNameLayout.getText();
    String closingHour = this.closingHour;
    String openingHour = this.openingHour;
    shopName = StringUtils.trimOrEmpty(shopName);
    closingHour = StringUtils.trimOrEmpty(closingHour);
    openingHour = StringUtils.trimOrEmpty(openingHour);
    // Each value is trimmed first, so a name of only spaces counts as empty and, like a missing
    // hour, leads to the error dialog below.
    if (StringUtils.isNotEmpty(shopName)
        && StringUtils.isNotEmpty(closingHour)
        && StringUtils.isNotEmpty(openingHour)) {
      addShop2(shopName, openingHour, closingHour);
    } else {
      dialogManager.createNotifyDialog(null, R.string.general_error, "Please input", null, null,
          true);
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host activity that does not implement ShopAddListener fails here, and the rethrown
      // exception adds the activity's toString to the message.
      listener = (ShopAddListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().toString()
          + " must implement FragmentListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onCreateOptionsMenu to be called and the done item to appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_done, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_done:
        submit();
        return true;
    }
    // Items other than action_done return false so other handlers can process them.
    return false;
  }

  @Override
  protected void onArguments(Bundle arguments) {
    super.onArguments(arguments);
    this.openingHour = "00:00";
    this.closingHour = "00:00";
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    shopNameLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_shop_name);
    openingHourLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_opening_hour);
    closingHourLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_closing_hour);
  }

  /**
   * The hours travel as the trimmed strings, 00:00 unless changed. Success and failure each get a
   * callback holding this fragment.
   */
  private void addShop2(String shopName, String openingHour, String closingHour) {
    ServiceLocator.getInstance()
        .getMerchantApiManager()
        .addShop(
            shopName,
            openingHour,
            closingHour,
            new CreateShopSuccessBlock(this),
            new ShopAddErrorCallback(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_add;
  }

  @Override
  public String getScreenName() {
    return "ShopAddFragment";
  }

  public interface ShopAddListener {

    void onShopCreated(CreateShopResult data);
  }
}
