package app.listener;

/**
 * Callback interface for three-step actions.
 */
public interface TripleActionListener {
    /**
     * Open step callback.
     */
    void onOpen();

    /**
     * Update step callback.
     */
    void onUpdate();

    /**
     * Close step callback.
     */
    void onClose();
}
