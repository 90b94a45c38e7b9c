/*
 * Introduction page of the account setup that shows a video thumbnail chosen by merchant category
 * and opens the matching video when the thumbnail is tapped. bindViews finds the thumbnail image
 * and the group that wraps the video area. setupViews then picks the thumbnail and video addresses
 * and starts a Glide load whose VideoThumbnailLoadListener hides the group or fades it in. The
 * page collects no input, so it reports itself finished at once.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationAccountSetupIntroductionFragment extends
    RegistrationValidatedFragment {

  /**
   * Single static holder for the newInstance factory method.
   */
  public static final RegistrationAccountSetupIntroductionFragment.Companion Companion = new RegistrationAccountSetupIntroductionFragment.Companion(
      null);
  /**
   * Nothing in this class fills this map; clearViewCache only empties it when it exists.
   */
  private HashMap viewCache45;
  private ImageView videoThumbnailImageView;
  /**
   * Set by bindViews and read by VideoThumbnailLoadListener through getConstraintGroup to show or
   * hide the video area.
   */
  private Group constraintGroup;

  // Accessor for the thumbnail load listener.
  public static final Group getConstraintGroup(RegistrationAccountSetupIntroductionFragment fragment) {
    return fragment.constraintGroup;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_registration_account_setup_introduction;
  }

  @Override
  public String getScreenName() {
    return "RegistrationAccountSetupIntroductionFragment";
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    // A null category is treated like any category other than TAXI_DRIVER and gets the general
    // merchant thumbnail and video.
    // The type selection keeps the chosen category in the app cache (the repository's business category).
    MerchantCategory category = AppCache.INSTANCE.getMerchantCategory().toResult().getOrNull();
    String thumbnailUrl;
    if (category != null) {
      // Example: TAXI_DRIVER gives the taxi-driver thumbnail, while any other category, like a
      // null one, gives the merchant thumbnail.
      switch (category) {
        case TAXI_DRIVER:
          thumbnailUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_taxidriver_thumb.jpg";
          break;
        default:
          thumbnailUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_merchant_thumb.jpg";
      }
    } else {
      thumbnailUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_merchant_thumb.jpg";
    }

    String videoUrl;
    if (category != null) {
      // The video follows the same rule as the thumbnail, so the video that opens always matches
      // the picture shown.
      switch (category) {
        case TAXI_DRIVER:
          videoUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_taxidriver_640x360.mp4";
          break;
        default:
          videoUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_merchant_640x360.mp4";
      }
    } else {
      videoUrl = "https://www.payments.example/en/business/become-a-merchant/business-app/images/signup_merchant_640x360.mp4";
    }
    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(thumbnailUrl);
    // The listener is attached before into starts the request, so it receives the outcome of this
    // load.
    requestBuilder.listener(new VideoThumbnailLoadListener(this));
    ImageView imageView = this.videoThumbnailImageView;
    // The image view comes from bindViews, so bindViews must have assigned it before this point.
    requestBuilder.into(imageView);
    imageView = this.videoThumbnailImageView;
    imageView.setOnClickListener(new VideoThumbnailClickListener(this, videoUrl));
  }

  @Override
  public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
    // Nothing is collected on this page, so it reports finished at once with an empty Bundle.
    onPageFinished.invoke(new Bundle());
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    View thumbnailView = view.findViewById(R.id.imageview_video_thumb);
    // The casts require the layout's views with these ids to be an ImageView and a Group.
    this.videoThumbnailImageView = (ImageView) thumbnailView;
    View groupView = view.findViewById(R.id.constraintgroup_video);
    this.constraintGroup = (Group) groupView;
  }

  @Override
  public void clearViewCache() {
    HashMap map = this.viewCache45;
    if (map != null) {
      map.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Unlike the email verification page, no arguments Bundle is set.
     */
    public static RegistrationAccountSetupIntroductionFragment newInstance() {
      return new RegistrationAccountSetupIntroductionFragment();
    }

    /**
     * The marker parameter is unused; this constructor only lets the static field build Companion.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
