package billing.verify;

import app.analytics.DataSender;
import app.chat.ChatEventListener;

import java.util.TimerTask;

/**
 * Timer task whose work kind selects; kind 3 is the analytics sender's periodic send, kind 4 the
 * guild chat connection's heartbeat tick.
 */
public final class HeartbeatTask extends TimerTask {
    public final Object target;
    public final int kind;

    public HeartbeatTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((DataSender) target).sendV5Data(1);
                break;
            case 4:
                ((ChatEventListener) target).heartbeat();
                break;
        }
    }
}
