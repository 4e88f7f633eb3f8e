package task;

import consent.ump.ConsentCallback;

/**
 * Runs a consent step that YiFanCommon hands over at start-up and on resume; a null step does
 * nothing.
 */
public final class TaskRunner {

    public static void execute(ConsentCallback step) {
        if (step != null) {
            step.onCall();
        }
    }
}
