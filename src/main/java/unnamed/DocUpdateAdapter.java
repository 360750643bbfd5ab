/*
 * Gives Room the statement that overwrites a whole document row. It binds all five columns from a
 * DocBean, then binds the id again for the WHERE clause.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitaro.wordmobile.db.entity.DocBean;

public final class DocUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DocUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DocBean docBean = (DocBean) entity;
        // Slots 1 to 5 follow the SET list and slot 6 is the WHERE id, so the id is written back
        // unchanged; for id 7, both slot 1 and slot 6 get 7.
        supportSQLiteStatement.bindLong(1, docBean.getId());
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
        supportSQLiteStatement.bindLong(6, docBean.getId());
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and undoes only its own
        // change.
        return "UPDATE OR ABORT `t_docinfo` SET `id` = ?,`title` = ?,`path` = ?,`docxPath` = ?,`createTime` = ? WHERE `id` = ?";
    }
}
