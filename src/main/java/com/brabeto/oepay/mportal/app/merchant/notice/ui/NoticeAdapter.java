package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.misc.list.ListDiffCallback;
import com.brabeto.oepay.mportal.localization.LocalizableString;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

/**
 * Lists merchant notices with a divider row after each notice, so items holds two rows per notice.
 * The rows are rebuilt whenever notices or logs are replaced.
 */
public final class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion(null);
   private Function1<? super MerchantNotice, Unit> attachedNoticeClickListener;
   private final DateTimeFormatHelper dateTimeParser;
   private final LanguageResolver languageManager;
   private Function1<? super MerchantNotice, Unit> noticeClickListener;
   private final List<MerchantNoticeLog> noticeLogs;
   private final List<MerchantNotice> notices;
   /**
    * Rows currently shown. They are replaced only in updateItems, and only after the diff against
    * the old rows has been computed.
    */
   private final List<NoticeListItem> items;

   public NoticeAdapter(LanguageResolver languageManager, DateTimeFormatHelper dateTimeParser) {
      super();
      this.languageManager = languageManager;
      this.dateTimeParser = dateTimeParser;
      this.notices = new ArrayList<>();
      this.noticeLogs = new ArrayList<>();
      this.items = new ArrayList<>();
   }

   /**
    * Rebuilds the rows from notices and noticeLogs. For example, three notices give six rows:
    * notice, divider, notice, divider, notice, divider. With no notices the result is empty.
    */
   private final void updateItems() {
      List<NoticeListItem> newItems = new ArrayList<>();
      Iterable<MerchantNotice> noticeIterable = this.notices;
      // Pre-sized to the notice count. The value 10 is used only when the source size is unknown.
      Collection<NoticeListItem.NoticeItem> noticeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noticeIterable, 10));
      Iterator<MerchantNotice> noticeIterator = noticeIterable.iterator();

      while(noticeIterator.hasNext()) {
         MerchantNotice notice = noticeIterator.next();
         List<MerchantNoticeLog> logs = this.noticeLogs;
         boolean isCollection = logs instanceof Collection;
         boolean hasLog = false;
         boolean attached = false;
         // An empty log list skips the scan, so hasLog stays false.
         if(!isCollection || !logs.isEmpty()) {
            Iterator<MerchantNoticeLog> logIterator = logs.iterator();

            while(true) {
               if(!logIterator.hasNext()) {
                  break;
               }

               // Null-tolerant equality, so a log and a notice that both have a null id also count
               // as a match.
               if(Intrinsics.areEqual(logIterator.next().getMessageId(), notice.getId())) {
                  hasLog = true;
                  break;
               }
            }
         }

         // Alerts are always flagged, other notices only while no log exists for them
         boolean isAlert = notice.getType() == MerchantNotice.MerchantNoticeType.ALERT;
         if(isAlert) {
            attached = true;
         } else {
            attached = !hasLog;
         }

         noticeItems.add(new NoticeListItem.NoticeItem(notice, attached));
      }

      // Sorts by order ascending, then by newest message date for equal order. The sort is stable,
      // so a full tie keeps the input order.
      List<NoticeListItem.NoticeItem> sortedItems = CollectionsKt.sortedWith(noticeItems, new NoticeTimeComparator<>(new NoticePriorityComparator<>()));
      Iterator<NoticeListItem.NoticeItem> sortedIterator = sortedItems.iterator();

      while(sortedIterator.hasNext()) {
         NoticeListItem.NoticeItem item = sortedIterator.next();
         newItems.add(item);
         // Each divider is keyed by its notice, which lets the diff match dividers across updates
         // by notice id.
         newItems.add(new NoticeListItem.NoticeDividerItem(item.getNotice()));
      }

      // calculateDiff reads this.items itself and runs at once. It must finish before items is
      // cleared, or it would diff against an empty list.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NoticeDiffCallback(this.items, newItems));
      this.items.clear();
      this.items.addAll(newItems);
      // Dispatched only after items holds the new rows, so the reported positions agree with
      // getItemCount.
      diffResult.dispatchUpdatesTo(this);
   }

   public final Function1<MerchantNotice, Unit> getAttachedNoticeClickListener() {
      return (Function1<MerchantNotice, Unit>)this.attachedNoticeClickListener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      NoticeListItem listItem = this.items.get(position);
      // These view type values must match the cases in onCreateViewHolder. Any other row type
      // throws.
      int viewType;
      if(listItem instanceof NoticeListItem.NoticeItem) {
         viewType = 1111;
      } else {
         if(!(listItem instanceof NoticeListItem.NoticeDividerItem)) {
            throw new NoWhenBranchMatchedException();
         }

         viewType = 9999;
      }

      return viewType;
   }

   public final Function1<MerchantNotice, Unit> getNoticeClickListener() {
      return (Function1<MerchantNotice, Unit>)this.noticeClickListener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      NoticeListItem listItem = this.items.get(position);
      // The cast holds because NoticeItem rows get the view type that creates a NoticeViewHolder.
      // Divider rows need no binding.
      if(listItem instanceof NoticeListItem.NoticeItem) {
         ((NoticeViewHolder)holder).bind((NoticeListItem.NoticeItem)listItem);
      } else {
         boolean isDivider = listItem instanceof NoticeListItem.NoticeDividerItem;
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      View view;
      // Only the two types produced by getItemViewType are accepted. Anything else throws
      // IllegalArgumentException.
      switch(viewType) {
      case 1111:
         // attachToRoot is false because the RecyclerView adds the row view itself.
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_merchant_notice, parent, false);
         holder = new NoticeViewHolder(view);
         break;
      case 9999:
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_divider_inset, parent, false);
         holder = new DividerViewHolder(view);
         break;
      default:
         throw new IllegalArgumentException("Wrong ViewType");
      }

      return holder;
   }

   public final void setAttachedNoticeClickListener(Function1<? super MerchantNotice, Unit> listener) {
      this.attachedNoticeClickListener = listener;
   }

   public final void setNoticeClickListener(Function1<? super MerchantNotice, Unit> listener) {
      this.noticeClickListener = listener;
   }

   /**
    * Replaces the logs as a whole and rebuilds the rows. OffsetDateTime matching log clears the bold flag for
    * every notice except alerts.
    */
   public final void setNoticeLogs(List<? extends MerchantNoticeLog> noticeLogs) {
      this.noticeLogs.clear();
      this.noticeLogs.addAll(noticeLogs);
      this.updateItems();
   }

   /**
    * The elements are copied, so later changes to the caller's list do not reach the adapter until
    * it is set again.
    */
   public final void setNotices(List<MerchantNotice> notices) {
      this.notices.clear();
      this.notices.addAll(notices);
      this.updateItems();
   }

   /**
    * Static accessor that gives the inner view holder read access to the private field.
    */
   public static final DateTimeFormatHelper access$getDateTimeParser$p(NoticeAdapter adapter) {
      return adapter.dateTimeParser;
   }

   public static final LanguageResolver access$getLanguageManager$p(NoticeAdapter adapter) {
      return adapter.languageManager;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Closed set of row kinds, a notice or its following divider. Any other subclass would reach
    * the throws in getItemViewType.
    */
   public abstract static class NoticeListItem {
      private NoticeListItem() {
      }

      public NoticeListItem(DefaultConstructorMarker marker) {
         this();
      }

      public static final class NoticeDividerItem extends NoticeListItem {
         private final MerchantNotice attachedNotice;

         public NoticeDividerItem(MerchantNotice attachedNotice) {
            super(null);
            this.attachedNotice = attachedNotice;
         }

         public final MerchantNotice getAttachedNotice() {
            return this.attachedNotice;
         }
      }

      public static final class NoticeItem extends NoticeListItem {
         /**
          * True means the row is drawn in bold. That is always the case for alerts, and for other
          * notices only when no log matches.
          */
         private final boolean attached;
         private final MerchantNotice notice;

         public NoticeItem(MerchantNotice notice, boolean attached) {
            super(null);
            this.notice = notice;
            this.attached = attached;
         }

         public final MerchantNotice getNotice() {
            return this.notice;
         }

         public final boolean isAttached() {
            return this.attached;
         }
      }
   }

   public final class NoticeViewHolder extends RecyclerView.ViewHolder {
      private final Button actionButton;
      private final ImageView imageView;
      private final TextView messageView;
      private final ViewGroup rootView;
      private NoticeListItem.NoticeItem noticeItem;
      private final TextView timeView;
      private final TextView titleView;

      public NoticeViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.tv_message_time);
         this.timeView = (TextView)view;
         view = itemView.findViewById(R.id.tv_title);
         this.titleView = (TextView)view;
         view = itemView.findViewById(R.id.tv_message);
         this.messageView = (TextView)view;
         view = itemView.findViewById(R.id.image);
         this.imageView = (ImageView)view;
         view = itemView.findViewById(R.id.vg_root);
         this.rootView = (ViewGroup)view;
         view = itemView.findViewById(R.id.button_action);
         this.actionButton = (Button)view;
      }

      /**
       * Holders are reused, so text, style, visibility and listeners are all reset from this item
       * on every bind.
       */
      public final void bind(NoticeListItem.NoticeItem adapterObject) {
         this.noticeItem = adapterObject;
         View view = this.itemView;
         Context context = view.getContext();
         this.titleView.setText(NoticeAdapter.access$getLanguageManager$p(NoticeAdapter.this).localize(adapterObject.getNotice().getTitle()));
         TextView textView = this.titleView;
         Typeface typeface = textView.getTypeface();
         boolean attached = adapterObject.isAttached();
         int style;
         // Passing the current typeface keeps
         // the font and changes only the weight.
         if(attached) {
            style = Typeface.BOLD;
         } else {
            if(attached) {
               throw new NoWhenBranchMatchedException();
            }

            style = Typeface.NORMAL;
         }

         textView.setTypeface(typeface, style);
         this.timeView.setText(NoticeAdapter.access$getDateTimeParser$p(NoticeAdapter.this).formatDisplayTime(adapterObject.getNotice().getMessageDate()));
         textView = this.timeView;
         typeface = textView.getTypeface();
         attached = adapterObject.isAttached();
         if(attached) {
            style = Typeface.BOLD;
         } else {
            if(attached) {
               throw new NoWhenBranchMatchedException();
            }

            style = Typeface.NORMAL;
         }

         textView.setTypeface(typeface, style);
         this.messageView.setText(NoticeAdapter.access$getLanguageManager$p(NoticeAdapter.this).localize(adapterObject.getNotice().getMessage()));
         textView = this.messageView;
         typeface = textView.getTypeface();
         attached = adapterObject.isAttached();
         if(attached) {
            style = Typeface.BOLD;
         } else {
            if(attached) {
               throw new NoWhenBranchMatchedException();
            }

            style = Typeface.NORMAL;
         }

         textView.setTypeface(typeface, style);
         // The button is hidden when the notice has no
         // action text.
         this.actionButton.setVisibility(adapterObject.getNotice().getActionText() != null?View.VISIBLE:View.GONE);
         Button button = this.actionButton;
         LocalizableString actionText = adapterObject.getNotice().getActionText();
         CharSequence buttonText;
         if(actionText != null) {
            buttonText = NoticeAdapter.access$getLanguageManager$p(NoticeAdapter.this).localize(actionText);
         } else {
            buttonText = null;
         }

         button.setText(buttonText);
         // Both listeners capture this item, so they are replaced on every bind to report the
         // notice now shown.
         this.actionButton.setOnClickListener(new NoticeItemClickListener(this, adapterObject));
         this.rootView.setOnClickListener(new AttachedNoticeClickListener(this, adapterObject));
         ImageView image = this.imageView;
         int visibility;
         if(adapterObject.getNotice().getImagePath() != null) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         image.setVisibility(visibility);
         // An image is loaded only when a path exists. Otherwise the image view stays hidden.
         if(adapterObject.getNotice().getImagePath() != null) {
            Glide.with(context).load(adapterObject.getNotice().getImagePath()).into(this.imageView);
         }

      }

      // Gives the click listeners access to the owning adapter
      NoticeAdapter getAdapter() {
         return NoticeAdapter.this;
      }
   }

   public final class DividerViewHolder extends RecyclerView.ViewHolder {
      public DividerViewHolder(View itemView) {
         super(itemView);
      }
   }

   /**
    * Notice rows match notice rows by id, and dividers match dividers by their notice id. OffsetDateTime notice
    * row never matches a divider.
    */
   private static final class NoticeDiffCallback extends ListDiffCallback<NoticeListItem> {
      public NoticeDiffCallback(List<? extends NoticeListItem> oldList, List<? extends NoticeListItem> newList) {
         super((List<NoticeListItem>)oldList, (List<NoticeListItem>)newList);
      }

      @Override
      public boolean isSameItem(NoticeAdapter.NoticeListItem oldItem, NoticeAdapter.NoticeListItem newItem) {
         boolean isNoticeItem = oldItem instanceof NoticeAdapter.NoticeListItem.NoticeItem;
         boolean same = false;
         if(isNoticeItem && newItem instanceof NoticeAdapter.NoticeListItem.NoticeItem) {
            same = Intrinsics.areEqual(((NoticeAdapter.NoticeListItem.NoticeItem)oldItem).getNotice().getId(), ((NoticeAdapter.NoticeListItem.NoticeItem)newItem).getNotice().getId());
         } else if(oldItem instanceof NoticeAdapter.NoticeListItem.NoticeDividerItem && newItem instanceof NoticeAdapter.NoticeListItem.NoticeDividerItem) {
            same = Intrinsics.areEqual(((NoticeAdapter.NoticeListItem.NoticeDividerItem)oldItem).getAttachedNotice().getId(), ((NoticeAdapter.NoticeListItem.NoticeDividerItem)newItem).getAttachedNotice().getId());
         }

         return same;
      }

      @Override
      public boolean isSameContent(NoticeAdapter.NoticeListItem oldItem, NoticeAdapter.NoticeListItem newItem) {
         boolean isNoticeItem = oldItem instanceof NoticeAdapter.NoticeListItem.NoticeItem;
         boolean same = false;
         if(isNoticeItem && newItem instanceof NoticeAdapter.NoticeListItem.NoticeItem) {
            NoticeAdapter.NoticeListItem.NoticeItem oldNotice = (NoticeAdapter.NoticeListItem.NoticeItem)oldItem;
            OffsetDateTime oldDate = oldNotice.getNotice().getMessageDate();
            NoticeAdapter.NoticeListItem.NoticeItem newNotice = (NoticeAdapter.NoticeListItem.NoticeItem)newItem;
            // Same content requires equal date, message, action text and bold flag. OffsetDateTime changed bold
            // flag makes the row rebind so its weight updates.
            if(Intrinsics.areEqual(oldDate, newNotice.getNotice().getMessageDate()) && Intrinsics.areEqual(oldNotice.getNotice().getMessage(), newNotice.getNotice().getMessage()) && Intrinsics.areEqual(oldNotice.getNotice().getActionText(), newNotice.getNotice().getActionText()) && oldNotice.isAttached() == newNotice.isAttached()) {
               same = true;
            }
         } else if(oldItem instanceof NoticeAdapter.NoticeListItem.NoticeDividerItem && newItem instanceof NoticeAdapter.NoticeListItem.NoticeDividerItem) {
            // Dividers show no notice data, so the same notice id means the content is unchanged.
            same = Intrinsics.areEqual(((NoticeAdapter.NoticeListItem.NoticeDividerItem)oldItem).getAttachedNotice().getId(), ((NoticeAdapter.NoticeListItem.NoticeDividerItem)newItem).getAttachedNotice().getId());
         }

         return same;
      }
   }
}
