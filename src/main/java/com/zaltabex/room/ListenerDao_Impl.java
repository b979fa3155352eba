/*
 * Implements ListenerDao's two queries over the RoomDatabase passed in. Each query acquires a
 * pooled statement, binds its arguments, runs synchronously on the caller's thread, maps every
 * cursor row to a new bean through setters, and releases the cursor and statement in finally.
 * Column indices are looked up by name once per query, so the table's column order does not
 * matter.
 */
package com.zaltabex.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListenerDao_Impl implements ListenerDao {
  private final RoomDatabase __db;

  public ListenerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<FamousBean> getOne() {
    final String _sql = "SELECT * FROM FamousBean ORDER BY RANDOM() LIMIT 1";
    // acquire takes a statement from Room's shared pool sized for 0 arguments, and the finally
    // block's release returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This refuses a blocking query while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a schema
      // mismatch fails instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from the row count, which LIMIT 1 caps at one.
      final List<FamousBean> _result = new ArrayList<FamousBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamousBean _item;
        _item = new FamousBean();
        final int _tmpId;
        // id is declared NOT NULL, so it gets no isNull check, unlike the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSentence;
        // A NULL column becomes an explicit null field rather than relying on getString's result.
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        _item.setSentence(_tmpSentence);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so nothing still reads it
      // once it is reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewWallPaperBean> getWallPaperClassifyList(final String type) {
    final String _sql = "SELECT * FROM NewWallPaperBean WHERE field1 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and field1 = NULL is never true in SQL, so a null category
    // yields an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final List<NewWallPaperBean> _result = new ArrayList<NewWallPaperBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewWallPaperBean _item;
        _item = new NewWallPaperBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        _item.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        _item.setField2(_tmpField2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every mapped field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
