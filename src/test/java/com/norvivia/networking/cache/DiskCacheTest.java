/*
 * Tests three cache layers under Robolectric: the shared cache set up through CacheManager and
 * reached through BitmapCacheAdapter, a DiskCache whose disk folder cannot be made, and
 * DiskLruCache used directly. Each test takes the application context and keeps its files under
 * that context's cache directory. The DiskLruCache test goes through the write and read helpers,
 * which use value index 0 only.
 */
package com.norvivia.networking.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;


import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskCacheTest {

    /** The card SDK's image cache: what is put is returned, from memory and from disk. */
    @Test
    public void storesAndReturnsAnEntry() {
        Context context = RuntimeEnvironment.getApplication();
        // The adapter's entry is later read back from CacheManager's data cache, so both reach the
        // cache set up by this init.
        CacheManager.getInstance().init(context, "animated", "static");
        BitmapCacheAdapter cache = new BitmapCacheAdapter();
        byte[] image = {1, 2, 3, 4};

        assertNull(cache.getBitmap("https://host/a.gif"));
        cache.putBitmap("https://host/a.gif", image);

        assertArrayEquals(image, cache.getBitmap("https://host/a.gif"));
        DiskCache dataCache = CacheManager.getInstance().getDataCache();
        // Only the memory copy is dropped, so the next read must come from the disk layer.
        dataCache.removeFromMemory("https://host/a.gif");
        assertArrayEquals("read back from disk", image, dataCache.getBitmap("https://host/a.gif"));

        // A second put under the same key with different bytes; the test expects the first four
        // bytes to be returned.
        dataCache.putBitmap("https://host/a.gif", new byte[]{9});
        assertArrayEquals("disk keeps the first entry of a key", image, dataCache.getBitmap("https://host/a.gif"));

        dataCache.removeFromDisk("https://host/a.gif");
        assertNull(dataCache.getBitmap("https://host/a.gif"));
    }

    /** A cache whose disk layer could not open (no usable space at its folder) is cleared, and a read still answers. */
    @Test
    public void aCacheWithNoDiskLayerIsClearedAndReadsStillAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File plainFile = new File(context.getCacheDir(), "plain-file");
        plainFile.createNewFile();
        DiskCache.Config config = new DiskCache.Config(context, "static");
        // The folder sits under a plain file, and a file cannot hold children, so the disk layer
        // has no folder to open.
        config.diskDir = new File(plainFile, "static");
        config.clearOnInit = true;
        DiskCache cache = new DiskCache(config);

        cache.clearCache();
        // The read runs on its own daemon thread with a ten-second bound, so a read that blocks
        // fails with a timeout instead of hanging the run.
        FutureTask<byte[]> read = new FutureTask<>(() -> cache.getBitmap("https://host/a.gif"));
        Thread reader = new Thread(read);
        reader.setDaemon(true);
        reader.start();
        assertNull("answered, not left waiting", read.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void journalSurvivesReopenAndOldEntriesAreEvicted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "lru");
        File data = new File(context.getCacheDir(), "lru-info");
        DiskLruCache cache = DiskLruCache.open(dir, data, 1, 1, 10, true);
        write(cache, "a", new byte[]{1, 2, 3, 4});
        write(cache, "b", new byte[]{5, 6, 7, 8});
        // Reading a after b was written makes a the newer of the two.
        cache.get("a").getInputStream(0).close();
        cache.close();

        // The same folder and data file are reopened, so b being readable shows the entries
        // outlived close.
        cache = DiskLruCache.open(dir, data, 1, 1, 10, true);
        assertArrayEquals(new byte[]{5, 6, 7, 8}, read(cache, "b"));
        write(cache, "c", new byte[]{9, 9, 9, 9});
        // Here b was just read and c just written, so a is the least recently used and is the one
        // dropped.
        cache.trimToSize();
        assertNull("least recently used entry dropped", cache.get("a"));
        assertArrayEquals(new byte[]{9, 9, 9, 9}, read(cache, "c"));

        DiskLruCache.Editor first = cache.edit("d");
        // While the first editor of d is open, a second edit of d gives null.
        assertNull("one edit of a key at a time", cache.edit("d"));
        try (OutputStream out = first.newOutputStream(0)) {
            out.write(new byte[]{7});
        }
        first.commit();
        assertArrayEquals(new byte[]{7}, read(cache, "d"));
    }

    /**
     * Opens an editor, writes one value at index 0 and commits it.
     */
    private static void write(DiskLruCache cache, String key, byte[] value) throws Exception {
        DiskLruCache.Editor editor = cache.edit(key);
        try (OutputStream out = editor.newOutputStream(0)) {
            out.write(value);
        }
        editor.commit();
    }

    private static byte[] read(DiskLruCache cache, String key) throws Exception {
        try (InputStream in = cache.get(key).getInputStream(0)) {
            return IOUtils.toByteArray(in);
        }
    }
}
