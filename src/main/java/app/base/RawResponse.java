/*
 * Code and message of a response with no data; toLzyResponse copies both into a fresh LzyResponse
 * and leaves data null.
 */
package app.base;

import java.io.Serializable;

public class RawResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String msg;

    public LzyResponse toLzyResponse() {
        LzyResponse response = new LzyResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }
}
