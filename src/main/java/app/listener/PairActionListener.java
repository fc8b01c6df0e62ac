package app.listener;

/**
 * Callback interface for two-step actions.
 */
public interface PairActionListener {
    /**
     * Start step callback.
     */
    void onBegin();

    /**
     * Finish step callback.
     */
    void onEnd();
}
