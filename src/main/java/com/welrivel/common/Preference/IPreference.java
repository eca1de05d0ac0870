/*
 * Declares typed key-value storage over named preference files: readers with and without defaults,
 * writers that return the instance for chaining, list-to-set helpers, and named accessors for
 * login-related values. The nested holder hands out instances, either through PreferenceImpl's
 * per-file cache or by constructing a new one. DataType selects which stored type a generic read
 * asks for.
 */
package com.welrivel.common.Preference;

import android.content.Context;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPreference {

    /**
     * A single holder shared by every user of the interface, since interface fields are implicitly
     * static and final.
     */
    public static IPreferenceHolder prefHolder = new IPreferenceHolder();

    boolean getBoolean(String key, boolean defValue);

    boolean getBoolean(String key);

    float getFloat(String key, float defValue);

    float getFloat(String key);

    int getInteger(String key, int defValue);

    int getInteger(String key);

    long getLong(String key, long defValue);

    long getLong(String key);

    Set<String> getSet(String key, Set<String> defValue);

    Set<String> getSet(String key);

    String getString(String key, String defValue);

    String getString(String key);

    /**
     * 获取所有数据
     *
     * @return 返回所有存储的数据
     */
    Map<String, ?> getAll();

    /**
     * 获取set转list
     *
     * @param key 存储的键
     */
    List<String> getAll(String key);

    /**
     * 存储数据
     *
     * @param key   键
     * @param value 值
     * @param <T>   泛型
     */
    <T> IPreference put(String key, T value);

    <T> void putAll(Map<String, T> map);

    /**
     * 将list转换成treeSet保存
     *
     * @param key  存储的键
     * @param list data
     */
    void putAll(String key, List<String> list);

    /**
     * Same as the two-argument form, except that the given comparator decides which items count as
     * duplicates.
     */
    void putAll(String key, List<String> list, Comparator<String> comparator);

    /**
     * 按数据类型获取指定key的值
     *
     * @param key         键
     * @param type        数据类型
     * @param <T>         泛型
     */
    <T> T get(String key, DataType type);

    void remove(String key);

    void removeAll(List<String> list);

    void removeAll(String[] array);

    boolean contains(String key);

    void clear();

    /**
     * 是否第一次启动app
     */
    boolean isFirstlaunch();

    /**
     * 设置是否第一次启动app
     *
     * @param isFirst
     */
    IPreference setFirstLaunch(boolean isFirst);


    IPreference setIsLogin(boolean isLogin);

    IPreference setToken(String token);

    IPreference setSecret(String Secret);

    IPreference setUserName(String userName);

    IPreference setPassword(String password);

    IPreference setAreaCode(String areaCode);


    boolean getIsLogin();

    String getToken();

    String getSecret();

    String getUserName();

    String getPassword();

    String getAreaCode();

    /**
     * 内部类封装
     */
    class IPreferenceHolder {
        /**
         * Builds a fresh instance on each call, outside the per-file cache that the getPreference
         * methods go through.
         */
        public IPreference newPreference(Context context, String name){
            return new PreferenceImpl(context,name);
        }

        public IPreference getPreference() {
            return PreferenceImpl.getPreference();
        }

        public IPreference getPreference(String name) {
            return PreferenceImpl.getPreference(name);
        }
    }


    /**
     * Each constant picks one typed read in PreferenceImpl.getValue, and that read also fixes the
     * fallback returned for a missing key.
     */
    enum DataType {
        INTEGER,
        LONG,
        BOOLEAN,
        FLOAT,
        STRING,
        STRING_SET,
    }
}
