/*
 * Provider methods for the version data sources and the linkage-token repository. The two
 * data-source methods return their argument unchanged, exposing the concrete class as
 * VersionInfoDataSource. provideLinkageTokenRepository builds a new repository on each call.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.owner.management.version.local.LocalVersionDataSource;
import com.brabeto.oepay.mportal.owner.management.version.remote.RemoteVersionDataSource;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class LoginModule {
   public final VersionInfoDataSource provideLocalDataSource(LocalVersionDataSource local) {
      return local;
   }

   public final VersionInfoDataSource provideRemoteDataSource(RemoteVersionDataSource remote) {
      return remote;
   }

   public final LinkageTokenRepository provideLinkageTokenRepository(VersionInfoDataSource remote, VersionInfoDataSource local, AppPreferences2 sharedPreferencesManager) {
      // The constructor receives local first and remote second, the reverse of this method's
      // parameter order.
      return new LinkageTokenRepository(local, remote, sharedPreferencesManager);
   }
}
