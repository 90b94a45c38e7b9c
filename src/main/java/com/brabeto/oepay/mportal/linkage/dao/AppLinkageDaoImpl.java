/*
 * Maps AppLinkage objects to rows of the app_linkage table through Room. The constructor builds
 * four statement adapters on the one database. Each write method runs one of them inside its own
 * transaction, and getAll reads every row through a cursor, matching columns by name. A
 * transaction commits only if setTransactionSuccessful is called before endTransaction, so any
 * exception between the two rolls the write back.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import android.database.Cursor;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write runs between database.beginTransaction() and database.endTransaction(). setTransactionSuccessful() is reached only when the adapter call
 * returns without throwing.
 */
public final class AppLinkageDaoImpl implements AppLinkageDao {
    /**
     * Shared by every adapter and by getAll, and every transaction here begins and ends on it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AppLinkage> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<AppLinkage> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<AppLinkage> updateAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    /**
     * Each adapter is bound to this same database, so its statements run inside the transactions
     * begun by the methods below.
     */
    public AppLinkageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AppLinkageInsertAdapter(this, this.database);
        this.deletionAdapter = new AppLinkageDeleteAdapter(this, this.database);
        this.updateAdapter = new AppLinkageUpdateAdapter(this, this.database);
        this.deleteAllAdapter = new AppLinkageDeleteAllAdapter(this, this.database);
    }

    @Override
    public void insertAll(List<AppLinkage> products) {
        this.database.beginTransaction();

        try {
            // If any row in the list throws, setTransactionSuccessful() is skipped for the whole list.
            this.insertionAdapter.insert(products);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void update(AppLinkage product) {
        this.database.beginTransaction();

        try {
            // handle binds the object's id into the WHERE clause and returns the number of rows
            // changed. The count is discarded, so an id with no stored row changes nothing and no
            // error is raised.
            this.updateAdapter.handle(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void delete(AppLinkage product) {
        this.database.beginTransaction();

        try {
            // As with update, an id with no stored row deletes nothing, and the returned row count
            // is dropped.
            this.deletionAdapter.handle(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List<AppLinkage> getAll() {
        String _sql = "SELECT * FROM app_linkage";
        // The query has no bind arguments, so it is acquired with an argument count of zero.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = this.database.query(_statement);

        List<AppLinkage> result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and the
            // finally block still closes the cursor and releases the statement.
            int _cursorIndexOfLinkageId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfPartnerName = _cursor.getColumnIndexOrThrow("app_name");
            int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("priority");
            int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("is_deleting");
            // The list is sized to the cursor's row count up front, and an empty table yields an
            // empty list, not null.
            List<AppLinkage> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                long linkageId = _cursor.getLong(_cursorIndexOfLinkageId);
                String partnerName = _cursor.getString(_cursorIndexOfPartnerName);
                int statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                // The integer in is_deleting becomes the enabled flag: 0 gives false, and any
                // other value gives true, such as the 1 written by the insert adapter.
                boolean enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;

                AppLinkage item = new AppLinkage(linkageId, partnerName, statusCode, enabled);
                _result.add(item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public void deleteAll() {
        // The statement is taken before the transaction and released only after it ends, in
        // finally, so it is returned even when the update throws.
        SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(_stmt);
        }

    }
}
