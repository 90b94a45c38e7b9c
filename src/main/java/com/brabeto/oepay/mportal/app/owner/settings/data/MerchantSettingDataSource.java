/*
 * Marker interface with no members, shared by the local and remote merchant-setting data sources.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

public interface MerchantSettingDataSource {
}
