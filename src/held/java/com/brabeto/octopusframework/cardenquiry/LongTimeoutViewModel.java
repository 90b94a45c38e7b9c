package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.DefaultRetryPolicy;
import com.norvivia.networking.multipart.FormRequest;

import kotlin.e.b.m;

public final class LongTimeoutViewModel
  extends CardOperationViewModel
{
  @Override
  public void configureRequest(FormRequest androidRequest)
  {
    m.d(androidRequest, "androidRequest");
    // A single 5 s attempt with no retries. The multiplier has no effect when there are no
    // retries.
    androidRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
  }
}
