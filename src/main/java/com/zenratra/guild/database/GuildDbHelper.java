/*
 * Opens the app's SQLite database at schema version 1 through one lazily created shared helper,
 * and defines its single Message table.
 */
package com.zenratra.guild.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GuildDbHelper extends SQLiteOpenHelper {

    public static GuildDbHelper instance;

    public GuildDbHelper(Context context) {
        super(context, "ZenraTra.db", null, 1);
    }

    /**
     * Double-checked locking creates the helper once; later calls ignore their context and return
     * the first instance.
     */
    public static GuildDbHelper getInstance(Context context) {
        if (null == instance) {
            synchronized (GuildDbHelper.class) {
                if (null == instance) {
                    instance = new GuildDbHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建消息表
        db.execSQL("CREATE TABLE IF NOT EXISTS Message(id INTEGER PRIMARY KEY AUTOINCREMENT, mid text, fid text, tid text, userid text, guildid text, content text, msgtype interger, msgstate interger, ctime interger)");
    }

    /**
     * Any version change drops Message and recreates it empty, so stored messages are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Message");
        onCreate(db);
    }

}
