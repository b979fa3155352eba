/*
 * The concrete Room database behind ListenCourseDatabase. Its open helper's callbacks create,
 * drop, open and validate the FamousBean and NewWallPaperBean tables, and RoomOpenHelper invokes
 * them on creation, on destructive migration and on each open. Both tables are registered with the
 * invalidation tracker. clearAllTables empties both tables in one transaction, and getListenerDao
 * lazily creates a single DAO bound to this database. The two strings passed with the delegate are
 * the expected and legacy identity hashes, which are compared with the one stored in
 * room_master_table.
 */
package com.zaltabex.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListenCourseDatabase_Impl extends ListenCourseDatabase {
  // Volatile, so the unlocked first read in getListenerDao sees a fully constructed DAO.
  private volatile ListenerDao _listenerDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 1 here matches version = 1 in ListenCourseDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // These column types and nullabilities must agree with what onValidateSchema expects: id
        // is INTEGER NOT NULL AUTOINCREMENT, and the text columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FamousBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sentence` TEXT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewWallPaperBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `field1` TEXT, `field2` TEXT)");
        // The identity hash is stored under the fixed row id 42, so INSERT OR REPLACE keeps
        // exactly one row, which later opens compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15e1f22c224b6a82d0614f7f6f99d772')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // This drops both tables for a destructive migration and then notifies the registered
        // callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `FamousBean`");
        _db.execSQL("DROP TABLE IF EXISTS `NewWallPaperBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // This only notifies callbacks, because RoomOpenHelper has already run createAllTables on
        // this database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker and the callbacks below work on
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // This removes full-text-search sync triggers before migrating; the invalidation tracker
        // registers no shadow tables here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // The asset database has no room_master_table, so its tables are checked here on first open.
        final HashMap<String, TableInfo.Column> _columnsFamousBean = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, type, notNull, primary-key position, default and origin:
        // id is non-null and the first key column, while the text columns are nullable and
        // unkeyed.
        _columnsFamousBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamousBean.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamousBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the entity declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamousBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamousBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamousBean = new TableInfo("FamousBean", _columnsFamousBean, _foreignKeysFamousBean, _indicesFamousBean);
        // This reads the table's actual structure from SQLite, so a differing column, type
        // affinity, nullability or primary key makes the comparison fail.
        final TableInfo _existingFamousBean = TableInfo.read(_db, "FamousBean");
        if (!_infoFamousBean.equals(_existingFamousBean)) {
          // An invalid result makes the open throw with this text, which shows the expected and
          // found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "FamousBean(com.zaltabex.room.FamousBean).\n"
                  + " Expected:\n" + _infoFamousBean + "\n"
                  + " Found:\n" + _existingFamousBean);
        }
        // The same check runs for the wallpaper table. It is reached only if FamousBean matched,
        // because a mismatch returns early.
        final HashMap<String, TableInfo.Column> _columnsNewWallPaperBean = new HashMap<String, TableInfo.Column>(3);
        _columnsNewWallPaperBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewWallPaperBean.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewWallPaperBean.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewWallPaperBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewWallPaperBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewWallPaperBean = new TableInfo("NewWallPaperBean", _columnsNewWallPaperBean, _foreignKeysNewWallPaperBean, _indicesNewWallPaperBean);
        final TableInfo _existingNewWallPaperBean = TableInfo.read(_db, "NewWallPaperBean");
        if (!_infoNewWallPaperBean.equals(_existingNewWallPaperBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NewWallPaperBean(com.zaltabex.room.NewWallPaperBean).\n"
                  + " Expected:\n" + _infoNewWallPaperBean + "\n"
                  + " Found:\n" + _existingNewWallPaperBean);
        }
        // Both tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15e1f22c224b6a82d0614f7f6f99d772", "7fbf679b7c84d46a303f04963fcf55d1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Because ListenCourseDatabase uses createFromAsset, this factory copies the asset file into
    // place before the first open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so observers are told when either one changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FamousBean","NewWallPaperBean");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless main-thread queries are allowed, as
    // ListenCourseDatabase's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FamousBean`");
      _db.execSQL("DELETE FROM `NewWallPaperBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then reclaims space, but only outside any enclosing transaction, because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ListenerDao getListenerDao() {
    // The fast path takes no lock, and the synchronized re-check ensures at most one
    // ListenerDao_Impl per database.
    if (_listenerDao != null) {
      return _listenerDao;
    } else {
      synchronized(this) {
        if(_listenerDao == null) {
          _listenerDao = new ListenerDao_Impl(this);
        }
        return _listenerDao;
      }
    }
  }
}
