package app.listener;

/**
 * Callback interface for two-step actions.
 */
public interface DualActionListener {
    /**
     * Callback for start.
     */
    void onStart();

    /**
     * Callback for finish.
     */
    void onFinish();
}
