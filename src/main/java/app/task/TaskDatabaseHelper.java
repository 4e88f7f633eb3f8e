package app.task;

import app.download.DownloadTask;
import app.download.model.CdnInfo;
import app.download.model.TaskResult;
import app.json.JsonUtil;
import app.log.SdkUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * One SQLiteOpenHelper class serves several schemas. The variant passed to the constructor decides
 * which tables onCreate and onUpgrade manage.
 */
public final class TaskDatabaseHelper extends SQLiteOpenHelper {
    public static TaskDatabaseHelper INSTANCE;

    private final  void migrate(
        SQLiteDatabase database,
        int versionOld,
        int versionNew
    ) {
    }
    private final int variant;
    public static Context context;
    public static Context appContext;

    public TaskDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    /**
     * Registers a download task, or resets an existing row with the same taskId. The result code
     * tells the caller which case happened: 301 new, 302/303/305 reset, 304 in progress, 308 bad
     * input.
     */
    public TaskResult createTask(DownloadTask downloadTask) {
        DownloadTask task = downloadTask;
        TaskResult result = new TaskResult();
        String cdnUrlsJson;
        // cdnUrls is serialized first, so a serialization error returns 308 before the database is
        // touched.
        try {
            cdnUrlsJson = JsonUtil.toJson(task.cdnUrls);
        }
        catch(Exception e) {
            e.printStackTrace();
            result.code = 308;
            result.message = androidx.compose.animation.core.a_2.k(e, new StringBuilder("cdnUrls to json error:"));
            return result;
        }

        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        String[] selectionArgs = new String[1];
        String taskId = task.taskId;
        selectionArgs[0] = String.valueOf(taskId);
        Cursor cursor = writableDatabase.query("tasks", new String[]{"taskId", "status"}, "taskId = ?", selectionArgs, null, null, null);
        // A row already exists for this taskId. FAILED, COMPLETED and PAUSE rows restart as
        // UNOPENED with zero retries, zero retry time and zero cdnCount, loading from the first
        // CDN. Any other status is left untouched and reported as 304.
        if(cursor.moveToFirst()) {
            String status = cursor.getString(cursor.getColumnIndex("status"));
            if("FAILED".equals(status)) {
                result.code = 302;
                result.message = "Task failed, reDownload the task";
                Object[] bindArgs = new Object[7];
                bindArgs[0] = "UNOPENED";
                bindArgs[1] = 0;
                bindArgs[2] = 0;
                List cdnList = task.cdnUrls;
                // On the reset paths cdnUrls must hold at least one entry, because its first url
                // becomes loadCdn.
                String loadCdn = ((CdnInfo)cdnList.get(0)).url;
                bindArgs[3] = loadCdn;
                bindArgs[4] = 0;
                bindArgs[5] = cdnUrlsJson;
                bindArgs[6] = task.taskId;
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("TaskDatabaseHelper FAILED重置任务 taskId: ");
                logBuilder.append(task.taskId);
                logBuilder.append(" loadCdn:");
                logBuilder.append(loadCdn);
                logBuilder.append(" cdnUrls:");
                logBuilder.append(cdnUrlsJson);
                String msg = logBuilder.toString();
                SdkUtils.logInfo(msg);
                // A reset rewrites the CDN list but leaves isFirst, resourcePath and outputDir as
                // they were stored.
                writableDatabase.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", bindArgs);
            }
            else {
                if("COMPLETED".equals(status)) {
                    result.code = 303;
                    result.message = "Task completed, reDownload the task ";
                    Object[] bindArgs = new Object[7];
                    bindArgs[0] = "UNOPENED";
                    bindArgs[1] = 0;
                    bindArgs[2] = 0;
                    List cdnList = task.cdnUrls;
                    String loadCdn = ((CdnInfo)cdnList.get(0)).url;
                    bindArgs[3] = loadCdn;
                    bindArgs[4] = 0;
                    bindArgs[5] = cdnUrlsJson;
                    bindArgs[6] = task.taskId;
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("TaskDatabaseHelper COMPLETED重置任务 taskId: ");
                    logBuilder.append(task.taskId);
                    logBuilder.append(" loadCdn:");
                    logBuilder.append(loadCdn);
                    logBuilder.append(" cdnUrls:");
                    logBuilder.append(cdnUrlsJson);
                    String msg = logBuilder.toString();
                    SdkUtils.logInfo(msg);
                    writableDatabase.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", bindArgs);
                }
                else {
                    if("PAUSE".equals(status)) {
                        result.code = 305;
                        result.message = "Task pause, reDownload the task ";
                        Object[] bindArgs = new Object[7];
                        bindArgs[0] = "UNOPENED";
                        bindArgs[1] = 0;
                        bindArgs[2] = 0;
                        List cdnList = task.cdnUrls;
                        String loadCdn = ((CdnInfo)cdnList.get(0)).url;
                        bindArgs[3] = loadCdn;
                        bindArgs[4] = 0;
                        bindArgs[5] = cdnUrlsJson;
                        bindArgs[6] = task.taskId;
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("TaskDatabaseHelper PAUSE重置任务 taskId: ");
                        logBuilder.append(task.taskId);
                        logBuilder.append(" loadCdn:");
                        logBuilder.append(loadCdn);
                        logBuilder.append(" cdnUrls:");
                        logBuilder.append(cdnUrlsJson);
                        String msg = logBuilder.toString();
                        SdkUtils.logInfo(msg);
                        writableDatabase.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", bindArgs);
                    }
                    else {
                        result.code = 304;
                        result.message = "Task is in progress,create Task error";
                    }
                }
            }
            cursor.close();
            return result;
        }
        // A newly inserted task is stored with isFirst 0, whatever the caller set. The column
        // default of 1 therefore applies only to rows that were upgraded into the table.
        task.isFirst = 0;
        Object[] insertArgs = new Object[10];
        insertArgs[0] = task.taskId;
        insertArgs[1] = task.resourcePath;
        insertArgs[2] = cdnUrlsJson;
        insertArgs[3] = task.outputDir;
        insertArgs[4] = task.status;
        insertArgs[5] = task.retryCount;
        insertArgs[6] = task.nextRetryTime;
        insertArgs[7] = task.loadCdn;
        insertArgs[8] = task.cdnCount;
        insertArgs[9] = task.isFirst;
        writableDatabase.execSQL("INSERT INTO tasks (taskId, resourcePath, cdnUrls, outputDir, status,retryCount, nextRetryTime, loadCdn, cdnCount, isFirst) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,?)", insertArgs);
        cursor.close();
        result.code = 301;
        result.message = "FirstTask created success ";
        return result;
    }

