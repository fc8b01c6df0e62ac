/*
 * Gives read access to the inherited code, msg and data fields, with data typed as a list of T.
 */
package app.base;

import java.util.List;

/**
 * Envelope of a list answer: {code, msg, data: [...]}. Same rules as ApiResponse.
 */
public class ApiListResponse<T> extends LzyResponse<List<T>> {

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
