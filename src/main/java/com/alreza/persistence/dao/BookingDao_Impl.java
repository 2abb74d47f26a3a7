/*
 * Stores and loads booking data in four SQLite tables through Room: booking dates per city, the
 * user's bookings, the bookings available on a date in a city, and detailed records for single
 * bookings. Inserts go through insertion adapters that bind each object's fields by position and
 * turn nested objects and lists into strings with two converter instances, which the read paths
 * use again to rebuild them. Every insert and delete runs synchronously on the calling thread
 * inside its own transaction. Every read binds its arguments at once and returns an RxJava Maybe
 * whose query runs only when it is subscribed. The age-based deletes and the soonest-date lookup
 * compare the dateString column as text.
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

import com.alreza.data.Banner;
import com.alreza.data.GuestOption;
import com.alreza.data.Tag;
import com.alreza.data.booking.AvailableBookingsDb;
import com.alreza.data.booking.BookedBooking;
import com.alreza.data.booking.BookingDate;
import com.alreza.data.booking.BookingDateDb;
import com.alreza.data.booking.BookingDatesDetails;
import com.alreza.data.booking.BookingDigest;
import com.alreza.data.booking.BookingExtended;
import com.alreza.data.booking.ExtraQuestion;
import com.alreza.data.booking.HourRange;
import com.alreza.data.booking.PendingPayment;
import com.alreza.data.booking.SimpleDialog;
import com.alreza.data.booking.UserBooking;
import com.alreza.data.restaurant.RestaurantDetails;
import com.alreza.persistence.converter.ListConverter;
import com.alreza.persistence.converter.SingleFieldsConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // Database behind every transaction, statement and cursor here; it is received from the caller
  // and never closed by this class.
  private final RoomDatabase __db;

  // Writes BookingDateDb rows; insertDates uses it inside a transaction it opens itself.
  private final EntityInsertionAdapter<BookingDateDb> __insertionAdapterOfBookingDateDb;

  // One converter instance shared by all bind methods and all read callbacks here, so string forms
  // written by an adapter are read back by the same converter.
  private final SingleFieldsConverter __singleFieldsConverter = new SingleFieldsConverter();

  // Writes UserBooking rows, with the nested booking digest stored as a single string column.
  private final EntityInsertionAdapter<UserBooking> __insertionAdapterOfUserBooking;

  // Writes AvailableBookingsDb rows, whose lists and banner are stored as string columns.
  private final EntityInsertionAdapter<AvailableBookingsDb> __insertionAdapterOfAvailableBookingsDb;

  // Turns lists of tags, digests, hour ranges, dates, guest options and extra questions into
  // strings for storage and back into lists on read.
  private final ListConverter __listConverter = new ListConverter();

  // Writes BookingExtended rows, the widest table here with thirty-two columns.
  private final EntityInsertionAdapter<BookingExtended> __insertionAdapterOfBookingExtended;

  // Reusable delete statements: each method acquires one, binds its arguments, runs it, and
  // returns it in a finally block so a failing delete still hands it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookingDatesOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBookings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAvailableBooking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAvailableBookingsOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExtendedBookingsOlderThan;

  // Only builds objects and does not touch the database; the SQL text from each createQuery is
  // compiled later, when the adapter or statement first needs a statement.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingDateDb = new EntityInsertionAdapter<BookingDateDb>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a primary or unique key
        // deletes the old row and inserts the new one instead of failing; the three placeholders
        // line up with bind positions 1 to 3 below.
        return "INSERT OR REPLACE INTO `BookingDateDb` (`cityId`,`dateString`,`label`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingDateDb value) {
        // cityId is a primitive and is always bound; the two strings become SQL NULL when null,
        // because bindString does not accept null.
        stmt.bindLong(1, value.getCityId());
        if (value.getDateString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateString());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
      }
    };
    this.__insertionAdapterOfUserBooking = new EntityInsertionAdapter<UserBooking>(__db) {
      @Override
      protected String createQuery() {
        // Column order here sets the bind positions: bookingId is 1, peopleCount 2 and the
        // converted booking 3.
        return "INSERT OR REPLACE INTO `UserBooking` (`bookingId`,`peopleCount`,`booking`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserBooking value) {
        if (value.getBookingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingId());
        }
        // peopleCount is widened to long for binding; getUserBookings reads it back with getShort.
        stmt.bindLong(2, value.getPeopleCount());
        final String _tmp;
        // The nested booking digest goes into one text column; a null result from the converter is
        // stored as NULL.
        _tmp = __singleFieldsConverter.jsonBookingDigest(value.getBooking());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAvailableBookingsDb = new EntityInsertionAdapter<AvailableBookingsDb>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders; positions 3 to 5 and 7 receive converter output, and 6 receives the
        // primitive cityId.
        return "INSERT OR REPLACE INTO `AvailableBookingsDb` (`dateString`,`dateLabel`,`bookings`,`hourRangeList`,`dateList`,`cityId`,`topBanner`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AvailableBookingsDb value) {
        if (value.getDateString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateString());
        }
        if (value.getDateLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateLabel());
        }
        final String _tmp;
        // The bookings list, the hour ranges and the date list are each written as a separate
        // string column, and each is rebuilt by the matching to* method of the list converter on
        // read.
        _tmp = __listConverter.jsonBookingDigests(value.getBookings());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listConverter.jsonHourRange(value.getHourRangeList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listConverter.jsonBookingDates(value.getDateList());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getCityId());
        final String _tmp_3;
        // The top banner is converted by the single-fields converter, unlike the three list
        // columns before it.
        _tmp_3 = __singleFieldsConverter.jsonBanner(value.getTopBanner());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfBookingExtended = new EntityInsertionAdapter<BookingExtended>(__db) {
      @Override
      protected String createQuery() {
        // Thirty-two placeholders, bound strictly by position: adding, removing or reordering a
        // column means renumbering every later bind call, or values land in the wrong columns,
        // such as hideExtraQuestions leaving position 18.
        return "INSERT OR REPLACE INTO `BookingExtended` (`id`,`status`,`name`,`tags`,`type`,`hour`,`guestSummary`,`dateString`,`city`,`photos`,`buttonText`,`buttonInfo`,`topBanner`,`dateShort`,`timeText`,`description`,`whatsNext`,`hideExtraQuestions`,`middleBanner`,`terms`,`amountPaid`,`dialogBeforeBooking`,`peopleCountQuestion`,`currency`,`guestOptions`,`suggestions`,`otherDates`,`restaurantDetails`,`userBooking`,`howItWorks`,`pendingPayment`,`extraQuestions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingExtended value) {
        // id and city are primitive longs and always bound; every nullable string field below
        // becomes NULL when null.
        stmt.bindLong(1, value.getId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // Tags go through the list converter and come back through toTags in getBookingExtended.
        _tmp = __listConverter.jsonTags(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getHour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHour());
        }
        if (value.getGuestSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuestSummary());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateString());
        }
        stmt.bindLong(9, value.getCity());
        final String _tmp_1;
        // Photos and terms (position 20) are both lists of strings and share the jsonStrings
        // conversion.
        _tmp_1 = __listConverter.jsonStrings(value.getPhotos());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getButtonText());
        }
        if (value.getButtonInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonInfo());
        }
        final String _tmp_2;
        // Top and middle banners (position 19) use the same banner conversion, so both columns
        // hold the same string form.
        _tmp_2 = __singleFieldsConverter.jsonBanner(value.getTopBanner());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getDateShort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDateShort());
        }
        if (value.getTimeText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimeText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getWhatsNext() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWhatsNext());
        }
        final int _tmp_3;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getBookingExtended
        // treats any nonzero value as true.
        _tmp_3 = value.getHideExtraQuestions() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __singleFieldsConverter.jsonBanner(value.getMiddleBanner());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __listConverter.jsonStrings(value.getTerms());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // amountPaid is a primitive double and is always bound, so this column never receives NULL
        // from this adapter.
        stmt.bindDouble(21, value.getAmountPaid());
        final String _tmp_6;
        // The dialog, restaurant details, booked booking and pending payment (positions 22, 28,
        // 29, 31) are single nested objects, each stored through its own single-fields conversion.
        _tmp_6 = __singleFieldsConverter.jsonSimpleDialog(value.getDialogBeforeBooking());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        if (value.getPeopleCountQuestion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPeopleCountQuestion());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrency());
        }
        final String _tmp_7;
        // Guest options, suggestions and other dates (positions 25 to 27) are lists and go through
        // the list converter.
        _tmp_7 = __listConverter.jsonGuestOptions(value.getGuestOptions());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __listConverter.jsonBookingDigests(value.getSuggestions());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __listConverter.jsonBookingDatesDetails(value.getOtherDates());
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __singleFieldsConverter.jsonRestaurantDetails(value.getRestaurantDetails());
        if (_tmp_10 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __singleFieldsConverter.jsonBookedBooking(value.getUserBooking());
        if (_tmp_11 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_11);
        }
        if (value.getHowItWorks() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHowItWorks());
        }
        final String _tmp_12;
        _tmp_12 = __singleFieldsConverter.jsonPendingPayment(value.getPendingPayment());
        if (_tmp_12 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_12);
        }
        final String _tmp_13;
        // Extra questions are written with fromExtraQuestionList and read back with
        // toExtraQuestionList in getBookingExtended.
        _tmp_13 = __listConverter.fromExtraQuestionList(value.getExtraQuestions());
        if (_tmp_13 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_13);
        }
      }
    };
    this.__preparedStmtOfDeleteDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored date of one city, whatever its dateString.
        final String _query = "DELETE FROM BookingDateDb WHERE cityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookingDatesOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // dateString is bound as a string, so SQLite compares it as text: the cut-off is
        // inclusive, and "10" sorts before "9", so the comparison follows time order only when
        // every stored date string has the same fixed-width layout.
        final String _query = "DELETE FROM BookingDateDb WHERE dateString <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBookings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this statement empties the whole UserBooking table.
        final String _query = "DELETE FROM UserBooking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAvailableBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only the entry for that date in that city is removed.
        final String _query = "DELETE FROM AvailableBookingsDb WHERE dateString = ? AND cityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAvailableBookingsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same inclusive text cut-off as the BookingDateDb delete, applied to available bookings
        // of every city.
        final String _query = "DELETE FROM AvailableBookingsDb WHERE dateString <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExtendedBookingsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same inclusive text cut-off, applied to extended bookings regardless of id or city.
        final String _query = "DELETE FROM BookingExtended WHERE dateString <= ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction: if any row throws, endTransaction runs without
  // setTransactionSuccessful and none of the list's rows are kept. An empty list commits an empty
  // transaction.
  @Override
  public void insertDates(final List<BookingDateDb> dates) {
    // Stops this blocking method from being called inside a Room suspending transaction, which
    // this thread-bound transaction could not join correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingDateDb.insert(dates);
      // Marks the transaction to commit; it must stay last in the try so that any failure above
      // skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every user booking in one transaction, with the same all-or-nothing rule as
  // insertDates; this method does not delete rows missing from the list, so deleteUserBookings is
  // used when the table is to be replaced.
  @Override
  public void insertUserBookings(final List<UserBooking> userBookings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBooking.insert(userBookings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one row in its own transaction; a stored row with the same key is replaced through OR
  // REPLACE.
  @Override
  public void insertAvailableBookings(final AvailableBookingsDb availableBookings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvailableBookingsDb.insert(availableBookings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one detailed booking in its own transaction, replacing a row with the same key.
  @Override
  public void insertBookingExtended(final BookingExtended bookingExtended) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingExtended.insert(bookingExtended);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement and binds the city before the transaction opens; the outer try
  // returns the statement even if beginning the transaction throws.
  @Override
  public void deleteDates(final long cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDates.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cityId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows from executeUpdateDelete is ignored, so deleting zero rows is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDates.release(_stmt);
    }
  }

  // A null cut-off is bound as NULL, and "dateString <= NULL" is never true in SQL, so nothing is
  // deleted in that case.
  @Override
  public void deleteBookingDatesOlderThan(final String now) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookingDatesOlderThan.acquire();
    int _argIndex = 1;
    if (now == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, now);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBookingDatesOlderThan.release(_stmt);
    }
  }

  // Empties the UserBooking table in one transaction; nothing is bound because the statement has
  // no placeholders.
  @Override
  public void deleteUserBookings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBookings.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserBookings.release(_stmt);
    }
  }

  // Binding order follows the placeholders: date first, then city. A null date matches no row,
  // because "= NULL" is never true, so nothing is deleted.
  @Override
  public void deleteAvailableBooking(final String currentBookingDate, final long cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAvailableBooking.acquire();
    int _argIndex = 1;
    if (currentBookingDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentBookingDate);
    }
    _argIndex = 2;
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
      __preparedStmtOfDeleteAvailableBooking.release(_stmt);
    }
  }

  // Removes available bookings with dateString at or before the bound value; a null value deletes
  // nothing.
  @Override
  public void deleteAvailableBookingsOlderThan(final String now) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAvailableBookingsOlderThan.acquire();
    int _argIndex = 1;
    if (now == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, now);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAvailableBookingsOlderThan.release(_stmt);
    }
  }

  // Removes extended bookings dated at or before the bound value, with the same text comparison; a
  // null value deletes nothing.
  @Override
  public void deleteExtendedBookingsOlderThan(final String yesterday) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtendedBookingsOlderThan.acquire();
    int _argIndex = 1;
    if (yesterday == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yesterday);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtendedBookingsOlderThan.release(_stmt);
    }
  }

  // Arguments are bound now, but the query runs only when the returned Maybe is subscribed.
  // Because a list is always returned, the Maybe emits an empty list rather than completing empty
  // when the city has no dates.
  @Override
  public Maybe<List<BookingDateDb>> getDatesByCity(final long cityId) {
    final String _sql = "SELECT * FROM BookingDateDb WHERE cityId = ?";
    // Takes a pooled query object sized for one argument; it stays bound to this call's arguments
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // fromCallable runs call() on each subscription on the subscriber's thread, so the same bound
    // query runs again for each subscriber.
    return Maybe.fromCallable(new Callable<List<BookingDateDb>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<BookingDateDb> call() throws Exception {
        // The false flag asks for a plain cursor without copying it first, and the null argument
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
          // the table lacks the named column.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          // The list is presized to the cursor's row count, so three stored dates give capacity
          // three with no growth while filling.
          final List<BookingDateDb> _result = new ArrayList<BookingDateDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingDateDb _item;
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final String _tmpDateString;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new BookingDateDb(_tmpCityId,_tmpDateString,_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a constructor throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, which is what
      // lets a later subscription reuse the bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the whole UserBooking table; with no rows the Maybe emits an empty list.
  @Override
  public Maybe<List<UserBooking>> getUserBookings() {
    final String _sql = "SELECT * FROM UserBooking";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserBooking>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<UserBooking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfPeopleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleCount");
          final int _cursorIndexOfBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "booking");
          final List<UserBooking> _result = new ArrayList<UserBooking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserBooking _item;
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final short _tmpPeopleCount;
            // peopleCount was written with bindLong and is narrowed back with getShort.
            _tmpPeopleCount = _cursor.getShort(_cursorIndexOfPeopleCount);
            final BookingDigest _tmpBooking;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBooking)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBooking);
            }
            // The stored string, or null for an SQL NULL, is handed to toBookingDigest to rebuild
            // the nested booking.
            _tmpBooking = __singleFieldsConverter.toBookingDigest(_tmp);
            _item = new UserBooking(_tmpBookingId,_tmpPeopleCount,_tmpBooking);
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

  // Reads at most one row, for the exact date and city; a null date matches nothing, so the Maybe
  // completes empty.
  @Override
  public Maybe<AvailableBookingsDb> getAvailableBookings(final String date, final long cityId) {
    final String _sql = "SELECT * FROM AvailableBookingsDb WHERE dateString = ? AND cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<AvailableBookingsDb>() {
      @Override
      public AvailableBookingsDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLabel");
          final int _cursorIndexOfBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "bookings");
          final int _cursorIndexOfHourRangeList = CursorUtil.getColumnIndexOrThrow(_cursor, "hourRangeList");
          final int _cursorIndexOfDateList = CursorUtil.getColumnIndexOrThrow(_cursor, "dateList");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTopBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "topBanner");
          final AvailableBookingsDb _result;
          // Only the first row is read; when no row matches, _result is null and
          // Maybe.fromCallable completes without a value instead of emitting.
          if(_cursor.moveToFirst()) {
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDateLabel;
            if (_cursor.isNull(_cursorIndexOfDateLabel)) {
              _tmpDateLabel = null;
            } else {
              _tmpDateLabel = _cursor.getString(_cursorIndexOfDateLabel);
            }
            final List<BookingDigest> _tmpBookings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookings);
            }
            // The three list columns are rebuilt with the to* counterparts of the conversions used
            // in the insertion adapter.
            _tmpBookings = __listConverter.toBookingDigests(_tmp);
            final List<HourRange> _tmpHourRangeList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHourRangeList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHourRangeList);
            }
            _tmpHourRangeList = __listConverter.toHourRange(_tmp_1);
            final List<BookingDate> _tmpDateList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateList);
            }
            _tmpDateList = __listConverter.toBookingDates(_tmp_2);
            final long _tmpCityId;
            // cityId is read as a primitive long without a null check.
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final Banner _tmpTopBanner;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopBanner)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopBanner);
            }
            // Columns added by a migration (topBanner, pendingPayment, extraQuestions) hold SQL NULL
            // in older rows, which the converters' non-null parameter rejects, so NULL stays null.
            _tmpTopBanner = _tmp_3 == null ? null : __singleFieldsConverter.toBanner(_tmp_3);
            // Constructor arguments are positional and must follow the entity's parameter order,
            // not the table's column order.
            _result = new AvailableBookingsDb(_tmpDateString,_tmpDateLabel,_tmpBookings,_tmpHourRangeList,_tmpDateList,_tmpCityId,_tmpTopBanner);
          } else {
            _result = null;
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

  // Picks the earliest stored date at or after the given one for the city: with rows "b" and "d"
  // and a given date of "c", ORDER BY with LIMIT 1 returns the "d" row, and with none at or after
  // it the Maybe completes empty.
  @Override
  public Maybe<AvailableBookingsDb> getSoonestBookings(final String date, final long cityId) {
    final String _sql = "SELECT * FROM AvailableBookingsDb WHERE dateString >= ? AND cityId = ? ORDER BY dateString ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    // The mapping below matches getAvailableBookings row for row; only the SQL chooses a different
    // row.
    return Maybe.fromCallable(new Callable<AvailableBookingsDb>() {
      @Override
      public AvailableBookingsDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLabel");
          final int _cursorIndexOfBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "bookings");
          final int _cursorIndexOfHourRangeList = CursorUtil.getColumnIndexOrThrow(_cursor, "hourRangeList");
          final int _cursorIndexOfDateList = CursorUtil.getColumnIndexOrThrow(_cursor, "dateList");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTopBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "topBanner");
          final AvailableBookingsDb _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDateLabel;
            if (_cursor.isNull(_cursorIndexOfDateLabel)) {
              _tmpDateLabel = null;
            } else {
              _tmpDateLabel = _cursor.getString(_cursorIndexOfDateLabel);
            }
            final List<BookingDigest> _tmpBookings;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookings)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookings);
            }
            _tmpBookings = __listConverter.toBookingDigests(_tmp);
            final List<HourRange> _tmpHourRangeList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHourRangeList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHourRangeList);
            }
            _tmpHourRangeList = __listConverter.toHourRange(_tmp_1);
            final List<BookingDate> _tmpDateList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateList);
            }
            _tmpDateList = __listConverter.toBookingDates(_tmp_2);
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final Banner _tmpTopBanner;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopBanner)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopBanner);
            }
            // As in getAvailableBookings, a NULL topBanner stays null without calling the
            // converter.
            _tmpTopBanner = _tmp_3 == null ? null : __singleFieldsConverter.toBanner(_tmp_3);
            _result = new AvailableBookingsDb(_tmpDateString,_tmpDateLabel,_tmpBookings,_tmpHourRangeList,_tmpDateList,_tmpCityId,_tmpTopBanner);
          } else {
            _result = null;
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

  // Both the id and the date string must match, so one booking id can have a separate stored
  // record for each date.
  @Override
  public Maybe<BookingExtended> getBookingExtended(final long bookingId, final String date) {
    final String _sql = "SELECT * FROM BookingExtended WHERE id = ? AND dateString = ?";
    // Two placeholders: the id is bound at position 1 and the date at position 2, matching their
    // order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookingId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return Maybe.fromCallable(new Callable<BookingExtended>() {
      @Override
      public BookingExtended call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All thirty-two column positions are resolved up front; a missing column makes the read
          // fail before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfGuestSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSummary");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfButtonInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonInfo");
          final int _cursorIndexOfTopBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "topBanner");
          final int _cursorIndexOfDateShort = CursorUtil.getColumnIndexOrThrow(_cursor, "dateShort");
          final int _cursorIndexOfTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "timeText");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWhatsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsNext");
          final int _cursorIndexOfHideExtraQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hideExtraQuestions");
          final int _cursorIndexOfMiddleBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "middleBanner");
          final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
          final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
          final int _cursorIndexOfDialogBeforeBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogBeforeBooking");
          final int _cursorIndexOfPeopleCountQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleCountQuestion");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfGuestOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "guestOptions");
          final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
          final int _cursorIndexOfOtherDates = CursorUtil.getColumnIndexOrThrow(_cursor, "otherDates");
          final int _cursorIndexOfRestaurantDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantDetails");
          final int _cursorIndexOfUserBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "userBooking");
          final int _cursorIndexOfHowItWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "howItWorks");
          final int _cursorIndexOfPendingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingPayment");
          final int _cursorIndexOfExtraQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "extraQuestions");
          final BookingExtended _result;
          // At most one row is mapped; no match yields null and the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<Tag> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __listConverter.toTags(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpHour;
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmpHour = null;
            } else {
              _tmpHour = _cursor.getString(_cursorIndexOfHour);
            }
            final String _tmpGuestSummary;
            if (_cursor.isNull(_cursorIndexOfGuestSummary)) {
              _tmpGuestSummary = null;
            } else {
              _tmpGuestSummary = _cursor.getString(_cursorIndexOfGuestSummary);
            }
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final long _tmpCity;
            _tmpCity = _cursor.getLong(_cursorIndexOfCity);
            final List<String> _tmpPhotos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __listConverter.toStrings(_tmp_1);
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpButtonInfo;
            if (_cursor.isNull(_cursorIndexOfButtonInfo)) {
              _tmpButtonInfo = null;
            } else {
              _tmpButtonInfo = _cursor.getString(_cursorIndexOfButtonInfo);
            }
            final Banner _tmpTopBanner;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopBanner)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopBanner);
            }
            // A NULL topBanner is kept as null instead of being passed to the converter.
            _tmpTopBanner = _tmp_2 == null ? null : __singleFieldsConverter.toBanner(_tmp_2);
            final String _tmpDateShort;
            if (_cursor.isNull(_cursorIndexOfDateShort)) {
              _tmpDateShort = null;
            } else {
              _tmpDateShort = _cursor.getString(_cursorIndexOfDateShort);
            }
            final String _tmpTimeText;
            if (_cursor.isNull(_cursorIndexOfTimeText)) {
              _tmpTimeText = null;
            } else {
              _tmpTimeText = _cursor.getString(_cursorIndexOfTimeText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpWhatsNext;
            if (_cursor.isNull(_cursorIndexOfWhatsNext)) {
              _tmpWhatsNext = null;
            } else {
              _tmpWhatsNext = _cursor.getString(_cursorIndexOfWhatsNext);
            }
            final boolean _tmpHideExtraQuestions;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideExtraQuestions);
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpHideExtraQuestions = _tmp_3 != 0;
            final Banner _tmpMiddleBanner;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMiddleBanner)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMiddleBanner);
            }
            _tmpMiddleBanner = __singleFieldsConverter.toBanner(_tmp_4);
            final List<String> _tmpTerms;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTerms);
            }
            _tmpTerms = __listConverter.toStrings(_tmp_5);
            final double _tmpAmountPaid;
            // amountPaid is read as a primitive double without a null check.
            _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
            final SimpleDialog _tmpDialogBeforeBooking;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDialogBeforeBooking)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDialogBeforeBooking);
            }
            _tmpDialogBeforeBooking = __singleFieldsConverter.toSimpleDialog(_tmp_6);
            final String _tmpPeopleCountQuestion;
            if (_cursor.isNull(_cursorIndexOfPeopleCountQuestion)) {
              _tmpPeopleCountQuestion = null;
            } else {
              _tmpPeopleCountQuestion = _cursor.getString(_cursorIndexOfPeopleCountQuestion);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<GuestOption> _tmpGuestOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGuestOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGuestOptions);
            }
            _tmpGuestOptions = __listConverter.toGuestOptions(_tmp_7);
            final List<BookingDigest> _tmpSuggestions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuggestions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuggestions);
            }
            _tmpSuggestions = __listConverter.toBookingDigests(_tmp_8);
            final List<BookingDatesDetails> _tmpOtherDates;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOtherDates)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOtherDates);
            }
            _tmpOtherDates = __listConverter.toBookingDatesDetails(_tmp_9);
            final RestaurantDetails _tmpRestaurantDetails;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRestaurantDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfRestaurantDetails);
            }
            _tmpRestaurantDetails = __singleFieldsConverter.toRestaurantDetails(_tmp_10);
            final BookedBooking _tmpUserBooking;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUserBooking)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUserBooking);
            }
            _tmpUserBooking = __singleFieldsConverter.toBookedBooking(_tmp_11);
            final String _tmpHowItWorks;
            if (_cursor.isNull(_cursorIndexOfHowItWorks)) {
              _tmpHowItWorks = null;
            } else {
              _tmpHowItWorks = _cursor.getString(_cursorIndexOfHowItWorks);
            }
            final PendingPayment _tmpPendingPayment;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPendingPayment)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPendingPayment);
            }
            // Pending payment follows the same rule: a NULL column gives a null field and the
            // converter is not called.
            _tmpPendingPayment = _tmp_12 == null ? null : __singleFieldsConverter.toPendingPayment(_tmp_12);
            final List<ExtraQuestion> _tmpExtraQuestions;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtraQuestions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtraQuestions);
            }
            // Extra questions are rebuilt only from a non-null string; a NULL column leaves the
            // list itself null rather than empty.
            _tmpExtraQuestions = _tmp_13 == null ? null : __listConverter.toExtraQuestionList(_tmp_13);
            // All thirty-two values are passed by position, so this argument order must match the
            // BookingExtended constructor exactly.
            _result = new BookingExtended(_tmpId,_tmpStatus,_tmpName,_tmpTags,_tmpType,_tmpHour,_tmpGuestSummary,_tmpDateString,_tmpCity,_tmpPhotos,_tmpButtonText,_tmpButtonInfo,_tmpTopBanner,_tmpDateShort,_tmpTimeText,_tmpDescription,_tmpWhatsNext,_tmpHideExtraQuestions,_tmpMiddleBanner,_tmpTerms,_tmpAmountPaid,_tmpDialogBeforeBooking,_tmpPeopleCountQuestion,_tmpCurrency,_tmpGuestOptions,_tmpSuggestions,_tmpOtherDates,_tmpRestaurantDetails,_tmpUserBooking,_tmpHowItWorks,_tmpPendingPayment,_tmpExtraQuestions);
          } else {
            _result = null;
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

  // No converters need to be supplied from outside: the only two used here are created directly as
  // fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
