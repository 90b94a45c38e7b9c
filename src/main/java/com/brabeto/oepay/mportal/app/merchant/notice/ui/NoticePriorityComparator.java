package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders notice items by their order value, ascending
public final class NoticePriorityComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      // Both arguments must be NoticeItem values or the cast throws. Equal order values return 0,
      // which NoticeTimeComparator then resolves by message date.
      return ComparisonsKt.compareValues(Integer.valueOf(((NoticeAdapter.NoticeListItem.NoticeItem)first).getNotice().getOrder()), Integer.valueOf(((NoticeAdapter.NoticeListItem.NoticeItem)second).getNotice().getOrder()));
   }
}
