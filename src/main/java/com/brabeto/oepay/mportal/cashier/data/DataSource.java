/*
 * Marker type with no members, implemented by both the local and the remote cashier source.
 */
package com.brabeto.oepay.mportal.cashier.data;

public interface DataSource {
}
