/*
 * Reports a start event, then a File that was either selected or captured.
 */
package app.listener;

import java.io.File;

/**
 * Callback interface for file actions and preparation.
 */
public interface FileActionListener {
    void onStart();

    void onFileSelected(File file);

    void onFileCaptured(File file);
}
