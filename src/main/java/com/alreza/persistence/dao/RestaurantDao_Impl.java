/*
 * Keeps two forms of restaurant data: one RestaurantDetails row per id in restaurant_details, and
 * RestaurantDigest rows per city in restaurant_digest. Lists and nested objects have no SQLite
 * column type, so every write serializes them to strings through ListConverter and
 * SingleFieldsConverter and every read parses them back with the matching method of the same
 * converter. Writes use transactions and INSERT OR REPLACE; deleteRestaurantDigests and both
 * getters bind their id argument before the SQL runs, and the getters run only when their Maybe is
 * subscribed.
 */
package com.alreza.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreza.data.FinebiteLocation;
import com.alreza.data.Info;
import com.alreza.data.booking.BookingDatesDetails;
import com.alreza.data.booking.BookingDigest;
import com.alreza.data.restaurant.RestaurantDetails;
import com.alreza.data.restaurant.RestaurantDigest;
import com.alreza.persistence.converter.ListConverter;
import com.alreza.persistence.converter.SingleFieldsConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for the restaurant_details and restaurant_digest tables. Writes run on the
 * calling thread; reads run when the Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestaurantDao_Impl implements RestaurantDao {
  private final RoomDatabase __db;

  // Writes the fourteen detail columns; built in the constructor and used by
  // insertRestaurantDetails.
  private final EntityInsertionAdapter<RestaurantDetails> __insertionAdapterOfRestaurantDetails;

  // One instance handles every list column (tags, photos, dates, suggestions) in both directions,
  // for both tables.
  private final ListConverter __listConverter = new ListConverter();

  // Handles the single-object columns, location and info, to and from strings; digests use it only
  // for location.
  private final SingleFieldsConverter __singleFieldsConverter = new SingleFieldsConverter();

  // Writes the eight digest columns; used by insertRestaurantDigests.
  private final EntityInsertionAdapter<RestaurantDigest> __insertionAdapterOfRestaurantDigest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRestaurantDigests;

  public RestaurantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantDetails = new EntityInsertionAdapter<RestaurantDetails>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `restaurant_details` (`id`,`name`,`logo`,`city`,`street`,`tags`,`dates`,`location`,`photos`,`description`,`priceLevel`,`cityName`,`info`,`suggestions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The fourteen parameters follow the INSERT column order; the converter-backed columns are 6
      // to 9, 13 and 14.
      @Override
      protected void bind(SupportSQLiteStatement stmt, RestaurantDetails value) {
        // id, city and priceLevel are primitive numbers bound with bindLong, so they are never
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        stmt.bindLong(4, value.getCity());
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        final String _tmp;
        // The converter's output, not the list, decides NULL: a null string from jsonStrings
        // stores NULL, anything else is stored as text.
        _tmp = __listConverter.jsonStrings(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        // dates needs its own ListConverter method because its elements are BookingDatesDetails
        // rather than strings.
        _tmp_1 = __listConverter.jsonBookingDatesDetails(value.getDates());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // location is a single object, so it goes through SingleFieldsConverter rather than the
        // list converter.
        _tmp_2 = __singleFieldsConverter.jsonFinebiteLocation(value.getLocation());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        // photos uses the same jsonStrings encoding as tags, so both columns are parsed back with
        // toStrings.
        _tmp_3 = __listConverter.jsonStrings(value.getPhotos());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getPriceLevel());
        if (value.getCityName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCityName());
        }
        final String _tmp_4;
        // info is serialized by SingleFieldsConverter like location, using its own method.
        _tmp_4 = __singleFieldsConverter.jsonInfo(value.getInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        // suggestions holds BookingDigest elements and has its own serializer, paired with
        // toBookingDigests on read.
        _tmp_5 = __listConverter.jsonBookingDigests(value.getSuggestions());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfRestaurantDigest = new EntityInsertionAdapter<RestaurantDigest>(__db) {
      @Override
      protected String createQuery() {
        // Only eight columns: digests have no dates, photos, description, cityName, info or
        // suggestions.
        return "INSERT OR REPLACE INTO `restaurant_digest` (`id`,`name`,`logo`,`street`,`priceLevel`,`cityId`,`tags`,`location`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RestaurantDigest value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet());
        }
        // Stored as an integer column; read back with getShort, like in the details table.
        stmt.bindLong(5, value.getPriceLevel());
        // The table names the city column cityId, which the DAO queries filter on.
        stmt.bindLong(6, value.getCity());
        final String _tmp;
        _tmp = __listConverter.jsonStrings(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __singleFieldsConverter.jsonFinebiteLocation(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteRestaurantDigests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on cityId, so the call removes one city's digests and leaves those of other
        // cities.
        final String _query = "DELETE FROM restaurant_digest WHERE cityId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRestaurantDetails(final RestaurantDetails restaurantDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes a single object; a row clashing on a key is replaced, so saving the same restaurant
      // twice leaves one row.
      __insertionAdapterOfRestaurantDetails.insert(restaurantDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRestaurantDigests(final List<RestaurantDigest> restaurantDigest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All digests of one call commit together or, if one throws, none do.
      __insertionAdapterOfRestaurantDigest.insert(restaurantDigest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRestaurantDigests(final long cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestaurantDigests.acquire();
    int _argIndex = 1;
    // The city id is bound to the only placeholder before the transaction starts; a city with no
    // digests deletes nothing and still commits.
    _stmt.bindLong(_argIndex, cityId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even if the delete throws.
      __preparedStmtOfDeleteRestaurantDigests.release(_stmt);
    }
  }

  @Override
  public Maybe<RestaurantDetails> getRestaurantDetails(final long id) {
    final String _sql = "SELECT * FROM restaurant_details WHERE id = ?";
    // One argument slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound now, at call time, so the Maybe looks up this id however late it is subscribed.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<RestaurantDetails>() {
      @Override
      public RestaurantDetails call() throws Exception {
        // Runs on subscription; the cursor is closed in the finally below even if a converter
        // throws while parsing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priceLevel");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
          final RestaurantDetails _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final long _tmpCity;
            _tmpCity = _cursor.getLong(_cursorIndexOfCity);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // A NULL column reaches the converter as null, so what an absent list becomes is
            // decided by toStrings.
            _tmpTags = __listConverter.toStrings(_tmp);
            final List<BookingDatesDetails> _tmpDates;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDates);
            }
            // Each converted column is parsed by the method that mirrors the one used in bind, for
            // example jsonBookingDatesDetails and toBookingDatesDetails.
            _tmpDates = __listConverter.toBookingDatesDetails(_tmp_1);
            final FinebiteLocation _tmpLocation;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __singleFieldsConverter.toFinebiteLocation(_tmp_2);
            final List<String> _tmpPhotos;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __listConverter.toStrings(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final short _tmpPriceLevel;
            // Read as a short, so only a price level within the short range round-trips unchanged;
            // a stored 3 comes back as 3.
            _tmpPriceLevel = _cursor.getShort(_cursorIndexOfPriceLevel);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final Info _tmpInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInfo);
            }
            // info is rebuilt by SingleFieldsConverter from the text stored by jsonInfo.
            _tmpInfo = __singleFieldsConverter.toInfo(_tmp_4);
            final List<BookingDigest> _tmpSuggestions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSuggestions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSuggestions);
            }
            _tmpSuggestions = __listConverter.toBookingDigests(_tmp_5);
            // Argument order must match the RestaurantDetails constructor, which follows the
            // table's column order.
            _result = new RestaurantDetails(_tmpId,_tmpName,_tmpLogo,_tmpCity,_tmpStreet,_tmpTags,_tmpDates,_tmpLocation,_tmpPhotos,_tmpDescription,_tmpPriceLevel,_tmpCityName,_tmpInfo,_tmpSuggestions);
          } else {
            // With no row the callable returns null, and Maybe.fromCallable then completes empty
            // instead of emitting or failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, so the bound id stays
        // in place for every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<RestaurantDigest>> getRestaurantDigests(final long cityId) {
    final String _sql = "SELECT * FROM restaurant_digest WHERE cityId = ?";
    // One slot for the cityId placeholder, bound just below before the Maybe is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<RestaurantDigest>>() {
      @Override
      public List<RestaurantDigest> call() throws Exception {
        // Executes per subscription, so each subscriber sees the digests stored for that city at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priceLevel");
          // The cityId column is read back as the digest's city value, mirroring the bind in the
          // insertion adapter.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // A city with no digests yields an empty list, emitted as a value rather than an empty
          // completion.
          final List<RestaurantDigest> _result = new ArrayList<RestaurantDigest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RestaurantDigest _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final short _tmpPriceLevel;
            // priceLevel is narrowed to a short, as in getRestaurantDetails.
            _tmpPriceLevel = _cursor.getShort(_cursorIndexOfPriceLevel);
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __listConverter.toStrings(_tmp);
            final FinebiteLocation _tmpLocation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            // Only location goes through SingleFieldsConverter here; the digest has no info
            // column.
            _tmpLocation = __singleFieldsConverter.toFinebiteLocation(_tmp_1);
            // Argument order matches the RestaurantDigest constructor, with cityId in sixth place,
            // unlike the details constructor where city comes fourth.
            _item = new RestaurantDigest(_tmpId,_tmpName,_tmpLogo,_tmpStreet,_tmpPriceLevel,_tmpCityId,_tmpTags,_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected, keeping the bound city id for
        // repeated subscriptions until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
