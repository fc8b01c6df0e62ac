package app.listener;

/**
 * Simple network request callback with string payloads.
 */
public interface RequestCallback {
    /**
     * Called when the request completes successfully.
     *
     * @param data response data
     */
    void onSuccess(String data);

    /**
     * Called when the request fails.
     *
     * @param error error message
     */
    void onFailure(String error);
}
