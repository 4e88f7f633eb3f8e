/*
 * Keeps the signed-in player's guild state in a single shared instance and turns guild, message,
 * ranking and activity requests into checked calls on a GuildApi client. Callers set userId and
 * geo, call init to build the client and the local help cache, then call initAll to load the
 * player record and, when the player has a guild, the guild record. Most methods check login,
 * arguments, role and client, report a failure through the callback's onError with a numeric code,
 * and otherwise forward to GuildApi. Success handlers for joining, creating, editing,
 * transferring, leaving or dismissing a guild rewrite the cached fields before notifying the
 * caller.
 */
package com.zenratra.guild.history;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.api.GuildApi;
import com.zenratra.guild.api.GuildApiClient;
import com.zenratra.guild.bean.Apply2JoinMsg;
import com.zenratra.guild.bean.GiftsMsg;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.bean.Invitation2JoinMsg;
import com.zenratra.guild.bean.MessageType;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.bean.YFSystemMessage;
import com.zenratra.guild.callback.ApplyMsgListCallBack;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.CreateTeamCallBack;
import com.zenratra.guild.callback.FetchGuildActivityCallBack;
import com.zenratra.guild.callback.FetchGuildrankHistoryCallBack;
import com.zenratra.guild.callback.FetchGuildrankInfoCallBack;
import com.zenratra.guild.callback.FetchPlayerActivityCallBack;
import com.zenratra.guild.callback.FetchPlayerListCallBack;
import com.zenratra.guild.callback.FetchSeasonGuildInfoCallBack;
import com.zenratra.guild.callback.FetchSeasonMemberCallBack;
import com.zenratra.guild.callback.FetchTeamListActivityCallBack;
import com.zenratra.guild.callback.GPlayerListCallBack;
import com.zenratra.guild.callback.GetGuildRankMember;
import com.zenratra.guild.callback.GetGuildRankingCallBack;
import com.zenratra.guild.callback.GetSeasonFlagCallBack;
import com.zenratra.guild.callback.GetTreasureCallBack;
import com.zenratra.guild.callback.GetTreasureRuleCallBack;
import com.zenratra.guild.callback.GiftsMsgListCallBack;
import com.zenratra.guild.callback.GuildActivityCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.InitCallBack;
import com.zenratra.guild.callback.InvitationMsgListCallBack;
import com.zenratra.guild.callback.NotInTeamListCallBack;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.callback.RankingSorceCallBack;
import com.zenratra.guild.callback.SeasonClaimRecordCallBack;
import com.zenratra.guild.callback.SystemMsgListCallBack;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.HelpCache;
import com.zenratra.guild.manager.MessageCode;
import com.zenratra.guild.model.ApplyAction;
import com.zenratra.guild.model.GuildRole;
import com.zenratra.guild.model.PlainMessage;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.NetworkUtils;
import com.zenratra.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The guild fields are public and are written from callback handlers with no locking here. A null
 * guildInfo is how the class means "no guild": hasGuild, applyToJoinGuild and createGuild all test
 * that field rather than guildRole.
 */
public class GuildManager {

	/**
	 * Cached guild record, or null when the player has no guild. Edits build a new instance
	 * through newBuilder and swap it in rather than changing the old one.
	 */
	public Guild.GuildInfo guildInfo = null; // 工会信息
	/**
	 * Starts as NO_GUILD and is set from the server's role code by roleFromCode in initMyInfo. It
	 * is overwritten locally after a join, create, transfer, quit or dismiss succeeds, and
	 * isManager and isPresident read only this field.
	 */
	public GuildRole guildRole = GuildRole.NO_GUILD; // 当前用户的角色
	/**
	 * Join time: the server's guild time from initMyInfo, the guild's ctime after createGuild, or
	 * System.currentTimeMillis() after a direct join or a migration. It is reset to 0 whenever the
	 * guild is cleared.
	 */
	public long guildTime = 0; // 加入工会的时间

	/**
	 * Sent as the fname of help responses, as the content of join applications, and with
	 * syncPlayerInfo.
	 */
	public String geo; // 地理位置
	public String userId; // 当前用户ID
	/**
	 * Player level, compared with a guild's getLevel() minimum in applyToJoinGuild and
	 * migrateGuild and sent by getRecommendedGuilds. It changes only when the server record is
	 * loaded or an update call with a positive level succeeds.
	 */
	public int level = 0;
	/**
	 * Has three writers: the player record in initMyInfo, updateCurrentUser on success, and
	 * createGuildWithExtInfo, which stores the new guild's extra info in this same field.
	 */
	public String extendedInfo = "";
	/**
	 * Only its getter and setter touch this value. The guild's own recommend index lives in
	 * guildInfo and is changed by updateGuildRecommend.
	 */
	public int recommendIndex = -1;
	/**
	 * Only stored and returned; nothing in this class branches on this flag or on notifyEnabled.
	 */
	public boolean logEnabled = false; // 日志开关
	public boolean notifyEnabled = false; // 小红点提示开关

	/**
	 * Set by init. sendMessage and responseHelp read its Context for the connectivity check, so
	 * both need init to have run first.
	 */
	public YFGuildConfig config;
	/**
	 * Null until init assigns the GuildApiClient. Most methods test it and answer onError 9992
	 * when it is missing.
	 */
	public GuildApi httpRequest;


	/**
	 * The instance is created when Holder is first loaded, which the JVM does once, on the first
	 * getInstance call. This gives lazy, single construction without explicit locks.
	 */
	public static class Holder {
		public static GuildManager instance = new GuildManager();
	}

	public static GuildManager getInstance() {
		return Holder.instance;
	}


	/**
	 * Maps the server's numeric role: code 1 and any unknown code give NO_GUILD, 2 gives
	 * president, 3 gives manager and 4 gives member. For example, a player record with role 3
	 * makes isManager true but isPresident false.
	 */
	public GuildRole roleFromCode(int role){
		switch (role) {
		case 1: // 未加入公会
			return GuildRole.NO_GUILD;
		case 4: // 普通会员
			return GuildRole.GUILD_MEMBER;
		case 3: // 管理员
			return GuildRole.GUILD_MANAGER;
		case 2: // 会长
			return GuildRole.GUILD_PRESIDENT;
		default:
			return GuildRole.NO_GUILD;
		}
	}

    // 初始化

