/*
 * Custom list row that inflates a layout with a leading icon, a title, content text, a progress
 * bar and a secondary icon, then fills them from XML attributes. The constructor reads the styled
 * attributes into fields, binds the child views and runs each setter once, so the initial look
 * matches the XML. The public setters later update one element each. Blank text is hidden with
 * GONE, while a missing icon is hidden with INVISIBLE, so the icon keeps its space.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ProgressBarListItemView extends FrameLayout {
   private final ImageView iconView;
   private final TextView titleView;
   private ProgressBar progressBar;
   private final TextView contentView;
   private final ImageView secondaryIconView;
   private Integer iconResId;
   private String title;
   private String content;
   private Integer progress;
   private Integer secondaryIconResId;

   public final void setContent(String content) {
      // Blank means null or only whitespace, such as "  ". The text is still set, but the view is
      // hidden.
      boolean blank = content == null || StringsKt.isBlank(content);

      this.contentView.setText(content);
      this.contentView.setVisibility(blank ? View.GONE : View.VISIBLE);
   }

   public final void setIconDrawable(Integer resId) {
      // A resource id of 0 means no resource, and getResourceId returns 0 when the attribute is
      // absent.
      if (resId != null && resId != 0) {
         this.iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resId));
         this.iconView.setVisibility(View.VISIBLE);
      } else {
         this.iconView.setVisibility(View.INVISIBLE);
      }

   }

   public final void setOnSecondaryIconClick(final Function0<Unit> onClick) {
      // Each call installs a new listener that replaces any earlier one on the secondary icon.
      this.secondaryIconView.setOnClickListener(new RunnableClickListener(onClick));
   }

   public final void setProgress(Integer progress) {
      // null both sets the progress to 0 and hides the bar. Any number shows the bar; for example,
      // 40 fills 40 of the maximum of 100 set in the constructor.
      this.progressBar.setProgress(progress != null ? progress : 0);
      this.progressBar.setVisibility(progress == null ? View.GONE : View.VISIBLE);
   }

   public final void setSecondaryIconDrawable(Integer resId) {
      if (resId != null && resId != 0) {
         this.secondaryIconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resId));
         this.secondaryIconView.setVisibility(View.VISIBLE);
      } else {
         this.secondaryIconView.setVisibility(View.INVISIBLE);
      }

   }

   public final void setTitle(String title) {
      boolean blank = title == null || StringsKt.isBlank(title);

      this.titleView.setText(title);
      this.titleView.setVisibility(blank ? View.GONE : View.VISIBLE);
   }

   // Default-arguments constructor: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
   public ProgressBarListItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
         DefaultConstructorMarker marker) {
      // The context-only constructor passes mask 6, so attrs becomes null and defStyleAttr becomes
      // 0. Mask 4 keeps attrs and only resets defStyleAttr.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public ProgressBarListItemView(Context context) {
      this(context, null, 0, 6, null);
   }

   public ProgressBarListItemView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public ProgressBarListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with attachToRoot set to true adds the children to this view, and the
      // findViewById calls below depend on that.
      LayoutInflater.from(context).inflate(R.layout.layout_progressbar_list_item_view, this, true);
      // Attributes are read by index within this view's styleable, and recycle must come after the
      // last read.
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarListItemView);
      this.iconResId = attributes.getResourceId(1, 0);
      this.title = attributes.getString(4);
      this.content = attributes.getString(0);
      // getInt returns 0 when the attribute is unset, so progress is never null after construction
      // and the bar starts visible.
      this.progress = attributes.getInt(2, 0);
      this.secondaryIconResId = attributes.getResourceId(3, 0);
      attributes.recycle();
      this.iconView = (ImageView) this.findViewById(R.id.iv_icon);
      this.titleView = (TextView) this.findViewById(R.id.textview_title);
      this.progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
      this.contentView = (TextView) this.findViewById(R.id.textview_content);
      this.secondaryIconView = (ImageView) this.findViewById(R.id.iv_secondary_icon);
      // The maximum is set before the initial progress is applied, so that value is kept within
      // 0..100.
      this.progressBar.setMax(100);
      this.setTitle(this.title);
      this.setContent(this.content);
      this.setProgress(this.progress);
      this.setIconDrawable(this.iconResId);
      this.setSecondaryIconDrawable(this.secondaryIconResId);
   }
}
