/*
 * Room database implementation for one table, t_docinfo, whose rows hold a title, a path, a
 * docxPath and a createTime under an autoincrement id. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops, opens and validates that table at schema version 5. The helper it
 * returns is what clearAllTables and the lazily built DocDaoImpl work through. The invalidation
 * tracker watches only t_docinfo, no auto-migrations are declared, and DocDao is registered as
 * needing no type converters.
 */
package com.mitaro.wordmobile.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DocDao;
import unnamed.DocDaoImpl;

public final class DocDatabase_Impl extends DocDatabase {
  /**
   * Volatile so that the unlocked first read in docDao sees a fully constructed DocDaoImpl
   * published by another thread.
   */
  public volatile DocDaoImpl _docDao;

  @Override
  public DocDao docDao() {
    // Double-checked locking: once the field is set, callers return without locking, and the
    // recheck under the lock stops two racing first callers from each building their own
    // DocDaoImpl.
    if (_docDao != null) {
      return _docDao;
    } else {
      synchronized(this) {
        if(_docDao == null) {
          _docDao = new DocDaoImpl(this);
        }
        return _docDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's own transaction methods are used so the invalidation tracker sees the delete;
      // because endTransaction sits in finally, a throwing delete is rolled back rather than left
      // open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_docinfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs only after the transaction has ended: a full WAL checkpoint writes pending pages into
      // the main file, and VACUUM then shrinks it, but only when no outer transaction is still
      // open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so t_docinfo
    // is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_docinfo");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version that the helper compares with the version stored in the file to
    // choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_docinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `docxPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
        // The identity hash is stored under the fixed id 42 and must match the first hash passed
        // to RoomOpenHelper below, or opening the file reports a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09139ec4e9bbfe65e8fc4cedec2c993c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_docinfo`");
        // Registered callbacks hear about the destructive drop only after the table is already
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be assigned before the invalidation tracker is initialised, because the
        // tracker and later queries run on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected t_docinfo column by column: all five columns are NOT NULL, and id
        // alone carries primary-key position 1 while the rest carry 0. TableInfo.read then reads
        // the real table, and any difference in columns, foreign keys or indices fails validation
        // with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsTDocinfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTDocinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDocinfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDocinfo.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDocinfo.put("docxPath", new TableInfo.Column("docxPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDocinfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDocinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDocinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDocinfo = new TableInfo("t_docinfo", _columnsTDocinfo, _foreignKeysTDocinfo, _indicesTDocinfo);
        final TableInfo _existingTDocinfo = TableInfo.read(_db, "t_docinfo");
        if (! _infoTDocinfo.equals(_existingTDocinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_docinfo(com.mitaro.wordmobile.db.entity.DocBean).\n"
                  + " Expected:\n" + _infoTDocinfo + "\n"
                  + " Found:\n" + _existingTDocinfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09139ec4e9bbfe65e8fc4cedec2c993c", "9aa02bf0591b343ea4a03342b99bf28c");
    // The platform open helper comes from whichever factory the configuration carries, with the
    // callback above wired in so that the delegate handles create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DocDao maps to an empty list, meaning it declares no required type converters.
    _typeConvertersMap.put(DocDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
