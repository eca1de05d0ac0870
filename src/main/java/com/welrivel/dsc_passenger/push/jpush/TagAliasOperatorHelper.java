package com.welrivel.dsc_passenger.push.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * @description : JPush别名操作：登录后设置别名（loginId），退出时删除
 */
public class TagAliasOperatorHelper {
    /**操作：设置别名*/
    public static final int ACTION_SET = 2;
    /**操作：删除别名*/
    public static final int ACTION_DELETE = 3;

    /**
     * Tags each operation; callers advance it after every use.
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper sInstance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return sInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
        }
    }

    /**
     * One operation. Only alias operations are made, so the tags and the alias flag are not kept.
     */
    public static class TagAliasBean {
        private final int action;
        private final String alias;

        public TagAliasBean(int action, Set<String> tags, String alias, boolean isAliasAction) {
            this.action = action;
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
