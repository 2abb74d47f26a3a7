/*
 * Persists booking history items in history_item and loads them all back. insertAll binds six text
 * fields plus _dbId for each item and writes them in one transaction, and deleteAll empties the
 * table through a reused statement. getHistoryList builds its query eagerly but runs it per
 * subscription, rebuilding each HistoryItem from the cursor. The constructor creates the insertion
 * adapter and the delete statement once against the shared RoomDatabase.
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

import com.alreza.data.booking.HistoryItem;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for the history_item table. Writes run on the calling thread; reads run
 * when the Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      protected String createQuery() {
        // _dbId is 0 on items from the server; nullif turns it into NULL so SQLite assigns the
        // next id instead of every item replacing row 0.
        return "INSERT OR REPLACE INTO `history_item` (`date`,`dateFormatted`,`logo`,`name`,`price`,`type`,`_dbId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      // Parameters 1 to 6 are the nullable strings in INSERT column order; a null value is bound
      // as SQL NULL, so the column holds NULL and not the text "null".
      @Override
      protected void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        if (value.getDateFormatted() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateFormatted());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // Bound as a plain long and then filtered by nullif: for example, two new items with _dbId
        // 0 become two fresh rows, while an item loaded back with _dbId 5 and inserted again
        // replaces row 5.
        stmt.bindLong(7, value.get_dbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_item";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<HistoryItem> historyItems) {
    __db.assertNotSuspendingTransaction();
    // All items of one call commit together; an exception on any item leaves endTransaction to
    // roll back the earlier ones.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryItem.insert(historyItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired once per call and released in the outer finally, so a failed
    // delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<HistoryItem>> getHistoryList() {
    final String _sql = "SELECT * FROM history_item";
    // No argument slots are reserved, since the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        // Executes only when the Maybe is subscribed, and again on each further subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the schema lacks one of these columns, instead of
          // reading the wrong column.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatted");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "_dbId");
          // An empty table yields an empty list, delivered as a success value.
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItem _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpDateFormatted;
            if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
              _tmpDateFormatted = null;
            } else {
              _tmpDateFormatted = _cursor.getString(_cursorIndexOfDateFormatted);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpDbId;
            // Reading _dbId back means a loaded item carries the id SQLite assigned, which
            // insertAll then uses to replace that row rather than add a copy.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            // Arguments follow the HistoryItem constructor order (date, dateFormatted, logo, name,
            // price, type, _dbId), which differs from nothing in the table but must stay in step
            // with the constructor.
            _item = new HistoryItem(_tmpDate,_tmpDateFormatted,_tmpLogo,_tmpName,_tmpPrice,_tmpType,_tmpDbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only on garbage collection, so the bound statement survives
        // across repeated subscriptions.
        _statement.release();
      }
    });
  }

  // Empty because every history column is plain text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
