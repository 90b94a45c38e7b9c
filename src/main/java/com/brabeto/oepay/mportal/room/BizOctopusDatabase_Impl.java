/*
 * Concrete Room database behind BizOctopusDatabase. It opens the SQLite file through a
 * RoomOpenHelper wired to OpenHelperDelegate at schema version 2. It also tracks changes to four
 * tables and lazily builds one DAO of each kind. OpenHelperDelegate calls back into callbacks()
 * and setOpenDatabase() when the file is created or opened.
 */
package com.brabeto.oepay.mportal.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeDao;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeDaoImpl;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDaoImpl;
import com.brabeto.oepay.mportal.linkage.dao.AppLinkageDao;
import com.brabeto.oepay.mportal.linkage.dao.AppLinkageDaoImpl;

final public class BizOctopusDatabase_Impl extends BizOctopusDatabase {
  private volatile AppLinkageDao _appLinkageDao;

  private volatile MotionSnapshotDao _motionSnapshotDao;

  private volatile MerchantNoticeDao _merchantNoticeDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Room stores the first string in room_master_table and compares it with the stored value on
    // each open. It must equal the value that OpenHelperDelegate.createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 2), "2b11d73c2bc49d989779c4b2059e3c52", "d67f7007b36b373c3979a2d466af5a02");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    // The configured factory turns the file name and the open callback into the actual helper that
    // Room uses for every connection.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }

  // OpenHelperDelegate sits in a file of its own, outside RoomDatabase's subclasses, so it reaches
  // these protected members through here.
  java.util.List<Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * Stores the open handle and starts invalidation tracking on it. OpenHelperDelegate.onOpen calls
   * this before any registered callback runs.
   */
  void setOpenDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. All four deletes run in one transaction, so either
    // every table is emptied or, if a statement fails, none of them are.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_linkage`");
      _db.execSQL("DELETE FROM `motion_snapshot`");
      _db.execSQL("DELETE FROM `merchant_notice`");
      _db.execSQL("DELETE FROM `merchant_notice_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to tables listed here notify observers, so any new table must be added to this list
    // too.
    return new InvalidationTracker(this, "app_linkage","motion_snapshot","merchant_notice","merchant_notice_log");
  }

  @Override
  public AppLinkageDao getAppLinkageDao() {
    // Double-checked lazy creation. The volatile read skips the lock once the DAO exists, and the
    // re-check under the lock stops two threads from building two instances. The other two DAO
    // getters follow the same pattern.
    if (_appLinkageDao != null) {
      return _appLinkageDao;
    } else {
      synchronized(this) {
        if(_appLinkageDao == null) {
          _appLinkageDao = new AppLinkageDaoImpl(this);
        }
        return _appLinkageDao;
      }
    }
  }

  @Override
  public MotionSnapshotDao getMotionSnapshotDao() {
    if (_motionSnapshotDao != null) {
      return _motionSnapshotDao;
    } else {
      synchronized(this) {
        if(_motionSnapshotDao == null) {
          _motionSnapshotDao = new MotionSnapshotDaoImpl(this);
        }
        return _motionSnapshotDao;
      }
    }
  }

  @Override
  public MerchantNoticeDao getMerchantNoticeDao() {
    if (_merchantNoticeDao != null) {
      return _merchantNoticeDao;
    } else {
      synchronized(this) {
        if(_merchantNoticeDao == null) {
          _merchantNoticeDao = new MerchantNoticeDaoImpl(this);
        }
        return _merchantNoticeDao;
      }
    }
  }
}
