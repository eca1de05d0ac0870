package com.welrivel.common.http;

/**
 * @description : 网关返回，JSON 为 {"code":0,"message":"成功","data":…}。
 * code 为 0 即成功；否则失败，message 说明原因，data 为空。
 * data 按接口不同为对象、列表、字符串、数字或布尔值。
 */
public class Result<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
