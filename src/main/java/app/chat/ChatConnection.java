/*
 * Runs one chat socket client for either of two session sources. Bytes read from the socket go
 * through processReceivedBytes, which cuts out each framed package and passes it to
 * handleIncomingPackage (channel 0) or handleIncomingPackageV2 (any other channel). Outgoing
 * messages are checked and wrapped by sendMessage, saved to the message store, added to
 * pendingMessages and handed to the shared thread pool by sendPackage or sendPackageV2. A later
 * acknowledgement package removes the entry from pendingMessages and marks the stored copy
 * settled. connectionState, the streams, socket, heartbeat and pendingMessages are shared by these
 * paths, and disconnect resets them and fails every message still in flight.
 */
package app.chat;

import app.guild.MessageStore;
import app.guild.GuildSdkHelper;

import app.remote.RemoteConfigManager;

import app.utils.SdkHelper;

import app.util.ClientContext;

import app.tasks.DispatchRunnable;

import app.sync.actions.AppSession;
import app.sync.actions.LogLevel;

import app.message.AttachmentMessage;
import app.message.HelpMessage;
import app.message.LogStrings;
import app.message.Message2;

import app.targeting.TargetRules;

import app.core.ShareEncoder;

import billing.verify.HeartbeatTask;

import android.text.TextUtils;

import com.adjust.sdk.D_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.chat.listener.ChatListener;
import app.chat.listener.ConnectionListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.guild.bundle.PostMessageBuilder;
import app.guild.bundle.PostMessage;
import app.guild.bundle.MessageRecord;
import app.guild.bundle.PayloadBuilder;
import app.guild.bundle.Payload;
import app.guild.bundle.GuildInfo;

import app.guild.proto.ProfileUpdateBuilder;
import app.guild.proto.ThreadPost;
import app.guild.proto.UserStatus;
import app.guild.proto.TypedDataBuilder;
import app.guild.proto.TypedData;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

import app.log.SdkUtils;

/**
 * Holds one chat socket connection and its send and receive state. channelType picks the session
 * source: 0 reads AppSession.session, any other value reads guild2.GuildDefaults.DEFAULT.
 */
public final class ChatConnection {
	public final int channelType;
	/**
	 * Receives message events: received, send start, send success or failure, and help responses.
	 * Every call site checks for null, so it may be left unset.
	 */
	public ChatListener listener;
	/**
	 * Gets connect failures (104 when the network is down, 304 when there is no user or guild) and
	 * disconnect notices. Every call site checks for null.
	 */
	public ConnectionListener connectListener;
	/**
	 * disconnect closes this and sets it to null. The two streams below are closed there but their
	 * references are kept.
	 */
	public Socket socket;
	public InetSocketAddress address;
	public InputStream inputStream;
	public OutputStream outputStream;
	/**
	 * Only the value 3 counts as connected in isConnected. A failed startConnect check, lost
	 * network seen by isConnected, and disconnect all set it to 1.
	 */
	public int connectionState;
	/**
	 * Stamped with wall-clock milliseconds each time a complete framed package is cut from the
	 * receive buffer, before that package is parsed.
	 */
	public long lastReceiveTime;
	public long lastActiveTime;
	public ClientContext appContext;
	/**
	 * Created lazily by startConnect with five threads and reused after that. The send methods
	 * return false while it is still null, so startConnect must have run before any send.
	 */
	public ExecutorService threadPool;
	/**
	 * primary holds the heartbeat Timer and secondary its HeartbeatTask. disconnect cancels both
	 * and clears this field.
	 */
	public RemoteConfigManager heartbeat;
	public MessageStore messageStore;
	public int reconnectCount;
	/**
	 * Messages sent but not yet acknowledged. It is created as a CopyOnWriteArrayList on the first
	 * send. That type lets the acknowledgement handlers remove an element while iterating without
	 * a ConcurrentModificationException.
	 */
	public List pendingMessages;

    public ChatConnection(int type) {
        this.channelType = type;
    }
	/**
	 * Stores time as the last-read time for the session's user and guild, but only when it is
	 * newer, so packages that arrive out of order cannot move it back. For example, with 1000
	 * stored, a time of 900 leaves 1000 and a time of 1200 stores 1200. When the user has no
	 * guild, the key uses an empty guild id.
	 */
	public final void updateReadTime(long time) {
        switch (channelType) {
            case 0: {
                // Channel 0 keys by the AppSession user id. The other branch keys by
                // DEFAULT.cacheKey in the same place.
                LogLevel state = AppSession.session;
                String userId = state.userId;
                String guildId = "";
                GuildInfo guild = state.myGuild;
                if (guild != null) {
                    guildId = guild.getId();
                }
                long lastTime = SdkHelper.getLastTime(userId, guildId);
                if (time > lastTime) {
                    SdkHelper.updateTime(time, userId, guildId);
                }
                return;
            }
            default: {
                guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;
                String userId = def.cacheKey;
                String guildId = "";
                GuildInfo guild = def.myGuild;
                if (guild != null) {
                    guildId = guild.getId();
                }
                long lastTime = SdkHelper.getLastTime(userId, guildId);
                if (time > lastTime) {
                    SdkHelper.updateTime(time, userId, guildId);
                }
                return;
            }
        }
	}

