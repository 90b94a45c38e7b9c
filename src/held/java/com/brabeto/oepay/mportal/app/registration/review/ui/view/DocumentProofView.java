/*
 * Shows the proof documents of a registration review: a BRC image, up to three IRD page images and
 * a bank statement image, each with a title, plus an edit button. The constructor inflates a
 * layout into this view and caches its children, so every later setter only updates those cached
 * views. Images arrive as Base64 strings; loadImageBase64 hides a view for null or empty input and
 * otherwise decodes the bytes and hands them to loadImageBytes. Clicks on the images and on the
 * edit button go through small listener classes in this package, which accept a null callback.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentProofView extends RelativeLayout {
   /**
    * Stored by setViewListener and returned by getViewListener; ViewListener declares no methods.
    */
   private ViewListener viewListener;
   private final TextView brcTitleView;
   private final ImageView brcImageView;
   private final TextView editButton;
   /**
    * Shown or hidden as one unit by setIrdRequired.
    */
   private final Group irdGroup;
   private final TextView irdTitleView;
   private final ImageView irdImageView1;
   private final ImageView irdImageView2;
   private final ImageView irdImageView3;
   private final TextView bankStatementTitleView;
   private final ImageView bankStatementImageView;

   /**
    * Builds a request from this view and imageBytes, then applies 0.1F and a new g_2 value with b
    * called on it. It passes imageView as the target last. Visibility is left to the caller.
    */
   private final void loadImageBytes(byte[] imageBytes, ImageView imageView) {
      com.bumptech.glide.k<Drawable> thumbnailRequest = com.bumptech.glide.c_2.a(this).a(imageBytes);
      thumbnailRequest.a(0.1F);
      thumbnailRequest.a(new com.bumptech.glide.f.g_2().b());
      thumbnailRequest.a((ImageView)imageView);
   }

   /**
    * Inflating with attachToRoot true makes the layout's children children of this view, so
    * findViewById on this finds them. A child of the wrong type throws ClassCastException here,
    * while a missing id leaves its field null.
    */
   public DocumentProofView(Context context) {
      super(context);
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_registration_review_document_proof, this, true);
      View view = this.findViewById(R.id.textview_brc);
      this.brcTitleView = (TextView)view;
      view = this.findViewById(R.id.imageview_brc);
      this.brcImageView = (ImageView)view;
      view = this.findViewById(R.id.button_edit);
      this.editButton = (TextView)view;
      view = this.findViewById(R.id.group_ird);
      this.irdGroup = (Group)view;
      view = this.findViewById(R.id.textview_ird);
      this.irdTitleView = (TextView)view;
      view = this.findViewById(R.id.imageview_ird1);
      this.irdImageView1 = (ImageView)view;
      view = this.findViewById(R.id.imageview_ird2);
      this.irdImageView2 = (ImageView)view;
      view = this.findViewById(R.id.imageview_ird3);
      this.irdImageView3 = (ImageView)view;
      view = this.findViewById(R.id.textview_bank_statement);
      this.bankStatementTitleView = (TextView)view;
      view = this.findViewById(R.id.imageview_bank_statement);
      this.bankStatementImageView = (ImageView)view;
   }

   @Nullable
   public final ViewListener getViewListener() {
      return this.viewListener;
   }

   public final void setViewListener(@Nullable ViewListener listener) {
      this.viewListener = listener;
   }

   /**
    * Replaces any earlier handler. A null action still installs EditButtonClickListener, which
    * then ignores clicks.
    */
   public final void setEditClickListener(@Nullable kotlin.e.a.a_2<kotlin.p> action) {
      this.editButton.setOnClickListener((View.OnClickListener)(new EditButtonClickListener(action)));
   }

   /**
    * One callback serves all five images, and each wrapper tags the click with its own
    * DocumentType. That lets the callback tell apart the BRC, IRD pages 1 to 3 and the bank
    * statement. A null callback leaves every image with a handler that does nothing.
    */
   public final void setOnImageClickListener(@Nullable kotlin.e.a.l<? super RegistrationDocument, kotlin.p> listener) {
      this.brcImageView.setOnClickListener((View.OnClickListener)(new BrcClickListener(listener)));
      this.irdImageView1.setOnClickListener((View.OnClickListener)(new IrdPage1ClickListener(listener)));
      this.irdImageView2.setOnClickListener((View.OnClickListener)(new IrdPage2ClickListener(listener)));
      this.irdImageView3.setOnClickListener((View.OnClickListener)(new IrdPage3ClickListener(listener)));
      this.bankStatementImageView.setOnClickListener((View.OnClickListener)(new BankStatementClickListener(listener)));
   }

   /**
    * 0 is View.VISIBLE and 8 is View.GONE, so a non-required IRD section takes no layout space.
    */
   public final void setIrdRequired(boolean isRequired) {
      this.irdGroup.setVisibility(isRequired ? 0 : 8);
   }

   /**
    * Null or empty input hides imageView and skips decoding. Other input is decoded with flag 2,
    * loaded, and only then made visible. Example: "" gives GONE, while "QUJD" decodes to three
    * bytes and the view becomes VISIBLE. Malformed Base64 makes Base64.decode throw
    * IllegalArgumentException before the view changes.
    */
   private final void loadImageBase64(String base64, ImageView imageView) {
      boolean isEmpty;
      if (base64 != null && base64.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         imageView.setVisibility(8);
      } else {
         byte[] imageBytes = Base64.decode(base64, 2);
         this.loadImageBytes(imageBytes, imageView);
         imageView.setVisibility(0);
      }

   }

   public final void setIrdTitle(@NotNull String title) {
      this.irdTitleView.setText((CharSequence)title);
   }

   public final void setBrcTitle(@NotNull String brTitle) {
      this.brcTitleView.setText((CharSequence)brTitle);
   }

   public final void setBankStatementTitle(@NotNull String title) {
      this.bankStatementTitleView.setText((CharSequence)title);
   }

   /**
    * page is 1-based and picks the target view, so page 2 loads into irdImageView2. A null or
    * empty imageBase64 hides that page's view.
    */
   public final void showIrdImage(@Nullable String imageBase64, int page) {
      switch(page) {
      case 1:
         this.loadImageBase64(imageBase64, this.irdImageView1);
         break;
      case 2:
         this.loadImageBase64(imageBase64, this.irdImageView2);
         break;
      case 3:
         this.loadImageBase64(imageBase64, this.irdImageView3);
         break;
      default:
         // the exception is created but not thrown; other pages are ignored
         new IllegalArgumentException("Only 1, 2, 3 are allowed");
      }

   }

   /**
    * Despite NotNull, an empty string still passes through loadImageBase64 and hides the BRC
    * image.
    */
   public final void setBrcImage(@NotNull String brcBase64) {
      this.loadImageBase64(brcBase64, this.brcImageView);
   }

   /**
    * Follows the same rule as setBrcImage, applied to the bank statement image.
    */
   public final void setBankStatementImage(@NotNull String bankStatementImageBase64) {
      this.loadImageBase64(bankStatementImageBase64, this.bankStatementImageView);
   }

   /**
    * Declares no methods, so any implementation is accepted and this view only stores it.
    */
   public interface ViewListener {
   }
}
