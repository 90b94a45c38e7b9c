/*
 * Reads details of the running app's own package from the Android package manager: SHA-256 hashes
 * of its signing certificates, its package name and its version name. Lookup failures are
 * absorbed, giving an empty list or an empty version name instead of an exception. getVersion
 * returns a fixed string rather than querying the package.
 */
package com.brabeto.oepay.mportal.core.packaging;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class PackagingManager {

        private final Context application;

        public final List<String> getSignatureHashes() {
            List<String> signatureHashes = new ArrayList<>();
            PackageManager manager = this.application.getPackageManager();

            PackageInfo info;
            try {
                String packageName = this.application.getPackageName();
                // GET_SIGNATURES fills PackageInfo.signatures with the certificates the package
                // was signed with.
                info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                return signatureHashes;
            }

            Signature[] signatures = info.signatures;
            Iterator iterator = ArraysKt.asList(signatures).iterator();

            while(iterator.hasNext()) {
                Signature signature = (Signature)iterator.next();

                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(signature.toByteArray());
                    // Each certificate's 32-byte SHA-256 digest becomes a 44-character Base64
                    // string with no line breaks. The hashes keep the order of the signatures
                    // array.
                    String signatureHash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                    signatureHashes.add(signatureHash);
                } catch (NoSuchAlgorithmException e) {
                }
            }

            return signatureHashes;
        }

        public final String getPackageName() {
            return this.application.getPackageName();
        }

        public final String getVersionName() {
            String versionName;
            try {
                versionName = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "";
            }
            return versionName;
        }

        public final String getVersion() {
            return "3.4.0";
        }

        public PackagingManager(Context application) {
            this.application = application;
        }
}
