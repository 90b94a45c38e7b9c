/*
 * Marker type with no members; TwoFactorAuthRequiredErrorPayload implements it to act as error
 * detail.
 */
package com.brabeto.mpcore.base.error.payload;

public interface ErrorPayload {
}
