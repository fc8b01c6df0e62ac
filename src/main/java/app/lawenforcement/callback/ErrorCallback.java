/*
 * Abstract handler with separate hooks for I/O failures and JSON parsing failures.
 */
package app.lawenforcement.callback;

import java.io.IOException;

import org.json.JSONException;

public abstract class ErrorCallback {

    public abstract void onIoError(IOException e);

    public abstract void onJsonError(JSONException e);

}
