/*
 * Custom list row that inflates a layout with a leading icon, a title, a content line and a
 * secondary icon. They are filled first from XML attributes and later through the public setters.
 * The constructor reads the styleable into fields, binds the child views and calls each setter
 * once, so the initial state matches the XML. Blank text is hidden with GONE, while a missing icon
 * is hidden with INVISIBLE and still takes its space.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TwoLineIconListItemView extends FrameLayout {
   private final ImageView iconView;
   private final TextView titleView;
   private final TextView contentView;
   private final ImageView secondaryIconView;
   private Integer iconResId;
   private String title;
   private String content;
   private Integer secondaryIconResId;

   public final void setContent(String content) {
      // Both null and whitespace-only text, such as " \t", count as blank and hide the content
      // line.
      boolean blank = content == null || StringsKt.isBlank(content);

      this.contentView.setText(content);
      this.contentView.setVisibility(blank ? View.GONE : View.VISIBLE);
   }

   public final void setIconDrawable(Integer resId) {
      // Both null and 0 mean no icon. Because getResourceId yields 0 for an absent attribute, an
      // icon not set in XML starts invisible.
      if (resId != null && resId != 0) {
         this.iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resId));
         this.iconView.setVisibility(View.VISIBLE);
      } else {
         this.iconView.setVisibility(View.INVISIBLE);
      }

   }

   public final void setOnSecondaryIconClick(final Function0<Unit> onClick) {
      // setOnClickListener replaces any listener installed by an earlier call.
      this.secondaryIconView.setOnClickListener(new ActionClickListener(onClick));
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
   public TwoLineIconListItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
         DefaultConstructorMarker marker) {
      // Mask 6 from the context-only constructor clears both attrs and defStyleAttr. Mask 4 from
      // the two-argument constructor keeps attrs and resets defStyleAttr to 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public TwoLineIconListItemView(Context context) {
      this(context, null, 0, 6, null);
   }

   public TwoLineIconListItemView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public TwoLineIconListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with attachToRoot set to true adds the children to this view, and the
      // findViewById calls below depend on that.
      LayoutInflater.from(context).inflate(R.layout.layout_two_line_icon_list_item_view, this, true);
      // Attributes are read by their index within this view's styleable and then recycled; the
      // TypedArray must not be used after recycle.
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TwoLineIconListItemView);
      this.iconResId = attributes.getResourceId(1, 0);
      this.title = attributes.getString(3);
      this.content = attributes.getString(0);
      this.secondaryIconResId = attributes.getResourceId(2, 0);
      attributes.recycle();
      this.iconView = (ImageView) this.findViewById(R.id.iv_icon);
      this.titleView = (TextView) this.findViewById(R.id.textview_title);
      this.contentView = (TextView) this.findViewById(R.id.textview_content);
      this.secondaryIconView = (ImageView) this.findViewById(R.id.iv_secondary_icon);
      // Title and content go through the setters, so their visibility follows the same blank rules
      // as later calls.
      this.setTitle(this.title);
      this.setContent(this.content);
      this.setIconDrawable(this.iconResId);
      this.setSecondaryIconDrawable(this.secondaryIconResId);
   }
}
