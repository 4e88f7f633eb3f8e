/*
 * Creates and upgrades one of five SQLite schemas, picked by the variant number given to the
 * constructor. SQLiteOpenHelper calls onCreate when the database has no schema yet, and onUpgrade
 * when the stored version is lower than the one passed in. Both methods switch on the same
 * variant, so each schema's create and upgrade code must be kept in step. Variants 0, 2 and the
 * default case rebuild their tables on upgrade, losing their rows. Variant 1 adds a column and
 * keeps its rows, and variant 3 is left as it is.
 */
package app.task;

import app.log.SdkUtils;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TaskDatabaseHelper extends SQLiteOpenHelper {
    public static TaskDatabaseHelper INSTANCE;

    private final  void migrate(
        SQLiteDatabase database,
        int versionOld,
        int versionNew
    ) {
    }
    /**
     * Chooses the schema for both callbacks: 0 Message, 1 tasks, 2 verorder_table, 3 __cc, and any
     * other value the user and event pair. It is final, so one helper always serves one schema.
     */
    private final int variant;
    public static Context context;
    public static Context appContext;

    /**
     * The name, factory and version go to SQLiteOpenHelper unchanged, and the version decides
     * whether onUpgrade runs.
     */
    public TaskDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        switch (this.variant){
            case 0:
                // IF NOT EXISTS makes this statement harmless when onUpgrade calls back into
                // onCreate after its DROP, or when the table already exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS Message(id INTEGER PRIMARY KEY AUTOINCREMENT, mid text, fid text, tid text, userid text, guildid text, content text, msgtype interger, msgstate interger, ctime interger)");
                break;
            case 1:
                SdkUtils.logInfo("onCreate");
                // There is no IF NOT EXISTS here and no try block, so an existing tasks table
                // makes execSQL throw out of onCreate.
                StringBuilder sqlBuilder = new StringBuilder();
                sqlBuilder.append("CREATE TABLE tasks (");
                sqlBuilder.append("id INTEGER PRIMARY KEY AUTOINCREMENT,");
                sqlBuilder.append("taskId TEXT,");
                sqlBuilder.append("resourcePath TEXT,");
                sqlBuilder.append("cdnUrls TEXT,");
                sqlBuilder.append("outputDir TEXT,");
                sqlBuilder.append("status TEXT,");
                sqlBuilder.append("retryCount INTEGER,");
                sqlBuilder.append("nextRetryTime INTEGER,");
                sqlBuilder.append("loadCdn TEXT,");
                sqlBuilder.append("cdnCount INTEGER,");
                // New databases get isFirst at once, so the ALTER in onUpgrade is only needed for
                // databases first created before version 2. Rows inserted without the column read
                // as 1.
                sqlBuilder.append("isFirst INTEGER DEFAULT 1)"); //添加新版本的属性
                SQLiteDatabase database = db;
                String createSql = sqlBuilder.toString();
                database.execSQL(createSql);
                break;
            case 2:
                try {
                    // Unlike case 1, a failed CREATE is caught and only printed, so onCreate
                    // returns normally without the table.
                    db.execSQL("CREATE TABLE verorder_table (__id INTEGER PRIMARY KEY AUTOINCREMENT,__orderid TEXT, __purchasetoken TEXT, __creattime INTEGER NOT NULL, __ver_status INTEGER NOT NULL,  __state INTEGER NOT NULL,  __purchaseState INTEGER NOT NULL,  __skutype TEXT,  __purchase TEXT )");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    db.execSQL("create table if not exists __cc(id INTEGER primary key autoincrement, __ts TEXT, __c TEXT, __a TEXT)");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Both tables keep a single text payload column, and a row inserted without __data
                // stores an empty string, not null.
                db.execSQL("CREATE TABLE user (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
                db.execSQL("CREATE TABLE event (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
        }
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case must leave the same columns that onCreate builds for its variant.
        switch (this.variant){
            case 0:
                db.execSQL("DROP TABLE IF EXISTS Message");
                // The drop comes first because onCreate's IF NOT EXISTS would otherwise keep the
                // old table. Every stored message is lost.
                this.onCreate(db);
                break;
            case 1:
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("onCreate oldVersion:");
                logBuilder.append(oldVersion);
                logBuilder.append(" newVersion:");
                logBuilder.append(newVersion);
                String msg = logBuilder.toString();
                SdkUtils.logInfo(msg);
                // For example, a move from version 1 to 3 runs the ALTER, while a move from
                // version 2 to 3 runs nothing. A change to the isFirst definition has to be made
                // here and in onCreate.
                if (oldVersion < 2) {
                    StringBuilder upgradeLogBuilder = new StringBuilder();
                    upgradeLogBuilder.append("是版本1升级上来的 新增字段:");
                    upgradeLogBuilder.append(oldVersion);
                    upgradeLogBuilder.append(" newVersion:");
                    upgradeLogBuilder.append(newVersion);
                    upgradeLogBuilder.append(" sql:");
                    upgradeLogBuilder.append("ALTER TABLE tasks ADD COLUMN isFirst INTEGER DEFAULT 1");
                    String upgradeMsg = upgradeLogBuilder.toString();
                    SdkUtils.logInfo(upgradeMsg);
                    db.execSQL("ALTER TABLE tasks ADD COLUMN isFirst INTEGER DEFAULT 1");
                }
                break;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS verorder_table");
                // This statement repeats the onCreate one for variant 2, so the two must change
                // together. Here it runs without a try block.
                db.execSQL("CREATE TABLE verorder_table (__id INTEGER PRIMARY KEY AUTOINCREMENT,__orderid TEXT, __purchasetoken TEXT, __creattime INTEGER NOT NULL, __ver_status INTEGER NOT NULL,  __state INTEGER NOT NULL,  __purchaseState INTEGER NOT NULL,  __skutype TEXT,  __purchase TEXT )");
                break;
            case 3:
                // Upgrades leave the __cc table and its rows untouched.
                break;
            default:
                // Each table is dropped and then recreated, which discards all stored data for
                // this variant.
                db.execSQL("DROP TABLE IF EXISTS user");
                db.execSQL("CREATE TABLE user (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
                db.execSQL("DROP TABLE IF EXISTS event");
                db.execSQL("CREATE TABLE event (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
        }
    }
}
