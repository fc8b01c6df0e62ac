/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed getters and setters
 * plus a cached shared instance. Every write commits at once. Objects, string lists and string
 * maps are stored as Gson JSON strings. When the context is null or opening the file throws, prefs
 * and editor stay null. In that state every getter returns its default (null for objects), and
 * every write, clear and remove does nothing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences简易封装
 */
public class PreferenceStore {

    private final static String TAG = "g0";
    public static final String PREF_NAME = TAG;
    public static final String KEY_FIRST_LAUNCH = "first_launch";
    private static PreferenceStore instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * SharedPreferences封装
     *
     * @param context 上下文
     */
    public PreferenceStore(Context context) {
        // Exceptions are printed and swallowed, which leaves the store in the null, no-op state.
        if (context != null) {
            try {
                prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                editor = prefs.edit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first call fixes the instance, and contexts passed on later calls are ignored. If that
     * first context was null, the cached instance stays no-op.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }

        return instance;
    }

    /**
     * 删除所有的存储的数据
     */
    public void clear() {
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }

    /**
     * 获取保存的Boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads fall back to defaultValue when the editor is null, or when the stored value has
        // another type and the getter throws. This read does not trim the key, while writes store
        // trimmed keys, so keys should have no surrounding spaces.
        if (editor == null) {
            return defaultValue;
        }
        try {
            return prefs.getBoolean(key.toString(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * 获取保存的Float
     */
    public float getFloat(String key, float defaultValue) {
        if (editor == null) {
            return defaultValue;
        }
        try {
            return prefs.getFloat(key.toString(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存的Int
     */
    public int getInt(String key, int defaultValue) {
        if (editor == null) {
            return defaultValue;
        }
        try {
            return prefs.getInt(key.toString(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存的Object
     */
    public <T> T getObject(String key, Class<T> clazz) {
        if (editor == null) {
            return null;
        }
        try {
            // A missing key and an empty stored string both give null, and so does JSON that Gson
            // cannot parse into clazz.
            String json = prefs.getString(key.toString().trim(), "");
            if (!TextUtils.isEmpty(json)) {
                //Gson 解析
                return new Gson().fromJson(json, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取保存的StringList
     */
    public List<String> getStringList(String key) {
        // Raw List.class is passed, so Gson builds the list from the JSON elements without a
        // declared element type.
        return getObject(key, List.class);
    }

    /**
     * 获取保存的StringMap
     */
    public Map<String, String> getStringMap(String key) {
        return getObject(key, Map.class);
    }

    /**
     * 获取保存的String
     */
    public String getString(String key, String defaultValue) {
        if (editor == null) {
            return defaultValue;
        }
        try {
            // Unlike getBoolean, getFloat, getInt and getStringSet, this read trims the key,
            // matching how writes store it.
            return prefs.getString(key.toString().trim(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存的StringSet
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        if (editor == null) {
            return defaultValue;
        }
        try {
            return prefs.getStringSet(key.toString(), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    /**
     * 判断第一次初始化
     *
     * @return
     */
    public boolean isFirstLaunch() {
        // With nothing stored, the default true is returned, so a fresh store or a cleared one
        // counts as a first launch.
        return getBoolean(KEY_FIRST_LAUNCH, true);
    }

    /**
     * 保存Boolean
     *
     * @param key      键
     * @param newValue 值
     */
    public void putBoolean(String key, Boolean newValue) {
        if (editor != null) {
            // The key is trimmed before storing, and commit writes to disk synchronously.
            editor.putBoolean(key.toString().trim(), newValue);
            editor.commit();
        }
    }

    /**
     * 保存Float
     *
     * @param key      键
     * @param newValue 值
     */
    public void putFloat(String key, float newValue) {
        if (editor != null) {
            editor.putFloat(key.toString().trim(), newValue);
            editor.commit();
        }
    }

    /**
     * 保存Int
     *
     * @param key      键
     * @param newValue 值
     */
    public void putInt(String key, int newValue) {
        if (editor != null) {
            editor.putInt(key.toString().trim(), newValue);
            editor.commit();
        }
    }

    /**
     * 保存Object
     *
     * @param key      键
     * @param newValue 值
     */
    public void putObject(String key, Object newValue) {
        if (editor != null) {
            // A null newValue is serialized by Gson as the text null, which getObject later parses
            // back to null.
            String json = new Gson().toJson(newValue);
            editor.putString(key.toString().trim(), json);
            editor.commit();
        }
    }

    /**
     * 保存StringList
     *
     * @param key      键
     * @param newValue 值
     */
    public void putStringList(String key, List<String> newValue) {
        putObject(key, newValue);
    }

    /**
     * 保存StringMap
     */
    public void putStringMap(String key, Map<String, String> newValue) {
        putObject(key, newValue);
    }

    /**
     * 保存String
     *
     * @param key      键
     * @param newValue 值
     */
    public void putString(String key, String newValue) {
        if (editor != null) {
            editor.putString(key.toString().trim(), newValue);
            editor.commit();
        }
    }

    /**
     * 保存StringSet
     *
     * @param key      键
     * @param newValue 值
     */
    public void putStringSet(String key, Set<String> newValue) {
        if (editor != null) {
            editor.putStringSet(key.toString().trim(), newValue);
            editor.commit();
        }
    }

    /**
     * 删除指定Key,对应的Value
     *
     * @param key 键
     */
    public void remove(String key) {
        if (editor != null) {
            // The key is removed as given, without the trim that writes apply, so a key written
            // with surrounding spaces must be passed here in its trimmed form.
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * 重置第一次初始化
     */
    public void resetFirstLaunch() {
        // Stores false, after which isFirstLaunch returns false until clear removes the flag.
        putBoolean(KEY_FIRST_LAUNCH, false);
    }

}
