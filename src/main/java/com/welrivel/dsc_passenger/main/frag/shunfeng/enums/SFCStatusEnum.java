/*
 * Maps the trip status codes "0" to "5" to Chinese labels, from "等待接单中" through to "已支付". getMap
 * turns these pairs into a code-to-label map.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.enums;

import java.util.LinkedHashMap;

public interface SFCStatusEnum {
    enum Status {
        Uncertified("0", "等待接单中"),
        Pending("1", "取消行程"),
        FirstPass("2", "已接单"),
        FirstNoPass("3", "行程中"),
        ReviewPass("4", "到达目的地"),
        ReviewNoPass("5", "已支付");
        private final String key;
        private final String value;

        Status(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Builds a new LinkedHashMap on every call, so callers can change it without affecting
         * others. Entries follow values() order, which is keys "0" to "5".
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (Status status : Status.values()) {
                map.put(status.getKey(), status.getValue());
            }
            return map;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
