/*
 * Adds nothing to ApplicationError; its type alone marks this failure.
 */
package com.brabeto.oepay.mportal.merchant.profile.edit.data;

import com.brabeto.mpcore.base.error.ApplicationError;

public final class GetEditMerchantProfileStatusError extends ApplicationError {
}
