/*
 * Implements the SADataBase Room database, which holds a single EventEntity table of analytics
 * events with 45 nullable columns and an autoincrement id. Room calls createOpenHelper to build
 * the SQLite helper, whose delegate creates, drops, opens and validates the schema at version 2.
 * Callers reach rows only through the lazily built EventEntityDao. The invalidation tracker
 * watches EventEntity so that observers are notified when it changes. clearAllTables deletes every
 * event and then compacts the file.
 */
package cn.renravex.szjob.analytics.data;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import analytics.dao.EventDaoImpl;
import analytics.dao.EventEntityDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SADataBase_Impl extends SADataBase {
  /**
   * Volatile so a DAO published by one thread inside the lock below is seen fully built by threads
   * that read it without locking.
   */
  public volatile EventEntityDao eventDao;

  @Override
  public EventEntityDao getEventDao() {
    // Double-checked locking: the fast path skips the monitor once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each creating an EventDaoImpl.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the delete, checkpoint and VACUUM
    // below can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database's own transaction methods, so the invalidation tracker sees the
      // delete and notifies observers of EventEntity.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EventEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the logged pages into the main file first, so the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because EventEntity has no FTS shadow tables and the database declares
    // no views; only "EventEntity" is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version; the two hash strings passed after the delegate are checked
    // against the one stored in room_master_table to detect a schema change on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id is nullable and has no default, which matches the expected
        // TableInfo built in onValidateSchema below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `memberId` INTEGER, `ip` TEXT, `cityName` TEXT, `lat` REAL, `lng` REAL, `location` TEXT, `deviceName` TEXT, `deviceModel` TEXT, `systemVersion` TEXT, `appVersion` TEXT, `applicationType` INTEGER, `visitTime` INTEGER, `event` INTEGER, `currentNode` TEXT, `sourceNode` TEXT, `refer` TEXT, `businessId` INTEGER, `businessType` INTEGER, `workTypeName` TEXT, `userName` TEXT, `phone` TEXT, `loginType` TEXT, `isRegister` INTEGER, `num` INTEGER, `integral` INTEGER, `adId` INTEGER, `adType` INTEGER, `adLink` TEXT, `shareChannel` TEXT, `description` TEXT, `content` TEXT, `keyword` TEXT, `stopState` TEXT, `hotKey` TEXT, `dataStatus` INTEGER, `switchStatus` INTEGER, `payType` TEXT, `withdrawType` TEXT, `price` INTEGER, `filterCondition` TEXT, `selectType` TEXT, `selectNames` TEXT, `residenceTime` INTEGER)");
        // Room keeps the schema identity hash in this table and reads it on each open to decide
        // whether validation or migration is needed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac31b2013f51cb1b122132c89478e01f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards all stored events; registered callbacks are then told a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
        if (SADataBase_Impl.this.mCallbacks != null) {
          int _size = SADataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SADataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (SADataBase_Impl.this.mCallbacks != null) {
          int _size = SADataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SADataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback that queries or observes the database already has a working connection.
        SADataBase_Impl.this.mDatabase = _db;
        SADataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (SADataBase_Impl.this.mCallbacks != null) {
          int _size = SADataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SADataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After any migration, Room's FTS sync triggers are dropped through DBUtil so that they do
        // not survive into the migrated schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 45 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<String, TableInfo.Column>(45);
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and creation source; id is the only column with position 1, and every other column has
        // 0.
        _columnsEventEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEventEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsEventEntity.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsEventEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("systemVersion", new TableInfo.Column("systemVersion", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("applicationType", new TableInfo.Column("applicationType", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("event", new TableInfo.Column("event", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("currentNode", new TableInfo.Column("currentNode", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("sourceNode", new TableInfo.Column("sourceNode", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("refer", new TableInfo.Column("refer", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("businessId", new TableInfo.Column("businessId", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("businessType", new TableInfo.Column("businessType", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("workTypeName", new TableInfo.Column("workTypeName", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("isRegister", new TableInfo.Column("isRegister", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("integral", new TableInfo.Column("integral", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("adId", new TableInfo.Column("adId", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("adType", new TableInfo.Column("adType", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("adLink", new TableInfo.Column("adLink", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("shareChannel", new TableInfo.Column("shareChannel", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("stopState", new TableInfo.Column("stopState", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("hotKey", new TableInfo.Column("hotKey", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("dataStatus", new TableInfo.Column("dataStatus", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("switchStatus", new TableInfo.Column("switchStatus", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("withdrawType", new TableInfo.Column("withdrawType", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        _columnsEventEntity.put("filterCondition", new TableInfo.Column("filterCondition", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("selectType", new TableInfo.Column("selectType", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("selectNames", new TableInfo.Column("selectNames", "TEXT", false, 0, null, 1));
        _columnsEventEntity.put("residenceTime", new TableInfo.Column("residenceTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventEntity = new TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        // Reads the table as it actually exists in the file, including columns, foreign keys and
        // indices, for comparison with the expected shape.
        final TableInfo _existingEventEntity = TableInfo.read(_db, "EventEntity");
        // Any difference, such as an added column or a changed type, fails validation; the message
        // lists the expected and found shapes side by side, and Room refuses to open the database.
        if (! _infoEventEntity.equals(_existingEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventEntity(cn.renravex.szjob.analytics.entity.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac31b2013f51cb1b122132c89478e01f", "6f76151c5490b29631141f12d17e7bee");
    // The helper is named after Room's configuration name and uses the delegate above as its
    // callback, so creation, upgrade and open all go through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, so the SQLite implementation used is whatever
    // the builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is mapped to the list that EventDaoImpl.emptyClassList returns; Room checks
    // these entries against the type converters supplied to the database builder.
    _typeConvertersMap.put(EventEntityDao.class, EventDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }
}
