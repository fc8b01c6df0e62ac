/*
 * Lifecycle hooks for a Surface: availability, size changes, destruction and updates. The
 * destruction hook returns a boolean result to its caller.
 */
package app.video.surface;

import android.view.Surface;

public interface SurfaceCallback {
    
    void onSurfaceAvailable(Surface surface);
    
    void onSurfaceSizeChanged(Surface surface, int width, int height);
    
    boolean onSurfaceDestroyed(Surface surface);
    
    void onSurfaceUpdated(Surface surface);
}