	/**
	 * Handles channel-0 packages. Type 4 carries a PostMessage from another user, and type 5
	 * acknowledges a message this client sent. Any other type is ignored after the debug log.
	 */
	public void handleIncomingPackage(Payload pkg) throws InvalidProtocolBufferException {
		if (pkg != null && SdkUtils.appDebug) {
			ShareEncoder.logInfo("[receive] pkg => "+ pkg.getType());
		}
        // The store is read once into a local, and every lookup and update in this call uses that
        // one instance.
        MessageStore storage = messageStore;
		switch (pkg.getType()) {
			case 4: {
				PostMessage post = PostMessage.parseBytes(pkg.getData().toByteArray());
				// Post type 110 reports help given to one of this user's help requests. It carries
				// JSON content, and instead of creating a message it updates the counter on the
				// stored HelpMessage.
				if (post.getType() == 110) {
					try {
						JSONObject obj = new JSONObject(post.getContent());
						String messageId = obj.optString("messageId");
						int count = obj.optInt("count");

						String fname = obj.optString("fname");
						LogLevel state = AppSession.session;
                        // The stored message must be a HelpMessage. A ClassCastException, or a
                        // JSON parse failure, is caught below and only logged, and the method then
                        // returns.
                        HelpMessage msg = (HelpMessage) storage.getMessageByMid(messageId, state.userId);
						if (msg != null && !TextUtils.isEmpty(msg.fromId)) {
							int current = msg.receivedCount;
							int total = msg.targetCount;
							// The count is clamped so receivedCount never passes targetCount.
							// Example: with 8 received, a target of 10 and count 5, 8+5=13 > 10,
							// so count becomes 2 and receivedCount becomes 10. If the request is
							// already full (10 of 10), count becomes 0.
							if (current + count > total) {
								int diff = total - current;
								count = diff;
								msg.receivedCount = total;
							} else {
								msg.receivedCount += count;
							}
							storage.updateMessage(msg, state.userId);

							// The read time moves to the help response's server time, although no
							// new message row is created.
							updateReadTime(post.getCtime());

							// The listener only hears about help that actually added to the count.
							// A response that arrives after the request is full leaves count at 0
							// and produces no callback.
							if (count > 0 && listener != null) {
								listener.onResponseHelp(messageId, post.getFid(), count);
							}
						}
					} catch (Exception e) {
						ShareEncoder.logDebug(e.getMessage());
					}
					return;
				}
				Message2 msg;
				// Post type 2 is a help request, and its content is parsed into HelpMessage
				// fields. Every other type keeps the raw content in a plain Message2.
				if (post.getType() == 2) {
					HelpMessage helpMessage = new HelpMessage();
					msg = helpMessage;
					helpMessage.parseContent(post.getContent());
				} else {
					msg = new Message2(post.getContent());
				}

				msg.messageId = post.getMid();
				msg.time = post.getCtime();
				msg.fromId = post.getFid();
				msg.toId = post.getTid();
				// State 3 marks a message as settled, either received or acknowledged. On channel
				// 0, saveMessage also moves the read time forward to msg.time.
				msg.state = 3;
				this.saveMessage(msg);
				if (listener != null) {
					listener.onReceived(msg);
                }
				break;
			}
			case 5: {
				// Acknowledgement from the server for a message this client sent, carrying its
				// message id and the server's time.
				MessageRecord record = MessageRecord.fromBytes(pkg.getData().toByteArray());
				String mid = record.getMid();
				long ctime = record.getCtime();

				// Acknowledgements for help responses (type 110) only move the read time.
				// sendMessage never adds those messages to pendingMessages or the store.
				if (record.getType() == 110) {
					this.updateReadTime(ctime);
					return;
                }
				Message2 sending;
				// Removes the first pending entry whose id equals the acknowledged id and stops
				// there. An unknown id leaves the list unchanged.
				Iterator iterator = pendingMessages.iterator();
				while (iterator.hasNext()) {
					sending = (Message2)iterator.next();
					if (mid.equals(sending.messageId)) {
						this.pendingMessages.remove(sending);
						break;
					}
				}

				LogLevel state = AppSession.session;
				// The stored copy, not the pending object, gets the server time and state 3. If no
				// stored copy exists, the listener is not told of success.
				Message2 msg = storage.getMessageByMid(mid, state.userId);
				if (msg != null) {
					msg.time = ctime;
					msg.state = 3;
					storage.updateMessage(msg, state.userId);
					this.updateReadTime(msg.time);
					if (listener != null) {
						listener.onSendSuccess(msg);
                    }
				}
				break;
			}
		}
	}