    /**
     * Overwrites the retry and progress fields of the row matching taskId. resourcePath, outputDir
     * and cdnUrls are not changed here, and if no row matches, nothing is updated.
     */
    public void updateTaskStatus(DownloadTask downloadTask) {
        DownloadTask task = downloadTask;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("TaskDatabaseHelper 更新任务状态 status：");
        logBuilder.append(task.status);
        logBuilder.append(" cdn组重试次数:");
        logBuilder.append(task.retryCount);
        logBuilder.append(" 下一次重试时间:");
        logBuilder.append(task.nextRetryTime);
        logBuilder.append(" 当前加载的cdn:");
        logBuilder.append(task.loadCdn);
        logBuilder.append(" cdn累计重试次数:");
        logBuilder.append(task.cdnCount);
        logBuilder.append(" 首次任务下载:");
        logBuilder.append(task.isFirst);
        String msg = logBuilder.toString();
        SdkUtils.logInfo(msg);
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        Object[] bindArgs = new Object[7];
        bindArgs[0] = task.status;
        bindArgs[1] = task.retryCount;
        bindArgs[2] = task.nextRetryTime;
        bindArgs[3] = task.loadCdn;
        bindArgs[4] = task.cdnCount;
        bindArgs[5] = task.isFirst;
        bindArgs[6] = task.taskId;
        writableDatabase.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ? , cdnCount = ? , isFirst = ? WHERE taskId = ?", bindArgs);
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // Each variant creates its own tables. For variant 1, the isFirst column and its DEFAULT 1
        // must stay identical to the ALTER in onUpgrade, so fresh and upgraded tables match.
        switch (this.variant){
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS Message(id INTEGER PRIMARY KEY AUTOINCREMENT, mid text, fid text, tid text, userid text, guildid text, content text, msgtype interger, msgstate interger, ctime interger)");
                break;
            case 1:
                SdkUtils.logInfo("onCreate");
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
                sqlBuilder.append("isFirst INTEGER DEFAULT 1)"); //添加新版本的属性
                SQLiteDatabase database = db;
                String createSql = sqlBuilder.toString();
                database.execSQL(createSql);
                break;
            case 2:
                // For variants 2 and 3, a failing CREATE is only logged, so the helper still opens
                // even if the table could not be made.
                try {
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
                db.execSQL("CREATE TABLE user (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
                db.execSQL("CREATE TABLE event (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
        }
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Variants 0 and 2 and the default case drop and recreate their tables, so their stored
        // rows are lost on any version change. Variant 3 keeps its data unchanged.
        switch (this.variant){
            case 0:
                db.execSQL("DROP TABLE IF EXISTS Message");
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
                // isFirst is added only when upgrading from version 1. Tables created at version 2
                // or later already have the column, and adding it again would fail as a duplicate
                // column.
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
                db.execSQL("CREATE TABLE verorder_table (__id INTEGER PRIMARY KEY AUTOINCREMENT,__orderid TEXT, __purchasetoken TEXT, __creattime INTEGER NOT NULL, __ver_status INTEGER NOT NULL,  __state INTEGER NOT NULL,  __purchaseState INTEGER NOT NULL,  __skutype TEXT,  __purchase TEXT )");
                break;
            case 3:
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS user");
                db.execSQL("CREATE TABLE user (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
                db.execSQL("DROP TABLE IF EXISTS event");
                db.execSQL("CREATE TABLE event (__id INTEGER PRIMARY KEY AUTOINCREMENT,__data TEXT NOT NULL DEFAULT '')");
        }
    }
}
