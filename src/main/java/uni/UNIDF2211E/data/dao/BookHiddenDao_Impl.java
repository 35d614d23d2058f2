/*
 * Stores and reads hidden-book entries, each a name and author pair, in the Room table
 * book_hidden. Inserts go through an insertion adapter that replaces conflicting rows. Deletion
 * reuses one shared prepared statement. Reads come back as a coroutine Flow that re-runs its query
 * whenever book_hidden changes. The blocking insert and delete refuse to run inside a suspending
 * transaction, and they commit only if their work finishes without throwing.
 */
package uni.UNIDF2211E.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import uni.UNIDF2211E.data.entities.BookHidden;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookHiddenDao_Impl implements BookHiddenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookHidden> __insertionAdapterOfBookHidden;

  private final SharedSQLiteStatement __preparedStmtOfDelAllHidden;

  public BookHiddenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookHidden = new EntityInsertionAdapter<BookHidden>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with a unique constraint is overwritten instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `book_hidden` (`name`,`author`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookHidden value) {
        // SQLite's bindString rejects null, so null fields are bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
      }
    };
    this.__preparedStmtOfDelAllHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from book_hidden";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookHidden... book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is written in one transaction, so a failure on any of them rolls
      // back the whole batch.
      __insertionAdapterOfBookHidden.insert(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllHidden() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block, so the shared instance goes back for reuse
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllHidden.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllHidden.release(_stmt);
    }
  }

  @Override
  public Flow<List<BookHidden>> flowAllHidden() {
    final String _sql = "select `book_hidden`.`name` AS `name`, `book_hidden`.`author` AS `author` from book_hidden";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means no transaction wraps the query. The table list makes the flow emit again
    // after any write to book_hidden.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"book_hidden"}, new Callable<List<BookHidden>>() {
      @Override
      public List<BookHidden> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, never null.
          final List<BookHidden> _result = new ArrayList<BookHidden>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookHidden _item;
            _item = new BookHidden();
            final String _tmpName;
            // Indexes 0 and 1 follow the select order: name, then author.
            if (_cursor.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(0);
            }
            _item.setName(_tmpName);
            final String _tmpAuthor;
            if (_cursor.isNull(1)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(1);
            }
            _item.setAuthor(_tmpAuthor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
