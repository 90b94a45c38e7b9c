/*
 * The click handler for a notice row's attachment view. On each click it fetches the adapter's
 * attached-notice listener and passes it the MerchantNotice of the item this handler was created
 * with.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import android.view.View;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AttachedNoticeClickListener implements View.OnClickListener {
   final NoticeAdapter.NoticeListItem.NoticeItem item;
   final NoticeAdapter.NoticeViewHolder viewHolder;

   @Override
   public final void onClick(View view) {
      // The listener is read at click time, so a listener set on the adapter after binding still
      // gets the click.
      Function1<MerchantNotice, Unit> listener = this.viewHolder.getAdapter().getAttachedNoticeClickListener();
      // The listener is optional, and with none set the click is ignored.
      if(listener != null) {
         listener.invoke(this.item.getNotice());
      }

   }

   AttachedNoticeClickListener(NoticeAdapter.NoticeViewHolder viewHolder, NoticeAdapter.NoticeListItem.NoticeItem item) {
      this.viewHolder = viewHolder;
      this.item = item;
   }
}
