/*
 * Per-database session that holds the single WordGameEntityDao. The constructor clones the shared
 * WordGameEntityDao config, so this session gets its own identity scope of the requested type. It
 * then registers the DAO for WordGameEntity, so session-level calls can find it.
 */
package com.fenvidor.jump.wordrelax.crossword.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig wordGameEntityDaoConfig;

    private final WordGameEntityDao wordGameEntityDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
        DaoConfig> daoConfigMap) {
        super(db);

        wordGameEntityDaoConfig = daoConfigMap.get(WordGameEntityDao.class).clone();
        wordGameEntityDaoConfig.initIdentityScope(type);

        wordGameEntityDao = new WordGameEntityDao(wordGameEntityDaoConfig, this);

        registerDao(WordGameEntity.class, wordGameEntityDao);
    }
    
    public void clear() {
        // Drops the cached entities, so later reads load fresh rows from the database.
        wordGameEntityDaoConfig.clearIdentityScope();
    }

    public WordGameEntityDao getWordGameEntityDao() {
        return wordGameEntityDao;
    }

}
