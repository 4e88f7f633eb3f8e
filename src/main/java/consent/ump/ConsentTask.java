package consent.ump;

/**
 * The mode picks the action: 0 shows the dialog, 1 settles callbacks, 2 does nothing (the
 * other values, which prune stored events, wait in ConsentTask.fragments.java for the analytics
 * part).
 */
public final class ConsentTask implements Runnable {
    public final int mode;

    public ConsentTask(int mode) {
        this.mode = mode;
    }

    private final void noop() {
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                new ConsentDialog(ConsentState.activity).show();
                return;
            case 1:
                // Mode 1 does nothing while the dialog is up. Otherwise, only a confirmed
                // agreement flushes pending callbacks.
                if (!ConsentState.dialogShowing) {
                    if (ConsentConfig.confirmGdpr) {
                        if (ConsentConfig.agreed) {
                            ConsentState.flushPendingCallbacks();
                            return;
                        } else {
                            ConsentState.flushDismissCallbacks();
                            return;
                        }
                    } else {
                        ConsentState.flushDismissCallbacks();
                        return;
                    }
                }
                return;
            case 2:
                return;
        }
    }
}
