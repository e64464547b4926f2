/*
 * Stores analytics event rows in one SQLite table through Room and reads them back. The
 * constructor creates three reusable statements bound to the same database: an insertion adapter
 * that maps 45 entity fields to columns by position, and two delete statements. insert returns a
 * deferred Completable and does no work until it is subscribed. The deletes run at once, each
 * inside its own transaction, and return affected row counts. count and getAll open cursors
 * through DBUtil and close them in finally blocks. Because deleteUpTo takes an inclusive id bound,
 * a caller can drop rows up to the largest id seen in a getAll result and keep any rows with
 * larger ids.
 */
package analytics.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import cn.renravex.szjob.analytics.entity.EventEntity;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for the EventEntity table: batch insert, delete-all, delete up to an id,
 * a row count and a full read. Every query method except insert refuses to run on the main thread.
 */
public final class EventDaoImpl implements EventEntityDao {
  /**
   * The database that every statement, transaction and cursor in this class uses; the three
   * statement holders below are created against it.
   */
  public final RoomDatabase database;

  /**
   * Created once in the constructor and reused for every insert call; it binds each entity into
   * the 45 positional placeholders of its INSERT statement.
   */
  public final EntityInsertionAdapter<EventEntity> insertAdapter;

  /**
   * Holder for the parameterless full-table delete; deleteAll acquires its statement and releases
   * it after each run.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Holder for the delete with one placeholder, the inclusive upper id bound that deleteUpTo fills
   * in on every call.
   */
  public final SharedSQLiteStatement deleteUpToStatement;

