package app.listener;

/**
 * Callback interface for four-step actions.
 */
public interface FourActionListener {
    /**
     * Prepare step callback.
     */
    void onPrepare();

    /**
     * Start step callback.
     */
    void onBegin();

    /**
     * Progress step callback.
     */
    void onProgress();

    /**
     * Finish step callback.
     */
    void onComplete();
}
