// Library code merged into app.core.NetworkChangeCallback by R8 and unreached by the build: the
// branches for a type other than 0 (a network-state tracker that forwards to MessageStore; no built
// code constructs NetworkChangeCallback with another type). Moved here unchanged from
// NetworkChangeCallback.java; this file stays out of the build.

import app.guild.MessageStore;

    // branch of onAvailable:
            default: {
                // Any type other than 0 only forwards the event, with true meaning available.
                MessageStore.updateNetworkState((MessageStore) this.owner, network, true);
                return;
            }

    // branch of onLost:
            default: {
                // false marks the network as lost for the MessageStore owner.
                MessageStore.updateNetworkState((MessageStore) this.owner, network, false);
                return;
            }
