/*
 * Card operation info view model whose requests get a single 5000 ms attempt. With zero retries,
 * the 0 backoff multiplier never applies.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.DefaultRetryPolicy;
import com.norvivia.networking.multipart.FormRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LongTimeoutViewModel
  extends CardOperationViewModel
{
  @Override
  public void configureRequest(FormRequest androidRequest)
  {
    Intrinsics.checkNotNullParameter(androidRequest, "androidRequest");
    androidRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
  }
}
