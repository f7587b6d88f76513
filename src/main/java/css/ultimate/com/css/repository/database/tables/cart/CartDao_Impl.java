/*
 * Stores and reads shopping-cart rows in the Items table of a Room-managed SQLite database,
 * implementing CartDao. Each insert, update and delete goes through an adapter or shared statement
 * that is built once in the constructor and rebound with values on each call. That work runs
 * inside a database transaction, which commits only if setTransactionSuccessful is reached;
 * otherwise endTransaction rolls it back. Plain methods run on the caller's thread, the
 * Completable and Single methods wait until subscribed, and the two LiveData queries re-run
 * whenever the items table changes. Single-row reads, deletes and updates locate a row by the pair
 * I_CODE and ITM_UNT.
 */
package css.ultimate.com.css.repository.database.tables.cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every CartDao operation against one RoomDatabase. The adapters and shared statements
 * are created once per instance and reused, so the SQL text of each operation is fixed and only
 * its bound values change between calls.
 */
@SuppressWarnings("unchecked")
public final class CartDao_Impl implements CartDao {
  /**
   * The database that owns every transaction, query and invalidation notification used below; all
   * adapters and statements are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Items objects with INSERT OR REPLACE, so a row whose key already exists is
   * removed and the new row takes its place; used by both insert overloads.
   */
  private final EntityInsertionAdapter<Items> insertAdapter;

  /**
   * Writes whole Items objects with INSERT OR FAIL, so a key conflict aborts the statement with an
   * error instead of replacing the row; used only by insertAll.
   */
  private final EntityInsertionAdapter<Items> insertOrFailAdapter;

  /**
   * Deletes the row whose I_CODE and ITM_UNT equal those of the given object; no other column
   * takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<Items> deleteAdapter;

  /**
   * Rewrites all 35 columns of the row matched by the object's own I_CODE and ITM_UNT; used by
   * both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Items> updateAdapter;

  /**
   * Reusable statement that empties the Items table; acquired and released around each clearCart
   * call.
   */
  private final SharedSQLiteStatement clearCartStatement;

  /**
   * Reusable statement that deletes one row by item code and unit; its two placeholders are
   * rebound on every deleteItem call.
   */
  private final SharedSQLiteStatement deleteItemStatement;

