/*
 * Defines the Room database holding the LoginData and OfflineCartOrder tables and hands out one
 * shared instance. getInstance builds it lazily under a class lock, placing the file under OnyxCSS
 * in the app's files directory. The DAO accessors and the single-thread executor come from that
 * instance.
 */
package css.ultimate.com.css.repository.database.creation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import css.ultimate.com.css.app.App;
import css.ultimate.com.css.repository.database.tables.cart.CartDao;
import css.ultimate.com.css.repository.database.tables.cart.OfflineCartOrder;
import css.ultimate.com.css.repository.database.tables.user.LoginData;
import css.ultimate.com.css.repository.database.tables.user.UserDao;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
@Database(entities = {LoginData.class, OfflineCartOrder.class},
        exportSchema = false, version = 1)

public abstract class OnyxDatabase extends RoomDatabase {

  public static OnyxDatabase instance;
  private static final String DATABASE_NAME = "onyxcss.db";
  public Executor executor = Executors.newSingleThreadExecutor();

  // Data Access Object Interfaces (DAO)
  public abstract UserDao userDao();

  public abstract CartDao cartDao();

  public static synchronized OnyxDatabase getInstance(Context context) {
    // The path comes from the application context on every call, while the context argument is
    // used only for the first build.
    String path = App.getAppContext().getFilesDir().getAbsolutePath() + "/OnyxCSS/" + DATABASE_NAME;
    if (instance == null) {
      // With version 1 and no migrations, a version change drops and recreates all tables, losing
      // stored data; main-thread queries allow synchronous calls such as BaseDao.insert on the UI
      // thread.
      instance = Room.databaseBuilder(context, OnyxDatabase.class, path)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .addCallback(new Callback() {
          @Override
          public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
          }

          @Override
          public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
          }
        })
        .build();
    }
    return instance;
  }

  public Executor getExecutor() {
    return executor;
  }
}
