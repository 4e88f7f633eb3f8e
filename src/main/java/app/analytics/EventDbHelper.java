/*
 * Opens or creates the "easpro_data_five" SQLite database at schema version 2. A fresh install
 * builds user and event tables, each with an autoincrement id, a creattime and a __data text, plus
 * a data table. The data table is seeded with one row, id 1 with an empty json string, both on
 * create and on upgrade to version 2.
 */
package app.analytics;

import app.utils.SdkHelper;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import analytics.core.GlobalConfig;

/** SQLite helper creating the user, event and data tables. */
public final class EventDbHelper extends SQLiteOpenHelper {
    public final File databaseFile;
    public final int maxRecords;

    public EventDbHelper(Application application) {
        super(application, "easpro_data_five", null, 2);
        this.databaseFile = application.getDatabasePath("easpro_data_five");
        GlobalConfig config = GlobalConfig.instance;
        // The record cap is a fixed 10000 set here.
        this.maxRecords = 10000;
    }

    @Override public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE user (__id INTEGER PRIMARY KEY AUTOINCREMENT,creattime INTEGER NOT NULL, __data TEXT NOT NULL DEFAULT '')");
        database.execSQL("CREATE TABLE event (__id INTEGER PRIMARY KEY AUTOINCREMENT,creattime INTEGER NOT NULL, __data TEXT NOT NULL DEFAULT '')");
        database.execSQL("create table data(id integer primary key,json text)");
        // Row id 1 is seeded so there is a fixed row to update later; id is the primary key, so
        // inserting 1 a second time would fail.
        database.execSQL("insert into data values(?,?)", new String[] {"1", ""});
    }

    @Override public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only an upgrade whose target is version 2 adds and seeds the data table, and the user
        // and event tables are left untouched; any other target version changes nothing.
        if (newVersion == 2) {
            SdkHelper.logDebug("DBCachUtil onCreate 开始创建data表格 插入一条数据");
            database.execSQL("create table data(id integer primary key,json text)");
            database.execSQL("insert into data values(?,?)", new String[] {"1", ""});
        }
    }
}
