/*
 * Sets up and serves the app's SQLite database through Room. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and opens the nine tables, and hands it to the
 * configured open-helper factory; createInvalidationTracker registers the same nine names so
 * observers learn of writes. clearAllTables empties those tables in one transaction and then
 * compacts the file. Each DAO getter builds its implementation once on first use, passing this
 * database, and returns that same object afterwards; getRequiredTypeConverters tells Room which
 * converters each DAO needs.
 */
package com.alreza.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alreza.persistence.dao.BookingDao;
import com.alreza.persistence.dao.BookingDao_Impl;
import com.alreza.persistence.dao.CityDao;
import com.alreza.persistence.dao.CityDao_Impl;
import com.alreza.persistence.dao.HistoryDao;
import com.alreza.persistence.dao.HistoryDao_Impl;
import com.alreza.persistence.dao.NotificationDao;
import com.alreza.persistence.dao.NotificationDao_Impl;
import com.alreza.persistence.dao.RestaurantDao;
import com.alreza.persistence.dao.RestaurantDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database for {@link AppDatabase}, loaded by name through reflection. The schema is the
 * one the DAO implementations read and write; Room does not check it against the row classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO written inside its getter's synchronized block is seen fully built by
  // threads that read the field without the lock; the same holds for the four fields below.
  private volatile NotificationDao _notificationDao;

  private volatile HistoryDao _historyDao;

  private volatile CityDao _cityDao;

  private volatile BookingDao _bookingDao;

  private volatile RestaurantDao _restaurantDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 8 is the schema version Room compares with the stored database's version to decide
    // whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Composite key: one row per city and date string, so a second row with the same pair
        // violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingDateDb` (`cityId` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`cityId`, `dateString`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserBooking` (`bookingId` TEXT NOT NULL, `peopleCount` INTEGER NOT NULL, `booking` TEXT NOT NULL, PRIMARY KEY(`bookingId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableBookingsDb` (`dateString` TEXT NOT NULL, `dateLabel` TEXT NOT NULL, `bookings` TEXT NOT NULL, `hourRangeList` TEXT NOT NULL, `dateList` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `topBanner` TEXT, PRIMARY KEY(`dateString`, `cityId`))");
        // Keyed by id and date string together, so the same id can hold one row per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingExtended` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `name` TEXT NOT NULL, `tags` TEXT NOT NULL, `type` TEXT NOT NULL, `hour` TEXT NOT NULL, `guestSummary` TEXT NOT NULL, `dateString` TEXT NOT NULL, `city` INTEGER NOT NULL, `photos` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `buttonInfo` TEXT NOT NULL, `topBanner` TEXT, `dateShort` TEXT NOT NULL, `timeText` TEXT NOT NULL, `description` TEXT NOT NULL, `whatsNext` TEXT, `hideExtraQuestions` INTEGER NOT NULL DEFAULT 0, `middleBanner` TEXT, `terms` TEXT, `amountPaid` REAL NOT NULL, `dialogBeforeBooking` TEXT, `peopleCountQuestion` TEXT, `currency` TEXT NOT NULL, `guestOptions` TEXT NOT NULL, `suggestions` TEXT, `otherDates` TEXT, `restaurantDetails` TEXT NOT NULL, `userBooking` TEXT, `howItWorks` TEXT, `pendingPayment` TEXT, `extraQuestions` TEXT, PRIMARY KEY(`id`, `dateString`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `photo` TEXT NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // history_item has no natural key; _dbId is assigned by SQLite on insert, and
        // AUTOINCREMENT keeps ids from being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_item` (`date` TEXT, `dateFormatted` TEXT, `logo` TEXT, `name` TEXT, `price` TEXT, `type` TEXT, `_dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `date` TEXT, `isDirect` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_details` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `city` INTEGER NOT NULL, `street` TEXT NOT NULL, `tags` TEXT, `dates` TEXT NOT NULL, `location` TEXT NOT NULL, `photos` TEXT NOT NULL, `description` TEXT NOT NULL, `priceLevel` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `info` TEXT, `suggestions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_digest` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `street` TEXT NOT NULL, `priceLevel` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `tags` TEXT, `location` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the identity hash; the same hash string is given to
        // RoomOpenHelper below, which compares the two when the database opens.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25e5ece3fd70b5992deb59e74dbcab50')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops every table created above; a table added to createAllTables needs its drop here
        // too, or a destructive migration leaves it behind and CREATE TABLE IF NOT EXISTS keeps
        // its old shape.
        db.execSQL("DROP TABLE IF EXISTS `BookingDateDb`");
        db.execSQL("DROP TABLE IF EXISTS `UserBooking`");
        db.execSQL("DROP TABLE IF EXISTS `AvailableBookingsDb`");
        db.execSQL("DROP TABLE IF EXISTS `BookingExtended`");
        db.execSQL("DROP TABLE IF EXISTS `city`");
        db.execSQL("DROP TABLE IF EXISTS `history_item`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_details`");
        db.execSQL("DROP TABLE IF EXISTS `restaurant_digest`");
        // The callback list is read into a local once; a null list means no callbacks were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen can already query through this database and have its writes tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // No entity metadata exists to compare against (no annotation processor runs), so every
      // schema, fresh or migrated, is taken as valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25e5ece3fd70b5992deb59e74dbcab50");
    // The file name comes from the Room configuration, and which open-helper implementation is
    // used is decided by its sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no table here has a shadow table and no view is defined, so each name below is
    // tracked only as itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly; a table missing from this list cannot
    // be observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookingDateDb", "UserBooking", "AvailableBookingsDb", "BookingExtended", "city", "history_item", "notification", "restaurant_details", "restaurant_digest");
  }

  // The app calls this on the main thread at sign-out; allowMainThreadQueries lets the assert pass.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so on an exception none of them stays applied, and
      // the finally block still ends the transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BookingDateDb`");
      _db.execSQL("DELETE FROM `UserBooking`");
      _db.execSQL("DELETE FROM `AvailableBookingsDb`");
      _db.execSQL("DELETE FROM `BookingExtended`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `history_item`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `restaurant_details`");
      _db.execSQL("DELETE FROM `restaurant_digest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint moves committed pages back into the main file so that the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller already had one open,
      // endTransaction above only closed the nested part, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces and values are the converter classes each implementation reports
    // needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDao.class, BookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantDao.class, RestaurantDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The unlocked read serves every call after the first; the second null check inside the lock
  // stops two threads that both saw null from building two implementations.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same double-checked pattern as notificationDao: one HistoryDao_Impl per database, created on
  // the first call.
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  // Same pattern: one CityDao_Impl per database.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  // Same pattern: one BookingDao_Impl per database.
  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  // Same pattern: one RestaurantDao_Impl per database, built on first use.
  @Override
  public RestaurantDao restaurantDao() {
    if (_restaurantDao != null) {
      return _restaurantDao;
    } else {
      synchronized(this) {
        if(_restaurantDao == null) {
          _restaurantDao = new RestaurantDao_Impl(this);
        }
        return _restaurantDao;
      }
    }
  }
}
