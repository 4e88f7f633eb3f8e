/*
 * Asks the shared prediction model to classify a text value for integrity detection and reports
 * whether it is flagged. The model gets one dense row of 30 zeros alongside the text. A null
 * result, a null first label or any throwable during prediction collapses to the label "none",
 * which yields false. ExceptionGuard can switch the whole check off, in which case false is
 * returned without calling the model.
 */
package analytics2;

import common.PredictionEvent;
import common.PredictionModel;

import guard.ExceptionGuard;

public final class IntegrityDetector {
    public static boolean enabled;
    public static boolean checked;
    public static final IntegrityDetector INSTANCE = new IntegrityDetector();

    public final boolean isIntegrityFlagged(String textValue) {
        if (ExceptionGuard.isDisabled(this)) {
            return false;
        }
        boolean disabled;
        Throwable error;
        try {
            disabled = ExceptionGuard.isDisabled(this);
        } catch (Throwable e) {
            ExceptionGuard.handle(this, e);
            return false;
        }
        String label = null;
        if (!disabled) {
            try {
                // The model call takes a dense feature row in parallel with the text array; here
                // every entry is zero and the text goes in the String array.
                float[] dense = new float[30];
                for (int i = 0; i < 30; i++) {
                    dense[i] = 0.0F;
                }
                PredictionModel model = PredictionModel.INSTANCE;
                String[] predictedLabels = PredictionModel.predict(PredictionEvent.MTML_INTEGRITY_DETECT,
                        new float[][]{dense}, new String[]{textValue});
                // Only the first label is read, matching the single row passed in; for example a
                // null array or an array holding null both become "none".
                if (predictedLabels != null) {
                    label = predictedLabels[0];
                    if (label == null) {
                        label = "none";
                    }
                } else {
                    label = "none";
                }
            } catch (Throwable e) {
                label = "none";
                try {
                    ExceptionGuard.handle(this, e);
                } catch (Throwable e2) {
                    ExceptionGuard.handle(this, e2);
                    return false;
                }
            }
        }
        // Any label other than "none" marks the text as flagged.
        try {
            return !"none".equals(label);
        } catch (Throwable e) {
            error = e;
        }
        ExceptionGuard.handle(this, error);
        return false;
    }
}
