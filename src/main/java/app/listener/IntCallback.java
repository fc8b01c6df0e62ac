/*
 * Passes a single int value back to the caller.
 */
package app.listener;

/**
 * Callback interface for integer values.
 */
public interface IntCallback {
    void onValue(int value);
}
