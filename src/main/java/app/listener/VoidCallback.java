/*
 * Signals completion through a single onDone call that carries no result.
 */
package app.listener;

/**
 * Callback interface without return values.
 */
public interface VoidCallback {
    void onDone();
}
