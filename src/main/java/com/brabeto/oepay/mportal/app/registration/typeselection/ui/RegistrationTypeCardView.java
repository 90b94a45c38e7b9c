/*
 * Checkable card for choosing a registration type. The constructor reads a title, an icon resource
 * and an orientation from XML attributes, inflates a vertical or horizontal layout into itself,
 * fills in the title and icon views, and makes a click toggle the card. setChecked is the only
 * place the state changes: it swaps the root layout's background between the selected and plain
 * drawables, then notifies the optional listener, and it does nothing when the state is unchanged.
 * The shorter constructors feed defaults into the three-argument one.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationTypeCardView extends CardView implements Checkable {
   private boolean checked;
   /**
    * Optional callback that receives the new checked value after each real state change; when it
    * is null, no one is notified.
    */
   private kotlin.jvm.functions.Function1<? super Boolean, Unit> checkStateListener;
   private String title;
   private int iconResId;
   private int orientation;
   private ViewGroup rootLayout;
   private TextView titleView;
   private ImageView iconView;

   public final kotlin.jvm.functions.Function1<Boolean, Unit> getOnCheckStateChangedListener() {
      return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.checkStateListener;
   }

   public final void setOnCheckStateChangedListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> listener) {
      this.checkStateListener = listener;
   }

   @Override
   public boolean isChecked() {
      return this.checked;
   }

   @Override
   public void setChecked(boolean checked) {
      // Setting the current value again changes no background and fires no callback, so listeners
      // never receive the same value twice in a row.
      if (this.checked != checked) {
         this.checked = checked;
         if (this.checked) {
            this.rootLayout.setBackgroundResource(R.drawable.background_registration_type_selected);
         } else if (!this.checked) {
            this.rootLayout.setBackgroundResource(R.drawable.selectable_item_white_background);
         }

         // The listener runs after the background has switched, so it sees the card already in its
         // new state.
         kotlin.jvm.functions.Function1 listener = this.checkStateListener;
         if (listener != null) {
            Unit result = (Unit)listener.invoke(this.checked);
         }
      }

   }

   @Override
   public void toggle() {
      // XOR with true inverts the flag, so every toggle produces a real state change and therefore
      // a callback.
      this.setChecked(this.checked ^ true);
   }

   public RegistrationTypeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      // The vertical layout is the default; only an orientation attribute equal to 1 selects the
      // horizontal one.
      int layoutId = R.layout.cardview_registration_type_vertical;
      TypedArray attributes;
      // Without attrs, the title stays null, the icon id stays 0 and the orientation stays 0, so
      // the vertical layout is inflated with no title text and icon resource 0.
      if (attrs != null) {
         attributes = context.obtainStyledAttributes(attrs, R.styleable.RegistrationTypeCardView);
         Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…RegistrationTypeCardView)");
         // Styleable index 1 supplies the title, index 0 the icon resource id and index 2 the
         // orientation; any attribute that is absent leaves its field at the default.
         if (attributes.hasValue(1)) {
            this.title = attributes.getString(1);
         }

         if (attributes.hasValue(0)) {
            this.iconResId = attributes.getResourceId(0, 0);
         }

         if (attributes.hasValue(2)) {
            this.orientation = attributes.getInt(2, 0);
         }

         // A TypedArray must be recycled once it has been read.
         attributes.recycle();
      }

      if (this.orientation == 1) {
         layoutId = R.layout.cardview_registration_type_horizontal;
      }

      // attachToRoot is true, so the layout's views are placed inside this card, which is why the
      // findViewById calls on the card below can find them.
      LayoutInflater.from(context).inflate(layoutId, this, true);
      View rootView = this.findViewById(R.id.viewgroup_root);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.viewgroup_root)");
      this.rootLayout = (ViewGroup)rootView;
      View titleTextView = this.findViewById(R.id.textview_title);
      Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(R.id.textview_title)");
      this.titleView = (TextView)titleTextView;
      View iconImageView = this.findViewById(R.id.imageview_icon);
      Intrinsics.checkNotNullExpressionValue(iconImageView, "findViewById(R.id.imageview_icon)");
      this.iconView = (ImageView)iconImageView;
      this.titleView.setText(this.title);
      this.iconView.setImageResource(this.iconResId);
      this.setOnClickListener(new CardToggleListener(this));
   }

   // Applies the Kotlin default arguments selected by the mask bits.
   public RegistrationTypeCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Example: mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0; mask
      // 4 keeps attrs and only sets defStyleAttr to 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public RegistrationTypeCardView(Context context) {
      this(context, null, 0, 6, null);
   }

   public RegistrationTypeCardView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }
}
