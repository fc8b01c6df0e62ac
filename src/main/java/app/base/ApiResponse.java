/*
 * Read-only getters over the inherited fields; this class checks nothing itself, so a reply with a
 * non-zero code still exposes its data.
 */
package app.base;

/**
 * Envelope of every single-object answer: {code, msg, data}. Gson fills the three fields declared
 * in LzyResponse; code 0 means success (see JsonConverter.checkResult).
 */
public class ApiResponse<T> extends LzyResponse<T> {

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
