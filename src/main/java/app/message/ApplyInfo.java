package app.message;

/**
 * An application to join the player's guild: the applying player and when it was sent. Two
 * applications are equal when they come from the same player.
 */
public class ApplyInfo {
    public String fid;
    public long ctime;

    @Override
    public boolean equals(Object o) {
        return o instanceof ApplyInfo && fid != null && fid.equals(((ApplyInfo) o).fid);
    }

    @Override
    public int hashCode() {
        return fid == null ? 0 : fid.hashCode();
    }
}
