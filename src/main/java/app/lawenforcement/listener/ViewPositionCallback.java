/*
 * Reports a selection as its View plus row and column indexes.
 */
package app.lawenforcement.listener;

import android.view.View;

public interface ViewPositionCallback {
    void onPositionSelected(View view, int rowIndex, int columnIndex);
}
