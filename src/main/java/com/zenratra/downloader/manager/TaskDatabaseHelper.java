/*
 * Stores download tasks in one SQLite table, keyed by the status strings UNOPENED, PENDING,
 * IN_PROGRESS, PAUSE, FAILED and COMPLETED. insertTask creates a row or resets a finished one, and
 * updateTask writes back progress fields. The bulk update methods move many rows at once, and
 * getUnOpendTasks reads back rows whose retry time has come. The cdn list is stored as JSON text
 * through CdnUtils in both directions. getUnOpendTasks reads columns by position, so it depends on
 * the column order created in onCreate.
 */
package com.zenratra.downloader.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenratra.downloader.file.CdnUtils;
import com.zenratra.downloader.task.Cdn;
import com.zenratra.downloader.task.TaskResponse;
import com.zenratra.utils.DLog;

import java.util.ArrayList;
import java.util.List;

public class TaskDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The file name and version go to SQLiteOpenHelper, which calls onCreate for a new file and
     * onUpgrade when an existing file holds an older version.
     */
    private static final String DATABASE_NAME = "tasks.db";
    // 数据库版本号
    private static final int DATABASE_VERSION = 2;

    public TaskDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * getUnOpendTasks reads the columns by index in this order, from id at 0 to isFirst at 10;
     * taskId has no unique constraint.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        DLog.d("onCreate");
        String createTableSQL = "CREATE TABLE tasks " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "taskId TEXT," +
                "resourcePath TEXT," +
                "cdnUrls TEXT," +
                "outputDir TEXT," +
                "status TEXT," +
                "retryCount INTEGER," +
                "nextRetryTime INTEGER," +
                "loadCdn TEXT," +
                "cdnCount INTEGER," +
                "isFirst INTEGER DEFAULT 1)";
        db.execSQL(createTableSQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DLog.d("onCreate oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // A version-1 database lacks isFirst; ALTER TABLE appends it as the last column, so it
        // lands at index 10 as in a fresh table, and old rows get 1.
        if (oldVersion < 2) {
            // 添加isFirst字段到tasks表
            String sql = "ALTER TABLE tasks ADD COLUMN isFirst INTEGER DEFAULT 1";
            DLog.d("是版本1升级上来的 新增字段:" + oldVersion + " newVersion:" + newVersion + " sql:" + sql);
            db.execSQL(sql);
        }

    }


    /**
     * 插入任务，已存在的任务按其状态重置或拒绝
     *
     * @param task 要插入的任务对象
     */
    public TaskResponse insertTask(ResourceDownloadTask task) {
        // Serializing before opening the database means a bad cdn list returns CDN_TO_JSON_ERRO
        // with no row read or written.
        TaskResponse response = new TaskResponse();
        String cdnUrlsJson;
        try {
            cdnUrlsJson = CdnUtils.serialize(task.getCdnUrls());
        } catch (Exception e) {
            e.printStackTrace();
            response.setCode(TaskResponse.CDN_TO_JSON_ERRO);
            response.setMsg("cdnUrls to json error:" + e.getMessage());
            return response;
        }
        SQLiteDatabase db = getWritableDatabase();

        // 检查任务是否已经存在
        Cursor cursor = db.query("tasks",
                new String[]{"taskId", "status"},
                "taskId = ?",
                new String[]{String.valueOf(task.getTaskId())},
                null,
                null,
                null);

        // Only the first row with this taskId is looked at. FAILED, COMPLETED and PAUSE rows are
        // reset to UNOPENED with zero counters and the new cdn list, with its first entry as
        // loadCdn. nextRetryTime becomes 0, so they are picked up at once. resourcePath, outputDir
        // and isFirst keep their stored values.
        if (cursor.moveToFirst()) {
            //如果状态是FAILED、COMPLETED或PAUSE, 则重置任务
            String status = cursor.getString(cursor.getColumnIndex("status"));
            if ("FAILED".equals(status)) {
                response.setCode(TaskResponse.FAILED_TASK);
                response.setMsg("Task failed, reDownload the task");
                // This reset path needs at least one entry in the new cdn list, since get(0) reads
                // it.
                String loadCdn = task.getCdnUrls().get(0).getCdn();
                DLog.d("TaskDatabaseHelper FAILED重置任务 taskId: " + task.getTaskId() + " loadCdn:" + loadCdn + " cdnUrls:" + cdnUrlsJson);
                db.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", new Object[]{"UNOPENED", 0, 0, loadCdn, 0, cdnUrlsJson, task.getTaskId()});
            } else if ("COMPLETED".equals(status)) {
                response.setCode(TaskResponse.COMPLETED_TASK);
                response.setMsg("Task completed, reDownload the task ");
                String loadCdn = task.getCdnUrls().get(0).getCdn();
                DLog.d("TaskDatabaseHelper COMPLETED重置任务 taskId: " + task.getTaskId() + " loadCdn:" + loadCdn + " cdnUrls:" + cdnUrlsJson);
                db.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", new Object[]{"UNOPENED", 0, 0, loadCdn, 0, cdnUrlsJson, task.getTaskId()});
            } else if ("PAUSE".equals(status)) {
                response.setCode(TaskResponse.PAUSE_TASK);
                response.setMsg("Task pause, reDownload the task ");
                String loadCdn = task.getCdnUrls().get(0).getCdn();
                DLog.d("TaskDatabaseHelper PAUSE重置任务 taskId: " + task.getTaskId() + " loadCdn:" + loadCdn + " cdnUrls:" + cdnUrlsJson);
                db.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", new Object[]{"UNOPENED", 0, 0, loadCdn, 0, cdnUrlsJson, task.getTaskId()});
            } else {
                // Any other status, such as UNOPENED, PENDING or IN_PROGRESS, leaves the row
                // unchanged and reports the task as still running.
                response.setCode(TaskResponse.IN_PROGRESS_TASK);
                response.setMsg("Task is in progress,create Task error");
            }
            if (cursor != null) {
                cursor.close();
            }
            return response;
        }
        // 任务不存在，执行插入操作
        task.setIsFirst(0);
        // New rows take status, counters and loadCdn from the task object as given, with isFirst
        // set to 0 just above, overriding the column default of 1.
        db.execSQL("INSERT INTO tasks (taskId, resourcePath, cdnUrls, outputDir, status,retryCount, nextRetryTime, loadCdn, cdnCount, isFirst) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,?)",
                new Object[]{task.getTaskId(), task.getResourcePath(), cdnUrlsJson, task.getOutputDir(),
                        task.getStatus(), task.getRetryCount(), task.getNextRetryTime(), task.getLoadCdn(),
                        task.getCdnCount(), task.getIsFirst()});

        if (cursor != null) {
            cursor.close();
        }
        response.setCode(TaskResponse.FIRST_TASK);
        response.setMsg("FirstTask created success ");
        return response;
    }

    /**
     * 更新任务状态、重试次数和下一次重试时间
     *
     * @param task 要更新的任务对象
     */
    public void updateTask(ResourceDownloadTask task) {
        // Writes only the progress fields, matched by taskId, so every row sharing that id changes
        // while resourcePath, cdnUrls and outputDir stay as stored.
        DLog.d("TaskDatabaseHelper 更新任务状态 status：" + task.getStatus() + " cdn组重试次数:" + task.getRetryCount()
                + " 下一次重试时间:" + task.getNextRetryTime() + " 当前加载的cdn:" + task.getLoadCdn()
                + " cdn累计重试次数:" + task.getCdnCount() + " 首次任务下载:" + task.getIsFirst());
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ? , cdnCount = ? , isFirst = ? WHERE taskId = ?",
                new Object[]{task.getStatus(), task.getRetryCount(), task.getNextRetryTime(), task.getLoadCdn(), task.getCdnCount(), task.getIsFirst(), task.getTaskId()});
    }

    /**
     * Moves every PENDING or IN_PROGRESS row to PAUSE in one statement, leaving counters alone;
     * returns true only when at least one row changed, and false after a logged exception.
     */
    public boolean updateToPause() {
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsUpdated = 0;

        try {
            // 使用ContentValues来存储要更新的数据
            ContentValues values = new ContentValues();
            values.put("status", "PAUSE");

            // 使用where子句来指定要更新的条件
            String whereClause = "status = ? OR status = ? ";
            String[] whereArgs = {"PENDING", "IN_PROGRESS"};

            // 执行更新操作
            rowsUpdated = db.update("tasks", values, whereClause, whereArgs);

            // 记录更新了多少行数据
            DLog.d("TaskDatabaseHelper 已将 " + rowsUpdated + " 条任务从 PENDING 或 IN_PROGRESS"
                    + "更新为 PAUSE");
        } catch (Exception e) {
            // 如果发生异常，打印错误信息
            DLog.e("TaskDatabaseHelper 更新 PENDING 和 IN_PROGRESS FAILED 到 UNOPENED 时发生错误", e);
        }

        return rowsUpdated > 0;
    }

    /**
     * 将任务的状态从 "IN_PROGRESS" 更改为 "UNOPENED"，加上"PENDING"
     * 同时记录更新了多少行数据
     */
    public boolean updateToUnOpen() {
        // Same match as updateToPause, but the rows become UNOPENED, so getUnOpendTasks returns
        // them again once their nextRetryTime has passed.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsUpdated = 0;

        try {
            // 使用ContentValues来存储要更新的数据
            ContentValues values = new ContentValues();
            values.put("status", "UNOPENED");

            // 使用where子句来指定要更新的条件
            String whereClause = "status = ? OR status = ? ";
            String[] whereArgs = {"PENDING", "IN_PROGRESS"};

            // 执行更新操作
            rowsUpdated = db.update("tasks", values, whereClause, whereArgs);

            // 记录更新了多少行数据
            DLog.d("TaskDatabaseHelper 已将 " + rowsUpdated + " 条任务从 PENDING 或 IN_PROGRESS"
                    + "更新为 UNOPENED");
        } catch (Exception e) {
            // 如果发生异常，打印错误信息
            DLog.e("TaskDatabaseHelper 更新  PENDING 和 IN_PROGRESS 到 UNOPENED 时发生错误", e);
        }

        return rowsUpdated > 0;
    }

    /**
     * 将任务的状态从 "FAILED" 更改为 "UNOPENED"，并重置重试次数、下一次重试时间和cdn累计重试次数
     */
    public boolean updateFailedToUnOpen() {
        // Besides the status, zeroes retryCount, nextRetryTime and cdnCount, so each FAILED row
        // becomes due at once and starts its retry counting over; loadCdn and cdnUrls are kept.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsUpdated = 0;

        try {
            // 使用ContentValues来存储要更新的数据
            ContentValues values = new ContentValues();
            values.put("status", "UNOPENED");
            values.put("retryCount", 0);
            values.put("nextRetryTime", 0);
            values.put("cdnCount", 0);

            // 使用where子句来指定要更新的条件
            String whereClause = "status = ? ";
            String[] whereArgs = {"FAILED"};

            // 执行更新操作
            rowsUpdated = db.update("tasks", values, whereClause, whereArgs);
        } catch (Exception e) {
            // 如果发生异常，打印错误信息
            DLog.e("TaskDatabaseHelper 更新 FAILED 到 UNOPENED 时发生错误", e);
        }

        return rowsUpdated > 0;
    }


    /**
     * 获取所有未开始并且已到重试时间的任务
     *
     * @return 满足条件的任务列表
     */
    public List<ResourceDownloadTask> getUnOpendTasks() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Due means nextRetryTime at or before the current time in milliseconds: a row with 0
        // qualifies at once, while one set 60000 ms ahead is skipped until a minute later.
        Cursor cursor = db.rawQuery("SELECT * FROM tasks WHERE status = 'UNOPENED' AND nextRetryTime <= ?",
                new String[]{String.valueOf(System.currentTimeMillis())});

        List<ResourceDownloadTask> tasks = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                // Columns are read by position: 1 taskId, 2 resourcePath, 3 cdnUrls, 4 outputDir,
                // then 5 to 10 for status through isFirst.
                List<Cdn> cdnList = CdnUtils.deserialize(cursor.getString(3));
                ResourceDownloadTask task = new ResourceDownloadTask(cursor.getString(1), cursor.getString(2), cdnList, cursor.getString(4));
                task.setId(cursor.getInt(0));
                task.setStatus(cursor.getString(5));
                task.setRetryCount(cursor.getInt(6));
                task.setNextRetryTime(cursor.getLong(7));
                task.setLoadCdn(cursor.getString(8));
                task.setCdnCount(cursor.getInt(9));
                task.setIsFirst(cursor.getInt(10));
                tasks.add(task);
                DLog.d("TaskDatabaseHelper 获取未开始并且已到重试时间的任务 " + task.toString());
            } catch (Exception e) {
                // A row whose cdn JSON fails to parse is left out of the result, and the loop goes
                // on to the next row.
                e.printStackTrace();
            }
        }

        cursor.close();
        return tasks;
    }

    /**
     * 根据任务 ID 删除任务
     *
     * @param taskId 任务 ID
     * @return 删除的行数
     */
    public int deleteTaskById(String taskId) {
        // Removes every row with this taskId and returns the count, which is 0 when none matched.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsDeleted = db.delete("tasks", "taskId = ?", new String[]{taskId});
        DLog.d("TaskDatabaseHelper deleteTaskById taskId:" + taskId + " rowsDeleted:" + rowsDeleted);
        return rowsDeleted;
    }

    /**
     * 根据资源路径删除满足条件的任务
     *
     * @param resourcePath 资源路径
     * @return 删除的行数
     */
    public int deleteTasksByResourcePath(String resourcePath) {
        // Same as deleteTaskById but matched on resourcePath, so all tasks of one resource are
        // removed at once.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsDeleted = db.delete("tasks", "resourcePath = ?", new String[]{resourcePath});
        DLog.d("TaskDatabaseHelper deleteTaskById resourcePath:" + resourcePath + " rowsDeleted:" + rowsDeleted);
        return rowsDeleted;
    }

    /**
     * Deletes all rows whose taskId is in the list in one statement, binding each id to its own
     * placeholder, and returns the number removed.
     */
    public int deleteTasksByIds(List<String> taskIds) {
        SQLiteDatabase db = this.getWritableDatabase();

        // 构建 SQL 语句的 WHERE 子句
        StringBuilder whereClause = new StringBuilder();
        // new char[n] holds n NUL characters, each replaced by "?,"; for 3 ids this gives "?,?,?,"
        // and the trim below drops the last comma to form "taskId IN (?,?,?)".
        String placeholders = new String(new char[taskIds.size()]).replace("\0", "?,");
        // The list needs at least one id, since the end index is the length minus one.
        whereClause.append("taskId IN (").append(placeholders, 0, placeholders.length() - 1).append(")");
        DLog.d("TaskDatabaseHelper whereClause:" + whereClause);
        // 执行清理操作
        return db.delete(
                "tasks",
                whereClause.toString(),
                taskIds.toArray(new String[0])
        );
    }


    /**
     * Builds the same IN clause as deleteTasksByIds over resourcePath; this list must likewise
     * hold at least one path.
     */
    public int deleteTasksByResourcePaths(List<String> resourcePaths) {
        SQLiteDatabase db = this.getWritableDatabase();

        // 构建 SQL 语句的 WHERE 子句 , resourcePath
        StringBuilder whereClause = new StringBuilder();
        String placeholders = new String(new char[resourcePaths.size()]).replace("\0", "?,");
        whereClause.append("resourcePath IN (").append(placeholders, 0, placeholders.length() - 1).append(")");
        // 执行清理操作
        return db.delete(
                "tasks",
                whereClause.toString(),
                resourcePaths.toArray(new String[0])
        );
    }


}
