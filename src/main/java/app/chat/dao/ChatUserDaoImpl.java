/*
 * Stores and reads ChatUser rows in a Room database with memberId, username, realname and avatar
 * columns. Writes go through one EntityInsertionAdapter, whose INSERT OR REPLACE statement is
 * bound field by field and wrapped in a transaction inside a lazily run Completable. Reads run a
 * SELECT on the calling thread and map each cursor row back to a ChatUser through its
 * four-argument constructor. They then close the cursor and release the statement. Both read
 * methods use the same row mapping and differ only in the WHERE clause and its bound arguments.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.renravex.szjob.ui.chat.bean.ChatUser;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatUserDaoImpl implements ChatUserDao {
  /**
   * Shared by the insertion adapter and every query method; the reads and the insert transaction
   * all run against this one database.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insertChatUsers call; it holds the insert
   * SQL and the binding of a ChatUser to its four parameters.
   */
  public final EntityInsertionAdapter<ChatUser> insertionAdapter;

  public ChatUserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ChatUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a uniqueness constraint
        // replace it instead of failing the insert; the column order here fixes the parameter
        // indexes used in bind.
        return "INSERT OR REPLACE INTO `ChatUser` (`memberId`,`username`,`realname`,`avatar`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatUser entity) {
        // Indexes 1 to 4 follow the column list in createQuery; a null string field is bound as
        // SQL NULL with bindNull rather than passed to bindString.
        statement.bindLong(1, entity.getMemberId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getRealname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRealname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
      }
    };
  }

  /**
   * Empty because none of the ChatUser columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertChatUsers(final ChatUser... chatUsers) {
    // Nothing is written until the Completable is subscribed; each subscription runs the insert
    // again on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All given users are written in one transaction: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call.
        database.beginTransaction();
        try {
          insertionAdapter.insert(chatUsers);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public List<ChatUser> getAllChatUsers() {
    final String _sql = "SELECT * FROM ChatUser";
    // The query has no arguments, so the statement is acquired with zero bind slots; the finally
    // block pairs this acquire with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // Sized to the row count so the list does not regrow; an empty table yields an empty list,
      // not null.
      final List<ChatUser> _result = new ArrayList<ChatUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUser _item;
        final long _tmpMemberId;
        _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        final String _tmpUsername;
        // Nullable text columns are checked with isNull so a NULL value becomes a null field on
        // the ChatUser.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpRealname;
        if (_cursor.isNull(_cursorIndexOfRealname)) {
          _tmpRealname = null;
        } else {
          _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item = new ChatUser(_tmpMemberId,_tmpUsername,_tmpRealname,_tmpAvatar);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success or exception, so the cursor is closed and the statement released even when
      // mapping a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatUser> getChatUsersByUsernames(final String... usernames) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per username: for two usernames the SQL becomes SELECT *
    // FROM ChatUser WHERE username IN (?,?), and the loop below binds them at indexes 1 and 2.
    _stringBuilder.append("SELECT * FROM ChatUser WHERE username IN (");
    final int _inputSize = usernames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : usernames) {
      // A null entry is bound as NULL, which under SQL comparison matches no row, not even rows
      // whose username is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    // Mapping matches getAllChatUsers; with no ORDER BY the list order is not tied to the order of
    // the given usernames, a repeated username does not repeat rows, and a name with no row adds
    // nothing.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<ChatUser> _result = new ArrayList<ChatUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUser _item_1;
        final long _tmpMemberId;
        _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpRealname;
        if (_cursor.isNull(_cursorIndexOfRealname)) {
          _tmpRealname = null;
        } else {
          _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item_1 = new ChatUser(_tmpMemberId,_tmpUsername,_tmpRealname,_tmpAvatar);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
