/*
 * Holds app-wide constants in static nested classes: preference keys, status and type codes,
 * request codes, message and broadcast identifiers, and file paths under external storage. Some
 * groups use String codes and others use int codes, so a comparison must match the type of the
 * group it reads. The same value can mean different things in different groups; for example, "1"
 * is CREATE in OrderStatus but DESTROY in SFCOrderStatus. Only FilePath computes its values, once,
 * when it is first used.
 */
package com.welrivel.dsc_passenger.app;

import android.os.Environment;

import java.io.File;

/**
 * @description :
 * 1.App全局常量统一管理
 * 2.有特殊含义的数字使用静态常量代表，避免出错
 */

public class Constant {
    /**
     * 客户端SharedPreferences存储的Key
     */
    public static class ClientPreference {
        /**语音设置*/
        public static final String KEY_IFLYTEK_VOICE_NAME = "VOICE_NAME";
        /**
         * Each string is a SharedPreferences key. If a key string is changed, values already
         * stored under the old key can no longer be read through the new one.
         */
        public static final String KEY_IFLYTEK_VOICE_ENABLE = "VOICE_ENABLE";
        public static final String KEY_IFLYTEK_NAVI_VOICE_ENABLE = "NAVI_VOICE_ENABLE";
        public static final String KEY_JPUSH_REGISTRATIONID = "KEY_JPUSH_REGISTRATIONID";
        /**推送*/
        public static final String KEY_GTPUSH_CLIENT_ID = "KEY_GTPUSH_CLIENT_ID";
    }
    /**
     * 用户操作状态
     * 
     */
    public static class PeopleOperateStatus {
        /*注册*/
        public static final int TYPE_REGISTER = 1;
        /*忘记密码*/
        public static final int TYPE_FORGETPSW = 2;
        /*修改密码*/
        public static final int TYPE_MODIFYPSW = 3;
        /*修改手机号*/
        public static final int TYPE_MODIFYPHONE = 4;
        /*设置支付密码*/
        public static final int TYPE_SETPAYPSW = 5;
        /*修改支付密码*/
        public static final int TYPE_MODIFYPAYPSW = 6;
        /*忘记支付密码*/
        public static final int TYPE_FORGETPAYPSW = 7;
    }
    /**
     * 订单发送、更新状态
     *
     */
    public static class OrderStatus {
        /*创建*/
        public static final String CREATE = "1";
        /*有效*/
        public static final String TAKE = "2";
        /*行程开始*/
        public static final String START = "3";
        /*行程结束*/
        public static final String ARRIVE = "4";
        /*取消*/
        public static final String DESTROY = "6";
        /*付款*/
        public static final String PAY = "5";
        /*修改*/
        public static final String MODIFY = "8";
        /*等待*/
        public static final String WAIT = "7";
    }

    /**
     * Uses its own numbering. Cancellation is "1" here but "6" in OrderStatus, and creation is "0"
     * rather than "1". Codes "2" to "5" have the same meanings in both classes.
     */
    public static class SFCOrderStatus{
        /*创建*/
        public static final String CREATE = "0";
        /*取消*/
        public static final String DESTROY = "1";

        public static final String TAKE = "2";

        public static final String START = "3";

        public static final String ARRIVE = "4";

        public static final String PAY = "5";
    }

    /**
     * 支付方式
     *
     */
    public static class PayType {
        /*余额*/
        public static final String BALANCE = "1";
        /*支付宝*/
        public static final String ONLINE_ALIPAY = "2";
        /*微信*/
        public static final String ONLINE_WECHAT = "3";
        /*司机代收*/
        public static final String DRIVER_PAID = "4";
        /*线下支付*/
        public static final String OFFLINE = "5";
    }

    /**
     * 优惠券类型
     *
     */
    public static class CouponType {
        /*抵用券*/
        public static final int COUPON_COMMON = 0;
        /*折扣*/
        public static final int COUPON_DISCOUNT = 1;
        /*随机码金额*/
        public static final int COUPON_RANDOM = 2;
    }

    /**
     * 活动类型
     *
     */
    public static class ActivityType {
        /*优惠券*/
        public static final int ACTIVITY_COUPON = 1;
        /*现金*/
        public static final int ACTIVITY_CASH = 2;
    }

    //全局变量默认值等
    /**
     * 地理位置相关
     * adcode 获取失败默认值
     */
    public static class LocationDefault {
        public static final String ADCODE_DEFAULT = "340100";
    }

