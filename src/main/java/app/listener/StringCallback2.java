package app.listener;

/**
 * Callback interface for string values.
 */
public interface StringCallback2 {
    void onValue(String value);
}
