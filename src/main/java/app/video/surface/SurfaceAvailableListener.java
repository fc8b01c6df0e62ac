/*
 * A single-method callback that receives a Surface when one is available.
 */
package app.video.surface;

import android.view.Surface;

public interface SurfaceAvailableListener {
    
    void onSurfaceAvailable(Surface surface);
}
