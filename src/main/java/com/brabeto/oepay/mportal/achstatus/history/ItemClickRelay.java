/*
 * Forwards a click on a transaction row to the adapter's listener, passing the position stored in
 * the view's tag.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.view.View;

class ItemClickRelay implements View.OnClickListener {
    final TxnDetailAdapter adapter;

    ItemClickRelay(TxnDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick((int)view.getTag());
    }
}
