/*
 * Passes a single double value back to the caller.
 */
package app.listener;

/**
 * Callback interface for double values.
 */
public interface DoubleCallback {
    void onValue(double value);
}
