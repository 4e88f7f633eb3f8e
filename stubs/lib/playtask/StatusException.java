// Stand-in for the Play Core libraries' task exception carrying a Status (obfuscated; named
// playtask.StatusException by the code).
package playtask;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }
}
