/*
 * Runs a task on a target object, chosen by an opcode; opcode 0 estimates the offset between the
 * device clock and an NTP server's clock and stores it in a ClockSync. The first host that answers
 * sets the offset, and a clock already marked synced is never overwritten. After syncing, and only
 * if the clock has a listener, each pending analytics agent either requests a fid or runs its
 * start checks.
 */
package app.core

import android.os.SystemClock
import analytics.core.AnalyticsAgent
import analytics.core.Endpoints
import analytics.core.FidRequestCallback
import app.storage.RemoteLog
import app.storage.TimeChecker
import android.text.TextUtils
import app.store.AppSettings
import app.targeting.TargetRules
import app.utils.SdkHelper
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

// Runnable that performs one of several actions on [target], chosen by [opcode].
class DispatchRunnable(
    val target: Any,
    val opcode: Int,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val clock = target as ClockSync
                // Query the NTP hosts in turn until one answers
                ntp@ for (host in Endpoints.NTP_HOSTS) {
                    var socket: DatagramSocket? = null
                    val offset = try {
                        // The socket is opened inside the try so that the finally block closes it
                        // whether the exchange succeeds or fails.
                        socket = DatagramSocket()
                        socket.soTimeout = 3000

                        val appAddress = InetAddress.getByName(host)
                        val buf = ByteArray(48)
                        val request = DatagramPacket(buf, buf.size, appAddress, 123)

                        buf[0] = 0x1B
                        val t0 = System.currentTimeMillis()
                        val t0_elapsed = SystemClock.elapsedRealtime()

                        RemoteLog.writeTimestamp(buf, t0)
                        socket.send(request)

                        // The reply is received into the same buffer, overwriting the request
                        // bytes.
                        val response = DatagramPacket(buf, buf.size)
                        socket.receive(response)

                        val t3_elapsed = SystemClock.elapsedRealtime()
                        // The receive time comes from elapsed realtime, so changing the wall clock
                        // during the round trip does not skew it.
                        val t3 = t0 + (t3_elapsed - t0_elapsed)

                        val originTime = RemoteLog.readTimestamp(24, buf)
                        val receiveTime = RemoteLog.readTimestamp(32, buf)
                        val transmitTime = RemoteLog.readTimestamp(40, buf)

                        (transmitTime - t3 + (receiveTime - originTime)) / 2
                    } catch (e: Exception) {
                        // Any failure moves on to the next host, so if every host fails the clock
                        // stays unchanged.
                        continue@ntp
                    } finally {
                        socket?.close()
                    }

                    // An already-synced clock is left as it is.
                    if (clock.synced) break@ntp

                    clock.bootTime = SystemClock.elapsedRealtime()
                    clock.lastSyncTime = offset
                    clock.baseTime = System.currentTimeMillis() + offset
                    clock.synced = true

                    if (clock.listener != null) {
                        for (agent in (AnalyticsAgent.pendingEvents as HashMap<String, AnalyticsAgent>).values) {
                            // An empty stored fid for an agent's appId triggers a fid request;
                            // otherwise the time and first-start checks run.
                            if (TextUtils.isEmpty(AppSettings.prefs.readStringFile("__fid_" + agent.appId))) {
                                TargetRules.requestFid(agent.appId, "FID IS NULL AND HTTP", FidRequestCallback(agent))
                            } else {
                                SdkHelper.logDebug("FidUtil.fid not null ")
                                TimeChecker.check()
                                agent.checkFirstStart()
                            }
                        }
                    }
                    break@ntp
                }
            }

        }
    }
}