  /**
   * Builds each adapter and statement from fixed SQL. Nothing is executed here, so constructing
   * this object touches no data; statements are compiled and run only when a method uses them.
   */
  public CartDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.insertAdapter = new EntityInsertionAdapter<Items>(db) {
      @Override
      public String createQuery() {
        // Placeholder order follows the column list: QUOT_NO is 1, cartQuantity is 35. The bind
        // method below must fill indexes in exactly this order, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `Items` (`QUOT_NO`,`I_CODE`,`I_NAME`,`I_DESC`,`I_IMG`,`ITM_UNT`,`G_CODE`,`MNG_CODE`,`SUBG_CODE`,`ASSISTANT_NO`,`DETAIL_NO`,`ITM_MAX_QTY`,`ITEM_TYPE`,`GRP_CLASS_CODE`,`ALTER_CODE`,`GROUP_NO`,`QT_PRM_METHOD_NM`,`F_QTY`,`T_QTY`,`COMP_QTY`,`I_PRICE`,`DISC_TYPE_NM`,`DISC_AMT_PER`,`QT_I_CODE`,`QT_ITM_UNT`,`FREE_QTY`,`QT_QTY`,`DOC_NO_REF`,`DOC_SER_REF`,`EXPIRE_DATE`,`BATCH_NO`,`AVL_QTY`,`CNCL_FLG`,`DOC_SEQUENCE`,`cartQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Items object into the 35 placeholders. Each text field becomes SQL NULL when
      // the getter returns null rather than an empty string, so null survives a round trip through
      // getCartItems.
      @Override
      public void bind(SupportSQLiteStatement stmt, Items value) {
        if (value.getQUOT_NO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQUOT_NO());
        }
        if (value.getI_CODE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getI_CODE());
        }
        if (value.getI_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getI_NAME());
        }
        if (value.getI_DESC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getI_DESC());
        }
        if (value.getI_IMG() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getI_IMG());
        }
        if (value.getITM_UNT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getITM_UNT());
        }
        if (value.getG_CODE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getG_CODE());
        }
        if (value.getMNG_CODE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMNG_CODE());
        }
        if (value.getSUBG_CODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSUBG_CODE());
        }
        if (value.getASSISTANT_NO() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getASSISTANT_NO());
        }
        if (value.getDETAIL_NO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDETAIL_NO());
        }
        if (value.getITM_MAX_QTY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getITM_MAX_QTY());
        }
        if (value.getITEM_TYPE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getITEM_TYPE());
        }
        if (value.getGRP_CLASS_CODE() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGRP_CLASS_CODE());
        }
        if (value.getALTER_CODE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getALTER_CODE());
        }
        if (value.getGROUP_NO() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGROUP_NO());
        }
        if (value.getQT_PRM_METHOD_NM() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQT_PRM_METHOD_NM());
        }
        if (value.getF_QTY() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getF_QTY());
        }
        if (value.getT_QTY() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getT_QTY());
        }
        if (value.getCOMP_QTY() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCOMP_QTY());
        }
        if (value.getI_PRICE() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_PRICE());
        }
        if (value.getDISC_TYPE_NM() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDISC_TYPE_NM());
        }
        if (value.getDISC_AMT_PER() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDISC_AMT_PER());
        }
        if (value.getQT_I_CODE() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQT_I_CODE());
        }
        if (value.getQT_ITM_UNT() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQT_ITM_UNT());
        }
        if (value.getFREE_QTY() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFREE_QTY());
        }
        if (value.getQT_QTY() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQT_QTY());
        }
        if (value.getDOC_NO_REF() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDOC_NO_REF());
        }
        if (value.getDOC_SER_REF() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDOC_SER_REF());
        }
        if (value.getEXPIRE_DATE() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEXPIRE_DATE());
        }
        if (value.getBATCH_NO() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBATCH_NO());
        }
        if (value.getAVL_QTY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAVL_QTY());
        }
        if (value.getCNCL_FLG() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCNCL_FLG());
        }
        if (value.getDOC_SEQUENCE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDOC_SEQUENCE());
        }
        // The quantity is bound as an integer and is the only column without a null branch, so
        // every stored row carries a number here; getCartItems reads it back with getInt.
        stmt.bindLong(35, value.getCartQuantity());
      }
    };
    this.insertOrFailAdapter = new EntityInsertionAdapter<Items>(db) {
      @Override
      public String createQuery() {
        // Same columns and placeholder order as the replacing insert; only the conflict clause
        // differs, so a duplicate key here fails instead of overwriting.
        return "INSERT OR FAIL INTO `Items` (`QUOT_NO`,`I_CODE`,`I_NAME`,`I_DESC`,`I_IMG`,`ITM_UNT`,`G_CODE`,`MNG_CODE`,`SUBG_CODE`,`ASSISTANT_NO`,`DETAIL_NO`,`ITM_MAX_QTY`,`ITEM_TYPE`,`GRP_CLASS_CODE`,`ALTER_CODE`,`GROUP_NO`,`QT_PRM_METHOD_NM`,`F_QTY`,`T_QTY`,`COMP_QTY`,`I_PRICE`,`DISC_TYPE_NM`,`DISC_AMT_PER`,`QT_I_CODE`,`QT_ITM_UNT`,`FREE_QTY`,`QT_QTY`,`DOC_NO_REF`,`DOC_SER_REF`,`EXPIRE_DATE`,`BATCH_NO`,`AVL_QTY`,`CNCL_FLG`,`DOC_SEQUENCE`,`cartQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 35 values in the same order as the replacing adapter; the two methods must
      // stay identical for the two insert paths to store the same columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Items value) {
        if (value.getQUOT_NO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQUOT_NO());
        }
        if (value.getI_CODE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getI_CODE());
        }
        if (value.getI_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getI_NAME());
        }
        if (value.getI_DESC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getI_DESC());
        }
        if (value.getI_IMG() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getI_IMG());
        }
        if (value.getITM_UNT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getITM_UNT());
        }
        if (value.getG_CODE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getG_CODE());
        }
        if (value.getMNG_CODE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMNG_CODE());
        }
        if (value.getSUBG_CODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSUBG_CODE());
        }
        if (value.getASSISTANT_NO() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getASSISTANT_NO());
        }
        if (value.getDETAIL_NO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDETAIL_NO());
        }
        if (value.getITM_MAX_QTY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getITM_MAX_QTY());
        }
        if (value.getITEM_TYPE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getITEM_TYPE());
        }
        if (value.getGRP_CLASS_CODE() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGRP_CLASS_CODE());
        }
        if (value.getALTER_CODE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getALTER_CODE());
        }
        if (value.getGROUP_NO() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGROUP_NO());
        }
        if (value.getQT_PRM_METHOD_NM() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQT_PRM_METHOD_NM());
        }
        if (value.getF_QTY() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getF_QTY());
        }
        if (value.getT_QTY() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getT_QTY());
        }
        if (value.getCOMP_QTY() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCOMP_QTY());
        }
        if (value.getI_PRICE() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_PRICE());
        }
        if (value.getDISC_TYPE_NM() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDISC_TYPE_NM());
        }
        if (value.getDISC_AMT_PER() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDISC_AMT_PER());
        }
        if (value.getQT_I_CODE() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQT_I_CODE());
        }
        if (value.getQT_ITM_UNT() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQT_ITM_UNT());
        }
        if (value.getFREE_QTY() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFREE_QTY());
        }
        if (value.getQT_QTY() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQT_QTY());
        }
        if (value.getDOC_NO_REF() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDOC_NO_REF());
        }
        if (value.getDOC_SER_REF() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDOC_SER_REF());
        }
        if (value.getEXPIRE_DATE() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEXPIRE_DATE());
        }
        if (value.getBATCH_NO() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBATCH_NO());
        }
        if (value.getAVL_QTY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAVL_QTY());
        }
        if (value.getCNCL_FLG() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCNCL_FLG());
        }
        if (value.getDOC_SEQUENCE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDOC_SEQUENCE());
        }
        stmt.bindLong(35, value.getCartQuantity());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Items>(db) {
      @Override
      public String createQuery() {
        // The key pair in this WHERE clause is what identifies a cart row for deletion; any other
        // field of the passed object is ignored.
        return "DELETE FROM `Items` WHERE `I_CODE` = ? AND `ITM_UNT` = ?";
      }

      // Binds only the two key fields. A null I_CODE or ITM_UNT binds SQL NULL, and since NULL =
      // NULL is not true in SQL, such a row is never matched.
      @Override
      public void bind(SupportSQLiteStatement stmt, Items value) {
        if (value.getI_CODE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getI_CODE());
        }
        if (value.getITM_UNT() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getITM_UNT());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Items>(db) {
      @Override
      public String createQuery() {
        // The 35 SET placeholders come first and the two WHERE placeholders follow as 36 and 37.
        // Because both come from the same object, the key columns are set to the values they are
        // matched on, so an update can change every column except which row is chosen.
        return "UPDATE OR REPLACE `Items` SET `QUOT_NO` = ?,`I_CODE` = ?,`I_NAME` = ?,`I_DESC` = ?,`I_IMG` = ?,`ITM_UNT` = ?,`G_CODE` = ?,`MNG_CODE` = ?,`SUBG_CODE` = ?,`ASSISTANT_NO` = ?,`DETAIL_NO` = ?,`ITM_MAX_QTY` = ?,`ITEM_TYPE` = ?,`GRP_CLASS_CODE` = ?,`ALTER_CODE` = ?,`GROUP_NO` = ?,`QT_PRM_METHOD_NM` = ?,`F_QTY` = ?,`T_QTY` = ?,`COMP_QTY` = ?,`I_PRICE` = ?,`DISC_TYPE_NM` = ?,`DISC_AMT_PER` = ?,`QT_I_CODE` = ?,`QT_ITM_UNT` = ?,`FREE_QTY` = ?,`QT_QTY` = ?,`DOC_NO_REF` = ?,`DOC_SER_REF` = ?,`EXPIRE_DATE` = ?,`BATCH_NO` = ?,`AVL_QTY` = ?,`CNCL_FLG` = ?,`DOC_SEQUENCE` = ?,`cartQuantity` = ? WHERE `I_CODE` = ? AND `ITM_UNT` = ?";
      }

      // Fills indexes 1 to 35 with the new column values, in the same order as the insert
      // adapters, then repeats the key fields for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Items value) {
        if (value.getQUOT_NO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQUOT_NO());
        }
        if (value.getI_CODE() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getI_CODE());
        }
        if (value.getI_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getI_NAME());
        }
        if (value.getI_DESC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getI_DESC());
        }
        if (value.getI_IMG() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getI_IMG());
        }
        if (value.getITM_UNT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getITM_UNT());
        }
        if (value.getG_CODE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getG_CODE());
        }
        if (value.getMNG_CODE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMNG_CODE());
        }
        if (value.getSUBG_CODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSUBG_CODE());
        }
        if (value.getASSISTANT_NO() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getASSISTANT_NO());
        }
        if (value.getDETAIL_NO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDETAIL_NO());
        }
        if (value.getITM_MAX_QTY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getITM_MAX_QTY());
        }
        if (value.getITEM_TYPE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getITEM_TYPE());
        }
        if (value.getGRP_CLASS_CODE() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGRP_CLASS_CODE());
        }
        if (value.getALTER_CODE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getALTER_CODE());
        }
        if (value.getGROUP_NO() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGROUP_NO());
        }
        if (value.getQT_PRM_METHOD_NM() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQT_PRM_METHOD_NM());
        }
        if (value.getF_QTY() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getF_QTY());
        }
        if (value.getT_QTY() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getT_QTY());
        }
        if (value.getCOMP_QTY() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCOMP_QTY());
        }
        if (value.getI_PRICE() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getI_PRICE());
        }
        if (value.getDISC_TYPE_NM() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDISC_TYPE_NM());
        }
        if (value.getDISC_AMT_PER() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDISC_AMT_PER());
        }
        if (value.getQT_I_CODE() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQT_I_CODE());
        }
        if (value.getQT_ITM_UNT() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQT_ITM_UNT());
        }
        if (value.getFREE_QTY() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFREE_QTY());
        }
        if (value.getQT_QTY() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQT_QTY());
        }
        if (value.getDOC_NO_REF() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDOC_NO_REF());
        }
        if (value.getDOC_SER_REF() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDOC_SER_REF());
        }
        if (value.getEXPIRE_DATE() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEXPIRE_DATE());
        }
        if (value.getBATCH_NO() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBATCH_NO());
        }
        if (value.getAVL_QTY() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAVL_QTY());
        }
        if (value.getCNCL_FLG() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCNCL_FLG());
        }
        if (value.getDOC_SEQUENCE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDOC_SEQUENCE());
        }
        stmt.bindLong(35, value.getCartQuantity());
        // Indexes 36 and 37 rebind I_CODE and ITM_UNT for the WHERE clause. Example: an object
        // with I_CODE A1 and ITM_UNT PCS updates only the row keyed A1/PCS, and changes nothing if
        // no such row exists.
        if (value.getI_CODE() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getI_CODE());
        }
        if (value.getITM_UNT() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getITM_UNT());
        }
      }
    };
    this.clearCartStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every cart row is removed in one statement.
        final String _query = "DELETE FROM Items";
        return _query;
      }
    };
    this.deleteItemStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches the same key pair that the delete adapter uses, but takes the two values as
        // plain strings, so callers need no Items object.
        final String _query = "DELETE FROM Items WHERE I_CODE=? AND ITM_UNT=?";
        return _query;
      }
    };
  }

  /**
   * Stores one item and blocks the calling thread until the transaction ends. An existing row with
   * the same key is replaced, which is how re-adding an item overwrites its stored quantity and
   * fields.
   */
  @Override
  public void insert(Items insertItem) {
    // Throws if the current thread is inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertAdapter.insert(insertItem);
      // Marking success before endTransaction is what makes the insert commit; if insert throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores a list in one transaction: every element is inserted with replace semantics, and if any
   * insert throws, none of the list is kept. An empty list commits a transaction that changes
   * nothing.
   */
  @Override
  public void insert(List<Items> insertItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertAdapter.insert(insertItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a deferred Completable: nothing is written until it is subscribed, and each
   * subscription runs the whole insert again. With OR FAIL, a key already in the table raises an
   * error, the transaction rolls back and the Completable completes with that error, so no element
   * of the list is kept.
   */
  @Override
  public Completable insertAll(final List<Items> objs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs on whatever thread subscribes, since fromCallable sets no scheduler; callers choose
        // the thread with subscribeOn.
        __db.beginTransaction();
        try {
          insertOrFailAdapter.insert(objs);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Deferred single-row delete keyed by the object's I_CODE and ITM_UNT. Deleting an item that is
   * not in the cart completes normally, because handle reports the row count but it is not checked
   * here.
   */
  @Override
  public Completable delete(final Items object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object and runs the DELETE once; its row count is discarded.
          deleteAdapter.handle(object);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Deletes each object of the list in one transaction when subscribed, so either all matching
   * rows go or, on an exception, none do.
   */
  @Override
  public Completable delete(final List<Items> object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the bound DELETE once per element, reusing the same compiled
          // statement.
          deleteAdapter.handleMultiple(object);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Deferred rewrite of the row matching the object's key. If no row matches, nothing changes and
   * the Completable still completes, because the affected row count is not checked.
   */
  @Override
  public Completable update(final Items object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // UPDATE OR REPLACE applies to the statement as a whole; since the key columns are set
          // to their own matched values, the replace clause only matters if another unique
          // constraint on the table conflicts.
          updateAdapter.handle(object);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Updates every object of the list inside one transaction when subscribed; an exception on any
   * element rolls back all earlier updates in the list.
   */
  @Override
  public Completable update(final List<Items> object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the bound UPDATE once per element in list order; a later element with the same
          // key as an earlier one overwrites that earlier update.
          updateAdapter.handleMultiple(object);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Removes all cart rows synchronously on the calling thread; calling it on an empty table
   * commits without error.
   */
  @Override
  public void clearCart() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use
    // elsewhere, so concurrent calls do not share bindings.
    final SupportSQLiteStatement _stmt = clearCartStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement only after the transaction has ended, and in finally, so it returns
      // to reuse even when the delete throws.
      clearCartStatement.release(_stmt);
    }
  }

  /**
   * Deletes the row for one item code and unit synchronously. A missing row leaves the table
   * unchanged, and the affected count is not returned.
   */
  @Override
  public void deleteItem(String i_code, String unit_code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteItemStatement.acquire();
    // Placeholders are 1-based: the item code goes to 1 and the unit to 2, matching the order in
    // the DELETE text.
    int _argIndex = 1;
    if (i_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, i_code);
    }
    _argIndex = 2;
    if (unit_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unit_code);
    }
    // Bindings are set before the transaction begins; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse, keeping its last bindings until the next call rebinds
      // both indexes.
      deleteItemStatement.release(_stmt);
    }
  }

  /**
   * Reads every cart row into a new list on the calling thread, in no guaranteed order since the
   * query has no ORDER BY. An empty cart yields an empty list, not null.
   */
  @Override
  public List<Items> getCartItems() {
    final String _sql = "SELECT * FROM Items ";
    // The second argument is the placeholder count; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes the SELECT on the calling thread and returns an open cursor that the finally block
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index; a missing column throws here rather than returning partial objects.
      final int _cursorIndexOfQUOTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUOT_NO");
      final int _cursorIndexOfICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "I_CODE");
      final int _cursorIndexOfINAME = CursorUtil.getColumnIndexOrThrow(_cursor, "I_NAME");
      final int _cursorIndexOfIDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "I_DESC");
      final int _cursorIndexOfIIMG = CursorUtil.getColumnIndexOrThrow(_cursor, "I_IMG");
      final int _cursorIndexOfITMUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "ITM_UNT");
      final int _cursorIndexOfGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "G_CODE");
      final int _cursorIndexOfMNGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "MNG_CODE");
      final int _cursorIndexOfSUBGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBG_CODE");
      final int _cursorIndexOfASSISTANTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSISTANT_NO");
      final int _cursorIndexOfDETAILNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DETAIL_NO");
      final int _cursorIndexOfITMMAXQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "ITM_MAX_QTY");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfGRPCLASSCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "GRP_CLASS_CODE");
      final int _cursorIndexOfALTERCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTER_CODE");
      final int _cursorIndexOfGROUPNO = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NO");
      final int _cursorIndexOfQTPRMMETHODNM = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_PRM_METHOD_NM");
      final int _cursorIndexOfFQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "F_QTY");
      final int _cursorIndexOfTQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "T_QTY");
      final int _cursorIndexOfCOMPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "COMP_QTY");
      final int _cursorIndexOfIPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "I_PRICE");
      final int _cursorIndexOfDISCTYPENM = CursorUtil.getColumnIndexOrThrow(_cursor, "DISC_TYPE_NM");
      final int _cursorIndexOfDISCAMTPER = CursorUtil.getColumnIndexOrThrow(_cursor, "DISC_AMT_PER");
      final int _cursorIndexOfQTICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_I_CODE");
      final int _cursorIndexOfQTITMUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_ITM_UNT");
      final int _cursorIndexOfFREEQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "FREE_QTY");
      final int _cursorIndexOfQTQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_QTY");
      final int _cursorIndexOfDOCNOREF = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO_REF");
      final int _cursorIndexOfDOCSERREF = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_SER_REF");
      final int _cursorIndexOfEXPIREDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRE_DATE");
      final int _cursorIndexOfBATCHNO = CursorUtil.getColumnIndexOrThrow(_cursor, "BATCH_NO");
      final int _cursorIndexOfAVLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "AVL_QTY");
      final int _cursorIndexOfCNCLFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "CNCL_FLG");
      final int _cursorIndexOfDOCSEQUENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_SEQUENCE");
      final int _cursorIndexOfCartQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartQuantity");
      // Sizing the list to the row count avoids resizing while rows are appended.
      final List<Items> _result = new ArrayList<Items>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final Items _item;
        _item = new Items();
        // Text columns are assigned straight to the public fields; a SQL NULL becomes a Java null
        // here.
        _item.QUOT_NO = _cursor.getString(_cursorIndexOfQUOTNO);
        _item.I_CODE = _cursor.getString(_cursorIndexOfICODE);
        _item.I_NAME = _cursor.getString(_cursorIndexOfINAME);
        _item.I_DESC = _cursor.getString(_cursorIndexOfIDESC);
        _item.I_IMG = _cursor.getString(_cursorIndexOfIIMG);
        _item.ITM_UNT = _cursor.getString(_cursorIndexOfITMUNT);
        _item.G_CODE = _cursor.getString(_cursorIndexOfGCODE);
        _item.MNG_CODE = _cursor.getString(_cursorIndexOfMNGCODE);
        _item.SUBG_CODE = _cursor.getString(_cursorIndexOfSUBGCODE);
        _item.ASSISTANT_NO = _cursor.getString(_cursorIndexOfASSISTANTNO);
        _item.DETAIL_NO = _cursor.getString(_cursorIndexOfDETAILNO);
        _item.ITM_MAX_QTY = _cursor.getString(_cursorIndexOfITMMAXQTY);
        _item.ITEM_TYPE = _cursor.getString(_cursorIndexOfITEMTYPE);
        _item.GRP_CLASS_CODE = _cursor.getString(_cursorIndexOfGRPCLASSCODE);
        _item.ALTER_CODE = _cursor.getString(_cursorIndexOfALTERCODE);
        _item.GROUP_NO = _cursor.getString(_cursorIndexOfGROUPNO);
        _item.QT_PRM_METHOD_NM = _cursor.getString(_cursorIndexOfQTPRMMETHODNM);
        _item.F_QTY = _cursor.getString(_cursorIndexOfFQTY);
        _item.T_QTY = _cursor.getString(_cursorIndexOfTQTY);
        _item.COMP_QTY = _cursor.getString(_cursorIndexOfCOMPQTY);
        _item.I_PRICE = _cursor.getString(_cursorIndexOfIPRICE);
        _item.DISC_TYPE_NM = _cursor.getString(_cursorIndexOfDISCTYPENM);
        _item.DISC_AMT_PER = _cursor.getString(_cursorIndexOfDISCAMTPER);
        _item.QT_I_CODE = _cursor.getString(_cursorIndexOfQTICODE);
        _item.QT_ITM_UNT = _cursor.getString(_cursorIndexOfQTITMUNT);
        _item.FREE_QTY = _cursor.getString(_cursorIndexOfFREEQTY);
        _item.QT_QTY = _cursor.getString(_cursorIndexOfQTQTY);
        _item.DOC_NO_REF = _cursor.getString(_cursorIndexOfDOCNOREF);
        _item.DOC_SER_REF = _cursor.getString(_cursorIndexOfDOCSERREF);
        _item.EXPIRE_DATE = _cursor.getString(_cursorIndexOfEXPIREDATE);
        _item.BATCH_NO = _cursor.getString(_cursorIndexOfBATCHNO);
        _item.AVL_QTY = _cursor.getString(_cursorIndexOfAVLQTY);
        _item.CNCL_FLG = _cursor.getString(_cursorIndexOfCNCLFLG);
        _item.DOC_SEQUENCE = _cursor.getString(_cursorIndexOfDOCSEQUENCE);
        // The quantity goes through its setter, unlike the text fields; getInt returns 0 for a
        // NULL value, though the insert adapters never store NULL in this column.
        _item.setCartQuantity(_cursor.getInt(_cursorIndexOfCartQuantity));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every path, including when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row for one item code and unit, or null when the cart does not hold that pair. If
   * several rows matched, only the first row the cursor returns would be used.
   */
  @Override
  public Items getCartItem(String i_code, String unit_code) {
    final String _sql = "SELECT * FROM Items where I_CODE=? AND ITM_UNT=?";
    // Declares two placeholders, filled below in the same order as they appear in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (i_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, i_code);
    }
    _argIndex = 2;
    if (unit_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_code);
    }
    // Placed after binding and before the query runs, so it checks that no suspending transaction
    // is active at the moment of the read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQUOTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUOT_NO");
      final int _cursorIndexOfICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "I_CODE");
      final int _cursorIndexOfINAME = CursorUtil.getColumnIndexOrThrow(_cursor, "I_NAME");
      final int _cursorIndexOfIDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "I_DESC");
      final int _cursorIndexOfIIMG = CursorUtil.getColumnIndexOrThrow(_cursor, "I_IMG");
      final int _cursorIndexOfITMUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "ITM_UNT");
      final int _cursorIndexOfGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "G_CODE");
      final int _cursorIndexOfMNGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "MNG_CODE");
      final int _cursorIndexOfSUBGCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBG_CODE");
      final int _cursorIndexOfASSISTANTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSISTANT_NO");
      final int _cursorIndexOfDETAILNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DETAIL_NO");
      final int _cursorIndexOfITMMAXQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "ITM_MAX_QTY");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfGRPCLASSCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "GRP_CLASS_CODE");
      final int _cursorIndexOfALTERCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTER_CODE");
      final int _cursorIndexOfGROUPNO = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NO");
      final int _cursorIndexOfQTPRMMETHODNM = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_PRM_METHOD_NM");
      final int _cursorIndexOfFQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "F_QTY");
      final int _cursorIndexOfTQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "T_QTY");
      final int _cursorIndexOfCOMPQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "COMP_QTY");
      final int _cursorIndexOfIPRICE = CursorUtil.getColumnIndexOrThrow(_cursor, "I_PRICE");
      final int _cursorIndexOfDISCTYPENM = CursorUtil.getColumnIndexOrThrow(_cursor, "DISC_TYPE_NM");
      final int _cursorIndexOfDISCAMTPER = CursorUtil.getColumnIndexOrThrow(_cursor, "DISC_AMT_PER");
      final int _cursorIndexOfQTICODE = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_I_CODE");
      final int _cursorIndexOfQTITMUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_ITM_UNT");
      final int _cursorIndexOfFREEQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "FREE_QTY");
      final int _cursorIndexOfQTQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "QT_QTY");
      final int _cursorIndexOfDOCNOREF = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO_REF");
      final int _cursorIndexOfDOCSERREF = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_SER_REF");
      final int _cursorIndexOfEXPIREDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRE_DATE");
      final int _cursorIndexOfBATCHNO = CursorUtil.getColumnIndexOrThrow(_cursor, "BATCH_NO");
      final int _cursorIndexOfAVLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "AVL_QTY");
      final int _cursorIndexOfCNCLFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "CNCL_FLG");
      final int _cursorIndexOfDOCSEQUENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_SEQUENCE");
      final int _cursorIndexOfCartQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartQuantity");
      final Items _result;
      // moveToFirst is false for an empty result, which sends control to the null branch instead
      // of building an object.
      if(_cursor.moveToFirst()) {
        _result = new Items();
        _result.QUOT_NO = _cursor.getString(_cursorIndexOfQUOTNO);
        _result.I_CODE = _cursor.getString(_cursorIndexOfICODE);
        _result.I_NAME = _cursor.getString(_cursorIndexOfINAME);
        _result.I_DESC = _cursor.getString(_cursorIndexOfIDESC);
        _result.I_IMG = _cursor.getString(_cursorIndexOfIIMG);
        _result.ITM_UNT = _cursor.getString(_cursorIndexOfITMUNT);
        _result.G_CODE = _cursor.getString(_cursorIndexOfGCODE);
        _result.MNG_CODE = _cursor.getString(_cursorIndexOfMNGCODE);
        _result.SUBG_CODE = _cursor.getString(_cursorIndexOfSUBGCODE);
        _result.ASSISTANT_NO = _cursor.getString(_cursorIndexOfASSISTANTNO);
        _result.DETAIL_NO = _cursor.getString(_cursorIndexOfDETAILNO);
        _result.ITM_MAX_QTY = _cursor.getString(_cursorIndexOfITMMAXQTY);
        _result.ITEM_TYPE = _cursor.getString(_cursorIndexOfITEMTYPE);
        _result.GRP_CLASS_CODE = _cursor.getString(_cursorIndexOfGRPCLASSCODE);
        _result.ALTER_CODE = _cursor.getString(_cursorIndexOfALTERCODE);
        _result.GROUP_NO = _cursor.getString(_cursorIndexOfGROUPNO);
        _result.QT_PRM_METHOD_NM = _cursor.getString(_cursorIndexOfQTPRMMETHODNM);
        _result.F_QTY = _cursor.getString(_cursorIndexOfFQTY);
        _result.T_QTY = _cursor.getString(_cursorIndexOfTQTY);
        _result.COMP_QTY = _cursor.getString(_cursorIndexOfCOMPQTY);
        _result.I_PRICE = _cursor.getString(_cursorIndexOfIPRICE);
        _result.DISC_TYPE_NM = _cursor.getString(_cursorIndexOfDISCTYPENM);
        _result.DISC_AMT_PER = _cursor.getString(_cursorIndexOfDISCAMTPER);
        _result.QT_I_CODE = _cursor.getString(_cursorIndexOfQTICODE);
        _result.QT_ITM_UNT = _cursor.getString(_cursorIndexOfQTITMUNT);
        _result.FREE_QTY = _cursor.getString(_cursorIndexOfFREEQTY);
        _result.QT_QTY = _cursor.getString(_cursorIndexOfQTQTY);
        _result.DOC_NO_REF = _cursor.getString(_cursorIndexOfDOCNOREF);
        _result.DOC_SER_REF = _cursor.getString(_cursorIndexOfDOCSERREF);
        _result.EXPIRE_DATE = _cursor.getString(_cursorIndexOfEXPIREDATE);
        _result.BATCH_NO = _cursor.getString(_cursorIndexOfBATCHNO);
        _result.AVL_QTY = _cursor.getString(_cursorIndexOfAVLQTY);
        _result.CNCL_FLG = _cursor.getString(_cursorIndexOfCNCLFLG);
        _result.DOC_SEQUENCE = _cursor.getString(_cursorIndexOfDOCSEQUENCE);
        _result.setCartQuantity(_cursor.getInt(_cursorIndexOfCartQuantity));
      } else {
        // A null result means the item and unit are not in the cart; callers must check for it
        // before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that recomputes the row count whenever the items table is written. The
   * query runs on Room's background executor each time the value is refreshed while the LiveData
   * is observed, not on the caller's thread.
   */
  @Override
  public LiveData<Integer> getCartItemsCount() {
    final String _sql = "SELECT COUNT(*) FROM items";
    // The statement is acquired once and reused by every refresh of this LiveData, so it is
    // released only in finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes trigger a refresh; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"items"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one non-null row, so the null branches do not occur for this
          // SQL; an empty cart produces 0.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each refresh; the statement must stay open for the
          // next one.
          _cursor.close();
        }
      }

      // Returns the shared query to Room's pool when the callable is garbage-collected, which is
      // the only point where this statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData holding the quantity column for one item code and unit. The arguments are
   * bound once, so this LiveData always watches the same pair; a different item needs a new call.
   */
  @Override
  public LiveData<Integer> getCartItemQty(String i_code, String unit_code) {
    final String _sql = "SELECT cartQuantity FROM items WHERE I_CODE=? AND ITM_UNT=?";
    // Two placeholders, bound once below and reused by every refresh for the lifetime of the
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (i_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, i_code);
    }
    _argIndex = 2;
    if (unit_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit_code);
    }
    // Any write to the items table refreshes the value, not only writes to the watched row, so
    // observers may receive the same quantity again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"items"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No matching row yields null, not 0. Example: after deleteItem removes the pair, the
            // next refresh delivers null, so observers must treat null as not in the cart.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement when the callable is garbage-collected; until then the
      // bindings stay attached to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs whatever query the caller supplies, synchronously and without a transaction, and returns
   * the integer in the first column of the first row, or 0 when the result has no rows.
   */
  @Override
  public int deleteTable(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Only the first column of the first row is read; other rows and columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result gives 0, so callers cannot tell it apart from a query whose first value
        // is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Wraps a caller-supplied query in a Single that emits the first column of the first row as
   * text. Nothing runs until subscription, and each subscription runs the query again.
   */
  @Override
  public Single<String> getStringValue(final SupportSQLiteQuery sqlQuery) {
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
        try {
          final String _result;
          // getString on a NULL column returns null, so a NULL value falls into the same case as
          // no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // Both an empty result and a NULL value in the first column end here with
          // EmptyResultSetException, delivered as the Single's error, because a Single cannot emit
          // null. Example: a query matching no rows ends in onError, not onSuccess.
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

  /**
   * Same pattern as getStringValue, reading the first column of the first row as an integer and
   * emitting it through a Single.
   */
  @Override
  public Single<Integer> getIntValue(final SupportSQLiteQuery sqlQuery) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // The null check is needed because getInt would turn a NULL column into 0; checking
            // first keeps NULL distinct from a stored 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // No rows or a NULL first value ends the Single with EmptyResultSetException, whose
          // message carries the SQL text; a stored 0 is still emitted as a value.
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
}
