package billing.verify;

import app.analytics.DataSender;

import java.util.TimerTask;

/**
 * Timer task whose work kind selects; kind 3 is the analytics sender's periodic send.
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
        }
    }
}
