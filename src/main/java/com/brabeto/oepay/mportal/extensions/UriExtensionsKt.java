/*
 * Resolves a content Uri to a file-system path by reading the "_data" column of the first row that
 * the content resolver returns. toFile wraps that path in a File and yields null whenever the
 * query or path is null.
 */
package com.brabeto.oepay.mportal.extensions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public final class UriExtensionsKt {

    public static final String getRealPath(Uri uri, Context context) {
        String[] projection = new String[]{"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            Throwable cause = null;
            String path;
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // "_data" column; the finally block still closes the cursor.
                int index = cursor.getColumnIndexOrThrow("_data");
                cursor.moveToFirst();
                path = cursor.getString(index);
            } catch (Throwable thrown) {
                cause = thrown;
                throw thrown;
            } finally {
                // Closes the cursor, attaching any close failure to the original error.
                kotlin.io.CloseableKt.closeFinally(cursor, cause);
            }
            return path;
        }
        // A null cursor means the provider returned nothing to query, so no path is reported.
        return null;
    }

    public static final File toFile(Uri uri, Context context) {
        String path = getRealPath(uri, context);
        return path != null ? new File(path) : null;
    }

}
