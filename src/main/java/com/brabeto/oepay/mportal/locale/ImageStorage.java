/*
 * Writes bitmaps and raw bytes to files, usually under the app's cache directory. getImageFolder
 * picks the target directory and creates a named subfolder when one is requested; the write
 * methods take that folder as the parent. Each write method opens a FileOutputStream, writes, then
 * closes it through closeFinally, so a failure while closing is attached to any earlier failure
 * rather than hiding it. The two image savers rethrow IOException unchecked, while writeBytes
 * declares it.
 */
package com.brabeto.oepay.mportal.locale;

import android.content.Context;
import android.graphics.Bitmap;

import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;

public final class ImageStorage {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final ImageStorage INSTANCE = new ImageStorage();

    private static final String FOLDER_NAME = "Example Pay";

    private ImageStorage() {}

    // Default-argument bridge: bit 2 of mask leaves folderName unset.
    public static File getImageFolder$default(ImageStorage storage, Context context, String folderName,
                                              int mask, Object marker) {
        // With mask 2 the folder name becomes null, so getImageFolder returns the cache directory
        // itself.
        return storage.getImageFolder(context, (mask & 2) != 0 ? null : folderName);
    }

    public final File getImageFolder(Context context, String folderName) {
        // Null and "" both mean no subfolder; a blank name such as " " is not empty and produces a
        // folder with that name.
        boolean isFolderNameEmptyOrNull = folderName == null || folderName.length() == 0;
        if (isFolderNameEmptyOrNull) {
            return context.getCacheDir();
        }

        // mkdir creates one level only, and the File is returned whether or not creation
        // succeeded.
        String path = context.getCacheDir().toString() + "/" + folderName;
        File imageFolder = new File(path);
        if (!imageFolder.exists()) imageFolder.mkdir();
        return imageFolder;
    }

    public final File saveAsJpeg(File parentFolder, String fileName, Bitmap bitmap) {
        try {
            // The extension is applied before the File is built, so the returned File carries the
            // final name.
            fileName = StringExtensionsKt.ensureEndsWith(fileName, ".jpg");

            File image = new File(parentFolder, fileName);
            // Creates or truncates the file; if the parent folder is missing this throws
            // FileNotFoundException, an IOException caught below.
            OutputStream outputStream = new FileOutputStream(image);
            Throwable cause = null;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (Throwable $ex) {
                // Kept so that a failure on close is added to it as suppressed.
                cause = $ex;
                throw $ex;
            } finally {
                // Closes the stream; when cause is non-null, a close failure is added to it as
                // suppressed instead of replacing it.
                CloseableKt.closeFinally(outputStream, cause);
            }
            return image;
        } catch (IOException e) {
            // The same IOException escapes unchecked; the throw keyword is only there because
            // sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    public final File saveAsPng(File parentFolder, String fileName, Bitmap bitmap) {
        try {
            fileName = StringExtensionsKt.ensureEndsWith(fileName, ".png");

            File image = new File(parentFolder, fileName);
            OutputStream outputStream = new FileOutputStream(image);
            Throwable cause = null;
            try {
                // PNG is lossless, so Android ignores the quality value for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable $ex) {
                cause = $ex;
                throw $ex;
            } finally {
                CloseableKt.closeFinally(outputStream, cause);
            }
            return image;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the image savers, the name is used as given and IOException is declared rather than
     * rethrown unchecked.
     */
    public final File writeBytes(File parentFolder, String fileName, byte[] content)
            throws IOException {
        File image = new File(parentFolder, fileName);
        OutputStream outputStream = new FileOutputStream(image);
        Throwable cause = null;
        try {
            outputStream.write(content);
        } catch (Throwable $ex) {
            cause = $ex;
            throw $ex;
        } finally {
            CloseableKt.closeFinally(outputStream, cause);
        }
        return image;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
