// Code merged into TaskDatabaseHelper by R8 that nothing in the build reaches (the download-task
// table's role, whose only caller app/download/ResourceDownloader.java is out of the build), moved
// here unchanged from TaskDatabaseHelper.java; stays out of the build.
package app.task;

// ---- from TaskDatabaseHelper.java, line 39 ----
    public TaskResult createTask(DownloadTask downloadTask) {
        DownloadTask task = downloadTask;
        // The result code marks each outcome. 308 means cdnUrls could not be turned into JSON and
        // 301 means a new row was inserted. 302, 303 and 305 mean a FAILED, COMPLETED or PAUSE row
        // was reset, and 304 means a row exists with any other status.
        TaskResult result = new TaskResult();
        String cdnUrlsJson;
        // Serialising happens before any database access, so a JSON error returns 308 without
        // opening the database or a cursor.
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
        // The taskId is looked up first. Only the first matching row is read, and its status
        // decides between resetting that row and inserting a new one.
        Cursor cursor = writableDatabase.query("tasks", new String[]{"taskId", "status"}, "taskId = ?", selectionArgs, null, null, null);
        if(cursor.moveToFirst()) {
            String status = cursor.getString(cursor.getColumnIndex("status"));
            // A FAILED row is set back to UNOPENED. Its retryCount, nextRetryTime and cdnCount go
            // to 0, loadCdn becomes the first CDN url and the new cdnUrls JSON is stored.
            // resourcePath, outputDir and isFirst keep their stored values.
            if("FAILED".equals(status)) {
                result.code = 302;
                result.message = "Task failed, reDownload the task";
                Object[] bindArgs = new Object[7];
                bindArgs[0] = "UNOPENED";
                bindArgs[1] = 0;
                bindArgs[2] = 0;
                List cdnList = task.cdnUrls;
                // get(0) needs at least one CDN entry. An empty cdnUrls list throws here, after
                // the cursor has been opened and before the row is changed.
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
                writableDatabase.execSQL("UPDATE tasks SET status = ?, retryCount = ?, nextRetryTime = ? , loadCdn = ?, cdnCount = ?,cdnUrls = ? WHERE taskId = ?", bindArgs);
            }
            else {
                // A COMPLETED row is reset with the same UPDATE as a FAILED one; only the code,
                // 303, and its message differ.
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
                    // A PAUSE row is reset the same way and reported with code 305.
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
                        // Any other status, UNOPENED or a null status included, leaves the row
                        // untouched and returns 304.
                        result.code = 304;
                        result.message = "Task is in progress,create Task error";
                    }
                }
            }
            // Every path that finds an existing row closes the cursor here, whether the row was
            // reset or left alone.
            cursor.close();
            return result;
        }
        // isFirst is forced to 0 on the caller's task object itself, so the caller sees the change
        // too. Every other inserted column is taken straight from the task, with cdnUrls stored as
        // the JSON made above.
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
        // Ten placeholders match the ten listed columns in order, from taskId through isFirst.
        writableDatabase.execSQL("INSERT INTO tasks (taskId, resourcePath, cdnUrls, outputDir, status,retryCount, nextRetryTime, loadCdn, cdnCount, isFirst) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,?)", insertArgs);
        cursor.close();
        result.code = 301;
        result.message = "FirstTask created success ";
        return result;
    }

    /**
     * Logs the task's retry fields, then writes status, retryCount, nextRetryTime, loadCdn,
     * cdnCount and isFirst to the row with the same taskId. resourcePath, outputDir and cdnUrls
     * are left unchanged, and a taskId with no row updates nothing.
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

// ---- imports used only by the moved code ----
import app.download.DownloadTask;
import app.download.model.CdnInfo;
import app.download.model.TaskResult;
import app.json.JsonUtil;
import android.database.Cursor;
import java.util.List;
