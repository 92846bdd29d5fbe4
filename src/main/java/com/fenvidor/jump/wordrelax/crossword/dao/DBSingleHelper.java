/*
 * Lazily created singleton over a separate database file, words_single_v2.db, with the same
 * greenDAO setup and queries as the other word helper. Construction opens a writable database,
 * creates one DaoSession and keeps its WordGameEntityDao. Name and chapter lookups add the current
 * LanguageManager language code as a second filter.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DBSingleHelper extends DaoMaster.OpenHelper implements IDBHelper{
    private static final String WORDS_DB_NAME = "words_single_v2.db";

    private static DBSingleHelper mInstance;
    private DaoMaster mDaoMaster;
    private final DaoSession mDaoSession;
    private final WordGameEntityDao wordGameEntityDao;

    public static DBSingleHelper getInstance() {
        // Creation happens under the class lock, so concurrent first calls share one instance.
        synchronized ((Object) DBSingleHelper.class) {
            if (mInstance == null) {
                mInstance = new DBSingleHelper();
            }
        }
        return mInstance;
    }

    private DBSingleHelper() {
        super(MoneyApplication.getAppContext(), WORDS_DB_NAME,null);
        // getWritableDb runs onCreate when the file has no schema yet.
        this.mDaoMaster = new DaoMaster(this.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        wordGameEntityDao = mDaoSession.getWordGameEntityDao();
    }

    @Override
    public void onCreate(Database db) {
        // With ifNotExists set to true, tables that already exist are left as they are.
        DaoMaster.createAllTables(db, true);

    }

    @Override
    public List<WordGameEntity> getAllWordGame() {
        return wordGameEntityDao.queryBuilder().list();
    }

    @Override
    public WordGameEntity getWordGameByName(int name) {
        // Yields null when nothing matches; greenDAO's unique throws if several rows share this
        // name and language.
        return wordGameEntityDao.queryBuilder().where(
                WordGameEntityDao.Properties.Name.eq(name),
                WordGameEntityDao.Properties.Language.eq(LanguageManager.getLanguageCode())
        ).unique();
    }

    @Override
    public List<WordGameEntity> getWordGameFromChapter(int chapterId) {
        // Returns an empty list, not null, when the chapter has no puzzles in this language.
        return wordGameEntityDao.queryBuilder().where(
                WordGameEntityDao.Properties.ChapterId.eq(chapterId),
                WordGameEntityDao.Properties.Language.eq(LanguageManager.getLanguageCode())
        ).list();
    }
}
