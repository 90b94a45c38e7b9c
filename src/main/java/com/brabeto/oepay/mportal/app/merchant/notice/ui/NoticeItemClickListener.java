/*
 * The click handler for a whole notice row. On each click it fetches the adapter's notice listener
 * and passes it the MerchantNotice of the item this handler was created with.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import android.view.View;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoticeItemClickListener implements View.OnClickListener {
   final NoticeAdapter.NoticeListItem.NoticeItem item;
   final NoticeAdapter.NoticeViewHolder viewHolder;

   @Override
   public final void onClick(View view) {
      // The listener is read at click time rather than at creation, so later changes on the
      // adapter take effect.
      Function1<MerchantNotice, Unit> listener = this.viewHolder.getAdapter().getNoticeClickListener();
      // A null listener means no handler is set, and the click then does nothing.
      if(listener != null) {
         listener.invoke(this.item.getNotice());
      }

   }

   NoticeItemClickListener(NoticeAdapter.NoticeViewHolder viewHolder, NoticeAdapter.NoticeListItem.NoticeItem item) {
      this.viewHolder = viewHolder;
      this.item = item;
   }
}
