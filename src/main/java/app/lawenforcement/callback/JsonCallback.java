/*
 * An OkGo callback that turns a response into T by handing it to a new JsonConverter on each call.
 * The target comes from the constructor's Type or Class, or else from the type argument of the
 * subclass's generic superclass.
 */
package app.lawenforcement.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    
    private Type type;
    private Class<T> clazz;
    
    private boolean lenient = false;
    
    public JsonCallback() {
    }
    
    public JsonCallback(Type type) {
        this.type = type;
    }
    
    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }
    
    public JsonCallback(boolean lenient) {
        this.lenient = lenient;
    }
    
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
    
    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz != null) {
                return new JsonConverter<T>(clazz).convertResponse(response);
            }
            // Reached only when neither a type nor a class was given; the cast needs a subclass
            // that fixes T. For new JsonCallback<ApiResponse<Foo>>(){} this resolves to
            // ApiResponse<Foo>, and the result is cached in type, so later calls skip reflection.
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        return new JsonConverter<T>(type).convertResponse(response);
    }
}
