/*
 * Gives Room the insert statement for document rows and binds a DocBean's five fields in column
 * order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitaro.wordmobile.db.entity.DocBean;

public final class DocInsertAdapter extends EntityInsertionAdapter {
    public DocInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DocBean docBean = (DocBean) entity;
        // Argument 1 goes through nullif(?, 0), so an id of 0 is stored as NULL and SQLite picks
        // the key for an integer primary key; any other id is kept as given.
        supportSQLiteStatement.bindLong(1, docBean.getId());
        // Null strings are bound with bindNull because bindString does not accept null.
        if (docBean.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, docBean.getTitle());
        }
        if (docBean.getPath() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, docBean.getPath());
        }
        if (docBean.getDocxPath() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, docBean.getDocxPath());
        }
        supportSQLiteStatement.bindLong(5, docBean.getCreateTime());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a bean whose id already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `t_docinfo` (`id`,`title`,`path`,`docxPath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
