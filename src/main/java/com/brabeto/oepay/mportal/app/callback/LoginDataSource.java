/*
 * Marker interface with no members; LoginDataSourceImpl implements it.
 */
package com.brabeto.oepay.mportal.app.callback;

public interface LoginDataSource {
}
