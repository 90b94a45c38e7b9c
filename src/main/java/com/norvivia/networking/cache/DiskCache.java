/*
 * Caches byte arrays in two tiers: an optional in-memory LRU keyed by the raw key, and a
 * DiskLruCache entry keyed by the key's MD5 hex. When clearOnInit is set, construction opens the
 * disk tier through initDiskCache. All disk access is guarded by one lock object, and getBitmap
 * waits on it until initPending is cleared. putBitmap writes both tiers, but getBitmap reads only
 * disk, so callers check getBitmapFromMemory first.
 */
package com.norvivia.networking.cache;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.norvivia.networking.CacheConstants;

import octopus.card.util.AppLog;
import androidx.collection.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class DiskCache {
    /**
     * A quarter of the maximum heap, in kilobytes to match MemoryLruCache.sizeOf: a 256 MB heap
     * gives 268435456 / 1024 / 4 = 65536.
     */
    private static final int DEFAULT_MEM_CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory() / 1024 / 4);
    private static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private DiskLruCache diskCache;
    private LruCache<String, byte[]> memoryCache;
    private Config config;
    private final Object lock = new Object();
    /**
     * Starts true, so getBitmap blocks until initDiskCache has run at least once.
     */
    private boolean initPending = true;

    /**
     * Returns 32 lowercase hex characters of the MD5 of the key's default-charset bytes; without
     * MD5 it falls back to the decimal hashCode, which may be negative.
     */
    public static String hashKey(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = bytesToHex(mDigest.digest());

        } catch (NoSuchAlgorithmException e) {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking maps a signed byte to 0 to 255: -1 becomes ff, and 10 becomes a, padded
            // below to 0a so each byte gives two characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    public DiskCache(Config config) {
        init(config);
    }

    private void init(Config config) {
        this.config = config;
        // The memory tier exists only when encryptEnabled is true; otherwise memoryCache stays
        // null and every memory call is a no-op.
        if (this.config.encryptEnabled) {
            this.memoryCache = new MemoryLruCache(this.config.maxMemorySize);
        }
        // Without clearOnInit the disk tier is not opened here and initPending stays true until
        // someone calls initDiskCache.
        if (config.clearOnInit) {
            initDiskCache();
        }
    }

    public void initDiskCache() {
        synchronized (lock) {
            if (diskCache == null || diskCache.isClosed()) {
                final File diskCacheDir = config.diskDir;
                final File cacheDataDir = config.memoryDir;
                // Either directory is null when getDiskCacheDir failed; then no disk tier is
                // opened and puts and gets skip the disk.
                if (config.initOnStart && diskCacheDir != null && cacheDataDir != null) {
                    if (!diskCacheDir.exists()) {
                        diskCacheDir.mkdirs();
                    }
                    if (!cacheDataDir.exists()) {
                        cacheDataDir.mkdirs();
                    }
                    // Opens only when free space exceeds the size cap: with the default 31457280
                    // bytes, a volume with 20 MB free leaves diskCache null.
                    if (getUsableSpace(diskCacheDir) > config.maxDiskSize) {
                        try {
                            diskCache = DiskLruCache.open(diskCacheDir, cacheDataDir, 1, 1, config.maxDiskSize, config.memoryCacheEnabled);
                        } catch (IOException e) {
                            // Clearing diskDir makes later initDiskCache calls skip opening, since
                            // the null check above then fails.
                            config.diskDir = null;
                            AppLog.error("initDiskCache - " + e);
                        }
                    }
                }
            }
            // Runs whether or not opening succeeded, so waiting readers wake and treat a null
            // diskCache as a miss.
            initPending = false;
            lock.notifyAll();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean isExternalStorageRemovable() {
        if (SdkVersion.isAtLeast(9)) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        try {
            String cachePath;
            // Uses external cache when storage is mounted or not removable, falling back to the
            // internal cache directory when that is null; any exception yields null.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable()) {
                cachePath = getExternalCacheDir(context) != null ? getExternalCacheDir(context).getPath() : context.getCacheDir().getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
            return new File(cachePath + File.separator + uniqueName);
        } catch (Exception e) {
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheDir(Context context) {
        if (SdkVersion.isAtLeast(8)) {
            return context.getExternalCacheDir();
        }
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static long getUsableSpace(File path) {
        if (SdkVersion.isAtLeast(9)) {
            return path.getUsableSpace();
        }
        final StatFs stats = new StatFs(path.getPath());
        // Both factors are widened to long first: 4096-byte blocks times 1000000 free blocks is
        // 4096000000, beyond the int maximum 2147483647.
        return (long) stats.getBlockSize() * (long) stats.getAvailableBlocks();
    }

    public byte[] getBitmapFromMemory(String key) {
        byte[] memCache = null;
        if (memoryCache != null) {
            memCache = memoryCache.get(key);
        }
        return memCache;
    }

    public void removeFromMemory(String key) {
        if (memoryCache != null) {
            memoryCache.remove(key);
        }
    }

    public void removeFromDisk(String key) {
        synchronized (lock) {
            if (diskCache != null) {
                final String cacheKey = hashKey(key);
                try {
                    diskCache.remove(cacheKey);
                } catch (IOException e) {
                    // A failed removal empties both tiers through clearCache, which re-enters the
                    // lock already held here.
                    clearCache();
                }
            }
        }
    }

    public void clearCache() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
        synchronized (lock) {
            if (diskCache == null || diskCache.isClosed()) {
                return;
            }
            // initDiskCache below, called with the lock still held, reopens a fresh cache after
            // diskCache is nulled and clears this flag again.
            initPending = true;
            try {
                diskCache.delete();
            } catch (IOException e) {
                AppLog.error("clearCache - " + e);
            }
            diskCache = null;
            initDiskCache();
        }
    }

    public void putBitmap(String key, byte[] bitmap) {
        if(key == null || bitmap == null){
            return;
        }
        AppLog.imageLog("data 11" + key);
        if (memoryCache != null) {
            AppLog.imageLog("data 22" + key);
            // The memory tier keeps the plain bytes under the raw key, even when the disk copy is
            // encrypted.
            memoryCache.put(key, bitmap);
        }
        synchronized (lock) {
            if (diskCache != null) {
                String cacheKey = hashKey(key);
                OutputStream out = null;
                try {
                    AppLog.imageLog("start imageCache=" + cacheKey);
                    DiskLruCache.Snapshot snapshot = diskCache.get(cacheKey);
                    AppLog.imageLog("start imageCache snap=" + cacheKey + " " + snapshot);
                    // Existing disk entries are not overwritten: a hit only closes its stream, so
                    // a changed value reaches memory but not disk.
                    if (snapshot == null) {
                        AppLog.imageLog("start imageCache snap edit=" + cacheKey);
                        DiskLruCache.Editor editor = diskCache.edit(cacheKey);
                        AppLog.imageLog("start imageCache snap edit22=" + cacheKey + " " + editor);
                        // A null editor means no edit could be started for this key, and the disk
                        // write is skipped.
                        if (editor != null) {
                            AppLog.imageLog("start imageCache snap edit33=" + cacheKey);
                            out = editor.newOutputStream(0);
                            AppLog.imageLog("cryptocache encrypt iv=" + (iv != null ? iv.length : 0) + " " + (this.key != null ? this.key.length : 0));
                            if (iv != null && iv.length != 0 && this.key != null && this.key.length != 0) {
                                bitmap = CryptoHelper.encrypt(bitmap, iv, this.key).toBytes();
                            }
                            out.write(bitmap);
                            // Commit comes before close; the finally block also closes out,
                            // covering exits through an exception.
                            editor.commit();
                            out.close();
                        }
                    } else {
                        snapshot.getInputStream(0).close();
                    }
                } catch (IOException e) {
                    AppLog.error("addBitmapToCache - " + e);
                } catch (Exception e) {
                    AppLog.error("addBitmapToCache - " + e);
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {

                    }
                }
            }
        }
    }

    // Encryption parameters; they stay null here, so entries are stored as they are.
    private byte[] iv;
    private byte[] key;

    public byte[] getBitmap(String key) {
        byte[] bitmap = null;
        key = hashKey(key);
        synchronized (lock) {
            // The loop rechecks the flag after each wake-up, and an interrupt is swallowed, so the
            // thread keeps waiting.
            while (initPending) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {

                }
            }
            if (diskCache != null) {
                InputStream inputStream = null;
                try {
                    AppLog.imageLog("getBitmapFromDiskCache start " + key);
                    final DiskLruCache.Snapshot snapshot = diskCache.get(key);
                    AppLog.imageLog("getBitmapFromDiskCache snapshot " + key + snapshot);
                    if (snapshot != null) {
                        inputStream = snapshot.getInputStream(0);
                        if (inputStream != null) {
                            bitmap = org.apache.commons.io.IOUtils.toByteArray(inputStream);

                            AppLog.imageLog("cryptocache decrypt iv=" + (iv != null ? iv.length : 0) + " " + (this.key != null ? this.key.length : 0));
                            // Decryption follows the same rule as encryption in putBitmap, so
                            // entries written without both parameters are returned as stored.
                            if(iv != null && iv.length != 0 && this.key != null && this.key.length != 0){
                                bitmap = CryptoHelper.decrypt(bitmap, iv, this.key);
                            }
                        }
                    }
                } catch (IOException e) {
                    AppLog.error("getBitmapFromDiskCache - " + e);

                } catch (IllegalBlockSizeException | BadPaddingException e) {

                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Null when the disk tier is absent, the entry is missing, or reading failed before bytes
        // were assigned.
        return bitmap;
    }


    public static class Config {
        public int maxMemorySize = DEFAULT_MEM_CACHE_SIZE;
        /**
         * 30 MB, that is 31457280 bytes, used both as the disk cap and as the free-space threshold
         * in initDiskCache.
         */
        public int maxDiskSize = 30 * 1024 * 1024;
        public boolean memoryCacheEnabled = true;
        public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
        public int compressQuality = 70;
        public boolean encryptEnabled = true;
        public File diskDir;
        public File memoryDir;
        public boolean initOnStart = true;
        public boolean clearOnStart = false;
        public boolean clearOnInit = false;

        public Config(Context context, String uniqueName) {
            // memoryDir always uses the shared CacheConstants name, so caches built from different
            // configs share that directory.
            this.diskDir = getDiskCacheDir(context, uniqueName);
            this.memoryDir = getDiskCacheDir(context, CacheConstants.cacheDirName);
        }
    }

}
