/*
 * Success handler for the tablet report. It hides loading, saves the bytes as report.csv through
 * the activity, then shares that file along with the fileName given at construction.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import com.brabeto.mpcore.base.CodeBlock;

import java.io.File;

public final class SaveReportCallback extends CodeBlock<byte[]> {

    @Override
    public void run(byte[] byteArray) {
        OwnerMainTabletActivity.hideLoading(this.activity);
        OwnerMainTabletActivity.saveCsvToCache(this.activity, "report.csv", byteArray);
        File externalPath = this.activity.getExternalCacheDir();
        // This path must match where saveCsvToCache writes, or the shared file will not be the one
        // just saved.
        String str = externalPath.getAbsolutePath() + "/report.csv";
        OwnerMainTabletActivity.shareCsv(this.activity, "", this.fileName, "", new File(str));
    }

    final OwnerMainTabletActivity activity;
    final String fileName;

    SaveReportCallback(OwnerMainTabletActivity activity, String fileName) {
        super();
        this.activity = activity;
        this.fileName = fileName;
    }
}
