/*
 * Connectivity callback that, for type 0, forwards network events to its NetworkMonitor owner.
 * Each event clears the cached network type, re-checks availability and keeps owner.connected in
 * step, and it starts a time sync when the state turns connected. Any other type ignores events
 * without calling the superclass.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final int type;
    public final Object owner;

    public NetworkChangeCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (type) {
            case 0: {
                super.onAvailable(network);
                // For type 0 the owner must be a NetworkMonitor; otherwise this cast throws.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.owner;
                // 当网络状态变化时，清除缓存的网络类型
                networkMonitor.cachedNetworkType = null;
                boolean networkAvailable = networkMonitor.isNetworkAvailable();
                if (networkAvailable) {
                    // Only a change from disconnected to connected triggers startTimeSync;
                    // repeated onAvailable calls while connected do nothing.
                    if (networkMonitor.connected) {
                        break;
                    }
                    networkMonitor.connected = true;
                    NetworkMonitor.startTimeSync();
                    break;
                } else {
                    if (!networkMonitor.connected) {
                        break;
                    }
                    networkMonitor.connected = false;
                    break;
                }
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (type) {
            case 0: {
                super.onLost(network);
                NetworkMonitor networkMonitor = (NetworkMonitor) this.owner;
                // 当网络状态丢失时，标记为未连接并清除缓存的网络类型
                networkMonitor.connected = false;
                networkMonitor.cachedNetworkType = null;
                boolean networkAvailable = networkMonitor.isNetworkAvailable();
                if (networkAvailable) {
                    if (networkMonitor.connected) {
                        break;
                    }
                    networkMonitor.connected = true;
                    NetworkMonitor.startTimeSync();
                    break;
                } else {
                    if (!networkMonitor.connected) {
                        break;
                    }
                    networkMonitor.connected = false;
                    break;
                }
            }
        }
    }
}
