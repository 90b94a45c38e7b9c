package com.brabeto.oepay.mportal.linkage.dao;

import android.database.Cursor;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import java.util.ArrayList;
import java.util.List;

import b.r.b_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write runs between database.b() and database.d(). k() is reached only when the adapter call
 * returns without throwing.
 */
public final class AppLinkageDaoImpl implements AppLinkageDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AppLinkage> insertionAdapter;
    private final b_2<AppLinkage> deletionAdapter;
    private final b_2<AppLinkage> updateAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public AppLinkageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AppLinkageInsertAdapter(this, this.database);
        this.deletionAdapter = new AppLinkageDeleteAdapter(this, this.database);
        this.updateAdapter = new AppLinkageUpdateAdapter(this, this.database);
        this.deleteAllAdapter = new AppLinkageDeleteAllAdapter(this, this.database);
    }

    @Override
    public void insertAll(List<AppLinkage> products) {
        this.database.b();

        try {
            // If any row in the list throws, k() is skipped for the whole list.
            this.insertionAdapter.a(products);
            this.database.k();
        } finally {
            // This call is in finally so it runs after success and after failure alike.
            this.database.d();
        }

    }

    @Override
    public void update(AppLinkage product) {
        this.database.b();

        try {
            this.updateAdapter.a(product);
            this.database.k();
        } finally {
            this.database.d();
        }

    }

    @Override
    public void delete(AppLinkage product) {
        this.database.b();

        try {
            this.deletionAdapter.a(product);
            this.database.k();
        } finally {
            this.database.d();
        }

    }

    @Override
    public List<AppLinkage> getAll() {
        String _sql = "SELECT * FROM app_linkage";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
        Cursor _cursor = this.database.a(_statement);

        List<AppLinkage> result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and the
            // finally block still closes the cursor and calls b() on the statement.
            int _cursorIndexOfLinkageId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfPartnerName = _cursor.getColumnIndexOrThrow("app_name");
            int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("priority");
            int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("is_deleting");
            // The list is sized from the row count, so an empty table gives an empty list, never
            // null.
            List<AppLinkage> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                long linkageId = _cursor.getLong(_cursorIndexOfLinkageId);
                String partnerName = _cursor.getString(_cursorIndexOfPartnerName);
                int statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                // Any nonzero stored value reads as true, which matches the 1 or 0 the adapters
                // write.
                boolean enabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;

                AppLinkage item = new AppLinkage(linkageId, partnerName, statusCode, enabled);
                _result.add(item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.b();
        }

        return result;
    }

    @Override
    public void deleteAll() {
        // The statement is taken before b() and handed back through a(_stmt) only after d(), in
        // finally, so it is returned even when u() throws.
        SupportSQLiteStatement _stmt = this.deleteAllAdapter.a();
        this.database.b();

        try {
            _stmt.u();
            this.database.k();
        } finally {
            this.database.d();
            this.deleteAllAdapter.a(_stmt);
        }

    }
}