	/**
	 * Handles packages for the non-zero channels. It follows the same flow as
	 * handleIncomingPackage, but uses ThreadPost and UserStatus, keys the store by
	 * DEFAULT.cacheKey, and adds more message types plus an attachment package type 100.
	 */
	public void handleIncomingPackageV2(final TypedData pkg) throws InvalidProtocolBufferException {
		if (pkg != null && SdkUtils.appDebug) {
			ShareEncoder.logInfo("[receive] pkg => "+ pkg.getType());
		}

        MessageStore storage = messageStore;

		switch (pkg.getType()) {
			case 4: {
				final ThreadPost post = ThreadPost.parseFrom(pkg.getData().toByteArray());

				SdkHelper.logDebug("PACKAGE_TYPE_MESSAGE:" + post.getType());
				if (post.getType() == 110) {
					try {
						JSONObject obj = new JSONObject(post.getContent());
						String messageId = obj.optString("messageId");
						int count = obj.optInt("count");
						String fname = obj.optString("fname");

						guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;

						// The help-response counting below works as in handleIncomingPackage. Only
						// the store key differs: cacheKey here, the AppSession user id there.
						HelpMessage msg = (HelpMessage) storage.getMessageByMid(messageId, def.cacheKey);

						if (msg != null && !TextUtils.isEmpty(msg.fromId)) {
							int current = msg.receivedCount;
							int total = msg.targetCount;
							// The same clamp applies: receivedCount stops at targetCount, and
							// count becomes the part that actually fit, possibly 0.
							if (current + count > total) {
								int diff = total - current;
								count = diff;
								msg.receivedCount = total;
							} else {
								msg.receivedCount += count;
							}
							storage.updateMessage(msg, def.cacheKey);
							updateReadTime(post.getCtime());
							if (count > 0 && listener != null) {
								listener.onResponseHelp(messageId, post.getFid(), count);
							}
						}

					} catch (Exception e) {
						ShareEncoder.logDebug(e.getMessage());
					}
					return;
				}
				Message2 msg;
				// Post types map as follows: 2 becomes a HelpMessage, 100 an AttachmentMessage
				// filled by parseContent, 3 an AttachmentMessage built from the content, 108 a
				// plain Message2 tagged msgType 5, and anything else a plain Message2.
				if (post.getType() == 2) {
					HelpMessage helpMessage = new HelpMessage();
					msg = helpMessage;
					helpMessage.parseContent(post.getContent());
				} else if (post.getType() == 100) {
					AttachmentMessage attachmentMessage = new AttachmentMessage();
					msg = attachmentMessage;
					attachmentMessage.parseContent(post.getContent());
				} else if (post.getType() == 3) {
					msg = new AttachmentMessage(post.getContent());
				}
				else if (post.getType() == 108) {
					msg = new Message2(post.getContent());
					// A msgType 5 message is not written to the store by saveMessage on these
					// channels. notifyReceived passes it on only when DEFAULT.isHighLevel() is
					// true.
					msg.msgType = 5;
				} else {
					msg = new Message2(post.getContent());
				}

				msg.messageId = post.getMid();
				msg.time = post.getCtime();
				msg.fromId = post.getFid();
				msg.toId = post.getTid();
				msg.state = 3;

				// On these channels saveMessage does not touch the read time, so it is moved here
				// explicitly before the listener is notified.
				saveMessage(msg);
				updateReadTime(msg.time);
				notifyReceived(msg);

				break;
			}
			// Package type 100 carries an attachment post. Only the header fields are copied onto
			// an empty AttachmentMessage, and the content is not parsed. Any exception here drops
			// the package without logging.
			case 100: {
				try {
					final ThreadPost post = ThreadPost.parseFrom(pkg.getData().toByteArray());

					Message2 msg;
					if (post.getType() == 100) {
						msg = new AttachmentMessage();
					} else {
						msg = new AttachmentMessage();
					}

					msg.messageId = post.getMid();
					msg.time = post.getCtime();
					msg.fromId = post.getFid();
					msg.toId = post.getTid();
					msg.state = 3;

					saveMessage(msg);
					updateReadTime(msg.time);
					notifyReceived(msg);

				} catch (Exception e) {
					return;
				}
				break;
			}
			case 5: {
				// Acknowledgement handling matches channel 0, except that the store is keyed by
				// DEFAULT.cacheKey.
				UserStatus record = UserStatus.fromBytes(pkg.getData().toByteArray());
				String mid = record.getMid();
				long ctime = record.getCtime();

				// A help-response acknowledgement only moves the read time, because such messages
				// are never tracked as pending.
				if (record.getType() == 110) {
					updateReadTime(ctime);
					return;
				}
				Message2 sending;
				Iterator iterator = this.pendingMessages.iterator();
				while (iterator.hasNext()) {
					sending = (Message2)iterator.next();
					if (mid.equals(sending.messageId)) {
						this.pendingMessages.remove(sending);
						break;
					}
				}
				guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;
				// Only a message found in the store receives the server time, state 3 and the
				// onSendSuccess callback.
				Message2 msg = storage.getMessageByMid(mid, def.cacheKey);
				if (msg != null) {
					msg.time = ctime;
					msg.state = 3;
					storage.updateMessage(msg, def.cacheKey);
					this.updateReadTime(msg.time);
					if (listener != null) {
						listener.onSendSuccess(msg);
					}
				}
				break;
			}
		}
	}

