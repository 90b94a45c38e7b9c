/*
 * Keeps one process-wide Room database in the file biz-octopus.db and exposes three DAOs from it.
 * Callers go through COMPANION.getDatabase(context). The first call builds the database under
 * LOCK, and later calls return the stored instance. The builder registers a single migration, from
 * version 1 to 2. Room finds BizOctopusDatabase_Impl in this package by its name suffix and uses
 * it as the concrete subclass.
 */
package com.brabeto.oepay.mportal.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeDao;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.linkage.dao.AppLinkageDao;

public abstract class BizOctopusDatabase extends RoomDatabase {

    public abstract AppLinkageDao getAppLinkageDao();

    public abstract MotionSnapshotDao getMotionSnapshotDao();

    public abstract MerchantNoticeDao getMerchantNoticeDao();

    /**
     * Null until the first successful getDatabase call, and read and written inside that method's
     * synchronized block.
     */
    private static BizOctopusDatabase instance;

    private static final Object LOCK = new Object();

    private static final androidx.room.migration.Migration MIGRATION_1_2 = new Migration1To2(1, 2);

    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        // Builds the singleton database on first use, guarded by LOCK.
        public final BizOctopusDatabase getDatabase(Context context) {
            BizOctopusDatabase database;
            synchronized (LOCK) {
                if (getInstance() == null) {
                    // The application context is passed because the static instance outlives any
                    // single caller, so it should not hold the caller's own context.
                    RoomDatabase.Builder<BizOctopusDatabase> databaseBuilder =
                            Room.databaseBuilder(context.getApplicationContext(), BizOctopusDatabase.class,
                                    "biz-octopus.db");
                    databaseBuilder.addMigrations(COMPANION.getMigration());
                    setInstance(databaseBuilder.build());
                }
                // The value is read again inside the lock, so a thread that lost the race returns
                // the instance another thread just built. The null check turns an unexpected null
                // into an exception instead of returning null.
                database = getInstance();
                if (database == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return database;
        }

        /**
         * COMPANION is created with null here, and the marker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final androidx.room.migration.Migration getMigration() {
            return MIGRATION_1_2;
        }
    }

    public static BizOctopusDatabase getInstance() {
        return instance;
    }

    public static void setInstance(BizOctopusDatabase instance) {
        BizOctopusDatabase.instance = instance;
    }

    public static androidx.room.migration.Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    public static Object getLOCK() {
        return LOCK;
    }
}
