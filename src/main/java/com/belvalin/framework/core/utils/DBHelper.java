package com.belvalin.framework.core.utils;

import android.app.Activity;
import android.content.Context;

import com.belvalin.framework.core.qdzsrs.dao.DaoMaster;
import com.belvalin.framework.core.qdzsrs.dao.DaoSession;
import com.belvalin.framework.core.qdzsrs.dao.Home4Item;
import com.belvalin.framework.core.qdzsrs.dao.Home4ItemDao;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.qdzsrs.dao.MenuItemDao;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTODao;

import java.util.List;

/**
 * The app's local database: one DaoSession over "qdzsrs-db", opened on first use through the
 * application context and shared by every caller.
 */
public class DBHelper {

    private static final String DB_NAME = "qdzsrs-db";

    private static DBHelper instance;

    private final MenuItemDao menuItemDao;
    private final ViewFlowDTODao viewFlowDTODao;
    private final Home4ItemDao home4ItemDao;

    private DBHelper(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        DaoSession daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        menuItemDao = daoSession.getMenuItemDao();
        viewFlowDTODao = daoSession.getViewFlowDTODao();
        home4ItemDao = daoSession.getHome4ItemDao();
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Seeds the tables on the app's first start: the home menu and the "mine" tab entries.
     */
    public static void initDefaultData(Activity activity) {
        CreateDB.initMenuItems(activity);
        CreateDB.initHome4Items(activity);
    }

    /**
     * Stored banner pictures of one batch type, in the order they were stored.
     */
    public List<ViewFlowDTO> getViewFlows(String batchType) {
        return viewFlowDTODao.queryBuilder()
                .where(ViewFlowDTODao.Properties.Batch_type.eq(batchType))
                .orderAsc(ViewFlowDTODao.Properties.Id)
                .list();
    }

    /**
     * Drops the stored pictures of batchType and stores views in their place, in list order.
     */
    public void replaceViewFlows(List<ViewFlowDTO> views, String batchType) {
        viewFlowDTODao.deleteInTx(getViewFlows(batchType));
        for (ViewFlowDTO view : views) {
            view.setBatch_type(batchType);
        }
        viewFlowDTODao.insertInTx(views);
    }

    /**
     * Home menu entries that are on the home screen (selected 1), by their order id.
     */
    public List<MenuItem> getMenuItems() {
        return menuItemDao.queryBuilder()
                .where(MenuItemDao.Properties.Selected.eq(1))
                .orderAsc(MenuItemDao.Properties.OrderId)
                .list();
    }

    public void insertMenuItems(MenuItem... items) {
        menuItemDao.insertInTx(items);
    }

    public void deleteAllMenuItems() {
        menuItemDao.deleteAll();
    }

    public void insertHome4Items(Home4Item... items) {
        home4ItemDao.insertInTx(items);
    }
}
