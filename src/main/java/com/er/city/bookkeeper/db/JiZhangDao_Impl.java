/*
 * Writes and reads JiZhangEntity rows in a Room SQLite database for the JiZhangDao interface.
 * Inserts are suspending calls that bind the entity's eight fields into one prepared INSERT inside
 * a transaction. The two loaders return Flows that query the JiZhangEntity table and map each
 * cursor row back into an entity. The Flows run their query again whenever that table changes, so
 * an insert made through this class makes every open Flow emit a fresh list.
 */
package com.er.city.bookkeeper.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.er.city.bookkeeper.entity.JiZhangEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiZhangDao_Impl implements JiZhangDao {
  // The insert and both Flows all run against this database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<JiZhangEntity> __insertionAdapterOfJiZhangEntity;

  public JiZhangDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfJiZhangEntity = new EntityInsertionAdapter<JiZhangEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `JiZhangEntity` (`num`,`icon`,`incomeExpenseTime`,`remarks`,`isIncome`,`jiZhangType`,`createDate`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JiZhangEntity value) {
        // Placeholders are 1-based and follow the column list above, so num goes to 1 and id to 8;
        // reordering either side binds values to the wrong columns.
        stmt.bindLong(1, value.getNum());
        stmt.bindLong(2, value.getIcon());
        stmt.bindLong(3, value.getIncomeExpenseTime());
        // A null remark is bound as SQL NULL, and the loaders read it back as null through
        // getString.
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false.
        final int _tmp = value.isIncome() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getJiZhangType());
        stmt.bindLong(7, value.getCreateDate());
        // id is a nullable Integer, so a missing id is written as NULL rather than unboxed, which
        // would throw.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertJiZhangEntity(final JiZhangEntity jiZhangEntity,
      final Continuation<? super Long> continuation) {
    // The true flag marks this work as transactional for Room's dispatcher, and the resulting Long
    // reaches the caller by resuming the continuation.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the insert back before the exception propagates.
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfJiZhangEntity.insertAndReturnId(jiZhangEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<JiZhangEntity>> loadAllCunQianEntityByMonth(final long startTime,
      final long endTime) {
    // BETWEEN includes both bounds, so with startTime 100 and endTime 200, rows at 100 and at 200
    // are both returned. A startTime greater than endTime yields an empty list. Rows are sorted by
    // createDate, not by the time being filtered.
    final String _sql = "SELECT * FROM JiZhangEntity WHERE incomeExpenseTime BETWEEN ? AND ? ORDER BY createDate ASC";
    // The two arguments are bound once here, and the same statement is reused each time the Flow
    // queries again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // The Flow watches the JiZhangEntity table and calls call again after each change to it, so
    // every emission is a complete new list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"JiZhangEntity"}, new Callable<List<JiZhangEntity>>() {
      @Override
      public List<JiZhangEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIncomeExpenseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeExpenseTime");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
          final int _cursorIndexOfJiZhangType = CursorUtil.getColumnIndexOrThrow(_cursor, "jiZhangType");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count; no matching rows give an empty list, not null.
          final List<JiZhangEntity> _result = new ArrayList<JiZhangEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JiZhangEntity _item;
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final long _tmpIncomeExpenseTime;
            _tmpIncomeExpenseTime = _cursor.getLong(_cursorIndexOfIncomeExpenseTime);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final boolean _tmpIsIncome;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncome);
            // Any nonzero stored value maps to true, which matches the 1 or 0 that the insert
            // writes.
            _tmpIsIncome = _tmp != 0;
            final int _tmpJiZhangType;
            _tmpJiZhangType = _cursor.getInt(_cursorIndexOfJiZhangType);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final Integer _tmpId;
            // isNull is checked first so that a NULL id stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new JiZhangEntity(_tmpNum,_tmpIcon,_tmpIncomeExpenseTime,_tmpRemarks,_tmpIsIncome,_tmpJiZhangType,_tmpCreateDate,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in the finally block frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, because the Flow
        // may run the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<JiZhangEntity>> loadAllCunQianEntity() {
    // Uses the same row mapping as the ranged loader, but with no filter and no arguments, so it
    // returns every row ordered by createDate.
    final String _sql = "SELECT * FROM JiZhangEntity ORDER BY createDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"JiZhangEntity"}, new Callable<List<JiZhangEntity>>() {
      @Override
      public List<JiZhangEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIncomeExpenseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeExpenseTime");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
          final int _cursorIndexOfJiZhangType = CursorUtil.getColumnIndexOrThrow(_cursor, "jiZhangType");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<JiZhangEntity> _result = new ArrayList<JiZhangEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JiZhangEntity _item;
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final long _tmpIncomeExpenseTime;
            _tmpIncomeExpenseTime = _cursor.getLong(_cursorIndexOfIncomeExpenseTime);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final boolean _tmpIsIncome;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncome);
            _tmpIsIncome = _tmp != 0;
            final int _tmpJiZhangType;
            _tmpJiZhangType = _cursor.getInt(_cursorIndexOfJiZhangType);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new JiZhangEntity(_tmpNum,_tmpIcon,_tmpIncomeExpenseTime,_tmpRemarks,_tmpIsIncome,_tmpJiZhangType,_tmpCreateDate,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
