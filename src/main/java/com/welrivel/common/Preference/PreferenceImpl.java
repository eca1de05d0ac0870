/*
 * Stores and reads typed values in Android SharedPreferences files, keeping one cached instance
 * per file name that the static getters create on first use with the application context. Every
 * write goes through a private put that dispatches on the value's runtime type into an Editor,
 * which is then applied. Every typed read goes through getValue, and the defaulting getters turn
 * its per-type fallback values back into caller defaults. Named accessors wrap fixed keys for
 * login data, and the password setter stores a salted PBKDF2 digest in place of the text.
 */
package com.welrivel.common.Preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PreferenceImpl implements IPreference {

    /**
     * The file this instance reads and writes; a constructor sets it once and nothing replaces it.
     */
    private SharedPreferences preferences;
    // 每个存储文件一个实例
    private static final Map<String, IPreference> iPreferences = new HashMap<>();
    /**
     * Monitor held by getPreference around each cache lookup and insertion.
     */
    private static final Object lock = new Object();

    // 本地存储的key
    private String FIRST_LAUNCH = "FIRST_LAUNCH";
    /**
     * These strings are the keys written to storage, so renaming one leaves earlier saved values
     * under the old key, where they are no longer read.
     */
    private String ISLOGIN = "ISLOGIN";
    private String TOKEN = "TOKEN";
    private String SECRET = "SECRET";
    private String USERNAME = "USERNAME";
    private String PASSWORD = "PASSWORD";
    private String AREACODE = "AREACODE";

    // 存储文件名
    private static final String FILE_NAME_DEFAULT = "shared_preferences_default";
    /**
     * Driver and client data live in files separate from the default one, so the same key can hold
     * different values in each.
     */
    private static final String FILE_NAME_DRIVER = "shared_preferences_driver";
    private static final String FILE_NAME_CLIENT = "shared_preferences_client";

    public static IPreference getPreference() {
        return getPreference(FILE_NAME_DEFAULT);
    }

    public static IPreference getDriverPreference() {
        return getPreference(FILE_NAME_DRIVER);
    }

    public static IPreference getClientPreference() {
        return getPreference(FILE_NAME_CLIENT);
    }

    /**
     * 获取工具类
     */
    public static IPreference getPreference(String file) {
        // The lookup and creation run under lock, so concurrent first callers do not each
        // build an instance.
        synchronized (lock) {
            // Utils.getApp() supplies the application Context, so a cached instance is tied to the
            // application rather than to any one screen.
            if (!iPreferences.containsKey(file)) initPreference(Utils.getApp(), file);
            return iPreferences.get(file);
        }
    }

    /**
     * 初始化单例
     */
    private static synchronized void initPreference(Context context, String file) {
        // Re-checked here so that only the first caller for a file creates its instance.
        if (!iPreferences.containsKey(file)) {
            iPreferences.put(file, new PreferenceImpl(context, file));
        }
    }

    /**
     * 初始化实例
     *
     * @param context
     */
    public PreferenceImpl(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME_DEFAULT, Context.MODE_PRIVATE);
    }

    public PreferenceImpl(Context context, String file) {
        preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    @Override
    public IPreference setFirstLaunch(boolean isFirst) {
        put(FIRST_LAUNCH, isFirst);
        return this;
    }

    @Override
    public boolean isFirstlaunch() {
        // A missing key counts as a first launch, so this returns true until setFirstLaunch(false)
        // has been stored.
        return preferences.getBoolean(FIRST_LAUNCH, true);
    }

    @Override
    public IPreference setIsLogin(boolean isLogin) {
        put(ISLOGIN, isLogin);
        return this;
    }

    @Override
    public IPreference setToken(String token) {
        put(TOKEN, token);
        return this;
    }

    @Override
    public IPreference setSecret(String secret) {
        put(SECRET, secret);
        return this;
    }

    @Override
    public IPreference setUserName(String userName) {
        put(USERNAME, userName);
        return this;
    }

    /**
     * A null password reaches put as a null value, which matches no type branch, so nothing is
     * written and any earlier digest stays.
     */
    @Override
    public IPreference setPassword(String password) {
        // 不存明文，只存加盐摘要
        put(PASSWORD, password == null ? null : digest(password));
        return this;
    }

    @Override
    public IPreference setAreaCode(String areaCode) {
        put(AREACODE, areaCode);
        return this;
    }

    @Override
    public boolean getIsLogin() {
        return preferences.getBoolean(ISLOGIN, false);
    }

    @Override
    public String getToken() {
        return getString(TOKEN);
    }

    @Override
    public String getSecret() {
        return getString(SECRET);
    }

    @Override
    public String getUserName() {
        return getString(USERNAME);
    }

    /**
     * 密码的加盐摘要（盐:摘要，Base64），不是明文
     */
    @Override
    public String getPassword() {
        return getString(PASSWORD);
    }

    @Override
    public String getAreaCode() {
        return getString(AREACODE);
    }

    /**
     * 保存数据
     *
     * @param key   键
     * @param value 值
     * @param <T>   范型
     * @return 当前实例
     */
    @Override
    public <T> IPreference put(String key, T value) {
        // Each call opens its own Editor and applies it at once; apply updates memory immediately
        // and writes to disk in the background, so writing several values through putAll shares
        // one Editor.
        SharedPreferences.Editor editor = preferences.edit();
        put(editor, key, value);
        editor.apply();
        return this;
    }

    @Override
    public <T> void putAll(Map<String, T> map) {
        SharedPreferences.Editor editor = preferences.edit();
        // All entries go into one Editor and one apply, so they are written together; entries with
        // a null key or an unsupported value type are skipped by the private put.
        for (Map.Entry<String, T> entry : map.entrySet()) put(editor, entry.getKey(), entry.getValue());
        editor.apply();
    }

    @Override
    public void putAll(String key, List<String> list) {
        putAll(key, list, new ComparatorImpl());
    }

    @Override
    public void putAll(String key, List<String> list, Comparator<String> comparator) {
        // 用自定义排序的TreeSet收集数据后保存
        Set<String> set = new TreeSet<>(comparator);
        // The TreeSet drops items the comparator ranks equal, so [b, a, b] is stored as {a, b};
        // with ComparatorImpl a null item throws NullPointerException from compareTo.
        for (String item : list) {
            set.add(item);
        }
        preferences.edit().putStringSet(key, set).apply();
    }

    @Override
    public <T> T get(String key, IPreference.DataType type) {
        // Unchecked cast: T is whatever the caller's assignment expects, so expecting a type other
        // than the one DataType yields ends in a ClassCastException at the call site.
        return (T) getValue(key, type);
    }

    /**
     * 取得所有的数据
     *
     * @return 所有的数据
     */
    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public List<String> getAll(String key) {
        List<String> list = new ArrayList<>();
        // An absent key falls back to an empty set, so the result is then an empty list rather
        // than null.
        Set<String> set = getSet(key, new TreeSet<>());
        for (String item : set) {
            list.add(item);
        }
        return list;
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void removeAll(List<String> list) {
        // All removals share one Editor, so a single apply commits them together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String item : list) {
            editor.remove(item);
        }
        editor.apply();
    }

    @Override
    public void removeAll(String[] array) {
        removeAll(Arrays.asList(array));
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public String getString(String key) {
        // Returns null for a missing key, because getValue's STRING fallback is null.
        return get(key, IPreference.DataType.STRING);
    }

    @Override
    public float getFloat(String key) {
        return get(key, IPreference.DataType.FLOAT);
    }

    @Override
    public int getInteger(String key) {
        // Unboxes the Integer from getValue, which gives -1 for a missing key; if the key holds
        // another type, SharedPreferences throws ClassCastException.
        return get(key, IPreference.DataType.INTEGER);
    }

    @Override
    public long getLong(String key) {
        return get(key, IPreference.DataType.LONG);
    }

    @Override
    public Set<String> getSet(String key) {
        return get(key, IPreference.DataType.STRING_SET);
    }

    @Override
    public boolean getBoolean(String key) {
        return get(key, IPreference.DataType.BOOLEAN);
    }

    @Override
    public String getString(String key, String defValue) {
        String s = get(key, IPreference.DataType.STRING);
        if (s == null) return defValue;
        return s;
    }

    @Override
    public float getFloat(String key, float defValue) {
        float res = get(key, IPreference.DataType.FLOAT);
        // -1 is getValue's marker for a missing key, so an absent key and a stored -1 both return
        // defValue; for example, getFloat(k, 2f) with nothing stored returns 2f.
        if (res == -1) return defValue;
        return res;
    }

    @Override
    public int getInteger(String key, int defValue) {
        int res = get(key, IPreference.DataType.INTEGER);
        if (res == -1) return defValue;
        return res;
    }

    @Override
    public long getLong(String key, long defValue) {
        long res = get(key, IPreference.DataType.LONG);
        if (res == -1) return defValue;
        return res;
    }

    @Override
    public Set<String> getSet(String key, Set<String> defValue) {
        Set<String> set = get(key, IPreference.DataType.STRING_SET);
        if (set == null) return defValue;
        return set;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // Reads SharedPreferences directly, so unlike the other defaulting getters no marker value
        // stands between the stored value and defValue.
        return preferences.getBoolean(key, defValue);
    }

    /**
     * PBKDF2摘要，随机盐
     */
    private static String digest(String password) {
        try {
            // A new 16-byte random salt on each call makes the same password digest differently
            // each time; checking a candidate means taking the stored salt and rerunning PBKDF2
            // with 10000 iterations and a 256-bit key.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // Output is Base64(salt), a colon, then Base64(hash), without line wraps; a Base64
            // string never contains a colon, so the first colon splits the two parts.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Rethrows algorithm or key-spec failures as an unchecked exception, so setPassword
            // propagates them and stores nothing.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 将数据写入editor内
     *
     * @param editor editor对象
     * @param key    键
     * @param value  值
     */
    private void put(SharedPreferences.Editor editor, String key, Object value) {
        // A null key is ignored, and a value of any other type, including null, Double or a List,
        // falls through every branch and is not written.
        if (key == null) return;
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else if (value instanceof String) editor.putString(key, String.valueOf(value));
    }

    /**
     * 获取数据
     *
     * @param key    键
     * @param type   数据类型
     * @return 返回范型对象
     */
    private Object getValue(String key, IPreference.DataType type) {
        // Each branch fixes the fallback for an absent key: -1 for numbers, false for booleans and
        // null for strings and sets; the defaulting getters depend on these exact values.
        switch (type) {
            case INTEGER:
                return preferences.getInt(key, -1);
            case FLOAT:
                return preferences.getFloat(key, -1);
            case BOOLEAN:
                return preferences.getBoolean(key, false);
            case LONG:
                return preferences.getLong(key, -1);
            case STRING:
                return preferences.getString(key, null);
            case STRING_SET:
                return preferences.getStringSet(key, null);
            default:
                return null;
        }
    }
}
