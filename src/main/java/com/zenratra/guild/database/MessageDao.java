/*
 * Stores and reads guild messages in the SQLite table Message, where a row is addressed by mid
 * together with userid and grouped by guildid. Reads turn each cursor row into a typed message
 * through cursorToMessage, which picks the class from msgtype. saveMessage inserts or updates one
 * message, while saveMessages inserts only messages whose mid is not yet stored. getHelpMessages
 * and getHelpMessageIds take the newest msgtype 2 row per fid, drop old ones, add up counts from
 * msgtype 110 rows and skip filled requests; deleteRequestMessages removes msgtype 2 and 110 rows
 * outside a keep-list of mids.
 */
package com.zenratra.guild.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFEmoteMessage;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFMessage;
import com.zenratra.guild.bean.YFSystemMessage;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.utils.DLog;
import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MessageDao {

    public final String logTag = "[YiFans_YFGuild] MessageDaoGa ";
    public Context context;
    /**
     * Both handles come from the single helper instance fetched in the constructor; queries go
     * through readDb, and every insert, update and delete goes through writeDb inside a
     * transaction.
     */
    public SQLiteDatabase readDb;

    public SQLiteDatabase writeDb;
    public GuildDbHelper dbHelper;

    /**
     * Projection for the query() calls. cursorToMessage looks columns up by name, so any cursor it
     * gets must carry each of these except userid, which it never reads; the raw SQL queries
     * select m1.* and m2.* instead.
     */
    public final String[] columns = { "id", "mid", "fid", "tid", "content", "msgtype", "msgstate", "ctime", "userid","guildid"};

    public MessageDao(Context context) {
        this.context = context;
        dbHelper = GuildDbHelper.getInstance(context);
        readDb = dbHelper.getReadableDatabase();
        writeDb = dbHelper.getWritableDatabase();

    }

    // 对字符串做 SQL 转义并加引号
    private static String sqlQuote(String value) {
        // sqlEscapeString wraps the text in single quotes and doubles any quote inside, so O'Neil
        // becomes 'O''Neil'. String.valueOf turns a null argument into the text null, so a null id
        // is compared as that string, not as SQL NULL.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    // 转义后以逗号拼接，空列表时为 ''
    private static String sqlQuoteAll(List<String> values) {
        if (values.isEmpty()) {
            return "''";
        }
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // A comma goes before every item but the first, so the list a, b becomes 'a','b'.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(sqlQuote(value));
        }
        return builder.toString();
    }

    // 根据 id 去重
    public static List<YFMessage> removeDuplicates(List<YFMessage> list) {
        Set<Integer> idSet = new HashSet<>();
        List<YFMessage> resultList = new ArrayList<>();
        for (YFMessage item : list) {
            int key = item.messageid.hashCode();
            if (!idSet.contains(key)) {
                idSet.add(key);
                resultList.add(item);
            }
        }
        return resultList;
    }

    /**
     * Builds a message from the row under the cursor without moving it. msgtype picks the class:
     * help and system rows parse the JSON content, emote and other rows pass content to a
     * constructor. A missing column gives index -1 and makes the get calls throw;
     * getMessagesByGuild and both help queries catch such failures per row and skip only that row.
     */
    public final YFMessage cursorToMessage(Cursor cursor) {

        YFMessage message;
        int type = cursor.getInt(cursor.getColumnIndex("msgtype"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        DLog.d(logTag + " type: " + type + "; content: " + content);
        if (type == MessageType.SUPPORT_REQUEST.getType()) {// 帮助请求
            YFHelpMessage helpMessage = new YFHelpMessage();
            message = helpMessage;
            helpMessage.parseJSONContent(content);
        } else if (type == MessageType.SYSTEM.getType()) { // 系统消息
            YFSystemMessage systemMessage = new YFSystemMessage();
            message = systemMessage;
            systemMessage.parseJSONContent(content);
        } else if (type == MessageType.EMOTE.getType()) {//表情
            message = new YFEmoteMessage(content);
        } else if (type == MessageType.APPLY_GUILD.getType()) {
            // These two types are read into the base class, so msgType is set here by hand;
            // getHelpMessages and getHelpMessageIds test msgType against SUPPORT_RESPONSE and
            // APPLY_GUILD to route these rows.
            message = new YFMessage(content);
            message.msgType = MessageType.APPLY_GUILD;
        } else if (type == MessageType.SUPPORT_RESPONSE.getType()) {  //帮助请求响应
            message = new YFMessage(content);
            message.msgType = MessageType.SUPPORT_RESPONSE;
        } else {
            message = new YFMessage(content);
        }
        // The common columns are copied after the type branch, so they overwrite anything parsing
        // the content may have put in these fields.
        message.dbid = cursor.getInt(cursor.getColumnIndex("id"));
        message.messageid = cursor.getString(cursor.getColumnIndex("mid"));
        message.fid = cursor.getString(cursor.getColumnIndex("fid"));
        message.tid = cursor.getString(cursor.getColumnIndex("tid"));
        message.guildid= cursor.getString(cursor.getColumnIndex("guildid"));
        message.msgState = cursor.getInt(cursor.getColumnIndex("msgstate"));
        message.ctime = cursor.getLong(cursor.getColumnIndex("ctime"));
        return message;
    }

    /**
     * Returns the messages of one guild in ascending id order. The fid argument is matched against
     * the userid column. Returns null rather than an empty list when nothing matches or the query
     * fails; a row that fails to convert is logged and skipped, so the list can be shorter than
     * the row count.
     */
    public List<YFMessage> getMessagesByGuild(String fid,String guildid){
        List<YFMessage> list = null;
        Cursor cursor = null;
        try {
            cursor = readDb.query("Message", columns, "userid=? and guildid=?", new String[] {fid,guildid}, null, null, "id asc");
            if (cursor.getCount() > 0) {
                list = new ArrayList<YFMessage>(cursor.getCount());
                while (cursor.moveToNext()) {
                    try {
                        YFMessage message = cursorToMessage(cursor);
                        list.add(message);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }
                // Returning inside try still runs finally, so the cursor is closed on this path
                // too.
                return list;
            }
        } catch (Exception e) {
            GuildLog.logError(e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Computes mids of help rows to keep, in the form deleteRequestMessages takes: that method
     * deletes msgtype 2 and 110 rows whose mid is absent from its list. The result holds response
     * mids first, then open request mids. On an exception the ids gathered so far are returned.
     */
    public List<String> getHelpMessageIds(String userid, String guildid, long min, long currentTime)
    {
        List<String> msgids =new ArrayList<>();

        Cursor cursor = null;
        try {
            // The inner select finds, per fid, the largest ctime among this user's msgtype 2 rows
            // in the guild; the join keeps only msgtype 2 rows at that time, so each fid yields
            // its newest request, or several if they share that ctime. UNION ALL appends every
            // msgtype 110 row of the same user and guild.
            String sql = "SELECT m1.* FROM Message AS m1 INNER JOIN ( " +
                    "SELECT fid ,max(ctime) AS ctime FROM Message WHERE userid = "+sqlQuote(userid)+" AND guildid =  "+sqlQuote(guildid)+" AND msgtype = 2 GROUP BY fid" +
                    ") AS m2 ON m1.fid = m2.fid AND m1.ctime = m2.ctime WHERE  m1.userid = "+sqlQuote(userid)+"  AND m1.guildid =  "+sqlQuote(guildid)+"  AND m1.msgtype = 2 " +
                    "UNION ALL " +
                    "SELECT m2.* FROM Message AS m2 WHERE  m2.userid = "+sqlQuote(userid)+" AND m2.guildid = "+sqlQuote(guildid)+" AND m2.msgtype = 110 ";
            LogUtils.d("getHelpMessageOnlyFid当前查询数据sql:" + sql);
            cursor = readDb.rawQuery(sql, null);
            // temp maps a request mid to the help count summed over its responses; oklist collects
            // open requests by mid so each appears once.
            Map<String,Integer> temp=new HashMap<>();
            List<YFMessage> msglist=new ArrayList<>();
            List<YFMessage> receiveMsglist=new ArrayList<>();
            Map<String,YFMessage> oklist=new HashMap<>();
            if (cursor!=null && cursor.getCount()>0)
            {
                while (cursor.moveToNext()) {
                    try {
                        YFMessage  message = cursorToMessage(cursor);
                        if(message instanceof YFHelpMessage)
                        {
                            // Example: min 30 gives 1,800,000 ms, so a request created 40 minutes
                            // (2,400,000 ms) before currentTime is skipped. With min 0 the limit
                            // is 0, so any past request lands in the first branch yet is kept,
                            // meaning min 0 sets no age limit. ctime is thus compared as epoch
                            // milliseconds.
                            long minTimeMillis = min * 60L * 1000L;  // min 分钟换算为毫秒
                            // The parameter itself is overwritten, so the same moment is used for
                            // every later row and in the log lines below.
                            if(currentTime<=0) {
                                currentTime=System.currentTimeMillis();  // 未传入时间时取当前时间
                            }
                            long timeDiff = currentTime - message.ctime;
                            if (timeDiff > minTimeMillis) {
                                if (min != 0) {
                                    continue;
                                }
                                LogUtils.d("当前无过期时间 可以添加到消息列表："+message.messageid+" currentTime:"+currentTime+" min:"+min);
                            }else{
                                LogUtils.d("当前满足条件可以添加到消息列表："+message.messageid+" currentTime:"+currentTime+" min:"+min);
                            }
                            msglist.add(message);
                        }else {
                            // Only SUPPORT_RESPONSE rows are counted; other non-help rows are
                            // logged and ignored. new JSONObject throws on content that is not
                            // JSON, and the per-row catch then drops the row before it reaches
                            // receiveMsglist. optInt yields 0 when count is absent.
                            if (message.msgType == MessageType.SUPPORT_RESPONSE) {
                                String content = message.content;
                                JSONObject json = new JSONObject(content);
                                receiveMsglist.add(message);
                                String messageid = json.optString("messageId");
                                int count = json.optInt("count");
                                // Counts add up per referenced request: responses with counts 2
                                // and 3 for request A leave temp[A] = 5.
                                if (temp.containsKey(messageid)) {
                                    int i = temp.get(messageid) + count;
                                    temp.put(messageid, i);
                                    LogUtils.d("存在key直接取出并累加 消息id:" + messageid + " 被帮助总数：" + i);
                                } else {
                                    temp.put(messageid, count);
                                    LogUtils.d("不存在直接添加 消息id:" + messageid + " 被帮助总数：" + count);
                                }
                            }else{
                                LogUtils.d("除110 和2 类型的其他消息："+message.messageid);
                            }
                        }
                    }catch (Exception e){
                        LogUtils.e(e.getMessage() + e.getStackTrace());
                    }
                }

            }
                        /*处理记录中接收总数*/
            for(YFMessage mesg:msglist)
            {
                if(mesg instanceof YFHelpMessage) {
                    YFHelpMessage  msg =(YFHelpMessage)mesg;
                    if(temp.containsKey(msg.messageid))
                    {
                        // received is raised by the summed response count and capped at target:
                        // with temp[A] = 5, received 4 and target 8 the sum 9 becomes 8, which
                        // meets target, so A is dropped; with received 1 it becomes 6 and A stays.
                        // Only the in-memory object changes.
                        int num=temp.get(msg.messageid);
                        int all=num+msg.received;
                        if(all>msg.target)
                        {
                            msg.received=msg.target;
                        }else{
                            msg.received=all;
                        }
                    }
                    if (msg.received >= msg.target) {
                        LogUtils.d("getLocalHistoryHelpMessageOnlyFid 请求帮助数和收到数一致 获取收到的大于请求数，移除消息"+msg.messageid);
                    }else {
                        LogUtils.d("当前满足条件可以添加到消息列表："+mesg.messageid+" currentTime:"+currentTime+" min:"+min+"接收到的帮助数量;"+msg.received);
                        // When two newest rows share a mid, only the first one reached is kept.
                        if(!oklist.containsKey(mesg.messageid)){
                            oklist.put(mesg.messageid, mesg);

                        }else{
                            LogUtils.d("判断帮组数 存在相同的2类型的消息 不处理："+mesg.messageid);
                        }
                    }
                }else{
                    LogUtils.d("当前消息转换失败："+mesg.messageid);
                }
            }

            // A response mid is kept only when the request it names is still open, so responses to
            // expired or filled requests fall out of the keep-list.
            for(YFMessage message :receiveMsglist)
            {
                String content = message.content;
                JSONObject json = new JSONObject(content);
                String messageid = json.optString("messageId");
                json.optInt("count");
                if (oklist.containsKey(messageid)) {
                    msgids.add(message.messageid);
                }
            }
            // Open request mids go last; HashMap iteration gives them no fixed order.
            for (Map.Entry<String,YFMessage> entry : oklist.entrySet()) {
                LogUtils.d(entry.getKey()+""+entry.getValue());
                msgids.add(entry.getKey());
            }

            LogUtils.d(" 已获取到的不需要删除的消息id数量："+msgids.size());



        } catch (Exception e) {
            LogUtils.e(e.getMessage() + e.getStackTrace());
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return msgids;
    }

    /**
     * Writes ctime, msgstate and content back to the row with this mid and userid; type, fid, tid
     * and guildid stay as stored. A help message is serialized with toJsonContent so in-memory
     * fields such as received are saved. Returns true even when no row matched, since the update
     * count is not checked.
     */
    public boolean updateMessage(YFMessage msg,String userid){
        boolean ret = false;
        try {
            // When called from saveMessage this transaction nests inside that one; Android then
            // rolls back the outer transaction as well if this one ends without being marked
            // successful.
            writeDb.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("ctime", msg.ctime);
            values.put("msgstate", msg.msgState);
            String content = msg instanceof YFHelpMessage ? ((YFHelpMessage) msg).toJsonContent() : msg.content;
            values.put("content", content);
            writeDb.update("Message", values, "mid = ? and userid=?", new String[]{ msg.messageid,userid });
            writeDb.setTransactionSuccessful();
            ret = true;
        } catch (Exception e) {
            GuildLog.logError(e);
        } finally {
            if (writeDb != null) {
                writeDb.endTransaction();
            }
        }
        return ret;
    }

    /**
     * Inserts the message unless a row with this mid and userid already exists with a non-empty
     * fid, in which case updateMessage rewrites it. After an insert msg.dbid holds the new row id
     * narrowed to int. Returns false only when something outside the inner catch fails.
     */
    public boolean saveMessage(YFMessage msg,String userid,String guildid){

        boolean ok = false;

        try {
            writeDb.beginTransaction();
            try {
                YFMessage message = getMessage(msg.messageid,userid);
                if (message == null || TextUtils.isEmpty(message.fid)) {
                    ContentValues values = new ContentValues();
                    values.put("mid", msg.messageid);
                    values.put("fid", msg.fid);
                    values.put("tid", msg.tid);
                    values.put("userid", userid);
                    values.put("guildid",guildid);
                    values.put("content", msg.content);
                    values.put("msgtype", msg.msgType.getType());
                    values.put("msgstate", msg.msgState);
                    values.put("ctime", msg.ctime);
                    long id = writeDb.insertOrThrow("Message", null, values);
                    msg.dbid = (int) id;
                }else{
                    updateMessage(msg,userid);
                }
            } catch (SQLiteConstraintException e) {
                GuildLog.logError(e);
            }
            writeDb.setTransactionSuccessful();
            ok = true;
        } catch (Exception e) {
            GuildLog.logError(e);
        } finally {
            if (writeDb != null) {
                writeDb.endTransaction();
            }
        }
        return ok;
    }

    /**
     * Deletes every msgtype 2 and 110 row of the user whose mid is not in ids. The filter has no
     * guildid, so rows from all guilds of that user are affected.
     */
    public boolean deleteRequestMessages(List<String> ids, String userId) {
        boolean ok = false;
        try {
            writeDb.beginTransaction();
            String sql="DELETE FROM Message WHERE userid =   "+sqlQuote(userId)+" AND  msgtype in (2,110) AND mid not in ("+sqlQuoteAll(ids)+")";
            LogUtils.d(" delRequestMsg sql："+sql);
            // rawQuery only prepares the statement; it is stepped when the cursor is first read,
            // and the getCount call below does that, so the delete depends on that call.
            Cursor cursor = writeDb.rawQuery(sql, null);
            if (cursor!=null && cursor.getCount()>0)
            {
                while (cursor.moveToNext()) {
                    LogUtils.d("delRequestMsg 帮助消息成功："+cursor.getString(0));
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            writeDb.setTransactionSuccessful();
            ok = true;

        } catch (Exception e) {
            LogUtils.e(e.getMessage() + e.getStackTrace());
        } finally {
            if (writeDb != null) {
                writeDb.endTransaction();
            }
        }
        return ok;
    }

    /**
     * Inserts, in one transaction, only messages whose mid is not yet stored for this user;
     * existing ones are left untouched. The transaction is marked successful only when there is at
     * least one new message, so the method returns false when all mids already exist, and when any
     * insert throws, in which case no message of the batch is kept.
     */
    public boolean saveMessages(List<YFMessage> msglist,String userid,String guildId){

        boolean ok = false;

        try {
            writeDb.beginTransaction();
            List<String> mids = new ArrayList<>();
            for (YFMessage msg : msglist) {
                mids.add(msg.messageid);
            }
            // Existence is checked by mid and userid only, so a mid stored under another guild of
            // the same user counts as existing.
            List<String> localList = queryExistingMids(mids,userid);
            List<YFMessage> saveMsglist = new ArrayList<>();
            List<YFMessage> updateMsglist = new ArrayList<>();

            for (YFMessage msg : msglist) {
                if(localList.contains(msg.messageid))
                {
                    updateMsglist.add(msg);
                }else{
                    saveMsglist.add(msg);
                }
            }
            LogUtils.d("localList count:"+localList.size()+"updateMsglist count:"+updateMsglist.size()+" saveMsglist count:"+saveMsglist.size());
            if(saveMsglist.size()>0){
                List<ContentValues> contentValuesList = new ArrayList<>();

                // Two entries with the same new mid both land in this list and are both sent to
                // insert.
                for(int i=0;i<saveMsglist.size();i++){
                    YFMessage msg =saveMsglist.get(i);
                ContentValues values = new ContentValues();
                values.put("mid", msg.messageid);
                values.put("fid", msg.fid);
                values.put("tid", msg.tid);
                values.put("userid", userid);
                values.put("guildid", guildId);
                values.put("content", msg.content);
                values.put("msgtype", msg.msgType.getType());
                values.put("msgstate", msg.msgState);
                values.put("ctime", msg.ctime);
                    contentValuesList.add(values);
                }

                for(ContentValues item :contentValuesList)
                {
                    writeDb.insertOrThrow("Message", null, item);
                }
                writeDb.setTransactionSuccessful();
                ok = true;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage() + e.getStackTrace());
        } finally {
            if (writeDb != null) {
                writeDb.endTransaction();
            }
        }
        return ok;
    }

    /**
     * Returns the first row for this mid and userid, or null when none matches or the query fails.
     * There is no ORDER BY, so which row comes first is up to SQLite when several match.
     */
    public YFMessage getMessage(String mid,String userid) {
        YFMessage message = null;
        List<YFMessage> msgList = null;
        Cursor cursor = null;
        try {
            cursor = readDb.query("Message", columns, "mid=? and userid=?", new String[] { mid,userid }, null, null, null);
            if (cursor.getCount() > 0) {
                msgList = new ArrayList<YFMessage>(cursor.getCount());
                while (cursor.moveToNext()) {
                    message = cursorToMessage(cursor);
                    msgList.add(message);
                }
                return msgList.get(0);
            }
        } catch (Exception e) {
                GuildLog.logError(e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    // 只查询最新 id 不重复
    public List<YFMessage> getHelpMessages(String userid, String guildid, long min, long currentTime){
        List<YFMessage> list=new ArrayList<>();
        Cursor cursor = null;

        try {
            // Same newest-per-fid join as in getHelpMessageIds, but the second half takes every
            // row whose msgtype is not 2 instead of only 110.
            String sql = "SELECT m1.* FROM Message AS m1 INNER JOIN ( " +
                    "SELECT fid ,max(ctime) AS ctime FROM Message WHERE userid = "+sqlQuote(userid)+" AND guildid =  "+sqlQuote(guildid)+" AND msgtype = 2 GROUP BY fid" +
                    ") AS m2 ON m1.fid = m2.fid AND m1.ctime = m2.ctime WHERE  m1.userid = "+sqlQuote(userid)+"  AND m1.guildid =  "+sqlQuote(guildid)+"  AND m1.msgtype = 2 " +
                    "UNION ALL " +
                    "SELECT m2.* FROM Message AS m2 WHERE  m2.userid = "+sqlQuote(userid)+" AND m2.guildid = "+sqlQuote(guildid)+" AND m2.msgtype != 2 ";
            LogUtils.d("getHelpMessageOnlyFid当前查询数据sql:" + sql);
            cursor = readDb.rawQuery(sql, null);
            Map<String,Integer> temp=new HashMap<>();
            List<YFMessage> msglist=new ArrayList<>();
                if (cursor!=null && cursor.getCount()>0) {
                    while (cursor.moveToNext()) {
                            try {
                                YFMessage  message = cursorToMessage(cursor);
                                if(message instanceof YFHelpMessage)
                                {
                                    // Same age rule: with min 30 the limit is 1,800,000 ms and
                                    // older requests are skipped; min 0 keeps every request.
                                    long minTimeMillis = min * 60L * 1000L;
                                    if(currentTime<=0) {
                                        currentTime=System.currentTimeMillis();  // 未传入时间时取当前时间
                                    }
                                    long timeDiff = currentTime - message.ctime;
                                    if (timeDiff > minTimeMillis) {
                                        if (min != 0) {
                                            continue;
                                        }
                                        LogUtils.d("当前无过期时间 可以直接添加到消息列表："+message.messageid+" currentTime:"+currentTime+" min:"+min);
                                    }else{
                                        LogUtils.d("当前满足条件可以添加到消息列表："+message.messageid+" currentTime:"+currentTime+" min:"+min);
                                    }
                                    msglist.add(message);
                                }else {
                                    if (message.msgType == MessageType.SUPPORT_RESPONSE) {
                                        String content = message.content;
                                        JSONObject json = new JSONObject(content);
                                        String messageid = json.optString("messageId");
                                        int count = json.optInt("count");
                                        if (temp.containsKey(messageid)) {
                                            int i = temp.get(messageid) + count;
                                            temp.put(messageid, i);
                                            LogUtils.d("存在key直接取出并累加 消息id:" + messageid + " 被帮助总数：" + i);

                                        } else {
                                            temp.put(messageid, count);
                                            LogUtils.d("不存在直接添加 消息id:" + messageid + " 被帮助总数：" + count);
                                        }
                                    }else if(message.msgType != MessageType.SYSTEM&&message.msgType != MessageType.APPLY_GUILD){
                                        LogUtils.d("除110 和2 类型的其他消息："+message.messageid+"type:"+message.msgType);
                                        list.add(message);
                                    }
                                }
                        }catch (Exception e){
                            LogUtils.e(e.getMessage() + e.getStackTrace());
                        }
                    }
                }
            for(YFMessage mesg:msglist)
            {
                if(mesg instanceof YFHelpMessage) {
                    YFHelpMessage  msg =(YFHelpMessage)mesg;
                    if(temp.containsKey(msg.messageid))
                    {
                        int num=temp.get(msg.messageid);
                        int all=num+msg.received;
                        if(all>msg.target)
                        {
                            msg.received=msg.target;
                        }else{
                            msg.received=all;
                        }
                    }
                    // received is capped at target as in getHelpMessageIds; requests reaching
                    // target are left out, open ones join the result after the non-help rows.
                    if (msg.received >= msg.target) {
                        LogUtils.d("getLocalHistoryHelpMessageOnlyFid 请求帮助数和收到数一致 获取收到的大于请求数，移除消息"+msg.messageid);
                    }else {
                        LogUtils.d("当前满足条件可以添加到消息列表："+mesg.messageid+" currentTime:"+currentTime+" min:"+min+"接收到的帮助数量;"+msg.received);
                        list.add(mesg);
                    }
                }else{
                    LogUtils.d("当前消息转换失败："+mesg.messageid);
                }
            }

            LogUtils.d(" 去重之前消息size："+list.size());
            // Deduplication keeps the first copy per messageid hash, and non-help rows were added
            // first, so they win over a help request sharing that hash.
            list = removeDuplicates(list);
            // Collections.sort uses YFMessage's own compareTo for the order.
            Collections.sort(list);
            LogUtils.d(" 已处理好的所有消息："+list.size());
        } catch (Exception e) {
            // On failure the list built so far is returned, possibly neither deduplicated nor
            // sorted.
            LogUtils.e(e.getMessage() + e.getStackTrace());
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns those of mids stored for userid, once per matching row. Any failure yields an empty
     * or partial list, which saveMessages reads as those mids being new and tries to insert them.
     */
    public List<String> queryExistingMids(List<String> mids,String userid) {
        List<String> resList=new ArrayList<>();
        Cursor cursor=null;
        try {
            String sql = "SELECT mid FROM Message WHERE mid in ("+sqlQuoteAll(mids)+") and userid = "+sqlQuote(userid);
            LogUtils.d(" getMessageMid sql："+sql);
            cursor = readDb.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        String mid = cursor.getString(cursor.getColumnIndex("mid"));
                        resList.add(mid);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }
            }
        } catch (Exception e) {
            GuildLog.logError(e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return resList;
    }

}
