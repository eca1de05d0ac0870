/*
 * Holds one DAO per entity for a single session. It clones the master's per-DAO configs, gives
 * each clone the session's identity scope, builds the DAOs on those clones, and registers each DAO
 * under its entity class. Getters hand out the same DAO instances for the session's whole life.
 * The order inside the constructor matters: configs first, then DAOs, then registration.
 */
package com.welrivel.dsc_passenger.database.greendao;

import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.database.entity.HistoryPoiItemEntity;
import com.welrivel.dsc_passenger.database.entity.PersonalEntity;
import com.welrivel.dsc_passenger.database.entity.PushEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs, so identity caches are not shared between
     * sessions.
     */
    private final DaoConfig aMapCityEntityDaoConfig;
    private final DaoConfig historyClientEntityDaoConfig;
    private final DaoConfig historyPoiItemEntityDaoConfig;
    private final DaoConfig personalEntityDaoConfig;
    private final DaoConfig pushEntityDaoConfig;

    private final AMapCityEntityDao aMapCityEntityDao;
    private final HistoryClientEntityDao historyClientEntityDao;
    private final HistoryPoiItemEntityDao historyPoiItemEntityDao;
    private final PersonalEntityDao personalEntityDao;
    private final PushEntityDao pushEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so the scope lands on this session's copy
        // and not on the shared master map. If the class is missing from the map, get returns null
        // and the clone call throws.
        aMapCityEntityDaoConfig = daoConfigMap.get(AMapCityEntityDao.class).clone();
        aMapCityEntityDaoConfig.initIdentityScope(type);

        historyClientEntityDaoConfig = daoConfigMap.get(HistoryClientEntityDao.class).clone();
        historyClientEntityDaoConfig.initIdentityScope(type);

        historyPoiItemEntityDaoConfig = daoConfigMap.get(HistoryPoiItemEntityDao.class).clone();
        historyPoiItemEntityDaoConfig.initIdentityScope(type);

        personalEntityDaoConfig = daoConfigMap.get(PersonalEntityDao.class).clone();
        personalEntityDaoConfig.initIdentityScope(type);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, and each one receives
        // this session.
        aMapCityEntityDao = new AMapCityEntityDao(aMapCityEntityDaoConfig, this);
        historyClientEntityDao = new HistoryClientEntityDao(historyClientEntityDaoConfig, this);
        historyPoiItemEntityDao = new HistoryPoiItemEntityDao(historyPoiItemEntityDaoConfig, this);
        personalEntityDao = new PersonalEntityDao(personalEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert(entity),
        // find the right DAO.
        registerDao(AMapCityEntity.class, aMapCityEntityDao);
        registerDao(HistoryClientEntity.class, historyClientEntityDao);
        registerDao(HistoryPoiItemEntity.class, historyPoiItemEntityDao);
        registerDao(PersonalEntity.class, personalEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
    }

    /**
     * The same instance is returned on every call for the life of this session.
     */
    public AMapCityEntityDao getAMapCityEntityDao() {
        return aMapCityEntityDao;
    }

    public HistoryClientEntityDao getHistoryClientEntityDao() {
        return historyClientEntityDao;
    }

    public HistoryPoiItemEntityDao getHistoryPoiItemEntityDao() {
        return historyPoiItemEntityDao;
    }

    public PersonalEntityDao getPersonalEntityDao() {
        return personalEntityDao;
    }

    /**
     * The last of the five getters. Every DAO here shares the session's database and identity
     * scope type.
     */
    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

}
