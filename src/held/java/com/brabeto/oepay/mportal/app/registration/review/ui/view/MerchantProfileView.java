/*
 * Presents a merchant's profile on the registration review screen as a column of titled review
 * rows, a circular profile picture and an edit button. The constructor inflates a layout into this
 * view and caches every child, so each setter writes into its own rows and, for most, decides
 * whether those rows or their group are shown. Setters touch separate views and can run in any
 * order; calling one again overwrites its earlier text and visibility. Multi-line addresses drop
 * empty parts and pass the rest, with a "\n" separator, to a helper whose result is displayed.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.extensions.ImageViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public final class MerchantProfileView extends RelativeLayout {
   private final TextView titleView;
   private final TextView editButton;
   private final CircularImageView profileImageView;
   private final RegistrationReviewItemView merchantNameItem;
   private final RegistrationReviewItemView businessTypeItem;
   private final RegistrationReviewItemView shopModeItem;
   private final RegistrationReviewItemView businessPurposeItem;
   private final RegistrationReviewItemView englishNameItem;
   private final RegistrationReviewItemView chineseNameItem;
   private final RegistrationReviewItemView brNumberItem;
   private final RegistrationReviewItemView brExpiryItem;
   /**
    * Covers the CI rows as one unit; only setCiDetails changes its visibility.
    */
   private final Group ciGroup;
   private final RegistrationReviewItemView ciNumberItem;
   private final RegistrationReviewItemView ciIssuePlaceItem;
   private final RegistrationReviewItemView ciIssueDateItem;
   private final RegistrationReviewItemView ciAddressItem;
   private final RegistrationReviewItemView commencementDateItem;
   private final RegistrationReviewItemView aatsItem;
   private final RegistrationReviewItemView aaotaItem;
   private final RegistrationReviewItemView percentAotaItem;
   /**
    * Covers the stock rows as one unit; only setStockDetails changes its visibility.
    */
   private final Group stockGroup;
   private final RegistrationReviewItemView stockMarketItem;
   private final RegistrationReviewItemView stockCodeItem;
   private final RegistrationReviewItemView businessAddressItem;
   private final RegistrationReviewItemView correspondenceAddressItem;

   /**
    * Visibility follows showJUSRIndicator alone, while the text follows jusr. With jusr true the
    * row shows jusrContent, otherwise selectedBusinessType. Example: (true, "Retail", false, "X")
    * shows the row reading Retail. (false, anything, true, "X") hides it even though its text
    * becomes X.
    */
   public final void setBusinessTypeContent(boolean showJUSRIndicator, @Nullable String selectedBusinessType, boolean jusr, @Nullable String jusrContent) {
      this.businessTypeItem.setVisibility(showJUSRIndicator ? 0 : 8);
      String displayedBusinessType = jusr ? jusrContent : selectedBusinessType;
      this.businessTypeItem.setContentText(displayedBusinessType);
   }

   /**
    * Sets both title and content but leaves visibility as the layout or an earlier call left it.
    */
   public final void setEnglishName(@NotNull String fieldTitle, @Nullable String english, @NotNull String helperText) {
      this.englishNameItem.setTitleText(fieldTitle);
      this.englishNameItem.setContentText(english);
   }

   /**
    * The text is written even while the row is hidden, so a later show displays the latest value.
    */
   public final void setBusinessPurpose(boolean show, @Nullable String businessPurpose) {
      this.businessPurposeItem.setVisibility(show ? 0 : 8);
      this.businessPurposeItem.setContentText(businessPurpose);
   }

   /**
    * Text and visibility are independent here: a null date with show true still displays the row.
    */
   public final void setCommencementDate(boolean show, @Nullable String date) {
      this.commencementDateItem.setContentText(date);
      this.commencementDateItem.setVisibility(show ? 0 : 8);
   }

   /**
    * Same pattern as setCommencementDate: show alone decides visibility, whatever merchantName
    * holds.
    */
   public final void setMerchantName(boolean show, @Nullable String merchantName) {
      this.merchantNameItem.setContentText(merchantName);
      this.merchantNameItem.setVisibility(show ? 0 : 8);
   }

   /**
    * Only content changes. aatsItem has no visibility control in this class, unlike aaotaItem
    * through setAaota.
    */
   public final void setAats(@Nullable String aats) {
      this.aatsItem.setContentText(aats);
   }

   /**
    * Content only; the row stays visible or hidden as before.
    */
   public final void setPercentAota(@Nullable String percentAota) {
      this.percentAotaItem.setContentText(percentAota);
   }

   /**
    * The image goes to ImageViewExtensionsKt.setImageBase64 before the empty check, so null and
    * empty strings also reach that helper. The view is then hidden: null or "" gives GONE, and any
    * non-empty string gives VISIBLE.
    */
   public final void setProfileImage(@Nullable String imageBase64) {
      ImageViewExtensionsKt.setImageBase64(this.profileImageView, imageBase64);
      boolean isEmpty;
      if (imageBase64 != null && imageBase64.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      this.profileImageView.setVisibility(isEmpty ? 8 : 0);
   }

   /**
    * Visibility depends on showShopModeRemark, not on whether shopMode is null.
    */
   public final void setShopMode(@Nullable String shopMode, boolean showShopModeRemark) {
      this.shopModeItem.setVisibility(showShopModeRemark ? 0 : 8);
      this.shopModeItem.setContentText(shopMode);
   }

   /**
    * Shown only when show is true and a date exists: (true, null) hides the row, as does (false,
    * any date).
    */
   public final void setBrExpiryDate(boolean show, @Nullable String brExpiryDate) {
      this.brExpiryItem.setContentText(brExpiryDate);
      this.brExpiryItem.setVisibility(show && brExpiryDate != null ? 0 : 8);
   }

   public final void setChineseName(@NotNull String fieldTitle, @Nullable String chineseName, @NotNull String helperText) {
      this.chineseNameItem.setTitleText(fieldTitle);
      this.chineseNameItem.setContentText(chineseName);
   }

   /**
    * Visibility depends only on brNumber being non-null. An empty string still shows the row, with
    * blank content.
    */
   public final void setBrNumber(@NotNull String fieldTitle, @Nullable String brNumber) {
      this.brNumberItem.setTitleText(fieldTitle);
      this.brNumberItem.setContentText(brNumber);
      this.brNumberItem.setVisibility(brNumber != null ? 0 : 8);
   }

   /**
    * The three CI text rows and the combined address are all written before ciGroup's visibility
    * is set, so the section appears or hides as a whole with its content already in place.
    */
   public final void setCiDetails(boolean show, @Nullable String ciNumber, @Nullable String issuePlace, @Nullable String issueDate, @Nullable String addressLine1, @Nullable String addressLine2, @Nullable String addressLine3) {
      this.ciNumberItem.setContentText(ciNumber);
      this.ciIssuePlaceItem.setContentText(issuePlace);
      this.ciIssueDateItem.setContentText(issueDate);
      Iterable addressLines = kotlin.a.k.c(new String[]{addressLine1, addressLine2, addressLine3});
      Collection nonEmptyLines = new ArrayList<>();
      // Line order is kept, and zero-length parts are dropped so the combined address has no empty
      // entries. Example: ("line one", "", "line three") keeps line one and line three.
      for (Object line : addressLines) {
         // keep only non-empty lines
         if (((String)line).length() > 0) {
            nonEmptyLines.add(line);
         }
      }
      // The kept lines and the "\n" separator go to kotlin.a.k.a, and its result becomes the CI
      // address text.
      String address = kotlin.a.k.a(nonEmptyLines, "\n", null, null, 0, null, null, 62, null);
      this.ciAddressItem.setContentText(address);
      this.ciGroup.setVisibility(show ? 0 : 8);
   }

   /**
    * showAaota alone decides visibility; a null aaota with showAaota true still shows the row.
    */
   public final void setAaota(boolean showAaota, @Nullable String aaota) {
      this.aaotaItem.setContentText(aaota);
      this.aaotaItem.setVisibility(showAaota ? 0 : 8);
   }

   /**
    * Stock rows are filled even for a non-limited company. isLimitedCompany only controls
    * stockGroup's visibility.
    */
   public final void setStockDetails(boolean isLimitedCompany, @Nullable String stockExchange, @Nullable String stockCode) {
      this.stockMarketItem.setContentText(stockExchange);
      this.stockCodeItem.setContentText(stockCode);
      this.stockGroup.setVisibility(isLimitedCompany ? 0 : 8);
   }

   /**
    * Uses the same filtering as setCiDetails but over four parts, with the Chinese address last.
    * show hides the row even when lines exist.
    */
   public final void setBusinessAddress(boolean show, @Nullable String addressLine1, @Nullable String addressLine2, @Nullable String addressLine3, @Nullable String chineseAddress) {
      Iterable addressLines = kotlin.a.k.c(new String[]{addressLine1, addressLine2, addressLine3, chineseAddress});
      Collection nonEmptyLines = new ArrayList<>();
      for (Object line : addressLines) {
         // keep only non-empty lines
         if (((String)line).length() > 0) {
            nonEmptyLines.add(line);
         }
      }
      String fullAddress = kotlin.a.k.a(nonEmptyLines, "\n", null, null, 0, null, null, 62, null);
      this.businessAddressItem.setContentText(fullAddress);
      this.businessAddressItem.setVisibility(show ? 0 : 8);
   }

   /**
    * Like setBusinessAddress but without a visibility flag, so the row keeps whatever visibility
    * it already had.
    */
   public final void setCorrespondenceAddress(@Nullable String addressLine1, @Nullable String addressLine2, @Nullable String addressLine3, @Nullable String chineseAddress) {
      Iterable addressLines = kotlin.a.k.c(new String[]{addressLine1, addressLine2, addressLine3, chineseAddress});
      Collection nonEmptyLines = new ArrayList<>();
      for (Object line : addressLines) {
         // keep only non-empty lines
         if (((String)line).length() > 0) {
            nonEmptyLines.add(line);
         }
      }
      String fullAddress = kotlin.a.k.a(nonEmptyLines, "\n", null, null, 0, null, null, 62, null);
      this.correspondenceAddressItem.setContentText(fullAddress);
   }

   /**
    * A null action still installs ProfileEditClickListener, which leaves the button clickable but
    * ignores clicks. Each call replaces the earlier handler.
    */
   public final void setEditListener(@Nullable kotlin.e.a.a_2<kotlin.p> action) {
      this.editButton.setOnClickListener((View.OnClickListener)(new ProfileEditClickListener(action)));
   }

   /**
    * Inflating with attachToRoot true puts the layout's children under this view before the
    * lookups. A child of the wrong type throws ClassCastException here, while a missing id leaves
    * its field null.
    */
   public MerchantProfileView(@NotNull Context context) {
      super(context);
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_registration_review_merchant_profile, this, true);
      View view = this.findViewById(R.id.textview_title);
      this.titleView = (TextView)view;
      view = this.findViewById(R.id.button_edit);
      this.editButton = (TextView)view;
      view = this.findViewById(R.id.imageview_merchant_profile_picture);
      this.profileImageView = (CircularImageView)view;
      view = this.findViewById(R.id.reviewitem_merchant_name);
      this.merchantNameItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_business_type);
      this.businessTypeItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_shop_mode);
      this.shopModeItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_business_purpose);
      this.businessPurposeItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_english_name);
      this.englishNameItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_chinese_name);
      this.chineseNameItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_br);
      this.brNumberItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_br_expiry_date);
      this.brExpiryItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.group_ci);
      this.ciGroup = (Group)view;
      view = this.findViewById(R.id.reviewitem_ci_number);
      this.ciNumberItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_ci_issue_place);
      this.ciIssuePlaceItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_ci_issue_date);
      this.ciIssueDateItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_ci_address);
      this.ciAddressItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_commencement_date);
      this.commencementDateItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_aats);
      this.aatsItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_aaota);
      this.aaotaItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_percent_aota);
      this.percentAotaItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.group_stock);
      this.stockGroup = (Group)view;
      view = this.findViewById(R.id.reviewitem_stock_market);
      this.stockMarketItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_stock_code);
      this.stockCodeItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_business_address);
      this.businessAddressItem = (RegistrationReviewItemView)view;
      view = this.findViewById(R.id.reviewitem_correspondence_address);
      this.correspondenceAddressItem = (RegistrationReviewItemView)view;
   }
}
