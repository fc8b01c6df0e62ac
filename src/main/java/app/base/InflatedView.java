/*
 * Holds a context and a root view for a view component. It either wraps an existing view or
 * inflates the layout named by getLayoutId. In both cases it sets both fields before calling the
 * onViewReady hook, so the hook can rely on them.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InflatedView {
    
    public Context context;
    public View view;
    
    public Context getContext() {
        return context;
    }
    
    public View getView() {
        return view;
    }
    
    public void attachContext(Context context) {
        inflateView(context, null);
    }
    
    public void attachView(Context context, View view) {
        this.context = context;
        this.view = view;
        onViewReady();
    }
    
    public void inflateView(Context context, ViewGroup root) {
        this.context = context;
        // Inflated with attachToRoot false, so root only supplies layout parameters. A subclass
        // supplies the layout by overriding getLayoutId, because the default id is 0.
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), root, false);
        onViewReady();
    }
    
    public int getLayoutId() {
        return 0;
    }
    
    public void onViewReady() {
    }
}