  /**
   * Stores the database and creates the three statement holders; nothing is executed against the
   * database during construction.
   */
  public EventDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<EventEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict on any unique or primary key constraint fail the statement
        // instead of replacing the existing row. The order of the column list fixes the 1-based
        // positions used in bind, so adding or moving a column means renumbering every later bind
        // call to match.
        return "INSERT OR ABORT INTO `EventEntity` (`id`,`uuid`,`memberId`,`ip`,`cityName`,`lat`,`lng`,`location`,`deviceName`,`deviceModel`,`systemVersion`,`appVersion`,`applicationType`,`visitTime`,`event`,`currentNode`,`sourceNode`,`refer`,`businessId`,`businessType`,`workTypeName`,`userName`,`phone`,`loginType`,`isRegister`,`num`,`integral`,`adId`,`adType`,`adLink`,`shareChannel`,`description`,`content`,`keyword`,`stopState`,`hotKey`,`dataStatus`,`switchStatus`,`payType`,`withdrawType`,`price`,`filterCondition`,`selectType`,`selectNames`,`residenceTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 45 from one entity. Each boxed field becomes SQL NULL when it is
      // null; otherwise it is bound with the typed call for its column: long for whole numbers,
      // double for coordinates, string for text.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // A null id is bound as NULL rather than left out, so the statement always keeps all 45
        // placeholders, whatever the entity holds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMemberId());
        }
        if (value.getIp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIp());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        // Latitude and longitude are the only columns bound as doubles; getAll reads them back
        // with getDouble, so the values round-trip without an integer conversion.
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceModel());
        }
        if (value.getSystemVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSystemVersion());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppVersion());
        }
        // Integer fields such as applicationType are widened to long by bindLong; getAll reads
        // them back with getInt.
        if (value.getApplicationType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getApplicationType());
        }
        if (value.getVisitTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVisitTime());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEvent());
        }
        if (value.getCurrentNode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrentNode());
        }
        if (value.getSourceNode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceNode());
        }
        if (value.getRefer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRefer());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBusinessId());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBusinessType());
        }
        if (value.getWorkTypeName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkTypeName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhone());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLoginType());
        }
        // Boolean has no bind method of its own, so it is turned into an Integer first. true
        // becomes 1, false becomes 0 and null stays null, which keeps "unknown" apart from "false"
        // in the stored row.
        final Integer _tmp;
        if (value.isRegister() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRegister() ? 1 : 0;
        }
        // The null check on the converted value, not on the original Boolean, decides between NULL
        // and 1 or 0 at position 25.
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        if (value.getNum() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getNum());
        }
        if (value.getIntegral() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getIntegral());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAdId());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getAdType());
        }
        if (value.getAdLink() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAdLink());
        }
        if (value.getShareChannel() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShareChannel());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDescription());
        }
        if (value.getContent() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getContent());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getKeyword());
        }
        if (value.getStopState() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStopState());
        }
        if (value.getHotKey() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getHotKey());
        }
        if (value.getDataStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDataStatus());
        }
        if (value.getSwitchStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSwitchStatus());
        }
        if (value.getPayType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPayType());
        }
        if (value.getWithdrawType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWithdrawType());
        }
        // price is bound with bindLong, and getAll reads it back with getInt into an Integer.
        if (value.getPrice() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getPrice());
        }
        if (value.getFilterCondition() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFilterCondition());
        }
        if (value.getSelectType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSelectType());
        }
        if (value.getSelectNames() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSelectNames());
        }
        // The last placeholder, position 45. Adding a column means extending both the column list
        // and the VALUES placeholders, or binding fails on the count.
        if (value.getResidenceTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getResidenceTime());
        }
      }
    };
    // Holds the unconditional delete. The holder gives out one compiled statement, which deleteAll
    // must release after every use.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed, and executeUpdateDelete reports how many
        // there were, which is 0 for an empty table.
        String _query = "DELETE FROM EventEntity";
        return _query;
      }
    };
    // Holds the ranged delete. Its single placeholder is rebound by deleteUpTo on every call
    // before the statement runs.
    this.deleteUpToStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The bound is inclusive. With rows whose ids are 3, 5 and 9, maxId 5 removes 3 and 5 and
        // keeps 9. A row with a NULL id is never matched, because a comparison with NULL is not
        // true in SQL.
        String _query = "DELETE FROM EventEntity WHERE id <= ?";
        return _query;
      }
    };
  }

  /**
   * Completable.fromCallable defers the work until subscription, and each new subscription runs
   * the inserts again. There is no main-thread assertion here, so the subscriber's scheduler
   * decides which thread writes. An empty varargs array inserts nothing but still opens and
   * commits a transaction.
   */
  @Override
  public Completable insert(final EventEntity... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch shares one transaction. If any entity fails, for example on an aborted
        // constraint conflict, the exception skips setTransactionSuccessful, endTransaction rolls
        // everything back, none of the batch is kept, and the Completable signals the error.
        database.beginTransaction();
        try {
          insertAdapter.insert(entities);
          database.setTransactionSuccessful();
          // A Callable of Void must return null; the Completable ignores the value and only
          // signals completion.
          return null;
        } finally {
          // Runs on success and on failure; the work is committed only if the transaction was
          // marked successful beforehand.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes every row and returns the number removed. It must be called off the main thread.
   */
  @Override
  public int deleteAll() {
    // Room throws here when called on the main thread unless the database was built to allow
    // main-thread queries, so callers need a background thread.
    database.assertNotMainThread();
    // The shared compiled statement is taken before the transaction begins and given back in the
    // finally block, even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which becomes the method's result
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released, so the statement is never
      // handed out again while this transaction is still open.
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Deletes rows whose id is at most maxId and returns how many were removed. Like deleteAll, it
   * must not run on the main thread.
   */
  @Override
  public int deleteUpTo(final long maxId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteUpToStatement.acquire();
    // The bound goes into placeholder 1 before the transaction begins; the compiled statement is
    // shared, so each call supplies its own value.
    _stmt.bindLong(1, maxId);
    database.beginTransaction();
    try {
      // Returns the number of matched rows. With ids 3, 5 and 9 and maxId 5 the result is 2; with
      // maxId 0 and only positive ids it is 0.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // The statement is released in finally, after the transaction ends, so the holder can reuse
      // it on the next call.
      deleteUpToStatement.release(_stmt);
    }
  }

  /**
   * Returns the number of rows in the table. It reads the single row that count(*) produces and
   * returns 0 if the cursor has no row.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM EventEntity";
    // Takes a query object with zero bind arguments; it is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // An aggregate count(*) yields exactly one row, so moveToFirst normally succeeds and the
      // result comes from column 0; the else branch only returns 0 when no row is present.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table into a new list, one entity per row. There is no ORDER BY, so the row
   * order is whatever SQLite returns, and an empty table gives an empty list rather than null.
   */
  @Override
  public List<EventEntity> getAll() {
    final String _sql = "SELECT * FROM EventEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same main-thread guard as the deletes; the query object acquired just above is released in
    // the finally block further down.
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop, so the column order
      // produced by SELECT * does not matter. If a column is missing, the lookup throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTime");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfCurrentNode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentNode");
      final int _cursorIndexOfSourceNode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNode");
      final int _cursorIndexOfRefer = CursorUtil.getColumnIndexOrThrow(_cursor, "refer");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "workTypeName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfIsRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegister");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adLink");
      final int _cursorIndexOfShareChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "shareChannel");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStopState = CursorUtil.getColumnIndexOrThrow(_cursor, "stopState");
      final int _cursorIndexOfHotKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hotKey");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
      final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switchStatus");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
      final int _cursorIndexOfWithdrawType = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFilterCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCondition");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfSelectNames = CursorUtil.getColumnIndexOrThrow(_cursor, "selectNames");
      final int _cursorIndexOfResidenceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceTime");
      // The list is sized from the cursor's row count, so it does not need to grow while the rows
      // are added.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        // Each row gets a fresh entity from the no-argument constructor, filled one column at a
        // time through its setters.
        _item = new EventEntity();
        final Long _tmpId;
        // Each column is checked with isNull before reading, because the primitive cursor getters
        // cannot express NULL. This keeps a missing value as null instead of turning it into 0 or
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final Long _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        // Coordinates are read with getDouble into Double, matching the bindDouble used when
        // inserting.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.setDeviceModel(_tmpDeviceModel);
        final String _tmpSystemVersion;
        if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
          _tmpSystemVersion = null;
        } else {
          _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
        }
        _item.setSystemVersion(_tmpSystemVersion);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        _item.setApplicationType(_tmpApplicationType);
        final Long _tmpVisitTime;
        if (_cursor.isNull(_cursorIndexOfVisitTime)) {
          _tmpVisitTime = null;
        } else {
          _tmpVisitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        }
        _item.setVisitTime(_tmpVisitTime);
        final Integer _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpCurrentNode;
        if (_cursor.isNull(_cursorIndexOfCurrentNode)) {
          _tmpCurrentNode = null;
        } else {
          _tmpCurrentNode = _cursor.getString(_cursorIndexOfCurrentNode);
        }
        _item.setCurrentNode(_tmpCurrentNode);
        final String _tmpSourceNode;
        if (_cursor.isNull(_cursorIndexOfSourceNode)) {
          _tmpSourceNode = null;
        } else {
          _tmpSourceNode = _cursor.getString(_cursorIndexOfSourceNode);
        }
        _item.setSourceNode(_tmpSourceNode);
        final String _tmpRefer;
        if (_cursor.isNull(_cursorIndexOfRefer)) {
          _tmpRefer = null;
        } else {
          _tmpRefer = _cursor.getString(_cursorIndexOfRefer);
        }
        _item.setRefer(_tmpRefer);
        final Long _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getLong(_cursorIndexOfBusinessId);
        }
        _item.setBusinessId(_tmpBusinessId);
        final Integer _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpWorkTypeName;
        if (_cursor.isNull(_cursorIndexOfWorkTypeName)) {
          _tmpWorkTypeName = null;
        } else {
          _tmpWorkTypeName = _cursor.getString(_cursorIndexOfWorkTypeName);
        }
        _item.setWorkTypeName(_tmpWorkTypeName);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
        }
        _item.setLoginType(_tmpLoginType);
        // isRegister is read as an Integer first so that a stored NULL can stay null before the
        // conversion to Boolean.
        final Integer _tmpIsRegister;
        if (_cursor.isNull(_cursorIndexOfIsRegister)) {
          _tmpIsRegister = null;
        } else {
          _tmpIsRegister = _cursor.getInt(_cursorIndexOfIsRegister);
        }
        final Boolean _tmpIsRegister1;
        if (_tmpIsRegister == null) {
          _tmpIsRegister1 = null;
        } else {
          // Any nonzero value counts as true: 1 becomes true, 0 becomes false, and a stored 2
          // would also become true. NULL becomes null.
          _tmpIsRegister1 = _tmpIsRegister != 0;
        }
        _item.setRegister(_tmpIsRegister1);
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        _item.setNum(_tmpNum);
        final Integer _tmpIntegral;
        if (_cursor.isNull(_cursorIndexOfIntegral)) {
          _tmpIntegral = null;
        } else {
          _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
        }
        _item.setIntegral(_tmpIntegral);
        final Long _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
        }
        _item.setAdId(_tmpAdId);
        final Integer _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
        }
        _item.setAdType(_tmpAdType);
        final String _tmpAdLink;
        if (_cursor.isNull(_cursorIndexOfAdLink)) {
          _tmpAdLink = null;
        } else {
          _tmpAdLink = _cursor.getString(_cursorIndexOfAdLink);
        }
        _item.setAdLink(_tmpAdLink);
        final String _tmpShareChannel;
        if (_cursor.isNull(_cursorIndexOfShareChannel)) {
          _tmpShareChannel = null;
        } else {
          _tmpShareChannel = _cursor.getString(_cursorIndexOfShareChannel);
        }
        _item.setShareChannel(_tmpShareChannel);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        final String _tmpStopState;
        if (_cursor.isNull(_cursorIndexOfStopState)) {
          _tmpStopState = null;
        } else {
          _tmpStopState = _cursor.getString(_cursorIndexOfStopState);
        }
        _item.setStopState(_tmpStopState);
        final String _tmpHotKey;
        if (_cursor.isNull(_cursorIndexOfHotKey)) {
          _tmpHotKey = null;
        } else {
          _tmpHotKey = _cursor.getString(_cursorIndexOfHotKey);
        }
        _item.setHotKey(_tmpHotKey);
        final Integer _tmpDataStatus;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmpDataStatus = null;
        } else {
          _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
        }
        _item.setDataStatus(_tmpDataStatus);
        final Integer _tmpSwitchStatus;
        if (_cursor.isNull(_cursorIndexOfSwitchStatus)) {
          _tmpSwitchStatus = null;
        } else {
          _tmpSwitchStatus = _cursor.getInt(_cursorIndexOfSwitchStatus);
        }
        _item.setSwitchStatus(_tmpSwitchStatus);
        final String _tmpPayType;
        if (_cursor.isNull(_cursorIndexOfPayType)) {
          _tmpPayType = null;
        } else {
          _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
        }
        _item.setPayType(_tmpPayType);
        final String _tmpWithdrawType;
        if (_cursor.isNull(_cursorIndexOfWithdrawType)) {
          _tmpWithdrawType = null;
        } else {
          _tmpWithdrawType = _cursor.getString(_cursorIndexOfWithdrawType);
        }
        _item.setWithdrawType(_tmpWithdrawType);
        // price is read with getInt, although bind writes it with bindLong.
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpFilterCondition;
        if (_cursor.isNull(_cursorIndexOfFilterCondition)) {
          _tmpFilterCondition = null;
        } else {
          _tmpFilterCondition = _cursor.getString(_cursorIndexOfFilterCondition);
        }
        _item.setFilterCondition(_tmpFilterCondition);
        final String _tmpSelectType;
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _tmpSelectType = null;
        } else {
          _tmpSelectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        _item.setSelectType(_tmpSelectType);
        final String _tmpSelectNames;
        if (_cursor.isNull(_cursorIndexOfSelectNames)) {
          _tmpSelectNames = null;
        } else {
          _tmpSelectNames = _cursor.getString(_cursorIndexOfSelectNames);
        }
        _item.setSelectNames(_tmpSelectNames);
        // residenceTime is the last mapped column and is read as a Long; after it the finished
        // entity is added to the result.
        final Long _tmpResidenceTime;
        if (_cursor.isNull(_cursorIndexOfResidenceTime)) {
          _tmpResidenceTime = null;
        } else {
          _tmpResidenceTime = _cursor.getLong(_cursorIndexOfResidenceTime);
        }
        _item.setResidenceTime(_tmpResidenceTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, so adding to the result throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
