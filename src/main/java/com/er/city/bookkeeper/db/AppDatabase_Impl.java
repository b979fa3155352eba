/*
 * Implements the app's Room database over three tables, CunQianEntity, CunQianDayEntity and
 * JiZhangEntity, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates those tables and publishes the opened database to the base class.
 * createInvalidationTracker registers the same three names so observers hear of writes.
 * clearAllTables empties the tables in one transaction. The two DAO getters lazily create one
 * shared implementation each, guarded by this object's monitor.
 */
package com.er.city.bookkeeper.db;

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
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unsynchronized first read in cunQianDao sees a fully built instance once
  // another thread has assigned it.
  private volatile CunQianDao _cunQianDao;

  // Same lazy, volatile pattern as _cunQianDao, served by jiZhangDao.
  private volatile JiZhangDao _jiZhangDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two strings after the delegate are the
    // identity hash stored in room_master_table and the alternate hash RoomOpenHelper also accepts
    // when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here must match the notNull flags built in onValidateSchema,
        // or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CunQianEntity` (`name` TEXT NOT NULL, `cunQianType` INTEGER NOT NULL, `totalSaveMoney` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `oneSaveMoney` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `saveDay` INTEGER NOT NULL, `xiShu` INTEGER NOT NULL, `dingEType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CunQianDayEntity` (`currentSaveMoney` INTEGER NOT NULL, `addUpSaveMoney` INTEGER NOT NULL, `saveDate` INTEGER NOT NULL, `cunQianId` INTEGER NOT NULL, `isSave` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JiZhangEntity` (`num` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `incomeExpenseTime` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `isIncome` INTEGER NOT NULL, `jiZhangType` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table holds one row with id 42, whose identity_hash RoomOpenHelper compares
        // on later opens to detect a schema that no longer matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afcd339b3e5eb7db123f5eb4ef722a31')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Used when data is discarded instead of migrated; only the three app tables are dropped,
        // and registered callbacks then hear onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `CunQianEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CunQianDayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JiZhangEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the file is first created, after createAllTables, and just forwards to any
      // registered callbacks.
      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stored and the invalidation tracker set up before the callbacks run, so callbacks
        // already see a usable database.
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
        // Removes full-text-search sync triggers ahead of a migration; none of the tables created
        // here are FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what TableInfo.read finds in the file, in the
      // order CunQianEntity, CunQianDayEntity, JiZhangEntity. It returns at the first mismatch
      // with a message listing expected and found definitions; only when all three match is the
      // result valid.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCunQianEntity = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, notNull, position in the primary key (0 for none)
        // and default value, which is null for every column here.
        _columnsCunQianEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("cunQianType", new TableInfo.Column("cunQianType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("totalSaveMoney", new TableInfo.Column("totalSaveMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("oneSaveMoney", new TableInfo.Column("oneSaveMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("saveDay", new TableInfo.Column("saveDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("xiShu", new TableInfo.Column("xiShu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianEntity.put("dingEType", new TableInfo.Column("dingEType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the sole primary key column, at position 1, and nullable because the CREATE
        // statement gives it no NOT NULL, letting SQLite assign it on insert.
        _columnsCunQianEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCunQianEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCunQianEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCunQianEntity = new TableInfo("CunQianEntity", _columnsCunQianEntity, _foreignKeysCunQianEntity, _indicesCunQianEntity);
        final TableInfo _existingCunQianEntity = TableInfo.read(_db, "CunQianEntity");
        // TableInfo equality compares the columns along with the empty foreign-key and index sets
        // built above.
        if (!_infoCunQianEntity.equals(_existingCunQianEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CunQianEntity(com.er.city.bookkeeper.entity.CunQianEntity).\n"
                  + " Expected:\n" + _infoCunQianEntity + "\n"
                  + " Found:\n" + _existingCunQianEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCunQianDayEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsCunQianDayEntity.put("currentSaveMoney", new TableInfo.Column("currentSaveMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("addUpSaveMoney", new TableInfo.Column("addUpSaveMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("saveDate", new TableInfo.Column("saveDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("cunQianId", new TableInfo.Column("cunQianId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("isSave", new TableInfo.Column("isSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCunQianDayEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCunQianDayEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCunQianDayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCunQianDayEntity = new TableInfo("CunQianDayEntity", _columnsCunQianDayEntity, _foreignKeysCunQianDayEntity, _indicesCunQianDayEntity);
        final TableInfo _existingCunQianDayEntity = TableInfo.read(_db, "CunQianDayEntity");
        if (!_infoCunQianDayEntity.equals(_existingCunQianDayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CunQianDayEntity(com.er.city.bookkeeper.entity.CunQianDayEntity).\n"
                  + " Expected:\n" + _infoCunQianDayEntity + "\n"
                  + " Found:\n" + _existingCunQianDayEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJiZhangEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsJiZhangEntity.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("incomeExpenseTime", new TableInfo.Column("incomeExpenseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("isIncome", new TableInfo.Column("isIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("jiZhangType", new TableInfo.Column("jiZhangType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiZhangEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJiZhangEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJiZhangEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJiZhangEntity = new TableInfo("JiZhangEntity", _columnsJiZhangEntity, _foreignKeysJiZhangEntity, _indicesJiZhangEntity);
        final TableInfo _existingJiZhangEntity = TableInfo.read(_db, "JiZhangEntity");
        if (!_infoJiZhangEntity.equals(_existingJiZhangEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JiZhangEntity(com.er.city.bookkeeper.entity.JiZhangEntity).\n"
                  + " Expected:\n" + _infoJiZhangEntity + "\n"
                  + " Found:\n" + _existingJiZhangEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afcd339b3e5eb7db123f5eb4ef722a31", "24c153edb4e3bfabffa541efcab8ff0d");
    // The helper uses the file name from the configuration; the factory there decides which SQLite
    // helper backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the three base tables are tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CunQianEntity","CunQianDayEntity","JiZhangEntity");
  }

  // Deletes every row in one transaction, then checkpoints the write-ahead log and vacuums to
  // release the freed pages.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE does not clear sqlite_sequence, so AUTOINCREMENT ids keep rising past earlier
      // values after a clear.
      _db.execSQL("DELETE FROM `CunQianEntity`");
      _db.execSQL("DELETE FROM `CunQianDayEntity`");
      _db.execSQL("DELETE FROM `JiZhangEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete fails, so the rows stay unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The cursor is closed at once; only the side effect of the full checkpoint matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call sits in an outer transaction
      // the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path skips the lock once the DAO exists, and the second null
  // test inside the lock stops two threads from each building one.
  @Override
  public CunQianDao cunQianDao() {
    if (_cunQianDao != null) {
      return _cunQianDao;
    } else {
      synchronized(this) {
        if(_cunQianDao == null) {
          _cunQianDao = new CunQianDao_Impl(this);
        }
        return _cunQianDao;
      }
    }
  }

  // Same double-checked creation as cunQianDao, sharing this object's lock, so only one
  // JiZhangDao_Impl is made per database.
  @Override
  public JiZhangDao jiZhangDao() {
    if (_jiZhangDao != null) {
      return _jiZhangDao;
    } else {
      synchronized(this) {
        if(_jiZhangDao == null) {
          _jiZhangDao = new JiZhangDao_Impl(this);
        }
        return _jiZhangDao;
      }
    }
  }
}
