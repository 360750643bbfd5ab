/*
 * Gives Room the statement that deletes one document row by id. Only the bean's id is bound, as
 * the single argument, and its other fields are ignored.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitaro.wordmobile.db.entity.DocBean;

public final class DocDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DocDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        supportSQLiteStatement.bindLong(1, ((DocBean) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `t_docinfo` WHERE `id` = ?";
    }
}
