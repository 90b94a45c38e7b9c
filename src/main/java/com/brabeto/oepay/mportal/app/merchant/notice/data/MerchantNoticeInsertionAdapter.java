/*
 * Writes one MerchantNotice into the merchant_notice table. createQuery supplies the
 * thirteen-column insert, and bind fills each placeholder, turning the dates and type into text
 * through the converters held by MerchantNoticeDaoImpl and splitting each LocalizableString into
 * Chinese and English columns.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabeto.oepay.mportal.localization.LocalizableString;

class MerchantNoticeInsertionAdapter extends EntityInsertionAdapter<MerchantNotice> {
    /**
     * Despite its name, this field holds the DAO implementation, which is read only for its
     * dateTimeConverter and noticeTypeConverter.
     */
    final MerchantNoticeDaoImpl database;

    MerchantNoticeInsertionAdapter(MerchantNoticeDaoImpl merchantNoticeDaoImpl, RoomDatabase database) {
        super(database);
        this.database = merchantNoticeDaoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that clashes on a key is replaced instead of failing, so
        // inserting notices that are already stored overwrites them. Placeholder positions here
        // must match the indexes used in bind.
        return "INSERT OR REPLACE INTO `merchant_notice`(`id`,`effective_date`,`type`,`image_path`,`action_link`,`order`,`message_date`,`title_chinese`,`title_english`,`message_chinese`,`message_english`,`action_text_chinese`,`action_text_english`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MerchantNotice value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // Dates go through the DAO's converter, and a null converter result is stored as SQL NULL.
        String _tmp = this.database.dateTimeConverter.toDatabaseValue(value.getEffectiveDate());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        // Stores the enum name, so the type column reads back through convertFromString, where an
        // unknown name becomes LOW.
        String _tmp2 = this.database.noticeTypeConverter.convertToString(value.getType());
        if (_tmp2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp2);
        }
        if (value.getImagePath() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImagePath());
        }
        if (value.getActionLink() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getActionLink());
        }
        // order is bound as a long, so a notice built without a server order stores 2147483647.
        stmt.bindLong(6, value.getOrder());
        String _tmp3 = this.database.dateTimeConverter.toDatabaseValue(value.getMessageDate());
        if (_tmp3 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp3);
        }
        // A null LocalizableString fills both of its columns with NULL. A present one binds each
        // language separately, so one language can be NULL while the other is set.
        LocalizableString title = value.getTitle();
        if (title != null) {
            if (title.getChinese() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, title.getChinese());
            }
            if (title.getEnglish() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, title.getEnglish());
            }
        } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
        }
        LocalizableString message = value.getMessage();
        if (message != null) {
            if (message.getChinese() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, message.getChinese());
            }
            if (message.getEnglish() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, message.getEnglish());
            }
        } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
        }
        // The returns in this block skip the trailing pair of NULL binds, so those binds run only
        // when actionText itself is null.
        LocalizableString actionText = value.getActionText();
        if (actionText != null) {
            if (actionText.getChinese() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, actionText.getChinese());
            }
            if (actionText.getEnglish() == null) {
                stmt.bindNull(13);
                return;
            } else {
                stmt.bindString(13, actionText.getEnglish());
                return;
            }
        }
        stmt.bindNull(12);
        stmt.bindNull(13);
    }
}
