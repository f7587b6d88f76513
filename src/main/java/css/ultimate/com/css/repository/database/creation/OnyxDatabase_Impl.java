/*
 * Supplies the Room database's open helper, invalidation tracker and data access objects for the
 * User and Items tables at schema version 1. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite helper factory. The delegate creates or drops both tables. On open, it
 * records the database and starts invalidation tracking before running any registered callbacks.
 * Each DAO is built on first request, then reused, and is tied to this database instance.
 */
package css.ultimate.com.css.repository.database.creation;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import css.ultimate.com.css.repository.database.tables.cart.CartDao;
import css.ultimate.com.css.repository.database.tables.cart.CartDao_Impl;
import css.ultimate.com.css.repository.database.tables.user.UserDao;
import css.ultimate.com.css.repository.database.tables.user.UserDao_Impl;

/**
 * Room implementation of OnyxDatabase, version 1: the User table (one row per signed-in customer,
 * keyed by C_CODE) and the Items table (the cart, keyed by item code and unit), with the columns
 * that UserDao_Impl and CartDao_Impl read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnyxDatabase_Impl extends OnyxDatabase {
  // Passed to RoomOpenHelper together with the delegate, as the identity of this schema.
  private static final String IDENTITY_HASH = "6f1c2d0e9a8b4c3d5e7f60718293a4b5";

  // volatile so the unlocked null check in userDao sees an instance fully published by another
  // thread inside the synchronized block.
  private volatile UserDao _userDao;

  private volatile CartDao _cartDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // C_CODE is the only key, so two rows with the same customer code conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`C_CODE` TEXT, `C_NAME` TEXT, `A_CY` TEXT, `MIN_AMT` TEXT, `MAX_AMT` TEXT, `MIN_TRNS_AMT` TEXT, `MAX_TRNS_AMT` TEXT, PRIMARY KEY(`C_CODE`))");
        // Items is keyed by I_CODE together with ITM_UNT, so one item can hold one row per unit.
        // cartQuantity is the only NOT NULL column; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Items` (`QUOT_NO` TEXT, `I_CODE` TEXT, `I_NAME` TEXT, `I_DESC` TEXT, `I_IMG` TEXT, `ITM_UNT` TEXT, `G_CODE` TEXT, `MNG_CODE` TEXT, `SUBG_CODE` TEXT, `ASSISTANT_NO` TEXT, `DETAIL_NO` TEXT, `ITM_MAX_QTY` TEXT, `ITEM_TYPE` TEXT, `GRP_CLASS_CODE` TEXT, `ALTER_CODE` TEXT, `GROUP_NO` TEXT, `QT_PRM_METHOD_NM` TEXT, `F_QTY` TEXT, `T_QTY` TEXT, `COMP_QTY` TEXT, `I_PRICE` TEXT, `DISC_TYPE_NM` TEXT, `DISC_AMT_PER` TEXT, `QT_I_CODE` TEXT, `QT_ITM_UNT` TEXT, `FREE_QTY` TEXT, `QT_QTY` TEXT, `DOC_NO_REF` TEXT, `DOC_SER_REF` TEXT, `EXPIRE_DATE` TEXT, `BATCH_NO` TEXT, `AVL_QTY` TEXT, `CNCL_FLG` TEXT, `DOC_SEQUENCE` TEXT, `cartQuantity` INTEGER NOT NULL, PRIMARY KEY(`I_CODE`, `ITM_UNT`))");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Items`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is set first, so the tracker and the callbacks that follow work against the
        // opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables whose writes are tracked, so observers of User or Items are told when those
    // tables change.
    return new InvalidationTracker(this, "User", "Items");
  }

  @Override
  public void clearAllTables() {
    // Both DELETEs commit together or not at all: setTransactionSuccessful is reached only if both
    // succeed, and endTransaction runs either way.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Items`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking. The synchronized block re-checks, so two racing callers still
    // create only one UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public CartDao cartDao() {
    // Same double-checked pattern as userDao, guarded by the same lock on this database.
    if (_cartDao != null) {
      return _cartDao;
    }
    synchronized (this) {
      if (_cartDao == null) {
        _cartDao = new CartDao_Impl(this);
      }
      return _cartDao;
    }
  }
}
