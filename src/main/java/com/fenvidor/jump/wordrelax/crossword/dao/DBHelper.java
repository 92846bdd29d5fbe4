/*
 * Lazily created singleton that opens the words database through greenDAO and answers puzzle
 * queries. Construction opens a writable database, builds one DaoSession and keeps its
 * WordGameEntityDao. The name and chapter queries also filter on the current language code from
 * LanguageManager.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DBHelper extends DaoMaster.OpenHelper implements IDBHelper {
    private static final String WORDS_DB_NAME = "words_v1.db";

    private static DBHelper mInstance;
    private DaoMaster mDaoMaster;
    private final DaoSession mDaoSession;
    private final WordGameEntityDao wordGameEntityDao;

    public static DBHelper getInstance() {
        // The class lock keeps two threads from each building a helper and opening the database
        // twice.
        synchronized ((Object) DBHelper.class) {
            if (mInstance == null) {
                mInstance = new DBHelper();
            }
        }
        return mInstance;
    }

    private DBHelper() {
        super(MoneyApplication.getAppContext(), WORDS_DB_NAME,null);
        // Opening the writable database here runs onCreate on first use.
        this.mDaoMaster = new DaoMaster(this.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        wordGameEntityDao = mDaoSession.getWordGameEntityDao();
    }

    @Override
    public void onCreate(Database db) {
        // Passing true creates the tables only if they are absent.
        DaoMaster.createAllTables(db, true);

    }

    @Override
    public List<WordGameEntity> getAllWordGame() {
        return wordGameEntityDao.queryBuilder().list();
    }

    @Override
    public WordGameEntity getWordGameByName(int name) {
        // unique returns null when no row matches and throws when more than one row shares this
        // name and language.
        return wordGameEntityDao.queryBuilder().where(
                WordGameEntityDao.Properties.Name.eq(name),
                WordGameEntityDao.Properties.Language.eq(LanguageManager.getLanguageCode())
                ).unique();
    }

    @Override
    public List<WordGameEntity> getWordGameFromChapter(int chapterId) {
        return wordGameEntityDao.queryBuilder().where(
                WordGameEntityDao.Properties.ChapterId.eq(chapterId),
                WordGameEntityDao.Properties.Language.eq(LanguageManager.getLanguageCode())
        ).list();
    }
}
