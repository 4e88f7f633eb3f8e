package appevents;

import java.io.File;

/**
 * Callback for handling a file.
 */
public interface FileHandler {
    /**
     * Handles the given file.
     *
     * @param file The file to be handled.
     */
    void onFile(File file);
}