    /*业务类型*/
    public static class ServiceType {
        /**
         * ALL is 0, outside the 1 to 8 range of the single service types, so it never equals any
         * one of them.
         */
        public static final int ALL = 0;
        //网约车KC
        public static final int KC = 1;
        //商务ZC
        public static final int ZC = 2;
        //出租车CZC
        public static final int CZC = 3;
        //代驾DJ
        public static final int DJ = 4;
        //顺风车SFC
        public static final int SFC = 5;
        //承机专线
        public static final int CJZX = 6;
        //豪客专线
        public static final int HKZX = 7;
        //UCAR
        public static final int UCAR = 8;
    }
    /*司机状态 1:登录,2:在线,3:有单*/
    public static class DriverStatus {
        /*未登录*/
        public static final int NO_LOGIN = 0;
        /*已登录*/
        public static final int LOGIN = 1;
        /*在线*/
        public static final int ONLINE = 2;
        /*有单*/
        public static final int BUSY = 3;
    }
    /*接机类型（0否，1是）*/
    public static class TakeTaxiFlag {
        /**
         * YES = 1 and NO = 0 are shared by TakeTaxiFlag, ReservationFlag, PdFlag and AddFlag.
         * Their constants compare equal to each other even though the flags mean different things.
         */
        public static final int YES = 1;
        public static final int NO = 0;
    }
    /*预约类型（0实时叫车，1预约）*/
    public static class ReservationFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }
    /*拼单标记*/
    public static class PdFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    /*是否加价（0否，1是）*/
    public static class AddFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    //全局文件路径等
    /**
     * 文件及文件夹相关
     */
    public static class FilePath {
        /**
         * The paths after this authority are built from Environment.getExternalStorageDirectory()
         * when FilePath is first used, and each one nests under the one before by concatenation.
         * CRASH becomes root/DaShunChe/Client/Log/Crash/ with a trailing separator, and so do
         * AUDIO and APK. DIANDIAN, CLIENT, LOG, IMAGE and IMAGE_HEAD have no trailing separator,
         * so a file name appended to them needs File.separator first.
         */
        public static final String PROVIDER_DIANDIAN_AUTHORITY = "com.welrivel.dsc_passenger.fileProvider";
        //公共
        public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().getAbsolutePath();
        //应用根目录
        public static final String DIANDIAN = EXTERNAL_STORAGE + File.separator + "DaShunChe";
        //客户端
        public static final String CLIENT = DIANDIAN + File.separator + "Client";
        //日志根目录
        public static final String LOG = CLIENT + File.separator + "Log";
        //crash日志
        public static final String CRASH = LOG + File.separator + "Crash" + File.separator;
        //语音缓存
        public static final String AUDIO = CLIENT + File.separator + "Audio" + File.separator;
        //apk
        public static final String APK = CLIENT + File.separator + "Apk" + File.separator;
        //客户端图片
        public static final String IMAGE = CLIENT + File.separator + "Image";
        //客户端头像图片
        public static final String IMAGE_HEAD = IMAGE + File.separator + "Head";
    }

    /**
     * 推送消息类型
     *
     */
    public static class PushMsgType {
        /*新订单 1*/
        public static final int ORDER_NEW = 1;
        /*接单 2*/
        public static final int ORDER_TAKE = 2;
        /*出发 3*/
        public static final int ORDER_START = 3;
        /*到达 4*/
        public static final int ORDER_ARRIVE = 4;
        /*付款 5*/
        public static final int ORDER_PAY = 5;
        /*取消 6*/
        public static final int ORDER_CANCEL = 6;
        /*等待 7*/
        public static final int ORDER_WAIT = 7;
        /*修改加价 8*/
        public static final int ORDER_MODIFY = 8;
        /*消息推送 11*/
        public static final int NOTIFY = 11;
        /*优惠券 12*/
        public static final int GIVE_COUPON = 12;
        /*强制下线 13*/
        public static final int FORCE_OFFLINE = 13;
        /*司乘聊天信息 14*/
        public static final int CHAT_CONTENT = 14;
    }

    /**
     * Values run from 100 to 109 with no repeats. A new code needs an unused value so that results
     * for different requests stay distinguishable.
     */
    public static class RequestCode {
        public static final int CODE_CHOOSE_START = 100;
        public static final int CODE_CHOOSE_END = 101;
        public static final int CODE_SELECT_CLIENT = 102;
        public static final int CODE_SELECT_COUPON = 103;
        public static final int CODE_CJZX_LINE = 104;
        public static final int CODE_CHOOSE_HOME = 105;
        public static final int CODE_CHOOSE_COMPANY = 106;
        public static final int CODE_PERMISSION_OVERLAY = 107;
        public static final int CODE_CHOOSE_CITY = 108;
        public static final int CODE_MODIFY_END = 109;
    }

    /*城市类型*/
    public static class CityType{
        /**
         * These codes are strings, so compare them with equals rather than ==, because a value
         * read from elsewhere may be a different String object.
         */
        public static final String CITY_NEAR = "0";
        public static final String CITY_ACROSS = "1";
    }

    /*组件间通信常量*/
    public static class MessengerConstants {
        /**
         * The identifiers are strings, each unique within this class. "4" is not used, and the
         * last four jump to "100", "200", "300" and "400".
         */
        public static final String REGISTER_FINISH = "1";
        public static final String LOGIN_FINISH = "2";
        public static final String UPDATE_PERSON = "3";
        public static final String RESET_PSW = "5";
        public static final String MODIFY_PSW = "6";
        public static final String MODIFY_PHONE = "7";
        public static final String URGENT_NOCHECK = "8";
        public static final String SET_URGENT = "9";
        public static final String MANAGER_URGENT = "10";
        public static final String SHARE_STATUS = "11";
        public static final String CHOOSE_BANK = "12";
        public static final String BANK_WITHDRAW = "13";
        public static final String SET_PAYPSW = "14";
        public static final String RESET_PAYPSW = "15";
        public static final String FORCE_OFFLINE = "16";
        /*通知业务组件司机接单*/
        public static final String DEAL_PUSH_MSG = "100";
        /*通知订单组件点对点评价订单成功*/
        public static final String EVALUATE_SUCCESS = "200";
        /*通知主页切换定制专线城市*/
        public static final String ZX_CITY_SELECTED = "300";
        //处理推送消息
        public static final String DEAL_PUSH_CHAT_MSG = "400";
    }

    /**
     * GIVE_COUPON here is a different string from GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON,
     * so the sender and the receiver's filter have to agree on which of the two they use.
     */
    public static class Receiver{
        /*推荐有礼*/
        public static final String GIVE_COUPON = "com.welrivel.dsc_passenger.GIVE_COUPON";
        /*强制下线*/
        public static final String FORCE_OFFLINE = "com.welrivel.dsc_passenger.FORCE_OFFLINE";
    }
}
