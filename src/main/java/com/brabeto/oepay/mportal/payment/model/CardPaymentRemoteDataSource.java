/*
 * Fetches a card payment for a token; seen from Java as a Kotlin suspend function, it takes a
 * Continuation and returns either the ApiResult or the coroutine suspension marker.
 */
package com.brabeto.oepay.mportal.payment.model;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public interface CardPaymentRemoteDataSource {
  Object fetchCardPayment(String token, Continuation<? super ApiResult<CardPaymentInfo>> continuation);
}
