package app.log;

/**
 * The raw body of a signed POST (GuildSyncHandler kind 20), handed to
 * network.ResponseCallback.onResponse.
 */
public class DataHolder {
    public final int kind;
    public final boolean flag;
    public byte[] data;

    public DataHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