	/**
	 * Runs three checks in order: network, then user, then guild. Each failure sets state 1,
	 * reports through connectListener and returns without starting anything. On success the
	 * connect task is queued on the pool, so this returns before any socket exists, and the
	 * reconnect flag is passed to that task.
	 */
	public final void startConnect(boolean reconnect) {
        switch (channelType) {
            case 0: {
                ClientContext status = this.appContext;
                AppActivity activity = (AppActivity) status.target;
                // The network check comes first, so with no network the caller gets 104 even when
                // the user or guild is also missing.
                if (!TargetRules.isNetworkConnected(activity)) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(104, "Network is unable!");
                    }
                    return;
                }
                LogLevel state = AppSession.session;

                // An empty user id and a missing guild report the same code 304 and the same text.
                if (TextUtils.isEmpty(state.userId)) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(304, "current user is null or no guild!");
                    }
                    return;
                }

                GuildInfo guild = state.myGuild;
                if (guild == null) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(304, "current user is null or no guild!");
                    }
                    return;
                }

                if (threadPool == null) {
                    // The pool is created once and kept across reconnects. It also runs the send
                    // tasks queued by sendPackage and sendPackageV2.
                    threadPool = Executors.newFixedThreadPool(5);
                }
                Executor executor = threadPool;
                if (executor == null) {
                    if (SdkUtils.appDebug) {
                        ShareEncoder.logInfo(" startConnect mThreadPool is null return!");
                    }
                    return;
                }
                // The task receives this connection and the reconnect flag. This branch passes 1
                // where the other channels pass 2.
                executor.execute(new D_2(1, this, reconnect));
                return;
            }
            default: {
                ClientContext status = this.appContext;
                AppActivity activity = (AppActivity) status.target;
                if (!TargetRules.isNetworkConnected(activity)) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(104, "Network is unable!");
                    }
                    return;
                }
                guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;

                // The non-zero channels treat an empty DEFAULT.cacheKey as "no user", in the way
                // channel 0 treats an empty AppSession user id.
                if (TextUtils.isEmpty(def.cacheKey)) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(304, "current user is null or no guild!");
                    }
                    return;
                }

                GuildInfo guild = def.myGuild;
                if (guild == null) {
                    connectionState = 1;
                    if (connectListener != null) {
                        connectListener.onConnectFailed(304, "current user is null or no guild!");
                    }
                    return;
                }

                if (threadPool == null) {
                    threadPool = Executors.newFixedThreadPool(5);
                }
                Executor executor = threadPool;
                if (executor == null) {
                    if (SdkUtils.appDebug) {
                        ShareEncoder.logInfo(" startConnect mThreadPool is null return!");
                    }
                    return;
                }
                // The connect task for the non-zero channels is queued on the same shared pool.
                executor.execute(new D_2(2, this, reconnect));
                return;
            }
        }
	}

	// Each package is framed by a 2-byte big-endian length prefix; trailing packages are handled recursively.
	// The bytes of a package that has not wholly arrived are returned, for the next read to complete.
	public final byte[] processReceivedBytes(byte[] data) {
        // Returns data unchanged when it holds fewer than 2 bytes, or when the prefix asks for
        // more bytes than are present. Example: a prefix of 00 0A (10) with 8 bytes in total gives
        // 8 < 12, so the bytes are kept for the next read. A null data skips this check, and the
        // switch below returns an empty array.
        if (data != null && (data.length < 2 || data.length < ByteBuffer.wrap(data, 0, 2).getShort() + 2)) {
            return data;
        }
        switch (channelType) {
            case 0: {
                if (data != null && data.length > 0)
                {
                    try {
                        ByteBuffer dataBuffer = ByteBuffer.wrap(data, 0, 2);
                        dataBuffer.order(ByteOrder.BIG_ENDIAN);
                        // The length is read as a signed short, so this framing carries payloads
                        // of up to 32767 bytes.
                        short length = dataBuffer.getShort();
                        byte[] resultBytes = new byte[length];
                        System.arraycopy(data, 2, resultBytes, 0, length);
                        if (SdkUtils.appDebug) {
                            try
                            {
                                ShareEncoder.logInfo("[receive] resultBytes => "+ new String(resultBytes, "utf-8"));
                            }
                            catch (Exception e1)
                            {
                            }
                        }
                        // The receive time is stamped before parsing, so a package that later
                        // fails to parse still counts as traffic received.
                        lastReceiveTime = System.currentTimeMillis();
                        Payload payload = Payload.parseFrom(resultBytes);
                        handleIncomingPackage(payload);
                        // Example: 7 bytes with prefix 00 03 use 2+3=5 bytes, which leaves 2.
                        // Those 2 bytes are handled by the recursive call, and a partial tail
                        // comes back from it unchanged.
                        int unprocessedSize = data.length - (length + 2);
                        if (unprocessedSize > 0) {
                            byte[] remaining = new byte[unprocessedSize];
                            System.arraycopy(data, length + 2, remaining, 0, unprocessedSize);
                            return processReceivedBytes(remaining);
                        }
                    } catch (Exception ex) {
                        // Any exception while parsing or handling is logged and falls through to
                        // the empty-array return. The bytes after that package in this buffer are
                        // then not returned.
                        ShareEncoder.logDebug(ex.getMessage());
                    }
                }
                // An empty result tells the caller that no partial package is waiting.
                return new byte[0];
            }
            default: {
                if (data != null && data.length > 0)
                {
                    try
                    {
                        ByteBuffer dataBuffer = ByteBuffer.wrap(data, 0, 2);
                        dataBuffer.order(ByteOrder.BIG_ENDIAN);
                        short length = dataBuffer.getShort();
                        byte[] resultBytes = new byte[length];
                        System.arraycopy(data, 2, resultBytes, 0, length);
                        if (SdkUtils.appDebug) {

                            try
                            {
                                ShareEncoder.logInfo("[receive] resultBytes => "+ new String(resultBytes, "utf-8"));
                            }
                            catch (Exception e1)
                            {
                            }
                        }
                        this.lastReceiveTime = System.currentTimeMillis();
                        // The non-zero channels decode the same framing as TypedData and route it
                        // to handleIncomingPackageV2.
                        TypedData typedData = TypedData.fromBytes(resultBytes);
                        handleIncomingPackageV2(typedData);
                        int unprocessedSize = data.length - (length + 2);
                        if (unprocessedSize > 0) {
                            byte[] remaining = new byte[unprocessedSize];
                            System.arraycopy(data, length + 2, remaining, 0, unprocessedSize);
                            return processReceivedBytes(remaining);
                        }
                    }
                    catch (Exception ex)
                    {
                        ShareEncoder.logDebug(ex.getMessage());
                    }
                }
                return new byte[0];
            }
        }
	}

	/**
	 * Returns true only when the package was queued on the pool. Delivery is confirmed later by a
	 * type-5 package. Text messages (msgType 1) need 1 to 250 characters; otherwise the method
	 * returns false without saving or calling the listener.
	 */
	public final boolean sendMessage(Message2 message) {
        switch (channelType) {
            case 0: {
                if (message.msgType == 1 && (TextUtils.isEmpty(message.content) || message.content.length() > 250)) {
                    if (SdkUtils.appDebug) {
                        ShareEncoder.logDebug("[send] failed, the lenth of message conent is not in 1 - 250");
                    }
                    return false;
                } else {
                    int setType = LogStrings.toSetType(message.msgType);
                    // Help responses (set type 110) are sent without listener callbacks, storage
                    // or pending tracking, and on any failure this only returns false.
                    boolean showInListener = setType != 110;
                    ClientContext appContext = this.appContext;
                    AppActivity activity = (AppActivity)appContext.target;
                    // isConnected also sets the state to 1 when the network is down, so the state
                    // stays in line with the network after this check.
                    if (TargetRules.isNetworkConnected(activity) && this.isConnected()) {
                        PostMessageBuilder builder = PostMessage.newBuilder();
                        builder.setBundleId(appContext.packageName);
                        builder.setPlatform(1);
                        builder.setMid(message.messageId);
                        builder.setContent(message.content);
                        builder.setFid(message.fromId);
                        builder.setTid(message.toId);
                        String guildId = "";
                        GuildInfo guild = AppSession.session.myGuild;
                        if (guild != null) {
                            guildId = guild.getId();
                        }
                        builder.setGuildId(guildId);
                        builder.setType(LogStrings.toSetType(message.msgType));

                        byte[] messageBytes = builder.build().toByteArray();

                        PayloadBuilder payloadBuilder = Payload.newBuilder();
                        payloadBuilder.setType(4);
                        payloadBuilder.setData(ByteString.copyFrom(messageBytes));

                        Payload payload = (Payload) payloadBuilder.build();

                        // State 1 is set before the listener and the store see the message, so
                        // both the saved copy and the pending entry show it in flight. disconnect
                        // later looks for state 1 to find messages to fail.
                        message.state = 1;
                        if (showInListener) {
                            if (listener != null) {
                                listener.onStartSend(message);
                            }
                            saveMessage(message);
                            if (pendingMessages == null) {
                                pendingMessages = new CopyOnWriteArrayList();
                            }
                            pendingMessages.add(message);
                        }
                        // If sendPackage finds the link down, it calls disconnect first, which
                        // already marks pending state-1 messages failed with code 104. This branch
                        // then saves the message as state 2 again and reports 304.
                        if (this.sendPackage(payload)) {
                            return true;
                        } else {
                            message.state = 2;
                            if (!showInListener) {
                                return false;
                            }
                            this.saveMessage(message);
                            if (listener == null) {
                                return false;
                            } else {
                                listener.onSendFailed(message, 304, "IO Error!");
                                return false;
                            }
                        }
                    } else {
                        // When offline, a visible message is saved as failed (state 2) but never
                        // enters pendingMessages.
                        if (!showInListener) {
                            return false;
                        } else {
                            message.state = 2;
                            this.saveMessage(message);
                            if (listener == null) {
                                return false;
                            } else {
                                listener.onSendFailed(message, 104, "NetWork is unable or has disconnect with server!");
                                return false;
                            }
                        }
                    }
                }
            }
            default: {
                // The same length rule and visibility rule as channel 0 apply. The message is
                // packed into a ThreadPost and then a TypedData instead of a PostMessage and a
                // Payload.
                if (message.msgType == 1 && (TextUtils.isEmpty(message.content) || message.content.length() > 250)) {
                    if (SdkUtils.appDebug) {
                        ShareEncoder.logDebug("[send] failed, the lenth of message conent is not in 1 - 250");
                    }
                    return false;
                } else {
                    int setType = LogStrings.toSetType(message.msgType);
                    boolean showInListener = setType != 110;
                    ClientContext appContext = this.appContext;
                    AppActivity activity = (AppActivity)appContext.target;
                    // The debug log and the guild id both read DEFAULT.myGuild. An absent guild is
                    // sent as an empty id.
                    if (TargetRules.isNetworkConnected(activity) && this.isConnected()) {
                        if (SdkUtils.appDebug) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("[send] Message AppKey：").append(appContext.packageName).append(" messageid:").append(message.messageId).append(" content:")
                                    .append(message.content).append(" fid:")
                                    .append(message.fromId).append(" tid:")
                                    .append(message.toId).append(" GuildId：");
                            String guildId = "";
                            guild2.GuildManager session = guild2.GuildDefaults.DEFAULT;
                            GuildInfo guild = session.myGuild;
                            if (guild != null) {
                                guildId = guild.getId();
                            }
                            logBuilder.append(guildId).append(" setType:")
                                    .append(LogStrings.toSetType(message.msgType));
                            ShareEncoder.logDebug(logBuilder.toString());
                        }
                        ProfileUpdateBuilder builder = ThreadPost.newBuilder();
                        builder.setFirstText(appContext.packageName);
                        builder.setSixthNumber(GuildSdkHelper.getCode());
                        builder.setFifthText(message.messageId);
                        builder.setSecondText(message.content);
                        builder.setThirdText(message.fromId);
                        builder.setSeventhText(message.toId);
                        String guildId = "";
                        guild2.GuildManager session = guild2.GuildDefaults.DEFAULT;
                        GuildInfo guild = session.myGuild;
                        if (guild != null) {
                            guildId = guild.getId();
                        }
                        builder.setFourthText(guildId);
                        builder.setEighthNumber(LogStrings.toSetType(message.msgType));

                        byte[] messageBytes = builder.build().toByteArray();
                        TypedDataBuilder typedBuilder = TypedData.newBuilder();
                        typedBuilder.setType(4);
                        typedBuilder.setData(ByteString.copyFrom(messageBytes));

                        TypedData typedData = (TypedData) typedBuilder.build();
                        // From here on the flow matches channel 0: state 1, listener notice, save
                        // and pending entry for visible messages, then queueing on the pool.
                        message.state = 1;
                        if (showInListener) {
                            if (listener != null) {
                                listener.onStartSend(message);
                            }
                            this.saveMessage(message);
                            if (pendingMessages == null) {
                                pendingMessages = new CopyOnWriteArrayList();
                            }
                            pendingMessages.add(message);
                        }
                        if (this.sendPackageV2(typedData)) {
                            return true;
                        } else {
                            message.state = 2;
                            if (!showInListener) {
                                return false;
                            }
                            this.saveMessage(message);
                            if (listener == null) {
                                return false;
                            } else {
                                listener.onSendFailed(message, 304, "IO Error!");
                                return false;
                            }
                        }
                    } else {
                        // When offline, help responses just return false. Visible messages are
                        // saved as state 2 and reported with code 104.
                        if (!showInListener) {
                            return false;
                        } else {
                            message.state = 2;
                            this.saveMessage(message);
                            if (listener == null) {
                                return false;
                            } else {
                                listener.onSendFailed(message, 104, "NetWork is unable or has disconnect with server!");
                                return false;
                            }
                        }
                    }
                }
            }
        }
	}

    /**
     * A msgType 5 message reaches the listener only when DEFAULT.isHighLevel() is true. Every
     * other message is forwarded whenever a listener is set.
     */
    public void notifyReceived(Message2 message) {
        if (message.msgType == 5) {
            ShareEncoder.logInfo("[当前使用2.0公会 isManager 接口]");
            guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;
            if (!def.isHighLevel()) {
                SdkHelper.logDebug("非管理员不接受入会申请消息" + message.id);
                return;
            }
        }

        if (this.listener != null) {
            this.listener.onReceived(message);
        }
    }

	/**
	 * Checks the link first, and tears it down if it is not usable. True means the package was
	 * queued, not written. The actual write happens in a DispatchRunnable on a pool thread.
	 */
	public boolean sendPackage(Payload pkg) {
		if (this.disconnectIfNeeded()) {
			return false;
		} else if (threadPool != null) {
			threadPool.execute(new DispatchRunnable(this, false, pkg, 25));
			return true;
		} else {
			if (SdkUtils.appDebug) {
				ShareEncoder.logInfo(" sendPackage mThreadPool is null return false!");
            }
			return false;
		}
	}

	/**
	 * The same as sendPackage, for the non-zero channels' TypedData packages, passing its own
	 * integer to DispatchRunnable.
	 */
	public boolean sendPackageV2(TypedData pkg) {
		if (this.disconnectIfNeeded()) {
			return false;
		} else if (threadPool != null) {
			threadPool.execute(new DispatchRunnable(this, false, pkg, 28));
			return true;
		} else {
			if (SdkUtils.appDebug) {
				ShareEncoder.logInfo(" sendPackage mThreadPool is null return false!");
            }
			return false;
		}
	}

	/**
	 * As a side effect, lost network lowers the state to 1. Any exception from reading the
	 * context, such as a target that is not an AppActivity, is ignored, and the stored state
	 * decides the result.
	 */
	public final boolean isConnected() {
        switch (channelType) {
            case 0: {
                try {
                    AppActivity context = (AppActivity) this.appContext.target;
                    if (!TargetRules.isNetworkConnected(context)) {
                        connectionState = 1;
                    }
                } catch (Exception ignored) {
                }
                return connectionState == 3;
            }
            default: {
                try {
                    AppActivity context = (AppActivity) this.appContext.target;
                    if (!TargetRules.isNetworkConnected(context)) {
                        connectionState = 1;
                    }
                } catch (Exception ignored) {
                }
                return connectionState == 3;
            }
        }
	}

	/**
	 * Stores the message under the user and guild id, with an empty guild id when there is no
	 * guild. On channel 0 it also moves the read time to message.time.
	 */
	public final void saveMessage(Message2 message) {
        switch (channelType) {
            case 0: {
                LogLevel state = AppSession.session;
                String userId = state.userId;
                GuildInfo guild = state.myGuild;
                String guildId = "";
                if (guild != null) {
                    guildId = guild.getId();
                }
                this.messageStore.saveMessage(message, userId, guildId);
                this.updateReadTime(message.time);
                return;
            }
            default: {
                // On the non-zero channels, msgType 5 messages are never stored, and the read time
                // is left to the callers.
                if (message.msgType == 5) {
                    SdkHelper.logDebug("入会申请消息不保存到数据库" + message.id);
                } else {
                    guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;
                    String userId = def.cacheKey;
                    GuildInfo guild = def.myGuild;
                    String guildId = "";
                    if (guild != null) {
                        guildId = guild.getId();
                    }
                    this.messageStore.saveMessage(message, userId, guildId);
                }
                return;
            }
        }
	}

	/**
	 * Returns true after tearing down the link when the network is off or the state is not 3. In
	 * that case connectListener gets onDisconnected(0). Both send methods call this before queuing
	 * anything.
	 */
	public final boolean disconnectIfNeeded() {
        switch (channelType) {
            case 0: {
                boolean disconnected = false;
                AppActivity context = (AppActivity) appContext.target;
                // isConnected repeats the network check and can set the state to 1 before
                // disconnect runs.
                if (!TargetRules.isNetworkConnected(context) || !isConnected()) {
                    disconnect();
                    disconnected = true;
                    ShareEncoder.logDebug("[isNetWorkUnableOrSocketDisConnected] disconnected");
                    if (connectListener != null) {
                        connectListener.onDisconnected(0);
                    }
                }
                return disconnected;
            }
            default: {
                boolean disconnected = false;
                AppActivity context = (AppActivity) appContext.target;
                if (!TargetRules.isNetworkConnected(context) || !isConnected()) {
                    disconnect();
                    disconnected = true;
                    ShareEncoder.logDebug("[isNetWorkUnableOrSocketDisConnected] disconnected");
                    if (connectListener != null) {
                        connectListener.onDisconnected(0);
                    }
                }
                return disconnected;
            }
        }
	}

	/**
	 * Works in this order: fail in-flight messages, stop the heartbeat, set state 1, then close
	 * the streams and the socket. Because the state drops before the closes, isConnected already
	 * reports false while they are being shut.
	 */
	public final void disconnect() {
        switch (channelType) {
            case 0: {
                try {
                    if (pendingMessages != null) {
                        for (Object obj : pendingMessages) {
                            Message2 message = (Message2) obj;
                            // Only state-1 messages are failed. Acknowledged messages were already
                            // removed from the list, and failed ones are already state 2. The
                            // store update is keyed by user id only.
                            if (message.state == 1) {
                                message.state = 2;
                                LogLevel state = AppSession.session;
                                String userId = state.userId;
                                messageStore.updateMessage(message, userId);
                                if (listener != null) {
                                    listener.onSendFailed(message, 104, "NetWork is unable or has disconnect with server!");
                                }
                            }
                        }
                    }

                    // The task is cancelled first, then its timer. Clearing the field makes any
                    // later disconnect skip this block.
                    if (heartbeat != null) {
                        TimerTask task = (HeartbeatTask) heartbeat.secondary;
                        if (task != null) {
                            task.cancel();
                        }

                        Timer timer = (Timer) heartbeat.primary;
                        if (timer != null) {
                            timer.cancel();
                        }
                        this.heartbeat = null;
                    }
                    this.connectionState = 1;
                    if (this.inputStream != null) {
                        inputStream.close();
                    }

                    if (this.outputStream != null) {
                        outputStream.close();
                    }

                    if (this.socket != null) {
                        socket.close();
                        socket = null;
                    }
                } catch (IOException e) {
                    // An IOException from a close is printed and not rethrown.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    if (pendingMessages != null) {
                        for (Object obj : pendingMessages) {
                            Message2 message = (Message2) obj;
                            if (message.state == 1) {
                                message.state = 2;
                                // For the non-zero channels, failed messages are written back
                                // under DEFAULT.cacheKey, the same key used for their lookups.
                                guild2.GuildManager def = guild2.GuildDefaults.DEFAULT;
                                String userId = def.cacheKey;
                                messageStore.updateMessage(message, userId);
                                if (listener != null) {
                                    listener.onSendFailed(message, 104, "NetWork is unable or has disconnect with server!");
                                }
                            }
                        }
                    }

                    if (heartbeat != null) {
                        TimerTask task = (HeartbeatTask) heartbeat.secondary;
                        if (task != null) {
                            task.cancel();
                        }

                        Timer timer = (Timer) heartbeat.primary;
                        if (timer != null) {
                            timer.cancel();
                        }

                        this.heartbeat = null;
                    }
                    // As on channel 0, the state is lowered before the streams and socket are
                    // closed.
                    this.connectionState = 1;
                    if (this.inputStream != null) {
                        inputStream.close();
                    }

                    if (this.outputStream != null) {
                        outputStream.close();
                    }

                    if (this.socket != null) {
                        socket.close();
                        socket = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
	}
}
