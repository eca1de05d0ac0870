/*
 * Marks a field as a request parameter; value() is the params key that Request.putParams reads by
 * reflection at runtime.
 */
package com.welrivel.common.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description : 请求参数名，请求参数只取带此注解的字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    String value();
}
