/*
 * A comparator that applies a given comparator first and, only on a tie, orders by message date.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NoticeTimeComparator<T> implements Comparator<T> {
   final Comparator delegate;

   @Override
   public final int compare(T first, T second) {
      // For example, with equal order values and date D1 earlier than D2, the D2 item comes first.
      // Because the arguments are swapped, compareValues places null dates last.
      int result = delegate.compare(first, second);
      // On a tie, the newer message date comes first
      if (result == 0) return ComparisonsKt.compareValues(((NoticeAdapter.NoticeListItem.NoticeItem) second).getNotice().getMessageDate(), ((NoticeAdapter.NoticeListItem.NoticeItem) first).getNotice().getMessageDate());
      return result;
   }

   public NoticeTimeComparator(Comparator comparator) {
      this.delegate = comparator;
   }
}
