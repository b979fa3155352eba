/*
 * Implements the savings DAO over Room: each write runs as a suspend call inside its own
 * transaction through statement adapters, and each read is a Flow that reruns its query whenever a
 * watched table changes. Plans and deposits are bound and read column by column through shared
 * helpers, so insert, update and read agree on one column order. Relation reads load the plans
 * first, then all deposits of those plans in a single IN query, and attach each deposit to its
 * plan by cunQianId, all inside one transaction.
 */
package com.er.city.bookkeeper.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.er.city.bookkeeper.entity.CunQianAndDaysEntity;
import com.er.city.bookkeeper.entity.CunQianDayEntity;
import com.er.city.bookkeeper.entity.CunQianEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CunQianDao_Impl implements CunQianDao {
  private final RoomDatabase db;

  // Each adapter compiles its SQL once and rebinds it for every entity passed in.
  private final EntityInsertionAdapter<CunQianEntity> __insertionAdapterOfCunQianEntity;

  private final EntityInsertionAdapter<CunQianDayEntity> __insertionAdapterOfCunQianDayEntity;

  private final EntityDeletionOrUpdateAdapter<CunQianEntity> __deletionAdapterOfCunQianEntity;

  private final EntityDeletionOrUpdateAdapter<CunQianDayEntity> __deletionAdapterOfCunQianDayEntity;

  // Updates and deletes share Room's EntityDeletionOrUpdateAdapter base class; only the SQL and
  // the bindings tell them apart.
  private final EntityDeletionOrUpdateAdapter<CunQianDayEntity> __updateAdapterOfCunQianDayEntity;

  private final EntityDeletionOrUpdateAdapter<CunQianEntity> __updateAdapterOfCunQianEntity;

  public CunQianDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR ABORT: a constraint conflict aborts the statement and throws, which makes the
    // caller's transaction roll back.
    this.__insertionAdapterOfCunQianEntity = new EntityInsertionAdapter<CunQianEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CunQianEntity` (`name`,`cunQianType`,`totalSaveMoney`,`icon`,`startTime`,`endTime`,`oneSaveMoney`,`createDate`,`saveDay`,`xiShu`,`dingEType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianEntity value) {
        // Binds all twelve columns, with id last at position 12, bound as NULL when the entity has
        // none.
        bindCunQianEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfCunQianDayEntity = new EntityInsertionAdapter<CunQianDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CunQianDayEntity` (`currentSaveMoney`,`addUpSaveMoney`,`saveDate`,`cunQianId`,`isSave`,`createDate`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianDayEntity value) {
        bindCunQianDayEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfCunQianEntity = new EntityDeletionOrUpdateAdapter<CunQianEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CunQianEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianEntity value) {
        // Only the id is bound; a null id compares as NULL, matches no row, and the delete counts
        // 0.
        bindId(stmt, 1, value.getId());
      }
    };
    this.__deletionAdapterOfCunQianDayEntity = new EntityDeletionOrUpdateAdapter<CunQianDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CunQianDayEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianDayEntity value) {
        bindId(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfCunQianDayEntity = new EntityDeletionOrUpdateAdapter<CunQianDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CunQianDayEntity` SET `currentSaveMoney` = ?,`addUpSaveMoney` = ?,`saveDate` = ?,`cunQianId` = ?,`isSave` = ?,`createDate` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianDayEntity value) {
        bindCunQianDayEntity(stmt, value);
        // The SET list fills positions 1 to 7 and the WHERE id is the 8th parameter, so the row is
        // found by the entity's own id.
        bindId(stmt, 8, value.getId());
      }
    };
    this.__updateAdapterOfCunQianEntity = new EntityDeletionOrUpdateAdapter<CunQianEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CunQianEntity` SET `name` = ?,`cunQianType` = ?,`totalSaveMoney` = ?,`icon` = ?,`startTime` = ?,`endTime` = ?,`oneSaveMoney` = ?,`createDate` = ?,`saveDay` = ?,`xiShu` = ?,`dingEType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CunQianEntity value) {
        bindCunQianEntity(stmt, value);
        // Here the 12 SET values take positions 1 to 12 and the WHERE id takes 13; with a null id
        // nothing matches and the update returns 0.
        bindId(stmt, 13, value.getId());
      }
    };
  }

  // Ids are nullable Integers; null binds SQL NULL instead of being unboxed.
  private static void bindId(SupportSQLiteStatement stmt, int index, Integer id) {
    if (id == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, id);
    }
  }

  // Positions 1 to 12 follow the column lists of the insert and update SQL above; changing an
  // order here without changing the SQL would write values into the wrong columns.
  private static void bindCunQianEntity(SupportSQLiteStatement stmt, CunQianEntity value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    stmt.bindLong(2, value.getCunQianType());
    stmt.bindLong(3, value.getTotalSaveMoney());
    stmt.bindLong(4, value.getIcon());
    stmt.bindLong(5, value.getStartTime());
    stmt.bindLong(6, value.getEndTime());
    stmt.bindLong(7, value.getOneSaveMoney());
    stmt.bindLong(8, value.getCreateDate());
    stmt.bindLong(9, value.getSaveDay());
    stmt.bindLong(10, value.getXiShu());
    stmt.bindLong(11, value.getDingEType());
    bindId(stmt, 12, value.getId());
  }

  private static void bindCunQianDayEntity(SupportSQLiteStatement stmt, CunQianDayEntity value) {
    stmt.bindLong(1, value.getCurrentSaveMoney());
    stmt.bindLong(2, value.getAddUpSaveMoney());
    stmt.bindLong(3, value.getSaveDate());
    stmt.bindLong(4, value.getCunQianId());
    // SQLite has no boolean type, so isSave is stored as 1 or 0 and read back as nonzero.
    final int _tmp = value.isSave() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    stmt.bindLong(6, value.getCreateDate());
    bindId(stmt, 7, value.getId());
  }

  @Override
  public Object insertCunQianEntity(final CunQianEntity cunQianEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new row id, the value passed back to the suspend caller.
          long _result = __insertionAdapterOfCunQianEntity.insertAndReturnId(cunQianEntity);
          // Success is marked only after the insert, so an exception skips it and endTransaction
          // in finally rolls the insert back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllCunQianDayEntity(final List<CunQianDayEntity> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in under one transaction, so if any one aborts none of the list is kept;
          // ids come back in list order.
          List<Long> _result = __insertionAdapterOfCunQianDayEntity.insertAndReturnIdsList(list);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCunQianDayEntity(final CunQianDayEntity cunQianDayEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the count of rows changed: 1 when the id is stored and 0 when no row
          // has it.
          _total += __updateAdapterOfCunQianDayEntity.handle(cunQianDayEntity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCunQianEntity(final CunQianEntity cunQianEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Same count rule as the deposit update: 0 means no row carries this plan's id.
          _total += __updateAdapterOfCunQianEntity.handle(cunQianEntity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCunQianAndDayEntity(final CunQianEntity cunQian,
      final List<CunQianDayEntity> cunQianDayList, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Plan and deposits are deleted together; for example, a plan with three listed deposits
          // gives a total of 4 when all exist, and any failure undoes both.
          _total += __deletionAdapterOfCunQianEntity.handle(cunQian);
          _total += __deletionAdapterOfCunQianDayEntity.handleMultiple(cunQianDayList);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CunQianEntity>> loadAllCunQianEntity() {
    final String _sql = "SELECT * FROM CunQianEntity ORDER BY createDate ASC";
    // The statement is acquired once and stays bound for the Flow's whole life, because the
    // callable reruns it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: this plain list query runs outside a transaction, and only CunQianEntity changes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(db, false, new String[] {"CunQianEntity"}, new Callable<List<CunQianEntity>>() {
      @Override
      public List<CunQianEntity> call() throws Exception {
        // Each emission reads a fresh cursor and closes it in finally, even if reading a row
        // throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<CunQianEntity> _result = new ArrayList<CunQianEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readCunQianEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because each rerun still needs the
        // same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CunQianAndDaysEntity>> getCunQianAndDays() {
    final String _sql = "SELECT * FROM CunQianEntity ORDER BY createDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Shares the relation reader with the by-type query; only the SQL and its bindings differ.
    return createRelationFlow(_statement);
  }

  @Override
  public Flow<List<CunQianAndDaysEntity>> getCunQianAndDaysByType(final int type) {
    final String _sql = "SELECT * FROM CunQianEntity WHERE cunQianType = ? ORDER BY createDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is bound once at creation, so each rerun filters by the same value.
    _statement.bindLong(1, type);
    return createRelationFlow(_statement);
  }

  @Override
  public Flow<CunQianAndDaysEntity> getCunQianAndDayById(final int cunQianId) {
    final String _sql = "SELECT * FROM CunQianEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cunQianId);
    // Watches both tables like the list relation flows, so deposit edits re-emit this plan.
    return CoroutinesRoom.createFlow(db, true, new String[] {"CunQianDayEntity", "CunQianEntity"}, new Callable<CunQianAndDaysEntity>() {
      @Override
      public CunQianAndDaysEntity call() throws Exception {
        // Reuses the list reader and keeps the first plan of the result.
        final List<CunQianAndDaysEntity> _list = queryRelation(_statement);
        // null once the plan is gone
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Flow<List<CunQianAndDaysEntity>> createRelationFlow(final RoomSQLiteQuery _statement) {
    // Both table names are watched: a change to deposits as well as to plans reruns the query and
    // emits a fresh list.
    return CoroutinesRoom.createFlow(db, true, new String[] {"CunQianDayEntity", "CunQianEntity"}, new Callable<List<CunQianAndDaysEntity>>() {
      @Override
      public List<CunQianAndDaysEntity> call() throws Exception {
        return queryRelation(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Reads the plans, then their deposits in one query, in one transaction. */
  private List<CunQianAndDaysEntity> queryRelation(final RoomSQLiteQuery _statement) {
    // One transaction spans both queries, so no write can land between reading the plans and
    // reading their deposits.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final List<CunQianEntity> _plans = new ArrayList<CunQianEntity>(_cursor.getCount());
        // Maps each plan id to the list its deposits will be added to.
        final HashMap<Integer, ArrayList<CunQianDayEntity>> _collection = new HashMap<Integer, ArrayList<CunQianDayEntity>>();
        while (_cursor.moveToNext()) {
          final CunQianEntity _plan = readCunQianEntity(_cursor);
          _plans.add(_plan);
          // A plan with a null id gets no map entry and so no deposits.
          if (_plan.getId() != null) {
            _collection.put(_plan.getId(), new ArrayList<CunQianDayEntity>());
          }
        }
        // Fills the map's lists in place; an empty map skips the second query.
        __fetchRelationshipCunQianDayEntity(_collection);
        final List<CunQianAndDaysEntity> _result = new ArrayList<CunQianAndDaysEntity>(_plans.size());
        for (CunQianEntity _plan : _plans) {
          // Plans keep the order of the first query; one with no list in the map gets a new empty
          // list, so cunQianDayList is never null here.
          ArrayList<CunQianDayEntity> _days = _plan.getId() == null ? null : _collection.get(_plan.getId());
          _result.add(new CunQianAndDaysEntity(_plan, _days == null ? new ArrayList<CunQianDayEntity>() : _days));
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // endTransaction runs even if a read throws, after the inner finally has closed the cursor.
      db.endTransaction();
    }
  }

  private void __fetchRelationshipCunQianDayEntity(final HashMap<Integer, ArrayList<CunQianDayEntity>> _map) {
    // With no plan ids there are no deposits to load, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currentSaveMoney`,`addUpSaveMoney`,`saveDate`,`cunQianId`,`isSave`,`createDate`,`id` FROM `CunQianDayEntity` WHERE `cunQianId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per plan id; for example, three ids make IN (?,?,?) and are bound to
    // parameters 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by saveDate puts each plan's list oldest deposit first, since rows are appended in
    // cursor order.
    _stringBuilder.append(") ORDER BY `saveDate` ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // HashMap key order is arbitrary, which is harmless because rows are matched back by
    // cunQianId, not by position.
    for (Integer _item : _map.keySet()) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfCurrentSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSaveMoney");
      final int _cursorIndexOfAddUpSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "addUpSaveMoney");
      final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfCunQianId = CursorUtil.getColumnIndexOrThrow(_cursor, "cunQianId");
      final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while (_cursor.moveToNext()) {
        final int _tmpCunQianId = _cursor.getInt(_cursorIndexOfCunQianId);
        // A row whose cunQianId has no list in the map is skipped.
        final ArrayList<CunQianDayEntity> _tmpRelation = _map.get(_tmpCunQianId);
        if (_tmpRelation != null) {
          final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
          _tmpRelation.add(new CunQianDayEntity(_cursor.getInt(_cursorIndexOfCurrentSaveMoney),
              _cursor.getInt(_cursorIndexOfAddUpSaveMoney), _cursor.getLong(_cursorIndexOfSaveDate),
              _tmpCunQianId, _cursor.getInt(_cursorIndexOfIsSave) != 0,
              _cursor.getLong(_cursorIndexOfCreateDate), _tmpId));
        }
      }
    } finally {
      _cursor.close();
      // This statement is made per call, so it is released as soon as its cursor closes.
      _stmt.release();
    }
  }

  // Column indexes are looked up by name, so the column order of SELECT * does not matter, and a
  // missing column throws. Values go to the constructor in declaration order, with a NULL id read
  // as null.
  private static CunQianEntity readCunQianEntity(Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCunQianType = CursorUtil.getColumnIndexOrThrow(_cursor, "cunQianType");
    final int _cursorIndexOfTotalSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSaveMoney");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfOneSaveMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSaveMoney");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
    final int _cursorIndexOfSaveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDay");
    final int _cursorIndexOfXiShu = CursorUtil.getColumnIndexOrThrow(_cursor, "xiShu");
    final int _cursorIndexOfDingEType = CursorUtil.getColumnIndexOrThrow(_cursor, "dingEType");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    return new CunQianEntity(_cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfCunQianType),
        _cursor.getInt(_cursorIndexOfTotalSaveMoney), _cursor.getInt(_cursorIndexOfIcon),
        _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime),
        _cursor.getInt(_cursorIndexOfOneSaveMoney), _cursor.getLong(_cursorIndexOfCreateDate),
        _cursor.getInt(_cursorIndexOfSaveDay), _cursor.getInt(_cursorIndexOfXiShu),
        _cursor.getInt(_cursorIndexOfDingEType), _tmpId);
  }
}
