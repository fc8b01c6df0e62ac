/*
 * A one-method listener, so callers can pass a lambda that takes the string value.
 */
package app.listener;

/**
 * Callback interface for string values.
 */
public interface StringCallback {
    void onValue(String value);
}
