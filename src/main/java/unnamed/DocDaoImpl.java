/*
 * Room data access for document rows in t_docinfo, built on three statement adapters that share
 * one database. Insert, delete and update each wrap one adapter call in a transaction inside a
 * Callable, and CoroutinesRoom runs it as a suspending call that yields Unit. queryPage reads one
 * page of rows, newest id first, maps each row to a DocBean and returns the list through the
 * continuation.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mitaro.wordmobile.db.entity.DocBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DocDaoImpl implements DocDao {
    public final DocDeleteAdapter deleteAdapter;
    public final DocInsertAdapter insertAdapter;
    public final RoomDatabase db;
    public final DocUpdateAdapter updateAdapter;

    public DocDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new DocInsertAdapter(roomDatabase);
        this.deleteAdapter = new DocDeleteAdapter(roomDatabase);
        this.updateAdapter = new DocUpdateAdapter(roomDatabase);
    }

    @Override
    public final Object insert(DocBean[] beans, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // Without setTransactionSuccessful before endTransaction the transaction rolls
                // back, so an exception from the adapter undoes every row of the batch.
                db.beginTransaction();
                try {
                    insertAdapter.insert(beans);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // true marks the work as transactional, so CoroutinesRoom runs it on the database's
        // transaction executor and resumes the continuation once it is done.
        return CoroutinesRoom.execute(this.db, true, callable, continuation);
    }

    @Override
    public final Object delete(DocBean[] beans, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                db.beginTransaction();
                try {
                    // Rows are matched by id only; a bean whose id is absent from the table
                    // changes nothing and raises no error.
                    deleteAdapter.handleMultiple(beans);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, true, callable, continuation);
    }

    @Override
    public final Object update(DocBean[] beans, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                db.beginTransaction();
                try {
                    // Each bean rewrites every column of its row. A constraint failure throws from
                    // UPDATE OR ABORT, and because success was never marked, the whole batch rolls
                    // back.
                    updateAdapter.handleMultiple(beans);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.db, true, callable, continuation);
    }

    @Override
    public final Object queryPage(int limit, int offset, Continuation<? super List<DocBean>> continuation) {
        // The two arguments return up to limit rows after skipping offset, ordered by id
        // descending. For example, limit 20 with offset 40 returns the 41st to 60th newest rows,
        // or fewer near the end.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from t_docinfo order by id desc LIMIT ? OFFSET ?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        // The signal lets the running query be cancelled along with the calling coroutine.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop;
                    // getColumnIndexOrThrow fails if the result lacks a column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int docxPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docxPath");
                    int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    ArrayList docs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DocBean docBean = new DocBean();
                        docBean.setId(cursor.getInt(idIndex));
                        // Text columns may be null and are copied as null; id and createTime are
                        // read as numbers.
                        docBean.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        docBean.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        docBean.setDocxPath(cursor.isNull(docxPathIndex) ? null : cursor.getString(docxPathIndex));
                        docBean.setCreateTime(cursor.getLong(createTimeIndex));
                        docs.add(docBean);
                    }
                    return docs;
                } finally {
                    // This runs on both success and error, so the cursor is closed and the pooled
                    // statement is released exactly once.
                    cursor.close();
                    statement.release();
                }
            }
        };
        // false means a plain read outside a transaction, run with the cancellation signal.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, callable, continuation);
    }
}
