/*
 * Success handler for a CSV export. After hiding the loading dialog, it writes the received bytes,
 * prefixed with the byte order mark, to report.csv in ImageStorage's "statements" folder. It then
 * shares that file through a FileProvider URI. An IOException while building or writing the file
 * ends the handler without sharing.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import okio.ByteString;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.locale.ImageStorage;
import com.brabeto.oepay.mportal.locale.IntentHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public final class ExportCsvCallback extends CodeBlock<byte[]> {

    @Override
    public void run(byte[] param) {
        // Hides the loading dialog first, as the failure callback does.
        OwnerTransactionDetailActivity.accessDismissLoadingDialog(this.activity);
        // UTF-8 byte order mark
        ByteString bom = ByteString.decodeHex("efbbbf");
        try {
            // The BOM goes first, so 100 bytes of CSV become a 103-byte file.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(bom.toByteArray());
            stream.write(param);
            byte[] output = stream.toByteArray();
            File file = ImageStorage.INSTANCE.getImageFolder(this.activity, "statements");
            ImageStorage inst = ImageStorage.INSTANCE;
            File reportFile = inst.writeBytes(file, "report.csv", output);

            String string = this.activity.getString(R.string.file_provider_authority);
            Context context = this.activity;
            Uri uri = FileProvider.getUriForFile(context, string, reportFile);
            IntentHelper intentHelper = IntentHelper.INSTANCE;
            Context context2 = this.activity;
            Intent intent = IntentHelper.shareCsvIntent$default(intentHelper, context2, uri, null, 4, null);
            // Grants the receiving app read access to the content URI; without it the shared file
            // cannot be opened.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Starting only when an activity resolves the intent avoids ActivityNotFoundException;
            // with no match nothing happens.
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivity(intent);
            }
        } catch (IOException e) {
        }
    }

    final OwnerTransactionDetailActivity activity;

    ExportCsvCallback(OwnerTransactionDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
