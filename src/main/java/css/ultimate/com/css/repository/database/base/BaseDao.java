/*
 * Declares the Room operations shared by entity DAOs of type T: synchronous inserts; RxJava
 * update, delete and batch insert that run when subscribed; and raw queries whose SQL the caller
 * builds.
 */
package css.ultimate.com.css.repository.database.base;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@SuppressWarnings("unused")
@Dao
public interface BaseDao<T> {

    /**
     * Synchronous, so it blocks the calling thread; with Room's default conflict strategy, a
     * duplicate primary key aborts with an exception.
     */
    @Insert
    void insert(T obj);

    @Insert
    void insert(List<T> objList);

    @Update
    Completable update(T obj);

    @Update
    Completable update(List<T> objList);

    @Insert
    Completable insertAll(List<T> objList);

    @Delete
    Completable delete(T obj);

    @Delete
    Completable delete(List<T> objList);

    @RawQuery
    int deleteTable(SupportSQLiteQuery query);

    @RawQuery
    Single<String> getStringValue(SupportSQLiteQuery query);

    @RawQuery
    Single<Integer> getIntValue(SupportSQLiteQuery query);
}
