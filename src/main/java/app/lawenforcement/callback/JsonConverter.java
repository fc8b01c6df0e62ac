/*
 * Parses an HTTP response body into T and applies the server's status-code rules. convertResponse
 * chooses a path by target type: a plain class, a parameterized type or any other Type. Each path
 * reads the body through a Gson JsonReader and JsonUtils, then closes the response. For
 * ApiResponse and ApiListResponse results, code 0 is success; code 30 posts a login-timeout event
 * on the default EventBus and throws; code 99998 clears the session and throws. Any other code
 * throws with the server's message.
 */
package app.lawenforcement.callback;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.EventMessage;
import app.base.RawResponse;
import app.manager.SessionManager;
import app.lawenforcement.util.JsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter<T> implements Converter<T> {
    
    private boolean lenient = false;
    
    private Type type;
    private Class<T> clazz;
    
    public JsonConverter() {
    }
    
    public JsonConverter(Type type) {
        this.type = type;
    }
    
    public JsonConverter(Class<T> clazz) {
        this.clazz = clazz;
    }
    
    /**
     * String, JSONObject and JSONArray targets read the whole body as text and skip the code
     * checks. Any other class is parsed into an ApiResponse and passed through checkResult. A null
     * class or a null body gives null.
     */
    private T convertClass(Response response, Class<?> cls) throws Exception {
        if (cls == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        
        if (cls == String.class) return (T) body.string();
        if (cls == JSONObject.class) return (T) new JSONObject(body.string());
        if (cls == JSONArray.class) return (T) new JSONArray(body.string());
        
        ApiResponse apiResponse = JsonUtils.parseJsonReader(jsonReader, cls);
        // Closed only after parsing, because the reader streams straight from the body.
        response.close();
        return checkResult(apiResponse);
    }
    
    /**
     * Switches on the raw type. For ApiListResponse and ApiResponse, a Void type argument means
     * the body carries only code and msg. Any other parameterized type is returned as parsed, with
     * no code check.
     */
    private T convertParameterized(Response response, ParameterizedType parameterizedType) {
        if (parameterizedType == null)
            return null;
        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        
        Type rawType = parameterizedType.getRawType();
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];
        
        if (rawType == ApiListResponse.class) {
            if (typeArgument == Void.class) {
                //无数据类型
                RawResponse rawResponse = JsonUtils.parseJsonReader(jsonReader, RawResponse.class);
                response.close();
                
                return (T) rawResponse.toLzyResponse();
            } else {
                //有数据类型
                ApiListResponse apiListResponse = JsonUtils.parseJsonReader(jsonReader, parameterizedType);
                response.close();
                
                // Repeats the code rules of checkResult for list responses; for example, code 30
                // posts the login-timeout event and throws with an empty message.
                int code = apiListResponse.getCode();
                if (code == 0) {
                    return (T) apiListResponse;
                } else if (code == 30) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(EventMessage.TYPE_LOGIN_OVERTIME, 0, null));
                    throw new IllegalStateException("");
                } else if (code == 99998) {
                    SessionManager.clearSession();
                    throw new IllegalStateException("请修改密码");
                } else {
                    throw new IllegalStateException(apiListResponse.getMsg());
                }
            }
        } else if (rawType == ApiResponse.class) {
            if (typeArgument == Void.class) {
                //无数据类型,不需要解析
                RawResponse rawResponse = JsonUtils.parseJsonReader(jsonReader, RawResponse.class);
                response.close();
                return (T) rawResponse.toLzyResponse();
            } else {
                //有数据类型，表示有data
                ApiResponse apiResponse = JsonUtils.parseJsonReader(jsonReader, parameterizedType);
                response.close();
                
                return checkResult(apiResponse);
            }
        } else {
            // Other generic types, such as List<Foo>, come straight from the parser without any
            // status check.
            T t = JsonUtils.parseJsonReader(jsonReader, parameterizedType);
            response.close();
            return t;
        }
    }
    
    /**
     * Handles a Type that is neither a Class nor a ParameterizedType by parsing it as an
     * ApiResponse and running checkResult.
     */
    private T convertType(Response response, Type type) {
        if (type == null) return null;
        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        
        ApiResponse apiResponse = JsonUtils.parseJsonReader(jsonReader, type);
        response.close();
        return checkResult(apiResponse);
    }
    
    /**
     * Returns the envelope itself on code 0. Every other code throws IllegalStateException, which
     * propagates out of convertResponse, so the call is reported as failed.
     */
    public T checkResult(ApiResponse data) {
        int code = data.getCode();
        if (code == 0) {
            return (T) data;
        } else if (code == 30) {
            // login timed out: notify listeners
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(EventMessage.TYPE_LOGIN_OVERTIME, 0, null));
            throw new IllegalStateException("");
        } else if (code == 99998) {
            // The session is cleared before the throw, and the thrown message asks the user to
            // change the password.
            SessionManager.clearSession();
            throw new IllegalStateException("请修改密码");
        } else {
            throw new IllegalStateException(data.getMsg());
        }
    }
    
    @Override
    public T convertResponse(Response response) throws Throwable {
        // When no type was given, a class passed to the constructor goes straight to convertClass.
        // Otherwise the type is taken from the generic superclass and cached. For example,
        // ApiResponse<Foo> is a ParameterizedType and goes to convertParameterized, while
        // String.class goes to convertClass.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return convertClass(response, clazz);
        }
        if (type instanceof ParameterizedType) return convertParameterized(response, (ParameterizedType) type);
        else if (type instanceof Class) return convertClass(response, (Class<?>) type);
        else return convertType(response, type);
    }
}
