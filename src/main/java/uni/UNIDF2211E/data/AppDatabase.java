/*
 * Declares the Room database with fourteen entity tables at schema version 1, without an exported
 * schema. create builds a new instance on every call, so callers share one through appDb. Most
 * DAOs come from Room's generated code through the abstract getters. The hidden-book DAO is built
 * here and cached in a volatile field.
 */
package uni.UNIDF2211E.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import uni.UNIDF2211E.data.dao.BookChapterDao;
import uni.UNIDF2211E.data.dao.BookDao;
import uni.UNIDF2211E.data.dao.RssArticleDao;
import uni.UNIDF2211E.data.dao.RssSourceDao;
import uni.UNIDF2211E.data.dao.RuleSubDao;
import uni.UNIDF2211E.data.dao.BookGroupDao;
import uni.UNIDF2211E.data.dao.BookHiddenDao;
import uni.UNIDF2211E.data.dao.BookHiddenDao_Impl;
import uni.UNIDF2211E.data.dao.BookSourceDao;
import uni.UNIDF2211E.data.dao.BookmarkDao;
import uni.UNIDF2211E.data.dao.ReadRecordDao;
import uni.UNIDF2211E.data.dao.ReplaceRuleDao;
import uni.UNIDF2211E.data.dao.SearchKeywordDao;
import uni.UNIDF2211E.data.dao.TxtTocRuleDao;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.BookChapter;
import uni.UNIDF2211E.data.entities.BookGroup;
import uni.UNIDF2211E.data.entities.BookHidden;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.data.entities.ReplaceRule;
import uni.UNIDF2211E.data.entities.RssArticle;
import uni.UNIDF2211E.data.entities.RssSource;
import uni.UNIDF2211E.data.entities.RuleSub;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.data.entities.SearchKeyword;
import uni.UNIDF2211E.data.entities.TxtTocRule;

/**
 * The app's database, a file in the app's databases folder. Callers reach it as appDb (or
 * getAppDb()) and its DAOs as properties or getters. Callers run some queries on the main thread.
 */
@Database(version = 1, exportSchema = false, entities = {Book.class, BookChapter.class, BookGroup.class,
        BookHidden.class, BookSource.class, Bookmark.class, ReadRecord.class, ReplaceRule.class,
        RssArticle.class, RssSource.class, RuleSub.class, SearchBook.class, SearchKeyword.class,
        TxtTocRule.class})
public abstract class AppDatabase extends RoomDatabase {

    // The file name Room opens in the app's databases folder; changing it opens a different, empty
    // database.
    public static final String DATABASE_NAME = "novel.db";

    // Volatile, so a thread that sees it non-null also sees the DAO fully constructed.
    private volatile BookHiddenDao bookHiddenDao;

    // allowMainThreadQueries stops Room from throwing when a query runs on the main thread.
    public static AppDatabase create(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    // Room supplies the bodies of these abstract getters in its generated subclass.
    public abstract BookDao getBookDao();

    public abstract BookChapterDao getBookChapterDao();

    public abstract BookGroupDao getBookGroupDao();

    public abstract BookSourceDao getBookSourceDao();

    public abstract BookmarkDao getBookmarkDao();

    public abstract ReadRecordDao getReadRecordDao();

    public abstract ReplaceRuleDao getReplaceRuleDao();

    public abstract SearchKeywordDao getSearchKeywordDao();

    public abstract RssSourceDao getRssSourceDao();

    public abstract RssArticleDao getRssArticleDao();

    public abstract RuleSubDao getRuleSubDao();

    public abstract TxtTocRuleDao getTxtTocRuleDao();

    /** The first-commit implementation, not one that Room generates. */
    public BookHiddenDao getBookHiddenDao() {
        // Double-checked: the unlocked test skips the lock once the DAO exists, and the test
        // inside the lock keeps two threads from both creating one.
        if (bookHiddenDao == null) {
            synchronized (this) {
                if (bookHiddenDao == null) bookHiddenDao = new BookHiddenDao_Impl(this);
            }
        }
        return bookHiddenDao;
    }
}
