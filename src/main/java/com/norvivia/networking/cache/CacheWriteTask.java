/*
 * Background maintenance for a DiskLruCache: under the owner's monitor it trims to size and
 * rebuilds the journal when needed, doing nothing once journalWriter is null.
 */
package com.norvivia.networking.cache;

import java.io.IOException;
import java.util.concurrent.Callable;

class CacheWriteTask implements Callable<Void> {
    final DiskLruCache owner;

    CacheWriteTask(DiskLruCache owner) {
        this.owner = owner;
    }

    @Override public Void call() throws IOException {
        synchronized (owner) {
            if (owner.journalWriter == null) {
                return null;
            }
            owner.trimToSize();
            if (owner.isRebuildNeeded()) {
                owner.rebuildJournal();
                owner.redundantOpCount = 0;
            }
        }
        return null;
    }
}
