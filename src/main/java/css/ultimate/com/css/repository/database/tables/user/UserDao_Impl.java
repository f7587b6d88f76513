/*
 * Implements UserDao over a RoomDatabase for the `User` table. The constructor builds four
 * statement adapters whose bind methods copy User getters into positional parameters, binding SQL
 * NULL for null fields. The two insert overloads run at once on the calling thread, each inside
 * its own transaction, and replace on conflict. insertAll, delete and update instead return a
 * Completable that does nothing until subscribed, then runs its adapter in a transaction, with
 * insertAll failing on conflict. getUser maps the first row to a User, and the three raw-query
 * methods read column 0 of the first row of whatever query they are given.
 */
package css.ultimate.com.css.repository.database.tables.user;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every adapter and method; each write wraps its work in beginTransaction,
  // setTransactionSuccessful and endTransaction on this instance.
  private final RoomDatabase db;

  // REPLACE adapter, used by both insert overloads: when a new row breaks a uniqueness constraint,
  // SQLite deletes the conflicting row and inserts this one instead of raising an error.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // FAIL adapter, used only by insertAll: a constraint violation throws, which skips
  // setTransactionSuccessful, so endTransaction rolls back the whole batch; if the third of five
  // users conflicts, the first two are undone as well.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  // Matches rows by C_CODE alone, so the other six fields of the passed User do not affect which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites all seven columns of the row whose C_CODE matches; because the same C_CODE is bound
  // as both new value and key, this adapter cannot change a row's C_CODE.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`C_CODE`,`C_NAME`,`A_CY`,`MIN_AMT`,`MAX_AMT`,`MIN_TRNS_AMT`,`MAX_TRNS_AMT`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameter indexes 1 to 7 follow the column order written in createQuery; reordering one
        // without the other would store values in the wrong columns.
        if (value.getC_CODE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getC_CODE());
        }
        if (value.getC_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getC_NAME());
        }
        if (value.getA_CY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA_CY());
        }
        if (value.getMIN_AMT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMIN_AMT());
        }
        if (value.getMAX_AMT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMAX_AMT());
        }
        if (value.getMIN_TRNS_AMT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMIN_TRNS_AMT());
        }
        if (value.getMAX_TRNS_AMT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAX_TRNS_AMT());
        }
      }
    };
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `User` (`C_CODE`,`C_NAME`,`A_CY`,`MIN_AMT`,`MAX_AMT`,`MIN_TRNS_AMT`,`MAX_TRNS_AMT`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getC_CODE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getC_CODE());
        }
        if (value.getC_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getC_NAME());
        }
        if (value.getA_CY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA_CY());
        }
        if (value.getMIN_AMT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMIN_AMT());
        }
        if (value.getMAX_AMT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMAX_AMT());
        }
        if (value.getMIN_TRNS_AMT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMIN_TRNS_AMT());
        }
        if (value.getMAX_TRNS_AMT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAX_TRNS_AMT());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `C_CODE` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null C_CODE binds NULL, and `C_CODE` = NULL is never true in SQL, so deleting or
        // updating a User without a C_CODE affects no row and raises no error.
        if (value.getC_CODE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getC_CODE());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's uniqueness
        // constraint, that other row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `User` SET `C_CODE` = ?,`C_NAME` = ?,`A_CY` = ?,`MIN_AMT` = ?,`MAX_AMT` = ?,`MIN_TRNS_AMT` = ?,`MAX_TRNS_AMT` = ? WHERE `C_CODE` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getC_CODE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getC_CODE());
        }
        if (value.getC_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getC_NAME());
        }
        if (value.getA_CY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA_CY());
        }
        if (value.getMIN_AMT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMIN_AMT());
        }
        if (value.getMAX_AMT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMAX_AMT());
        }
        if (value.getMIN_TRNS_AMT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMIN_TRNS_AMT());
        }
        if (value.getMAX_TRNS_AMT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMAX_TRNS_AMT());
        }
        // Parameter 8 fills the WHERE clause, so the row is found by the same C_CODE written at
        // parameter 1.
        if (value.getC_CODE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getC_CODE());
        }
      }
    };
  }

  @Override
  public void insert(User item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(item);
      // Marked successful only after the insert returns; if it throws, the finally block ends the
      // transaction unmarked and the write is rolled back, so a list insert is all or nothing.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<User> item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable insertAll(final List<User> objs) {
    // fromCallable defers the work until subscription and runs it on whatever scheduler the caller
    // subscribes on; an exception from call reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUser_1.insert(objs);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final User object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows it changed, which is dropped here, so deleting a
          // user that is not stored still completes normally.
          __deletionAdapterOfUser.handle(object);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final List<User> object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes every User in the list with the same statement inside one transaction, so
          // either all matching rows go or, on an error, none do.
          __deletionAdapterOfUser.handleMultiple(object);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final User object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfUser.handle(object);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final List<User> object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfUser.handleMultiple(object);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public User getUser() {
    // With no WHERE or ORDER BY, a table holding several rows yields whichever row SQLite returns
    // first; an empty table gives null.
    final String _sql = "SELECT * FROM User";
    // Takes a pooled statement with zero arguments; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if a column is missing from the result, so a mismatch
      // between table and fields fails before any value is read.
      final int _cursorIndexOfCCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "C_CODE");
      final int _cursorIndexOfCNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "C_NAME");
      final int _cursorIndexOfACY = CursorUtil.getColumnIndexOrThrow(_cursor, "A_CY");
      final int _cursorIndexOfMINAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_AMT");
      final int _cursorIndexOfMAXAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_AMT");
      final int _cursorIndexOfMINTRNSAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_TRNS_AMT");
      final int _cursorIndexOfMAXTRNSAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_TRNS_AMT");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpC_CODE;
        // getString returns null for a SQL NULL, so unset columns come back as null fields rather
        // than empty strings.
        _tmpC_CODE = _cursor.getString(_cursorIndexOfCCODE);
        _result.setC_CODE(_tmpC_CODE);
        final String _tmpC_NAME;
        _tmpC_NAME = _cursor.getString(_cursorIndexOfCNAME);
        _result.setC_NAME(_tmpC_NAME);
        final String _tmpA_CY;
        _tmpA_CY = _cursor.getString(_cursorIndexOfACY);
        _result.setA_CY(_tmpA_CY);
        final String _tmpMIN_AMT;
        _tmpMIN_AMT = _cursor.getString(_cursorIndexOfMINAMT);
        _result.setMIN_AMT(_tmpMIN_AMT);
        final String _tmpMAX_AMT;
        _tmpMAX_AMT = _cursor.getString(_cursorIndexOfMAXAMT);
        _result.setMAX_AMT(_tmpMAX_AMT);
        final String _tmpMIN_TRNS_AMT;
        _tmpMIN_TRNS_AMT = _cursor.getString(_cursorIndexOfMINTRNSAMT);
        _result.setMIN_TRNS_AMT(_tmpMIN_TRNS_AMT);
        final String _tmpMAX_TRNS_AMT;
        _tmpMAX_TRNS_AMT = _cursor.getString(_cursorIndexOfMAXTRNSAMT);
        _result.setMAX_TRNS_AMT(_tmpMAX_TRNS_AMT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteTable(SupportSQLiteQuery sqLiteQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqLiteQuery, false, null);
    try {
      final int _result;
      // getInt turns a NULL in column 0 into 0, so here a NULL value and an empty result both give
      // 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<String> getStringValue(final SupportSQLiteQuery sqlQuery) {
    // createSingle defers the query until subscription; since a Single cannot emit null, a missing
    // value must be turned into an error.
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, sqlQuery, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // Both an empty result and a NULL in column 0 end here, and either becomes an
          // EmptyResultSetException delivered as the Single's error, carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Integer> getIntValue(final SupportSQLiteQuery sqlQuery) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, sqlQuery, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull check is needed because getInt would read NULL as 0; an aggregate such as
            // MAX over an empty table yields one row holding NULL, which here becomes
            // EmptyResultSetException instead of a false 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object belongs to the caller and is not
          // released.
          _cursor.close();
        }
      }
    });
  }
}
