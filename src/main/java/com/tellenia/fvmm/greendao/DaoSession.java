/*
 * Holds one session's SysDoMainDao. It builds the DAO on its own copy of the master's config, then
 * registers it for SysDoMain so session calls on that entity reach this DAO.
 */
package com.tellenia.fvmm.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.tellenia.fvmm.model.SysDoMain;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sysDoMainDaoConfig;

    private final SysDoMainDao sysDoMainDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope set next on this session's copy, not on the master's
        // shared config.
        sysDoMainDaoConfig = daoConfigMap.get(SysDoMainDao.class).clone();
        sysDoMainDaoConfig.initIdentityScope(type);

        sysDoMainDao = new SysDoMainDao(sysDoMainDaoConfig, this);

        registerDao(SysDoMain.class, sysDoMainDao);
    }

    public SysDoMainDao getSysDoMainDao() {
        return sysDoMainDao;
    }

}
