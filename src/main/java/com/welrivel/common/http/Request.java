/*
 * Collects one gateway call. Service, method, version and device type come from the caller, and
 * the token is read from stored preferences once, at construction. putParams and put fill a params
 * map that keeps insertion order.
 */
package com.welrivel.common.http;

import android.util.Base64;

import com.welrivel.common.Preference.PreferenceImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description : 网关请求，POST getway/api/，服务端按 service + method 分发。JSON 为
 * <pre>
 * {"service":"orderApi","method":"createOrder","version":"","token":"…","deviceType":"android",
 *  "params":{"memberId":1,"serviceType":1,…}}
 * </pre>
 * params：参数对象中带 {@link ParamNames} 的字段（键为注解值，空值不发），加上逐个添加的值；
 * 字节数组（图片、语音）以 Base64 字符串发送。token 为登录所得，未登录时不发。返回见 {@link Result}。
 */
public class Request {

    private final String service;
    private final String method;
    private final String version;
    private final String token;
    private final String deviceType;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public Request(String service, String method, String version, String deviceType) {
        this.service = service;
        this.method = method;
        this.version = version;
        this.deviceType = deviceType;
        this.token = PreferenceImpl.getClientPreference().getToken();
    }

    /**
     * 取参数对象（含父类）中带 ParamNames 的字段
     */
    public Request putParams(Object bean) {
        // Walks from the runtime class up to Object, so a subclass's fields are read before
        // inherited ones. A key met twice keeps its first position and takes the later value. A
        // null bean throws here.
        for (Class<?> cls = bean.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                ParamNames name = field.getAnnotation(ParamNames.class);
                // Static fields are skipped even when annotated.
                if (name == null || Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                try {
                    put(name.value(), field.get(bean));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    public Request put(String key, Object value) {
        if (value instanceof byte[]) {
            value = Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
        }
        // A null value is dropped and does not remove an earlier value under the same key.
        if (value != null) params.put(key, value);
        return this;
    }
}
