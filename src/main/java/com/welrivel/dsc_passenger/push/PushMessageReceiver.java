/*
 * Receives push broadcasts and turns each message text into a PushBean with Gson. It records the
 * bean's id in the database and routes the bean by message type. Order types go to the home screen
 * through the Messenger. Chat content and coupon gifts are parsed again from the bean's content
 * and passed on by Messenger or by broadcast. A forced-offline message clears the local login.
 * Unreadable JSON, messages without an id and ids already stored are dropped.
 */
package com.welrivel.dsc_passenger.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.activitycoupon.GiveCouponReceiver;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.main.dialog.bean.HomeActivityBean;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.message.chat.bean.ChatJpushBean;
import com.welrivel.dsc_passenger.push.jpush.TagAliasOperatorHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送自定义消息（JPushInterface.ACTION_MESSAGE_RECEIVED）：消息内容为PushBean的json，
 * 同一推送id只处理一次，按Constant.PushMsgType分发
 */
public class PushMessageReceiver extends BroadcastReceiver {

    private static final Gson GSON = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        LogUtils.i("push message: " + message);
        // A null message or unreadable JSON gives a null bean, which the check below drops.
        PushBean pushBean = parse(message, PushBean.class);
        // 已处理过的推送不再处理
        if (pushBean == null || TextUtils.isEmpty(pushBean.getId())
                || DBHelper.getInstance().hasPushId(pushBean.getId())) return;
        // The id is stored before dispatch, so a message is skipped on a repeat even if its
        // handling went wrong.
        DBHelper.getInstance().insertPushId(pushBean);
        dealPushMsg(context, pushBean);
    }

    private void dealPushMsg(Context context, PushBean pushBean) {
        // Types not listed fall through the switch: the id is recorded but nothing else happens.
        switch (pushBean.getMessageType()) {
            case Constant.PushMsgType.ORDER_NEW:
            case Constant.PushMsgType.ORDER_TAKE:
            case Constant.PushMsgType.ORDER_START:
            case Constant.PushMsgType.ORDER_ARRIVE:
            case Constant.PushMsgType.ORDER_PAY:
            case Constant.PushMsgType.ORDER_CANCEL:
            case Constant.PushMsgType.ORDER_WAIT:
            case Constant.PushMsgType.ORDER_MODIFY:
                // 主页打开订单
                Messenger.getDefault().send(pushBean, Constant.MessengerConstants.DEAL_PUSH_MSG);
                break;
            case Constant.PushMsgType.CHAT_CONTENT:
                // 聊天界面和订单界面显示新消息
                ChatJpushBean chatBean = parse(pushBean.getContent(), ChatJpushBean.class);
                // Chat content that cannot be parsed is dropped after parse logs it.
                if (chatBean != null) Messenger.getDefault().send(chatBean, Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG);
                break;
            case Constant.PushMsgType.GIVE_COUPON:
                // 主页注册的GiveCouponReceiver弹出红包
                HomeActivityBean activityBean = parse(pushBean.getContent(), HomeActivityBean.class);
                // A coupon message whose content cannot be parsed sends no broadcast.
                if (activityBean == null) break;
                Intent intent = new Intent(GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON);
                intent.putExtra("homeactivitybean", activityBean);
                context.sendBroadcast(intent);
                break;
            case Constant.PushMsgType.FORCE_OFFLINE:
                forceOffline(context);
                break;
        }
    }

    /**
     * 无法解析时返回null
     */
    private static <T> T parse(String json, Class<T> type) {
        try {
            // Only JsonParseException is caught; Gson's JsonSyntaxException extends it, so
            // malformed JSON ends here.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.e("push message unreadable: " + json);
            return null;
        }
    }

    /**
     * 本地退出登录：删除推送别名，清除登录状态，通知主页
     */
    private void forceOffline(Context context) {
        // Returns at once when no one is logged in, so a repeated offline message does nothing.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) return;
        PersonBean person = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (person != null) {
            // The JPush alias is deleted, then the same login-id alias is unbound from PushManager
            // under the same sequence number. The sequence is advanced afterwards so the next
            // operation gets a new number.
            TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean(TagAliasOperatorHelper.ACTION_DELETE, null,
                    String.valueOf(person.getLoginId()), true);
            TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, bean);
            PushManager.getInstance().unBindAlias(context, bean.getAlias(), true, String.valueOf(TagAliasOperatorHelper.sequence));
            TagAliasOperatorHelper.sequence++;
        }
        // Login is cleared even when no person record was found; then only the alias steps are
        // skipped.
        PreferenceImpl.getClientPreference().setIsLogin(false);
        ToastUtils.showShort(ResUtils.getString(R.string.misc_force_offline));
        // FORCE_OFFLINE is sent with no payload after the toast is shown.
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.FORCE_OFFLINE);
    }

}