	//获取个人信息
	public void initAll(final InitCallBack callBack){
		// Needs setUserId first: an empty id fails with 104 and no network call is made. Otherwise
		// it delegates to initMyInfo, whose chain fires initSuccess only after the player record
		// and, if the player has a guild, the guild record are both loaded.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.initError(104, "Please login first!");
            }
            return;
        }
		initMyInfo(this.userId, callBack);
	}
	/**
	 * Looks up any player by id without touching the cached state. initMyInfo uses the same
	 * fetchPlayerInfo call but writes the result into this instance.
	 */
	public void getPlayerInfo(String userId, PlayerInfoCallBack callBack){
		if (TextUtils.isEmpty(userId)) {
			if (callBack != null) {
				callBack.onError(204, "userId is null!");
			}
			return;
		}
		if (httpRequest != null) {
			httpRequest.fetchPlayerInfo(userId, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getPlayerInfo iHttpsRequest is null");
			}
			return;
		}

	}
	/**
	 * Read-only lookup that leaves guildInfo alone. migrateGuild uses it to read a target guild's
	 * minimum level and join type before moving.
	 */
	public void getGuildInfo(String guild_id, GuildCallBack callBack){
		if (TextUtils.isEmpty(guild_id)) {
			if (callBack != null) {
				callBack.onError(104, "guildId is empty!");
			}
			return;
		}
		if (httpRequest != null) {
			httpRequest.fetchGuild(guild_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getGuildInfo iHttpsRequest is null");
			}
			return;
		}

	}
	/**
	 * Lists the members of any guild by id; an empty id fails with 204 before the client is
	 * checked.
	 */
	public void getAllMembersWithGuild(String guildId, PlayerListCallBack callBack){
		if (TextUtils.isEmpty(guildId)) {
			if (callBack != null) {
				callBack.onError(204, "guildId is null!");
			}
			return;
		}
		if (httpRequest != null) {
			httpRequest.fetchPlayers(guildId, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getAllMembersWithGuild iHttpsRequest is null");
			}
			return;
		}

	}
	/**
	 * 初始化SDK配置和网络请求.
	 *
	 */
	public void init(YFGuildConfig config) {
        // Throws instead of using a callback, because every later network call depends on the
        // client set up here.
        if (config == null || config.getContext() == null) {
            throw new RuntimeException("Context is null!");
        }
		this.config = config;
		// The client comes from GuildApiClient and is configured with the same config. Until this
		// line runs, httpRequest stays null.
		httpRequest = GuildApiClient.getInstance();
		httpRequest.init(config);

		// 初始化本地应缓存的工具类
		HelpCache.init(config.getContext());
	}

	/**
	 * 发送消息. 当前不会发送, 只根据连接状态回调错误
	 *
	 * @param message
	 *            消息
	 * @param guildId
	 *            公会id
	 */
	public void sendMessage(PlainMessage message, String guildId, CommonCallBack callBack) {
		// Never transmits anything. With no network or no chat connection it reports 204, and
		// otherwise it still reports 304 through onError, so callers never get onSuccess. config
		// must already be set by init, because its Context is read first.
		if (!NetworkUtils.isConnected(config.getContext()) || !GuildChatManager.getInstance().isConnected()) {
            if (callBack == null) {
                return;
            }
            callBack.onError(204, "The connection with server had desconnected!");
			return;
		}
		if (callBack == null) {
            return;
        }
		callBack.onError(304, "message is null!");
	}

	public void getSystemMessages(long syncTime, final SystemMsgListCallBack callBack) {
		// Fetches SYSTEM-typed offline messages addressed to the current user since syncTime and
		// turns each one into a YFSystemMessage.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }

        int codes[] = { MessageType.SYSTEM.getType() };
        getOfflineMsgs(userId, codes, syncTime, new OfflineMsgCallBack() {

			@Override
			public void onSuccess(List<OfflineMessage.Message> messages) {
				// Stays null when the server returns no messages, so the callback can get null as
				// well as an empty list. An empty list comes back when messages arrive but none of
				// them has the SYSTEM type.
				List<YFSystemMessage> systemMessages = null;
                if (messages != null && messages.size() > 0) {
					systemMessages = new ArrayList<YFSystemMessage>(messages.size());
					for (OfflineMessage.Message msg : messages) {
						// The type is checked again for each message, so anything else the server
						// returns is dropped instead of converted.
						if (msg.getType() == MessageType.SYSTEM.getType()) {
							YFSystemMessage systemMessage = new YFSystemMessage();
							systemMessage.messageid = msg.getMid();
							systemMessage.fid = msg.getFid();
							systemMessage.tid = msg.getTid();
							systemMessage.guildid = msg.getGuildId();
							systemMessage.msgType = MessageType.SYSTEM;
							systemMessage.msgState = 3;
							systemMessage.ctime = msg.getCtime();
							systemMessage.parseJSONContent(msg.getContent());
                            LogUtils.d("当前拉取的系统消息:" + systemMessage.content);
                            systemMessages.add(systemMessage);
						}
					}
				}
                if (callBack != null) {
                    callBack.onSuccess(systemMessages);
                }
			}

			@Override
			public void onError(int code, String message) {
				if (callBack != null) {
					callBack.onError(code, message);
				}
			}
		});
	}

	/**
	 * 回应好友的求助
	 *
	 * @param msg
	 *            求助消息
	 * @param nums
	 *            此次帮助数量
	 */
	public void responseHelp(final YFHelpMessage msg,final int nums, final CommonCallBack callBack) {
		// Checks run in this order: login, connectivity, message, completion, then client. A
		// disconnected device therefore reports 204 even for a null message.
		if (TextUtils.isEmpty(userId)) {
            if (callBack == null) {
                return;
            }
            callBack.onError(104, "Please login first!");
			return;
		}
		if (!NetworkUtils.isConnected(config.getContext()) || !GuildChatManager.getInstance().isConnected()) {
            if (callBack != null) {
                callBack.onError(204, "The connection with server had desconnected!");
            }
            return;
        }
		// A message without a sender id is treated like a null one, because the help is sent back
		// to msg.fid.
		if (msg == null || TextUtils.isEmpty(msg.fid)) {
            if (callBack == null) {
                return;
            }
            callBack.onError(304, "message is null!");
			return;
		}
		// A request whose received count already equals its target is refused with 305. For
		// example, target 5 with received 5 stops here, while received 4 goes on.
		if(msg.received ==msg.target){
            if (callBack == null) {
                return;
            }
            callBack.onError(305, "this help is completed");
			return ;
		}
		if (httpRequest == null) {
            if (callBack == null) {
                return;
            }
            callBack.onError(9992, "responseHelper iHttpsRequest is null");
			return;
		}

		// The help goes out as a GIFT system message from this user to msg.fid in the current
		// guild. Its JSON body carries helpType, the count and geo as fname. Any exception while
		// building the body or starting the request is logged and reported as 504 instead of being
		// thrown.
		try {
			JSONObject json =new JSONObject();
			json.put("type", msg.helpType);
			json.put("count", nums);
			json.put("fname", geo);
			httpRequest.sendSystemMsg(userId, msg.fid, guildInfo.getId(), MessageCode.GIFT,
					json.toString(), new CommonCallBack() {
				@Override
				public void onSuccess() {
					// Local bookkeeping runs only after the server accepts. helpPlayer gets the
					// message and nums, then saveHelpedMessage records the message, and only then
					// is the caller told.
					GuildChatManager.getInstance().helpPlayer(msg,nums);
                   //成功帮助后保存自己帮助的信息
					GuildChatManager.getInstance().saveHelpedMessage(msg);
					if (callBack != null) {
                        callBack.onSuccess();
                    }
				}

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
                        callBack.onError(code, message);
                    }

				}
			});
		} catch (Exception e) {
            GuildLog.logError(e.getMessage());
            if (callBack != null) {
                callBack.onError(504, e.getMessage());
            }
		}
		}

	/**
	 * 查看自己的工会申请列表
	 * 
	 */
	public void getApplyToJoinList(final ApplyMsgListCallBack callBack) {
		// Only a president or manager with a cached guild may read applications. They are fetched
		// with lastTime 0, meaning no sync point is kept.
		if (guildInfo == null || !isManager()) {
            if (callBack != null) {
                callBack.onError(204, "current user has not power!");
            }
            return;
        }
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.onError(9992, "getApply2JoinUserList iHttpsRequest is null");
            }
            return;
        }

        // Applications are addressed to the guild, so the guild id is the fetch target rather than
        // the user id.
        int codes[] = { MessageCode.APPLY_JOIN };
        getOfflineMsgs(guildInfo.getId(), codes, 0, new OfflineMsgCallBack() {

			@Override
			public void onSuccess(List<OfflineMessage.Message> messages) {
				List<Apply2JoinMsg> applyMessages = null;
                if (messages != null && messages.size() > 0) {
					applyMessages = new ArrayList<Apply2JoinMsg>(messages.size());
					for (OfflineMessage.Message m : messages) {
						Apply2JoinMsg msg = new Apply2JoinMsg();
						msg.messageId = m.getMid();
						msg.userId = m.getFid();
						// The message content is kept as the applicant's display name.
						msg.userName = m.getContent();
						msg.ctime = m.getCtime();
						// Entries that Apply2JoinMsg's equals treats as the same collapse to the
						// newest one. With two at ctime 100 and 200, the first is added; the
						// second finds it, is newer, removes it and is appended, so the survivor
						// moves to the end of the list. An equal or older ctime is skipped, so on
						// a tie the first entry kept wins.
						int index = applyMessages.indexOf(msg);
						if (index > -1) {
							if (msg.ctime <= applyMessages.get(index).ctime) {
								continue;
							}
							applyMessages.remove(index);
						}
						applyMessages.add(msg);
					}
				}
                if (callBack != null) {
                    callBack.onSuccess(applyMessages);
                }
			}

			@Override
			public void onError(int code, String message) {
				if (callBack != null) {
					callBack.onError(code, message);
				}
			}
		});
	}

	/**
	 * 处理加入工会的申请
	 *
	 * @param applyMsg
	 * @param action
	 */
	public void handleApplyToJoin(Apply2JoinMsg applyMsg, int action, final CommonCallBack callBack) {
		// Forwards the caller's action and the application's message id to updateMemberRole. No
		// cached field changes here, whatever action is given.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (applyMsg == null) {
            if (callBack != null) {
                callBack.onError(204, "this msg is null!");
            }
            return;
        }
		// The role gate comes after the null check, so a missing message reports 204 even for a
		// user without power.
		if (guildInfo == null || !isManager()) {
            if (callBack != null) {
                callBack.onError(304, "current user has not power!");
            }
            return;
        }
		if (this.httpRequest != null) {
			this.httpRequest.updateMemberRole(applyMsg.messageId, userId, action, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "handleApply2JoinMsg iHttpsRequest is null");
			}
		}
	}

	/**
	 * 收取黑钻系统的礼物,收到消息后调用
	 *
	 */
	public void collectGift(final GiftsMsg giftMsg, final CommonCallBack callBack) {
		// Refuses a gift already flagged hasCollected (304), then calls updateMemberRole with
		// ApplyAction.COLLECT on the gift id. The passed GiftsMsg is left unchanged on success.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (giftMsg == null) {
            if (callBack != null) {
                callBack.onError(204, "this msg is null!");
            }
            return;
        }
		if (giftMsg.hasCollected) {
            if (callBack != null) {
                callBack.onError(304, "has Collected!");
            }
            return;
        }
		if (this.httpRequest != null) {
			this.httpRequest.updateMemberRole(giftMsg.id, userId, ApplyAction.COLLECT, new CommonCallBack() {

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}

				@Override
				public void onSuccess() {
					if (callBack != null) {
						callBack.onSuccess();
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "collectGifts iHttpsRequest is null");
			}
		}
	}

	/**
	 * 查看收到的黑钻系统的礼物列表
	 */
	public void getGiftsMessages(final GiftsMsgListCallBack callBack) {
		// Reads gift messages addressed to this user with lastTime 0. The result is null when
		// nothing comes back.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
        int codes[] = { MessageCode.GIFT };
        getOfflineMsgs(userId, codes, 0, new OfflineMsgCallBack() {

			@Override
			public void onSuccess(List<OfflineMessage.Message> messages) {
				List<GiftsMsg> giftsMessages = null;
                if (messages != null && messages.size() > 0) {
					giftsMessages = new ArrayList<GiftsMsg>(messages.size());
					for (OfflineMessage.Message msg : messages) {
						GiftsMsg giftsMsg = new GiftsMsg();
						giftsMsg.id = msg.getMid();
						giftsMsg.fuid = msg.getFid();
						giftsMsg.ctime = msg.getCtime();
						// Any non-zero status marks the gift as collected, which collectGift later
						// checks before calling the server.
						giftsMsg.hasCollected = (msg.getStatus() != 0);
						giftsMsg.parseJSONContent(msg.getContent());
						// Duplicates, as judged by GiftsMsg's equals, collapse to the entry with
						// the largest ctime and move to the end, the same way getApplyToJoinList
						// handles them.
						int index = giftsMessages.indexOf(giftsMsg);
						if (index > -1) {
							if (giftsMsg.ctime <= giftsMessages.get(index).ctime) {
								continue;
							}
							giftsMessages.remove(index);
						}
						giftsMessages.add(giftsMsg);
					}
				}
                if (callBack != null) {
                    callBack.onSuccess(giftsMessages);
                }
			}

			@Override
			public void onError(int code, String message) {
				if (callBack != null) {
					callBack.onError(code, message);
				}
			}
		});
	}

	/**
	 * 删除消息, 当前只能删除自己的邀请和申请消息
	 *
	 * @param
	 */
	public void deleteMessage(final String msgId, final CommonCallBack callBack) {
		// Calls updateMemberRole with ApplyAction.DELETE on the message id. msgId itself is not
		// checked, so an empty id reaches the client as it is.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (this.httpRequest != null) {
			this.httpRequest.updateMemberRole(msgId, userId, ApplyAction.DELETE, new CommonCallBack() {

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}

				@Override
				public void onSuccess() {
					if (callBack != null) {
						callBack.onSuccess();
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "delMsg iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获取公会列表
	 * 
	 * @param page
	 *            页码
	 * @param pageNum
	 *            页面容器大小
	 */
	public void getRecommendedGuilds(int page, int pageNum, final GuildListCallBack callBack) {
		// Sends the cached player level along with the paging values. That level stays 0 until
		// initAll or a successful level update sets it.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchGuildList(userId, level, page, pageNum, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getRecommondedGuilds iHttpsRequest is null");
			}
		}
	}
	public void getRecommendedPlayers(int page, int pageNum, final PlayerListCallBack callBack){
		// Needs no login. With no cached guild it sends an empty guild id and level 0. With a
		// guild it sends the guild's id and its getLevel() minimum, not the player's own level,
		// because this local variable hides the field.
		int level = 0;
		String guild_id = "";
		Guild.GuildInfo info = guildInfo;
		if(info!=null){
			guild_id = info.getId();
			level = info.getLevel();
		}
		if(httpRequest == null){
			if(callBack!=null){
				callBack.onError(9992, "getRecommondedPlayers iHttpsRequest is null");
			}
			return;
		}
		httpRequest.fetchPlayerList(guild_id, level, page, pageNum, callBack);

	}
	/**
	 * 更新用户信息
	 *
	 * @param callBack
	 */
	public void updateCurrentUser(final int level, long gamePower, final String extendedInfo, final CommonCallBack callBack) {
		// Needs a non-empty extendedInfo and a level of 0 or more. gamePower goes into the slot
		// where updateUserExtendedInfo passes createTime.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "currentUser is empty!");
            }
            return;
        } else if (TextUtils.isEmpty(extendedInfo)) {
            if (callBack != null) {
                callBack.onError(204, "extended_info is empty!");
            }
            return;
        } else if (level < 0) {
            if (callBack != null) {
                callBack.onError(204, "level < 0!");
            }
            return;
        } else {
            if (httpRequest == null) {
                if (callBack != null) {
                    callBack.onError(9992, "updateCurrentUser iHttpsRequest is null");
                }
                return;
            }
        }

        httpRequest.submitMemberRecord("", userId, level, gamePower, extendedInfo, "", "", 0,
                new CommonCallBack() {

			@Override
			public void onSuccess() {
				GuildManager.this.extendedInfo = extendedInfo;
				// extendedInfo is always cached on success, but level only when it is positive, so
				// level 0 leaves the cached level as it was.
				if (level > 0) {
					GuildManager.this.level = level;
				}
                if (callBack != null) {
                    callBack.onSuccess();
                }
			}

			@Override
			public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onError(code, message);
                }
			}
		});
	}

	/**
	 * 更新用户的额外信息
	 *
	 * @param callBack
	 */
	public void updateUserExtendedInfo(final int level, final String extendedInfo, long createTime, String nickname, String avatar, int gender, final CommonCallBack callBack) {
		// Unlike updateCurrentUser, this rejects level 0, accepts an empty extendedInfo and does
		// not cache extendedInfo on success. nickname, avatar and gender go into the same
		// submitMemberRecord call.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "currentUser is empty!");
            }
            return;
        } else if (level <= 0) {
            if (callBack != null) {
                callBack.onError(204, "level <= 0!");
            }
            return;
        } else {
            if (httpRequest == null) {
                if (callBack != null) {
                    callBack.onError(9992, "updateCurrentUser iHttpsRequest is null");
                }
                return;
            }
        }

        httpRequest.submitMemberRecord("", userId, level, createTime, extendedInfo, nickname, avatar, gender,
                new CommonCallBack() {

			@Override
			public void onSuccess() {
				if (level > 0) {
					GuildManager.this.level = level;
				}
                if (callBack != null) {
                    callBack.onSuccess();
                }
			}

			@Override
			public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onError(code, message);
                }
			}
		});
	}
	/**
	 * 更新玩家的等级,当等级发生变化时调用
	 *
	 * @param callBack
	 */
	public void updatePlayerLevel(final int level, final CommonCallBack callBack) {
		// Sends only the level, with -1 in the time slot and empty strings and 0 elsewhere. The
		// level is cached once the server accepts it.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "currentUser is empty!");
            }
            return;
        } else if (level <= 0) {
            if (callBack != null) {
                callBack.onError(204, "level <= 0!");
            }
            return;
        } else {
            if (httpRequest == null) {
                if (callBack != null) {
                    callBack.onError(9992, "updatePlayerLevel iHttpsRequest is null");
                }
                return;
            }
        }

        httpRequest.submitMemberRecord("", userId, level, -1, "", "", "", 0, new CommonCallBack() {

			@Override
			public void onSuccess() {
				GuildManager.this.level = level;
				if (callBack != null) {
					callBack.onSuccess();
				}
			}

			@Override
			public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onError(code, message);
                }
			}
		});
	}

	/**
	 * 同步当前玩家信息, 同时带上当前用户的地理位置
	 *
	 * @param callBack
	 */
	public void syncPlayerInfo(int level, String nickname, String avatar, String extendedInfo, CommonCallBack callBack) {
		// Adds the cached geo to the caller's values. The callback goes straight to the client and
		// no field changes here, even on success.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(204, "userId is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.syncPlayerInfo(userId, level, geo, nickname, avatar, extendedInfo, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "syncPlayerInfo iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获取所有未加入工会玩家的邀请
	 *
	 * @param callBack
	 */
	public void getInvitationList(final InvitationMsgListCallBack callBack) {
		// Invitations are addressed to this user and fetched with lastTime 0. The result is null
		// when nothing comes back.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		// A player with a cached guild gets an empty, non-null list at once, without any request.
		if (guildInfo != null && !TextUtils.isEmpty(guildInfo.getId())) {
			// 当前用户有工会，没有邀请消息
            if (callBack != null) {
                callBack.onSuccess(new ArrayList<Invitation2JoinMsg>());
            }
            return;
        }
		if (this.httpRequest != null) {
            int codes[] = { MessageCode.INVITATION };
            getOfflineMsgs(userId, codes, 0, new OfflineMsgCallBack() {

				@Override
				public void onSuccess(List<OfflineMessage.Message> messages) {
					List<Invitation2JoinMsg> invitationMessages = null;
                    if (messages != null && messages.size() > 0) {
						invitationMessages = new ArrayList<Invitation2JoinMsg>(messages.size());
						for (OfflineMessage.Message m : messages) {
							Invitation2JoinMsg msg = new Invitation2JoinMsg();
							msg.messageId = m.getMid();
							// Each message's fid is kept as the guild id and its content as the
							// guild name. handleInvitationToJoin later uses both values to build
							// the stub guild record.
							msg.guildId = m.getFid();
							msg.guildName = m.getContent();
							msg.ctime = m.getCtime();
							// Entries that Invitation2JoinMsg's equals treats as the same collapse
							// to the newest ctime; on a tie the first one kept stays.
							int index = invitationMessages.indexOf(msg);
							if (index > -1) {
								if (msg.ctime <= invitationMessages.get(index).ctime) {
									continue;
								}
								invitationMessages.remove(index);
							}
							invitationMessages.add(msg);
						}
					}
                    if (callBack != null) {
                        callBack.onSuccess(invitationMessages);
                    }
                }

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getInvitation2JoinGuildList iHttpsRequest is null");
			}
		}
	}

	/**
	 * 同意或拒绝加入工会的邀请
	 *
	 * @param invitationMsg
	 *            邀请数据
	 * @param action
	 *            处理方式
	 * @param callBack
	 *            回调
	 */
	public void handleInvitationToJoin(final Invitation2JoinMsg invitationMsg, final int action,
			final CommonCallBack callBack) {
		// Passes the action to updateMemberRole for the invitation's message id. Only a successful
		// ACCEPT changes the cache.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (invitationMsg == null) {
            if (callBack != null) {
                callBack.onError(204, "this msg is null!");
            }
            return;
        }
		if (this.httpRequest != null) {
			this.httpRequest.updateMemberRole(invitationMsg.messageId, userId, action, new CommonCallBack() {

				@Override
				public void onSuccess() {
					// 接受邀请，默认当前用户的角色
					if (action == ApplyAction.ACCEPT) {
						// guildInfo becomes a stub holding only the invitation's name and id.
						// initMyInfo is then started with no callback to reload the full records,
						// so the caller's onSuccess can arrive before that reload finishes.
						GuildManager.this.guildRole = GuildRole.GUILD_MEMBER;
						GuildManager.this.guildInfo = Guild.GuildInfo.newBuilder().setName(invitationMsg.guildName)
								.setId(invitationMsg.guildId).build();
						initMyInfo(GuildManager.this.userId, null);
					}
                    if (callBack != null) {
                        callBack.onSuccess();
                    }

                }

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "handleInvitation2JoinMsg iHttpsRequest is null");
			}
		}
	}

	/**
	 * 申请加入某个公会
	 *
	 * @param guild
	 *            公会对象
	 */
	public void applyToJoinGuild(final Guild.GuildInfo guild, final CommonCallBack callBack) {
		// Checks run in this order: login, target guild, not already in a guild, then level.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (guild == null || TextUtils.isEmpty(guild.getId())) {
            if (callBack != null) {
                callBack.onError(204, "guild is null!");
            }
            return;
        }
		if (guildInfo != null) {
            if (callBack != null) {
                callBack.onError(304, "current has joined a guild!");
            }
			return;
		}
		// The guild's getLevel() acts as a minimum. For example, a guild at 10 refuses a player at
		// level 8 with 305 but admits one at 10.
		if ( guild!=null && guild.getLevel() > level) {
            if (callBack != null) {
                callBack.onError(305, "This guild's minLevel is " + guild.getLevel() + ", your level is " + level);
            }
            return;
        }
        if (this.httpRequest != null) {
			// Open and invite guilds are joined at once through the client's dismissGuild call
			// with the guild and user ids. On success the cache holds that guild, the member role
			// and the current time.
			if ((guild.getType() == GuildJoinModle.OPEN.getType() || guild.getType() == GuildJoinModle.INVITE.getType())) {
				// 开放或邀请模式的公会直接加入
				HelpCache.getLastTime(userId, guild.getId());
				this.httpRequest.dismissGuild(guild.getId(), userId, new CommonCallBack() {

					@Override
					public void onSuccess() {
						GuildManager.this.guildInfo = guild;
						GuildManager.this.guildRole = GuildRole.GUILD_MEMBER;
						GuildManager.this.guildTime = System.currentTimeMillis();
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

					@Override
					public void onError(int code, String message) {
                        if (callBack != null) {
                            callBack.onError(code, message);
                        }
                    }
				});
			} else {
				// Any other join type sends an APPLY_JOIN system message to the guild id, used as
				// both target and guild, with geo as content. The cache stays unchanged until a
				// manager handles the application.
				this.httpRequest.sendSystemMsg(userId, guild.getId(), guild.getId(), MessageCode.APPLY_JOIN, geo,
						callBack);
			}
		} else {
			if (callBack != null) {
				callBack.onError(9992, "apply2JoinGuild iHttpsRequest is null");
			}
		}
	}

	/**
	 * 玩家邀请加入工会
	 *
	 * @param bePlayer
	 *            被邀请的玩家对象
	 * @param callBack
	 */
	public void invitePlayer(Guild.Player bePlayer, final CommonCallBack callBack) {
		// Only a manager or president with a cached guild may invite. The invitee's level must
		// reach the guild's getLevel() minimum.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (bePlayer == null || TextUtils.isEmpty(bePlayer.getUserId())) {
            if (callBack != null) {
                callBack.onError(204, "player is null ");
            }
            return;
        }
		if (guildInfo == null || !isManager()) {
            if (callBack != null) {

                callBack.onError(304, "current user has not power to invitation!");
            }
            return;
        }
		// For example, a guild minimum of 15 against an invitee at level 12 gives 305.
		if (guildInfo.getLevel() > bePlayer.getLevel()) {
            if (callBack != null) {
                callBack.onError(305, "This guild's minLevel is " + guildInfo.getLevel() + ", player's level is "
                        + bePlayer.getLevel());
            }
            return;
        }
        if (this.httpRequest != null) {
            // The invitation is an INVITATION system message whose content is the guild name,
            // which getInvitationList reads back as guildName.
            this.httpRequest.sendSystemMsg(userId, bePlayer.getUserId(), guildInfo.getId(), MessageCode.INVITATION,
					guildInfo.getName(), callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "invitation2JoinGuild iHttpsRequest is null");
			}
		}
	}

	/**
	 * 添加工会管理员
	 *
	 * @param player
	 *            管理员对象
	 * @param callBack
	 */
	public void addGuildManager(Guild.Player player, final CommonCallBack callBack) {
		// Only the president may promote, and only a player in the same cached guild who is
		// neither the caller nor the president. The server call sets the target's role to
		// GUILD_MANAGER, and no cached field changes.
		if (player == null || TextUtils.isEmpty(player.getUserId())) {
            if (callBack != null) {
                callBack.onError(104, "player is empty!");
            }
            return;
        }
		if (guildInfo == null || !isPresident()) {
            if (callBack != null) {
                callBack.onError(204, "current user have no power, guild is null or is not the president!");
            }
            return;
        }
		if (!guildInfo.getId().equals(player.getGuildId())) {
            if (callBack != null) {
                callBack.onError(304, "no power, you are not a same guile!");
            }
            return;
        }
		if (player.getUserId().equals(userId)) {
            if (callBack != null) {
                callBack.onError(504, "can not set for your self!");
            }
            return;
        }
		if (player.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callBack != null) {
                callBack.onError(604, "the play is the guild president!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.updateGuildSettings(guildInfo.getId(), userId, player.getUserId(), GuildRole.GUILD_MANAGER,
					callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "addGuildManager iHttpsRequest is null");
			}
		}
	}

	/**
	 * 删除工会管理员
	 *
	 * @param player
	 *            管理员对象
	 * @param callBack
	 */
	public void delGuildManager(Guild.Player player, final CommonCallBack callBack) {
		// Uses the same gate as addGuildManager but sets the target's role to GUILD_MEMBER. The
		// president cannot be demoted this way (604).
		if (player == null || TextUtils.isEmpty(player.getUserId())) {
            if (callBack != null) {
                callBack.onError(104, "player is empty!");
            }
            return;
        }
		if (guildInfo == null || !isPresident()) {
            if (callBack != null) {
                callBack.onError(204, "current user have no power, guild is null or is not the president!");
            }
            return;
        }
		if (!guildInfo.getId().equals(player.getGuildId())) {
            if (callBack != null) {
                callBack.onError(304, "no power, you are not a same guile!");
            }
            return;
        }
		if (player.getUserId().equals(userId)) {
            if (callBack != null) {
                callBack.onError(504, "can not set for your self!");
            }
            return;
        }
		if (player.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callBack != null) {
                callBack.onError(604, "the player is the guild president!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.updateGuildSettings(guildInfo.getId(), userId, player.getUserId(), GuildRole.GUILD_MEMBER,
					callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "delGuildManager iHttpsRequest is null");
			}
		}
	}

	/**
	 * 工会会长转让给某个管理员
	 *
	 * @param targetPlayer
	 *            转让者对象
	 */
	public void transferGuild(Guild.Player targetPlayer, final CommonCallBack callBack) {
		// Ownership is checked against guildInfo's ownerId, not guildRole.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
		if (!this.userId.equals(guildInfo.getOwnerId())) {
            if (callBack != null) {
                callBack.onError(304, "current user is not the president of the guild!");
            }
            return;
        }
		// An empty or null target is reported as 504, but only after the login, guild and
		// ownership checks have passed.
		if (targetPlayer != null && !TextUtils.isEmpty(targetPlayer.getUserId())) {
			if (this.httpRequest != null) {
				this.httpRequest.transferGuild(guildInfo.getId(), this.userId, targetPlayer.getUserId(),
						new CommonCallBack() {

							@Override
							public void onSuccess() {
								// 角色变成普通成员
								guildRole = GuildRole.GUILD_MEMBER;
								// The caller drops to member, and guildInfo is rebuilt with the
								// listed fields copied and the owner id set to the target. A built
								// GuildInfo is replaced, not edited.
								guildInfo = Guild.GuildInfo.newBuilder().setId(guildInfo.getId()).setName(guildInfo.getName())
										.setBadge(guildInfo.getBadge()).setDescription(guildInfo.getDescription())
										.setType(guildInfo.getType()).setOwnerId(targetPlayer.getUserId())
										.setCount(guildInfo.getCount()).setCtime(guildInfo.getCtime())
										.setGuildLevel(guildInfo.getGuildLevel())
										.setActivityTime(guildInfo.getActivityTime())
										.setGeo(guildInfo.getGeo())
										.setLevel(guildInfo.getLevel())
										.setHelp(guildInfo.getHelp())
										.setRecommendIndex(guildInfo.getRecommendIndex())
										.setExtendedInfo(guildInfo.getExtendedInfo())
										.setActivityType(guildInfo.getActivityType())
										.build();

                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            }

							@Override
							public void onError(int code, String message) {
                                if (callBack != null) {
                                    callBack.onError(code, message);
                                }
                            }
						});
			} else {
				if (callBack != null) {
					callBack.onError(9992, "transferGuild iHttpsRequest is null");
				}
			}
		} else {
            if (callBack != null) {
                callBack.onError(504, "player is null!");
            }
            return;
        }
	}

	/**
	 * 解散公会
	 * 
	 * @param callBack
	 */
	public void dismissGuild(final CommonCallBack callBack) {
		// Needs the cached guild's ownerId to equal userId. This check runs with no separate login
		// test, so an empty userId fails with 104.
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
		if (!guildInfo.getOwnerId().equals(userId)) {
            if (callBack != null) {
                callBack.onError(104, "current user is not president of guild!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.disbandGuild(userId, guildInfo.getId(), new CommonCallBack() {

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}

				@Override
				public void onSuccess() {
					// After the server's disbandGuild succeeds, the same three fields that
					// resetGuild clears are cleared inline.
					guildRole = GuildRole.NO_GUILD;
					guildInfo = null;
					guildTime = 0;
					if (callBack != null) {
						callBack.onSuccess();
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "dismissGuild iHttpsRequest is null");
			}
		}
	}

	/********************************** 普通会员操作 ****************************************/

	/**
	 * 会员退出某个公会
	 *
	 */
	public void quitGuild(final CommonCallBack callBack) {
		// The owner is refused with 304. Leaving goes through the client's syncUserInfo call with
		// the guild and user ids.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "current user is null!");
            }
            return;
        }
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
		if (userId.equals(guildInfo.getOwnerId())) {
            if (callBack != null) {
                callBack.onError(304, "the user is president, can not quite!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.syncUserInfo(guildInfo.getId(), userId, new CommonCallBack() {


				@Override
				public void onSuccess() {
					// 退出公会成功后重置所有状态
					resetGuild();

                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "quitGuild iHttpsRequest is null");
			}
		}
	}

	/**
	 * 迁移到另一个公会
	 *
	 * @param guildId
	 *            目标公会id
	 * @param callBack
	 */
	public void migrateGuild(final String guildId, final CommonCallBack callBack) {
		// Makes two round trips: getGuildInfo loads the target, then its level and join type are
		// checked before migrateToGuild runs.
		if (StringUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (StringUtils.isEmpty(guildId)) {
            if (callBack != null) {
                callBack.onError(204, "guilId is null!");
            }
            return;
        }
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.onError(9992, "migrateGuild iHttpsRequest is null");
            }
            return;
        }
		getGuildInfo(guildId, new GuildCallBack() {

			@Override
			public void onError(int code, String message) {
				if (callBack != null) {
					callBack.onError(code, message);
				}
			}

			@Override
			public void onSuccess(final Guild.GuildInfo data) {
				// For example, a target guild at 12 against a cached level of 10 fails with 304.
				if (data.getLevel() > GuildManager.this.level) {
					if (callBack != null) {
						callBack.onError(304, "This guild's minLevel is " + data.getLevel() + ", your level is "
								+ GuildManager.this.level);
					}
					return;
				}
				// Only open or invite guilds continue; any other type fails with 306. On success
				// the role becomes member, guildTime the current time and guildInfo the fetched
				// record.
				if (data.getType() == GuildJoinModle.OPEN.getType() || data.getType() == GuildJoinModle.INVITE.getType()) {
					httpRequest.migrateToGuild(guildId, GuildManager.this.userId, new CommonCallBack() {

						@Override
						public void onError(int code, String message) {
							if (callBack != null) {
								callBack.onError(code, message);
							}
						}

						@Override
						public void onSuccess() {
							guildRole = GuildRole.GUILD_MEMBER;
							guildTime = System.currentTimeMillis();
							guildInfo = data;
							LogUtils.d(" 公会不需要审核直接转移公会成功");
							if (callBack != null) {
								callBack.onSuccess();
							}
						}
					});
					return;
				}
				if (callBack != null) {
					callBack.onError(306, "You can't apply to a closed team While you are in another team ");
				}
			}
		});
	}

	/**
	 * 将某个玩家踢出公会
	 *
	 * @param player
	 *            玩家对象
	 * @param callBack
	 */
	public void kickoutMember(Guild.Player player, final CommonCallBack callBack) {
		// A manager or president may kick, but never the owner or anyone whose role is president
		// (504). guildInfo is not changed on success.
		if (player == null) {
            if (callBack != null) {
                callBack.onError(104, "player is null!");
            }
            return;
        }
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
		if (!isManager()) {
            if (callBack != null) {
                callBack.onError(304, "current user is not the manager!");
            }
            return;
        }
		// The owner is matched both by id and by role, so either one blocks the kick.
		if (player.getUserId().equals(guildInfo.getOwnerId()) || player.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callBack != null) {
                callBack.onError(504, "the user is president, can not kickout!");
            }
            return;
        }
		// 普通管理员权限限制
		if (player.getRole() == GuildRole.GUILD_MANAGER.getRole() && guildRole == GuildRole.GUILD_MANAGER) {
            if (callBack != null) {
                callBack.onError(604, "current user no power!");
            }
            return;
        }
		if (this.httpRequest != null) {
			this.httpRequest.kickPlayer(guildInfo.getId(), userId, player.getUserId(), new CommonCallBack() {

				@Override
				public void onSuccess() {

					if (callBack != null) {
						callBack.onSuccess();
					}
				}

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "kickoutFromGuild iHttpsRequest is null");
			}
		}
	}

	/**
	 * 搜索公会
	 *
	 * @param keyword
	 *            搜索的关键词
	 * @param callBack
	 */
	public void searchGuilds(String keyword, int page, int pageNum, final GuildListCallBack callBack) {
		// Keyword search over guilds for the logged-in user, paged by page and pageNum.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (TextUtils.isEmpty(keyword)) {
            if (callBack != null) {
                callBack.onError(204, "keyword is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.searchGuilds(userId, keyword, page, pageNum, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "searchGuilds iHttpsRequest is null");
			}
		}
	}

	/**
	 * 根据公会id搜索公会
	 *
	 * @param guildId
	 *            公会id
	 * @param callBack
	 */
	public void searchGuildsByGuildId(String guildId, int page, int pageNum, final GuildListCallBack callBack) {
		// Same as searchGuilds but matches on a guild id; both need a login.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
		if (TextUtils.isEmpty(guildId)) {
            if (callBack != null) {
                callBack.onError(204, "guildId is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.searchGuildsById(userId, guildId, page, pageNum, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "searchGuildsOfGuildId iHttpsRequest is null");
			}
		}
	}

	/**
	 * 搜索玩家
	 *
	 * @param keyword
	 *            搜索的关键词
     */
	public void searchPlayers(String keyword, int page, int pageNum, final PlayerListCallBack callBack) {
		// 有工会时带上当前工会id，否则传空值
		if (TextUtils.isEmpty(keyword)) {
            // No login is needed, only a non-empty keyword.
            if (callBack != null) {
                callBack.onError(204, "keyword is null!");
            }
            return;
        }
		String guildId = guildInfo != null ? guildInfo.getId() : "";
		if (httpRequest != null) {
			httpRequest.searchPlayers(guildId, keyword, page, pageNum, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "searchPlayers iHttpsRequest is null");
			}
		}
	}

    /**
     * 批量查询玩家
     * 
     * @param uids
     *            多个玩家的USerId
     */
    public void findUsersByIds(List<String> uids, final GPlayerListCallBack callBack) {
        // Both batch lookups need a login and a non-empty list and report 103 otherwise. This one
        // fills the uids slot of findUsers and leaves ids null; getPlayersByUid does the reverse.
        String currentuid = this.userId;
        if (StringUtils.isEmpty(currentuid)) {
            if (callBack != null) {
                callBack.onError(103, "userId is null!当前用户未登录");
            }
            return;
        }
        if (uids == null || uids.size() == 0) {
            if (callBack != null) {
                callBack.onError(103, "uids is null!");
            }
            return;
        }
        findUsers(null, uids, callBack);
    }

    /**
     * 批量查询玩家
     * 
     * @param ids
     *            多个玩家的ID
     * @param callBack
     */
    public void getPlayersByUid(List<Long> ids, final GPlayerListCallBack callBack) {
        // Passes numeric ids with a null uids list, the reverse of findUsersByIds.
        String currentuid = this.userId;
        if (StringUtils.isEmpty(currentuid)) {
            if (callBack != null) {
                callBack.onError(103, "userId is null!当前用户未登录");
            }
            return;
        }
        if (ids == null || ids.size() == 0) {
            if (callBack != null) {
                callBack.onError(103, "ids is null!");
            }
            return;
        }
        findUsers(ids, null, callBack);
    }

    /**
     * 批量查询玩家基本信息
     * 
     * @param ids
     *            玩家ID, 可以传空值
     * @param uids
     *            用户ID
     * @param callback
     */
    public final void findUsers(List<Long> ids, List<String> uids, GPlayerListCallBack callback) {
        // The shared path for both batch lookups. It does none of the login or list checks itself.
        if (httpRequest != null) {
            httpRequest.fetchPlayersByIds(ids, uids, callback);
        } else {
            if (callback != null) {
                callback.onError(9992, "findUserByUid iHttpsRequest is null");
            }
        }

    }

	/**
	 * 获取有效的离线消息
	 * 
	 * @param tuid
	 *            公会Id 或 用户Id
	 * @param tcodes
	 *            消息代码
	 * @param lastTime
	 *            最后获取离线信息的时间
	 * @param callBack
	 */
	public void getOfflineValidMsgs(String tuid, int[] tcodes, int lastTime, final OfflineMsgCallBack callBack) {
		// Takes an int lastTime and calls fetchOfflineMsgs. getOfflineMsgs takes a long and calls
		// fetchOfflineMsgsSince, and every typed list reader in this class goes through
		// getOfflineMsgs.
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.onError(9992, "getOfflineValidMsgs iHttpsRequest is null");
            }
            return;
        }
		httpRequest.fetchOfflineMsgs(tuid, tcodes, lastTime, callBack);
	}

	/**
	 * 获取离线消息列表
	 * 
	 * @param tuid
	 *            公会Id 或 用户Id
	 * @param tcodes
	 *            消息代码
	 * @param lastTime
	 *            最后获取离线信息的时间
	 * @param callBack
	 */
	public void getOfflineMsgs(String tuid, int[] tcodes, long lastTime, final OfflineMsgCallBack callBack) {
		// tuid is the user id for personal messages or the guild id for guild messages. The list
		// readers pass 0 as lastTime when they keep no sync point.
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.onError(9992, "getOfflineMsgList iHttpsRequest is null");
            }
            return;
        }
		httpRequest.fetchOfflineMsgsSince(tuid, tcodes, lastTime, callBack);
	}

	/**
	 * 查询工会排行榜的成绩
	 * 
	 * @param ranking_id
	 * @param callBack
	 */
	public void fetchGuildRankInfo(String ranking_id, int page, int pageNum, String userId,
			final FetchGuildrankInfoCallBack callBack) {
		// An empty ranking id fails with 104 and an empty userId with 105. The userId used is the
		// parameter, not the cached one.
		if (StringUtils.isEmpty(ranking_id)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(105, "geo is null!");
            }
            return;
        }
		httpRequest.fetchGuildRankInfo(ranking_id, page, pageNum, userId, callBack);
	}
	/**
	 * 获取预热活动评分
	 */
	public void getRankingScore(String ranking_id, int page, int pageNum, final String userId, final RankingSorceCallBack callBack) {
		// Only ranking_id is checked; userId goes to the client unchanged, even if empty.
		if (StringUtils.isEmpty(ranking_id)) {
			if (callBack != null) {
				callBack.onError(104, "ranking_id is null!");
			}
			return;
		}
		if (httpRequest != null) {
			httpRequest.fetchRankingScore(ranking_id, page, pageNum, userId, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "getRankingSorce iHttpsRequest is null");
			}
			return;
		}

	}

	/**
	 * 提交贡献记录
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param timestamp
	 * @param user_id
	 * @param gid
	 * @param record
	 * @param extension
	 * @param callBack
	 */
	public void commitContribute(String activity_id, int season_flag, long timestamp, String user_id, String gid, String record, String extension, CommonCallBack callBack) {
		// Checks run in this order: activity id (104), user id (105), guild id (107), then
		// season_flag. Any negative flag gives 202, and 0 or above passes.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(gid)) {
            if (callBack != null) {
                callBack.onError(107, "guildId is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.submitGuildRecord(activity_id, season_flag, timestamp, user_id, gid, record, extension,
					callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SACommitContribute iHttpsRequest is null");
			}
		}
	}

	/**
	 * 更新公会的推荐指数和推荐内容
	 *
	 * @param extendedInfo
	 * @param index
	 * @param callBack
     */
	public void updateGuildRecommend(final String extendedInfo, final int index, final CommonCallBack callBack) {
		// Needs a login and a cached guild but no role.
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(204, "Please login first!");
            }
            return;
        }
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(304, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
        httpRequest.sendOutlineMsg(userId, guildInfo.getId(), extendedInfo, index,
                new CommonCallBack() {

            @Override
            public void onSuccess() {
                // After sendOutlineMsg succeeds, guildInfo is rebuilt with the listed fields
                // copied and recommendIndex and extendedInfo replaced by the new values. The
                // class's own recommendIndex and extendedInfo fields stay as they were.
                Guild.GuildInfo guild = Guild.GuildInfo.newBuilder()
                        .setId(guildInfo.getId())
                        .setName(guildInfo.getName())
                        .setBadge(guildInfo.getBadge())
                        .setDescription(guildInfo.getDescription())
                        .setType(guildInfo.getType())
                        .setOwnerId(guildInfo.getOwnerId())
                        .setCount(guildInfo.getCount())
                        .setCtime(guildInfo.getCtime())
                        .setLevel(guildInfo.getLevel())
                        .setHelp(guildInfo.getHelp())
                        .setGeo(guildInfo.getGeo())
                        .setGuildLevel(guildInfo.getGuildLevel())
                        .setActivityTime(guildInfo.getActivityTime())
                        .setRecommendIndex(index)
                        .setExtendedInfo(extendedInfo)
                        .setActivityType(guildInfo.getActivityType())
                        .build();
                guildInfo = guild;
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onError(code, message);
                }
            }
        });
	}

	/**
	 * 获取公会排行榜上信息
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void fetchSeasonGuildInfo(String activity_id, int season_flag, String user_id,
			FetchSeasonGuildInfoCallBack callBack) {
		// An empty user_id is reported as 107, and season_flag must be 0 or more.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(107, "guildId is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchSeasonGuildInfo(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SAFetchSeasonGuildInfo iHttpsRequest is null");
			}
		}
	}

	/**
	 * 拉取赛季贡献榜
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void fetchSeasonMembers(String activity_id, int season_flag, String user_id,
			FetchSeasonMemberCallBack callBack) {
		// Uses the same checks and codes as fetchSeasonGuildInfo, then asks for the season's
		// member list.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(107, "guildId is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchSeasonMembers(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SAFetchSeasonMember iHttpsRequest is null");
			}
		}
	}

    /**
     * 发送离线系统消息，json字符串解析格式由上层处理
     * 
     * @param setUserId
     *            设置的用户Id
     * @param type
     *            自定义的内容类别
     * @param showText
     *            要模拟上层直接显示的语句
     * @param extents
     *            自定义的内容扩展结构，由上层负责解析处理。
     * @param callBack
     */
    public void sendOfflineSystemMsg(final String setUserId, final int type, final String showText,
            final String extents, final CommonCallBack callBack) {
        // Only a login is needed. Without a cached guild, both guild ids sent are empty strings.
        if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(104, "Please login first!");
            }
            return;
        }
        String guildId = "";
        if (guildInfo != null) {
            guildId = guildInfo.getId();
        }

        String content = "";
        // putOpt leaves out a key whose value is null, so a null setUserId, showText or extents
        // just drops that key. type is an int and is always present.
        try {
            JSONObject json = new JSONObject();
            json.putOpt("setUserId", setUserId);
            json.putOpt("showText", showText);
            json.putOpt("type", type);
            json.putOpt("extents", extents);
            content = json.toString();
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(201, "content josn to string error" + e);
            }
            return;
        }

        if (httpRequest != null) {
            // Sent from this user with the guild id as both target and guild and the fixed code
            // 100.
            httpRequest.handleOutlineMsg(userId, guildId, guildId, 100, content, callBack);
        } else {
            if (callBack != null) {
                callBack.onError(9992, "sendOfflineSystemMsg iHttpsRequest is null");
            }
        }
    }

	/**
	 * 使用GuildId获取公会系统消息
	 * @param guildId
	 * @param syncTime
	 * @param callBack
     */
	public void getGuildSystemMessages(String guildId, long syncTime, final SystemMsgListCallBack callBack) {
			// Does the same conversion as getSystemMessages but keyed by the given guild id and
			// with no login check. Null comes back when the server returns nothing.
			if(TextUtils.isEmpty(guildId)){
				if(callBack!= null){
					callBack.onError(104, "guildId is null");
				}
				return;
			}

        int[] codes = new int[] { MessageType.SYSTEM.getType() };

        getOfflineMsgs(guildId, codes, syncTime, new OfflineMsgCallBack() {
            @Override
            public void onSuccess(List<OfflineMessage.Message> messages) {
                List<YFSystemMessage> systemMessages = null;
                if (messages != null && messages.size() > 0) {
                    systemMessages = new ArrayList<YFSystemMessage>(messages.size());
                    for (OfflineMessage.Message msg : messages) {
                        if (msg.getType() == MessageType.SYSTEM.getType()) {
                            YFSystemMessage systemMessage = new YFSystemMessage();
                            systemMessage.messageid = msg.getMid();
                            systemMessage.fid = msg.getFid();
                            systemMessage.tid = msg.getTid();
                            systemMessage.guildid = msg.getGuildId();
                            systemMessage.msgType = MessageType.SYSTEM;
                            systemMessage.msgState = 3;
                            systemMessage.ctime = msg.getCtime();
                            systemMessage.parseJSONContent(msg.getContent());
                            LogUtils.d("当前拉取的系统消息:" + systemMessage.content);
                            systemMessages.add(systemMessage);
                        }
                    }
                }
                if (callBack != null) {
                    callBack.onSuccess(systemMessages);
                }
            }

			@Override
            public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onError(code, message);
                }
            }
        });
	}

	/**
	 * 跨服1V1选手创建队伍
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void createTeam(String activity_id, long season_flag, String user_id, CreateTeamCallBack callBack) {
		// Needs non-empty activity and user ids; season_flag is not range-checked.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.createTeam(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "CreateTeam iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获取当前依次宝藏的等级
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void getCurrentTreasure(String activity_id, long season_flag, String user_id, GetTreasureCallBack callBack) {
		// An empty user_id is reported as 107 here, not 105.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(107, "gid is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchTreasure(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SAGetCurrentTreasure iHttpsRequest is null");
			}
		}

	}

	/**
	 * 获取1v1预热活动信息
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void checkGuildActivity(String activity_id, long season_flag, String user_id, GuildActivityCallBack callBack) {
		// Needs non-empty activity and user ids; season_flag passes unchecked.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchGuildActivity(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "CheckGuildActivity iHttpsRequest is null");
			}
		}
	}

	/**
	 * 加入1v1预热活动
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void joinGuildActivity(String activity_id, long season_flag, String user_id, GuildActivityCallBack callBack) {
		// Uses the same checks as checkGuildActivity but calls joinGuildActivity.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.joinGuildActivity(activity_id, season_flag, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "JoinGuildActivity iHttpsRequest is null");
			}
		}
	}

	/**
	 * 从活动列表拉取预热活动
	 *
	 * @param room_id
	 * @param callBack
	 */
	public void fetchGuildActivity(String room_id, FetchGuildActivityCallBack callBack) {
		// Only the room id is checked (106).
		if (StringUtils.isEmpty(room_id)) {
            if (callBack != null) {
                callBack.onError(106, "room_id is null!");
            }
            return;
        }

		if (httpRequest != null) {
			httpRequest.fetchActivityList(room_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "FetchGuildActivity iHttpsRequest is null");
			}
		}

	}

	/**
	 * 获取宝箱配置信息
	 *
	 * @param activity_id
	 * @param callBack
	 */
	public void getTreasureRule(String activity_id, GetTreasureRuleCallBack callBack) {
		// Only the activity id is checked (104).
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchTreasureRule(activity_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SAGetCurrentTreasureRule iHttpsRequest is null");
			}
		}
	}

	/**
	 * 拉取未入队的人
	 *
	 * @param gid
	 * @param activity_id
	 * @param season_flag
	 * @param callBack
	 */
	public void getNotInTeamList(String gid, String activity_id, long season_flag, NotInTeamListCallBack callBack) {
		// Checks the guild id (107) before the activity id (104). A negative season_flag is
		// reported as 202.
		if (StringUtils.isEmpty(gid)) {
            if (callBack != null) {
                callBack.onError(107, "guild_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "end_time error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchNotInTeamList(gid, activity_id, season_flag, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "GetNotInTeam iHttpsRequest is null");
			}
		}
	}

	/**
	 * 报名参加1v1预热活动
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
     */
	public void commitGuildActivity(String activity_id, String user_id, long season_flag, String extension, CommonCallBack callBack) {
		// Forwards through the client's leaveTeam call with the activity, user, season flag and
		// extension. Only the two ids are checked.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.leaveTeam(activity_id, user_id, season_flag, extension, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "CommitGuildActivity iHttpsRequest is null");
			}
		}
	}

	/**
	 * 报名参加预热活动,包含游戏相关信息
	 * 
	 * @param rankingId
	 *            排行榜的ID
	 * @param callBack
	 */
	public void commitRanking(String rankingId, String userId, long lastTime, String geo, String level, CommonCallBack callBack) {
		// geo is checked before userId, and both failures use 105, so only the message text tells
		// them apart.
		if (StringUtils.isEmpty(rankingId)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(geo)) {
            if (callBack != null) {
                callBack.onError(105, "geo is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		httpRequest.commitTeam(rankingId, userId, lastTime, geo, level, callBack);
	}

	/**
	 * 跨服1v1选手加入队伍
	 *
	 * @param activity_id
	 * @param season_flag
	 * @param user_id
	 * @param callBack
	 */
	public void commitTeamActivity(String activity_id, String user_id, long season_flag, String team_id,
			CommonCallBack callBack) {
		// All three ids must be non-empty. The join goes through joinTeam, and the season flag is
		// not range-checked.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(team_id)) {
            if (callBack != null) {
                callBack.onError(106, "team_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.joinTeam(activity_id, user_id, season_flag, team_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "CommitTeamActivity iHttpsRequest is null");
			}
		}
	}

	/**
	 * 拉取战队中的队员
	 *
	 * @param team_id
	 * @param activity_id
	 * @param callBack
	 */
	public void fetchTeamPlayers(String team_id, String activity_id, FetchPlayerListCallBack callBack) {
		// Checks the team id (106) before the activity id (104).
		if (StringUtils.isEmpty(team_id)) {
            if (callBack != null) {
                callBack.onError(106, "team_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchTeamPlayers(team_id, activity_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "FetchTeamPlayerList iHttpsRequest is null");
			}
		}

	}

	/**
	 * 跨服1V1拉取参战列表
	 *
	 * @param activity_id
	 * @param room_id
	 * @param callBack
	 */
	public void fetchTeamListActivity(String activity_id, String room_id, FetchTeamListActivityCallBack callBack) {
		// An empty room id is reported as 105 here, while fetchGuildActivity uses 106 for the same
		// case.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(room_id)) {
            if (callBack != null) {
                callBack.onError(105, "room_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchTeamActivity(activity_id, room_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "FetchTeamListActivity iHttpsRequest is null");
			}
		}

	}

	/**
	 * 拉取玩家的活动信息
	 *
	 * @param activity_id
	 * @param room_id
	 * @param gid
	 * @param callBack
	 */
	public void fetchPlayerActivity(String activity_id, String room_id, String gid, FetchPlayerActivityCallBack callBack) {
		// Checks activity (104), guild (107), then room (106), in that order.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(gid)) {
            if (callBack != null) {
                callBack.onError(107, "guildId is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(room_id)) {
            if (callBack != null) {
                callBack.onError(106, "room_id is null!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchPlayerActivity(activity_id, room_id, gid, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "FetchPlayerActivity iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获得战报列表
	 *
	 * @param rankingid
	 * @param user_id
	 * @param start_time
	 * @param end_time
	 * @param callBack
	 */
	public void fetchGuildRankHistory(String rankingid, String user_id, long start_time, long end_time,
			FetchGuildrankHistoryCallBack callBack) {
		// start_time and end_time pass through unchecked.
		if (StringUtils.isEmpty(rankingid)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "geo is null!");
            }
            return;
        }
		httpRequest.fetchRankHistory(rankingid, user_id, start_time, end_time, callBack);
	}

	/**
	 * 获取默认的战报列表信息
	 *
	 * @param ranking_id
	 * @param user_id
	 * @param callBack
	 */
	public void fetchGuildRankHistoryDefault(String ranking_id, String user_id,
			FetchGuildrankHistoryCallBack callBack) {
		// Sends 0 for both the start and end time; the ranking id and user id are checked as in
		// fetchGuildRankHistory.
		if (StringUtils.isEmpty(ranking_id)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "geo is null!");
            }
            return;
        }
		httpRequest.fetchRankHistory(ranking_id, user_id, 0, 0, callBack);
	}

	/**
	 * 排行榜	用UserId获取自己公会的排行榜名称
	 * 
	 * @param ranking_id
	 * @param user_id
	 * @param callBack
	 */
	public void getGuildRanking(String ranking_id, String user_id, String geo, GetGuildRankingCallBack callBack) {
		// All three strings must be non-empty, with codes 104, 105 and 106 in that order.
		if (StringUtils.isEmpty(ranking_id)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "guildId is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(geo)) {
            if (callBack != null) {
                callBack.onError(106, "geo is null!");
            }
            return;
        }
		httpRequest.fetchGuildRanking(ranking_id, user_id, geo, callBack);
	}

	/**
	 * 排行榜	用UserId获取自己在公会的个人排行榜信息
	 * 
	 * @param ranking_id
	 * @param user_id
	 * @param geo
	 * @param callBack
	 */
	public void getGuildRankMember(String ranking_id, String user_id, String geo, GetGuildRankMember callBack) {
		// Uses the same checks and codes as getGuildRanking but calls fetchGuildRankMembers.
		if (StringUtils.isEmpty(ranking_id)) {
            if (callBack != null) {
                callBack.onError(104, "ranking_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "guildId is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(geo)) {
            if (callBack != null) {
                callBack.onError(106, "geo is null!");
            }
            return;
        }
		httpRequest.fetchGuildRankMembers(ranking_id, user_id, geo, callBack);
	}

	/**
	 * 领取赛季奖励
	 * 
	 * @param activity_id
	 *            活动id
	 * @param user_id
	 *            玩家id
	 * @param season_flag
	 *            当前赛季标签
	 * @param reward_id
	 *            奖励id
	 * @param callBack
	 *            回调
	 */
	public void seasonClaim(String activity_id, String user_id, int season_flag, String reward_id,
			CommonCallBack callBack) {
		// Claims one reward through updateMemberField. An empty reward_id gives 108 and a negative
		// season_flag 202.
		if (StringUtils.isEmpty(activity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(reward_id)) {
            if (callBack != null) {
                callBack.onError(108, "reward_id is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "season_flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.updateMemberField(activity_id, user_id, season_flag, reward_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SASeasonClaim iHttpsRequest is null");
			}
		}
	}

	/**
	 * 踢出未参战贡献队员，并领取奖励
	 *
	 * @param ativity_id
	 * @param user_id
	 * @param season_flag
	 * @param reward_id_list
	 * @param callBack
	 */
	public void seasonClaimBatch(String ativity_id, String user_id, int season_flag, List<String> reward_id_list,
			CommonCallBack callBack) {
		// Sends the whole reward id list in one kickMembers call. A null or empty list gives 108.
		if (StringUtils.isEmpty(ativity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (reward_id_list == null || reward_id_list.size() == 0) {
            if (callBack != null) {
                callBack.onError(108, "rewardid_list is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "season_flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.kickMembers(ativity_id, user_id, season_flag, reward_id_list, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SASeasonClaim iHttpsRequest is null");
			}
		}
	}

	/**
	 * 拉取赛季奖励领取记录
	 *
	 * @param ativity_id
	 * @param user_id
	 * @param season_flag
	 * @param callBack
	 */
	public void getSeasonClaimRecord(String ativity_id, String user_id, int season_flag,
			SeasonClaimRecordCallBack callBack) {
		// Needs non-empty activity and user ids and a season_flag of 0 or more.
		if (StringUtils.isEmpty(ativity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
            if (callBack != null) {
                callBack.onError(105, "user_id is null!");
            }
            return;
        }
		if (season_flag < 0) {
            if (callBack != null) {
                callBack.onError(202, "season_flag error!");
            }
            return;
        }
		if (httpRequest != null) {
			httpRequest.fetchClaimRecords(ativity_id, user_id, season_flag, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SASeasonClaimRecord iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获取赛季id
	 *
	 * @param ativity_id
	 * @param user_id
	 * @param callBack
	 */
	public void getSeasonFlag(final String ativity_id, String user_id, final GetSeasonFlagCallBack callBack) {
		// Needs non-empty activity and user ids; the flag itself comes back through the callback.
		if (StringUtils.isEmpty(ativity_id)) {
            if (callBack != null) {
                callBack.onError(104, "activity_id is null!");
            }
            return;
        }
		if (StringUtils.isEmpty(user_id)) {
			if (callBack != null) {
				callBack.onError(105, "user_id is null!");
			}
			return;
		}
		if (httpRequest != null) {
			httpRequest.fetchSeasonFlag(ativity_id, user_id, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "SAGetSeasonFlag iHttpsRequest is null");
			}
		}
	}

	/**
	 * 创建工会
	 *
	 * @param name
	 *            公会名字
	 * @param icon
	 *            公会Icon
	 * @param description
	 *            描述
	 * @param level
	 *            对应等级限制
	 * @param geo
	 *            地理位置信息
	 * @param join
	 *            入会方式
	 */
	public void createGuild(final String name, final String icon, final String description, final int level,
			final String geo, final GuildJoinModle join, final CommonCallBack callBack) {

		// Needs a name, a join mode and a login, and refuses a player with a cached guild (304).
		// An empty string is sent where createGuildWithExtInfo sends its extInfo.
		if (TextUtils.isEmpty(name) || join == null) {
            if (callBack != null) {
                callBack.onError(104, "guildName or joinModle is null!");
            }
            return;
        }
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(204, "Please login first!");
            }
            return;
        }
		if (guildInfo != null) {
            if (callBack != null) {
                callBack.onError(304, "current user has join a guild!");
            }
            return;
        }
		if (this.httpRequest != null) {

			this.httpRequest.createGuild(userId, name, icon, description, level, geo, join, "", new GuildCallBack() {

				@Override
				public void onSuccess(Guild.GuildInfo data) {
					// The returned record becomes guildInfo, guildTime takes its ctime, and the
					// creator becomes president.
					guildInfo = data;
					guildTime = data.getCtime();
					guildRole = GuildRole.GUILD_PRESIDENT;
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}

			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "createGuild iHttpsRequest is null");
			}
		}
	}
	/**
	 * 创建工会
	 *
	 * @param name
	 *            公会名字
	 * @param icon
	 *            公会Icon
	 * @param description
	 *            描述
	 * @param level
	 *            对应等级限制
	 * @param geo
	 *            地理位置信息
	 * @param join
	 *            入会方式
	 * @param callBack
	 */
	public void createGuildWithExtInfo(final String name, final String icon, final String description, final int level,
									   final String geo, final GuildJoinModle join, final String extInfo, final CommonCallBack callBack) {

		// Uses the same checks and outcome as createGuild. extInfo is also sent to the server.
		if (TextUtils.isEmpty(name) || join == null) {
			if (callBack != null) {
				callBack.onError(104, "guildName or joinModle is null!");
			}
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			if (callBack != null) {
				callBack.onError(204, "Please login first!");
			}
			return;
		}
		if (guildInfo != null) {
			if (callBack != null) {
				callBack.onError(304, "current user has join a guild!");
			}
			return;
		}
		if (this.httpRequest != null) {

			this.httpRequest.createGuild(userId, name, icon, description, level, geo, join, extInfo, new GuildCallBack() {

				@Override
				public void onSuccess(Guild.GuildInfo data) {
					guildInfo = data;
					guildTime = data.getCtime();
					guildRole = GuildRole.GUILD_PRESIDENT;
					// On success extInfo goes into the extendedInfo field, which initMyInfo and
					// updateCurrentUser also write.
					extendedInfo =  extInfo;
					if (callBack != null) {
						callBack.onSuccess();
					}
				}

				@Override
				public void onError(int code, String message) {
					if (callBack != null) {
						callBack.onError(code, message);
					}
				}

			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "createGuild iHttpsRequest is null");
			}
		}
	}
	/**
	 * 更新公会信息
	 *
	 * @param name
	 * @param icon
	 * @param description
	 * @param level
	 * @param join
	 */
	public void updateGuildInfo(final String name, final String icon, final String description, final int level,
			final String geo, final GuildJoinModle join, final CommonCallBack callBack) {

		// Any manager or president may edit the cached guild.
		if (TextUtils.isEmpty(name) || join == null) {
            if (callBack != null) {
                callBack.onError(104, "guildName or joinModle is null!");
            }
            return;
        }
		if (TextUtils.isEmpty(userId)) {
            if (callBack != null) {
                callBack.onError(204, "Please login first!");
            }
            return;
        }
		if (guildInfo == null) {
            if (callBack != null) {
                callBack.onError(304, "Guild SDK init failed, please try to init again!");
            }
            return;
        }
		if (!isManager()) {
            if (callBack != null) {
                callBack.onError(504, "Current user is not the manager!");
            }
            return;
        }
		if (this.httpRequest != null) {

			// The empty string and 0 fill two more modifyGuild parameters that this method does
			// not expose.
			this.httpRequest.modifyGuild(userId, guildInfo.getId(), name, icon, description, level, geo, "", 0,
					join, new CommonCallBack() {

				@Override
				public void onSuccess() {
					// guildInfo is rebuilt with the new name, the icon as badge, the description,
					// the join type, the level and geo, keeping the other listed fields from the
					// old record.
					Guild.GuildInfo guild = Guild.GuildInfo.newBuilder()
							.setId(guildInfo.getId())
							.setName(name)
							.setBadge(icon)
							.setDescription(description)
							.setType(join.getType())
							.setOwnerId(guildInfo.getOwnerId())
							.setCount(guildInfo.getCount())
							.setCtime(guildInfo.getCtime())
							.setLevel(level)
							.setHelp(guildInfo.getHelp())
							.setGuildLevel(guildInfo.getGuildLevel())
							.setGeo(geo)
							.setActivityTime(guildInfo.getActivityTime())
							.setRecommendIndex(guildInfo.getRecommendIndex())
							.setExtendedInfo(guildInfo.getExtendedInfo())
							.setActivityType(guildInfo.getActivityType())
							.build();
					guildInfo = guild;
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

				@Override
				public void onError(int code, String message) {
                    if (callBack != null) {
                        callBack.onError(code, message);
                    }
                }
			});
		} else {
			if (callBack != null) {
				callBack.onError(9992, "updateGuildInfo iHttpsRequest is null");
			}
		}
	}
	/**
	 * 用户信息迁移
	 * @param oldUserId
	 * @param newUserId
	 * @param callBack
	 */
	public void transferUser(String oldUserId, String newUserId, CommonCallBack callBack){
		// Forwards both ids to the client's quitGuild call. Neither id is compared with the cached
		// userId, and no field here changes.
		if(TextUtils.isEmpty(oldUserId)){
			if(callBack != null)
				callBack.onError(204, "old_user_id is null!");
			return;
		}
		if(TextUtils.isEmpty(newUserId)){
			if(callBack != null)
				callBack.onError(204, "new_user_id is null!");
			return;
		}
		if (httpRequest != null) {
				httpRequest.quitGuild(oldUserId, newUserId, callBack);
		} else {
			if (callBack != null) {
				callBack.onError(9992, "userTransfer iHttpsRequest is null");
			}
		}
	}

	/**
	 * 获取对应用户的信息
	 */
	public final void initMyInfo(final String userId, final InitCallBack callBack) {
		// First step of the load chain: fetchPlayerInfo fills guildRole, level and extendedInfo.
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.initError(9992, "initMyInfo iHttpsRequest is null");
            }
            return;
        }

        httpRequest.fetchPlayerInfo(userId, new PlayerInfoCallBack() {
            @Override
            public void onSuccess(Guild.Player data) {
				guildRole = roleFromCode(data.getRole());
				level = data.getLevel();
				extendedInfo = data.getExtendedInfo();
				GuildLog.logDebug("myLevel: " + level + " extentInfo:" + extendedInfo);
				String guidId = data.getGuildId();
                // Either condition alone clears the guild fields and fires initSuccess at once.
                // For example, role code 2 with an empty guild id still ends as NO_GUILD.
                if (TextUtils.isEmpty(guidId) || guildRole == GuildRole.NO_GUILD) {
					guildRole = GuildRole.NO_GUILD;
					guildInfo = null;
					guildTime = 0;
                    if (callBack != null) {
                        callBack.initSuccess();
                    }
				} else {
					// Otherwise initMyGuildInfo loads the guild and fires the callback. If that
					// fetch fails, guildRole and guildTime keep the values set here while
					// guildInfo keeps its previous value.
					guildTime = data.getGuildTime();
					// 获取我的工会的信息
					initMyGuildInfo(guidId, callBack);
				}
			}

			@Override
            public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.initError(code, message);
                }
            }
		});
	}
	/**
	 * 获取当前工会的信息
	 */
	public final void initMyGuildInfo(final String guidId, final InitCallBack callBack) {
		// Stores the fetched guild, then asks GuildChatManager to sync offline messages before
		// reporting initSuccess, so the sync starts only once guildInfo is set.
		if (httpRequest == null) {
            if (callBack != null) {
                callBack.initError(9992, "initMyGuildInfo iHttpsRequest is null");
            }
            return;
        }

        httpRequest.fetchGuild(guidId, new GuildCallBack() {
            @Override
            public void onSuccess(Guild.GuildInfo data) {
				guildInfo = data;
				GuildChatManager.getInstance().syncOfflineMessages();
                if (callBack != null) {
                    callBack.initSuccess();
                }
            }

			@Override
            public void onError(int code, String message) {
                if (callBack != null) {
                    callBack.initError(code, message);
                }
            }
		});
	}

	/**
	 * 判断当前用户是否已加入公会
	 */
	public boolean hasGuild() {
		// Tests guildInfo, not guildRole, so the stub record from an accepted invitation already
		// counts as a guild.
		return guildInfo != null;
	}

	/**
	 * 判断用户权限是否为管理员或会长
	 */
	public boolean isManager(){
		// True for the president as well as a manager, so every manager gate here also admits the
		// president.
		return guildRole == GuildRole.GUILD_PRESIDENT || guildRole == GuildRole.GUILD_MANAGER;
	}
	/**
	 * 判断当前用户是否为会长
	 */
	public boolean isPresident() {
		return guildRole == GuildRole.GUILD_PRESIDENT;
	}

	/**
	 * 重置当前对象中的公会状态
	 */
	public void resetGuild() {
		// Clears the three guild fields together; dismissGuild and initMyInfo clear the same three
		// inline.
		guildRole = GuildRole.NO_GUILD;
		guildInfo = null;
		guildTime = 0;
	}


	/***设置当前用户ID
	 */
	public void setUserId(String uid){
		// Most operations test this id for emptiness first. Setting it loads nothing until initAll
		// runs.
		userId = uid;
	}
	/**
	 * 返回当前用户ID
	 */
	public String getUserId(){
		return this.userId;
	}
	/***设置当前用户地理位置
	 */
	public void setGeo(String g){
		geo = g;
	}
	/**
	 * 返回当前用户地理位置
	 */
	public String getGeo(){
		return this.geo;
	}
	/**
	 * 获取当前公会自定义扩展信息
	 */
	public String getExtendedInfo(){
		return this.extendedInfo;
	}
	/**
	 * 设置当前公会推荐指数
	 */
	public void setRecommendIndex(int recommend_index){
		// Only stores the value; updateGuildRecommend takes its own index argument and never reads
		// this field.
		this.recommendIndex = recommend_index;
	}
	/**
	 * 获取当前公会推荐指数
	 */
	public int getRecommendIndex(){
		return this.recommendIndex;
	}
	/**
	 * 获取启用日志开关
	 */
	public boolean getLogEnabled(){
		return logEnabled ;
	}
	/**
	 * 启用日志开关
	 */
	public void setLogEnabled(boolean flag){
		this.logEnabled = flag;
	}
	/**
	 * 获取消息小红点提示开关
	 */
	public boolean getNotifyEnabled(){
		return notifyEnabled;
	}
	/**
	 * 启用消息小红点提示开关
	 */
	public void setNotifyEnabled(boolean flag){
		this.notifyEnabled = flag;
	}
	/**
	 * 获取玩家当前等级
	 */
	public int getLevel(){
		return level;
	}
	/**
	 * 获取当前的公会信息
	 */
	public Guild.GuildInfo getGuildInfo() {
		return guildInfo;
	}

	/**
	 * 获取当前工会id
	 */
	public String getGuildId() {
		// Returns an empty string rather than null when there is no cached guild.
		return (guildInfo != null ? guildInfo.getId() : "");
	}
}
