/*
 * Opens one greenDAO session over a SQLiteDatabase for four entities: PushMessageDTO, Home4Item,
 * MenuItem and ViewFlowDTO. For each, the constructor clones the config from the given map, gives
 * the clone an identity scope of the requested type, builds the DAO on it and registers it by
 * entity class. clear empties those four identity scopes, and the getters return the DAOs built
 * once here.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pushMessageDTODaoConfig;
    private final DaoConfig home4ItemDaoConfig;
    private final DaoConfig menuItemDaoConfig;
    private final DaoConfig viewFlowDTODaoConfig;

    private final PushMessageDTODao pushMessageDTODao;
    private final Home4ItemDao home4ItemDao;
    private final MenuItemDao menuItemDao;
    private final ViewFlowDTODao viewFlowDTODao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set here private to this session while the map's
        // configs stay shared; a missing map entry throws NullPointerException on clone.
        pushMessageDTODaoConfig = daoConfigMap.get(PushMessageDTODao.class).clone();
        pushMessageDTODaoConfig.initIdentityScope(type);

        home4ItemDaoConfig = daoConfigMap.get(Home4ItemDao.class).clone();
        home4ItemDaoConfig.initIdentityScope(type);

        menuItemDaoConfig = daoConfigMap.get(MenuItemDao.class).clone();
        menuItemDaoConfig.initIdentityScope(type);

        viewFlowDTODaoConfig = daoConfigMap.get(ViewFlowDTODao.class).clone();
        viewFlowDTODaoConfig.initIdentityScope(type);

        pushMessageDTODao = new PushMessageDTODao(pushMessageDTODaoConfig, this);
        home4ItemDao = new Home4ItemDao(home4ItemDaoConfig, this);
        menuItemDao = new MenuItemDao(menuItemDaoConfig, this);
        viewFlowDTODao = new ViewFlowDTODao(viewFlowDTODaoConfig, this);

        // Registering by entity class lets the inherited generic methods of AbstractDaoSession,
        // such as insert and load, find the right DAO.
        registerDao(PushMessageDTO.class, pushMessageDTODao);
        registerDao(Home4Item.class, home4ItemDao);
        registerDao(MenuItem.class, menuItemDao);
        registerDao(ViewFlowDTO.class, viewFlowDTODao);
    }
    
    /**
     * Drops cached entities only; database rows are untouched, and later loads read them afresh.
     */
    public void clear() {
        pushMessageDTODaoConfig.getIdentityScope().clear();
        home4ItemDaoConfig.getIdentityScope().clear();
        menuItemDaoConfig.getIdentityScope().clear();
        viewFlowDTODaoConfig.getIdentityScope().clear();
    }

    public PushMessageDTODao getPushMessageDTODao() {
        return pushMessageDTODao;
    }

    public Home4ItemDao getHome4ItemDao() {
        return home4ItemDao;
    }

    public MenuItemDao getMenuItemDao() {
        return menuItemDao;
    }

    public ViewFlowDTODao getViewFlowDTODao() {
        return viewFlowDTODao;
    }

}
