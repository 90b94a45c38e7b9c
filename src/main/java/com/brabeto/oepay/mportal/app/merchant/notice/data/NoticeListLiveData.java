/*
 * Computes the whole merchant_notice table as a list of MerchantNotice on the query executor and
 * republishes it whenever the table changes. On its first run, compute registers a
 * NoticeTableObserver with Room's invalidation tracker. The tracker then calls invalidate after
 * each write, which schedules compute again. Each row is mapped column by column: the DAO's
 * converters handle dates and type, and the paired Chinese and English columns fold into
 * LocalizableString values. The pooled query is held for the object's life and released in
 * finalize.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import com.brabeto.oepay.mportal.localization.LocalizableString;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class NoticeListLiveData extends ComputableLiveData<List<MerchantNotice>> {
    /**
     * Created lazily in compute, so no observer exists until the first compute runs.
     */
    private androidx.room.InvalidationTracker.Observer observer;

    final MerchantNoticeDaoImpl dao;

    /**
     * A pooled query with no arguments; it stays acquired until finalize.
     */
    final androidx.room.RoomSQLiteQuery query;

    NoticeListLiveData(MerchantNoticeDaoImpl dao, Executor queryExecutor, androidx.room.RoomSQLiteQuery query) {
        // ComputableLiveData runs compute on this executor, which the DAO takes from the
        // database's query executor.
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    // Returns the pooled query once this object is collected.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    protected List<MerchantNotice> compute() {
        // Registered once so that changes to the table re-run the query.
        if (observer == null) {
            observer = new NoticeTableObserver(this, "merchant_notice");
            // addWeakObserver keeps only a weak reference, so this field's strong reference is
            // what keeps the observer registered while this LiveData lives.
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        // A fresh cursor is opened on every compute, so each invalidation re-reads the whole table
        // rather than applying a delta.
        Cursor _cursor = dao.database.query(query);
        try {
            // Indices are looked up by name once per compute. getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is absent, so a renamed column fails here,
            // not silently.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfEffectiveDate = _cursor.getColumnIndexOrThrow("effective_date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("image_path");
            final int _cursorIndexOfActionLink = _cursor.getColumnIndexOrThrow("action_link");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfMessageDate = _cursor.getColumnIndexOrThrow("message_date");
            final int _cursorIndexOfTitleChinese = _cursor.getColumnIndexOrThrow("title_chinese");
            final int _cursorIndexOfTitleEnglish = _cursor.getColumnIndexOrThrow("title_english");
            final int _cursorIndexOfMessageChinese = _cursor.getColumnIndexOrThrow("message_chinese");
            final int _cursorIndexOfMessageEnglish = _cursor.getColumnIndexOrThrow("message_english");
            final int _cursorIndexOfActionTextChinese = _cursor.getColumnIndexOrThrow("action_text_chinese");
            final int _cursorIndexOfActionTextEnglish = _cursor.getColumnIndexOrThrow("action_text_english");
            // Presized from getCount; an empty table yields an empty list, not null.
            final List<MerchantNotice> _result = new ArrayList<MerchantNotice>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MerchantNotice _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEffectiveDate);
                final OffsetDateTime _tmpEffectiveDate;
                // Dates are stored as text and turned back into OffsetDateTime by the shared converter on the
                // dao, the same one used for message_date and the log time.
                _tmpEffectiveDate = dao.dateTimeConverter.fromDatabaseValue(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                final MerchantNotice.MerchantNoticeType _tmpType;
                // The raw type text, which may be null, goes to the DAO's converter without a null
                // check here.
                _tmpType = dao.noticeTypeConverter.convertFromString(_tmp_1);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final String _tmpActionLink;
                _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfMessageDate);
                final OffsetDateTime _tmpMessageDate;
                _tmpMessageDate = dao.dateTimeConverter.fromDatabaseValue(_tmp_2);
                final LocalizableString _tmpTitle;
                // A title is null only when both language columns are null. If just one is set, a
                // LocalizableString is still built with the other side null; for example,
                // title_chinese set and title_english NULL gives LocalizableString(chinese, null).
                if (((_cursor.isNull(_cursorIndexOfTitleChinese)) && (_cursor.isNull(_cursorIndexOfTitleEnglish)))) {
                    _tmpTitle = null;
                } else {
                    final String _tmpTitleChinese;
                    _tmpTitleChinese = _cursor.getString(_cursorIndexOfTitleChinese);
                    final String _tmpTitleEnglish;
                    _tmpTitleEnglish = _cursor.getString(_cursorIndexOfTitleEnglish);
                    _tmpTitle = new LocalizableString(_tmpTitleChinese,_tmpTitleEnglish);
                }
                final LocalizableString _tmpMessage;
                // Same both-null rule as the title, applied to the message pair.
                if (((_cursor.isNull(_cursorIndexOfMessageChinese)) && (_cursor.isNull(_cursorIndexOfMessageEnglish)))) {
                    _tmpMessage = null;
                } else {
                    final String _tmpMessageChinese;
                    _tmpMessageChinese = _cursor.getString(_cursorIndexOfMessageChinese);
                    final String _tmpMessageEnglish;
                    _tmpMessageEnglish = _cursor.getString(_cursorIndexOfMessageEnglish);
                    _tmpMessage = new LocalizableString(_tmpMessageChinese,_tmpMessageEnglish);
                }
                final LocalizableString _tmpActionText;
                // Same both-null rule again, applied to the action text pair.
                if (((_cursor.isNull(_cursorIndexOfActionTextChinese)) && (_cursor.isNull(_cursorIndexOfActionTextEnglish)))) {
                    _tmpActionText = null;
                } else {
                    final String _tmpActionTextChinese;
                    _tmpActionTextChinese = _cursor.getString(_cursorIndexOfActionTextChinese);
                    final String _tmpActionTextEnglish;
                    _tmpActionTextEnglish = _cursor.getString(_cursorIndexOfActionTextEnglish);
                    _tmpActionText = new LocalizableString(_tmpActionTextChinese,_tmpActionTextEnglish);
                }
                // The argument order follows the MerchantNotice constructor, not the column read
                // order. Swapping the two OffsetDateTime values or any of the String arguments
                // would still compile but would mix up fields.
                _item = new MerchantNotice(_tmpId,_tmpTitle,_tmpMessage,_tmpEffectiveDate,_tmpType,_tmpImagePath,_tmpActionText,_tmpActionLink,_tmpOrder,_tmpMessageDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so an exception from a converter, a constructor or a missing
            // column does not leak the cursor.
            _cursor.close();
        }
    }
}
