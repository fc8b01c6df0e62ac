/*
 * setTarget stores the target both in a plain field and in a weak reference. clear drops only the
 * weak reference, and getTarget rebuilds it from the stored field when it is missing. hasTarget is
 * true only while a weak reference exists and still resolves.
 */
package app.base;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolder<P> {
    
    private P target;
    public WeakReference<P> targetRef;
    
    public void setTarget(P target) {
        this.target = target;
        this.targetRef = new WeakReference<>(target);
    }
    
    public void clear() {
        if (targetRef != null) {
            targetRef.clear();
            targetRef = null;
        }
    }
    
    public P getTarget() {
        if (targetRef == null) {
            targetRef = new WeakReference<>(target);
        }
        return targetRef.get();
    }
    
    public boolean hasTarget() {
        return targetRef != null && targetRef.get() != null;
    }
}
