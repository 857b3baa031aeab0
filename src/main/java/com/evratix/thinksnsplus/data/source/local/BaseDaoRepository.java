/*
 * Supplies database access to subclass repositories. A single static helper, made at class load on
 * the app context for the database "test_db", is shared by every subclass. The getters hand out
 * its SQLite handles, and each session call wraps the writable handle in a new DaoMaster.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.annotation.SuppressLint;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.evratix.baseproject.cache.IDataBaseOperate;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

public abstract class BaseDaoRepository<T> implements IDataBaseOperate<T> {

    @SuppressLint("StaticFieldLeak")
    private static final DbOpenHelper dbHelper = new DbOpenHelper(AppApplication.getContext(), "test_db");

    /**
     * The passed Application is ignored; the database always comes from the static helper.
     */
    public BaseDaoRepository(Application context) {
    }

    protected SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    protected SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    protected DaoMaster getDaoMaster() {
        return new DaoMaster(getWritableDb());
    }

    /**
     * Each call builds a new master and a new session, so code needing one session across steps
     * must keep the returned object.
     */
    protected DaoSession getDaoSession() {
        return getDaoMaster().newSession();
    }

    protected DaoMaster createDaoMaster() {
        return new DaoMaster(getWritableDb());
    }

    protected DaoSession createDaoSession() {
        return createDaoMaster().newSession();
    }
}
