package com.belvalin.framework.core.utils;

import android.app.Activity;
import android.content.Context;

import com.belvalin.framework.core.qdzsrs.dao.DaoMaster;
import com.belvalin.framework.core.qdzsrs.dao.DaoSession;
import com.belvalin.framework.core.qdzsrs.dao.Home4Item;
import com.belvalin.framework.core.qdzsrs.dao.Home4ItemDao;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.qdzsrs.dao.MenuItemDao;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTODao;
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
    private final PushMessageDTODao pushMessageDTODao;

    private DBHelper(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        DaoSession daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        menuItemDao = daoSession.getMenuItemDao();
        viewFlowDTODao = daoSession.getViewFlowDTODao();
        home4ItemDao = daoSession.getHome4ItemDao();
        pushMessageDTODao = daoSession.getPushMessageDTODao();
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

    /**
     * Home menu entries that are not on the home screen (selected 0), by their order id.
     */
    public List<MenuItem> getUnselectedMenuItems() {
        return menuItemDao.queryBuilder()
                .where(MenuItemDao.Properties.Selected.eq(0))
                .orderAsc(MenuItemDao.Properties.OrderId)
                .list();
    }

    /**
     * Stores a changed menu entry (its selection and order) under its id.
     */
    public void updateMenuItem(MenuItem item) {
        menuItemDao.update(item);
    }

    /**
     * Stores a received push message and returns its new id.
     */
    public Long insertPushMessage(PushMessageDTO message) {
        return pushMessageDTODao.insert(message);
    }

    /**
     * The stored push message of this id, or null.
     */
    public PushMessageDTO getPushMessage(Long id) {
        return pushMessageDTODao.load(id);
    }

    /**
     * Stored push messages of one message type (the receiver's message_type), newest first.
     */
    public List<PushMessageDTO> getPushMessages(String messageType) {
        return pushMessageDTODao.queryBuilder()
                .where(PushMessageDTODao.Properties.Message_type.eq(messageType))
                .orderDesc(PushMessageDTODao.Properties.Id)
                .list();
    }

    public void deletePushMessage(Long id) {
        pushMessageDTODao.deleteByKey(id);
    }

    /**
     * Marks a stored push message read (isread "1").
     */
    public void markPushMessageRead(Long id) {
        PushMessageDTO message = pushMessageDTODao.load(id);
        message.setIsread("1");
        pushMessageDTODao.update(message);
    }
}
