/*
 * Holds the string constants the HTTP layer is built on: the gateway path that RetrofitClient
 * posts every request to, fixed client identity values, addresses of web pages under the same
 * root, and a table of service names with method names grouped under each. Each method group uses
 * the prefix of the SERVICE_ constant it belongs to (for example ORDER_ beside SERVICE_ORDER) and
 * closes with its own _VER constant. Nothing here runs. The values are compile-time constants, so
 * any class reading them has the value inlined when it is compiled and must be rebuilt to see a
 * change.
 */
package com.welrivel.dsc_passenger.http;

/**
 * Turns off the IDE inspections that would flag constants with no references in the module,
 * members whose access could be narrower, and deprecated members still in use; it has no effect on
 * the compiled class.
 */
@SuppressWarnings({"WeakerAccess", "unused", "DeprecatedIsStillUsed"})
public class Api {

    // Used as the @POST path of RetrofitClient.request. With no leading slash, Retrofit resolves
    // it relative to the base URL_ROOT, which ends in a slash, so every gateway call goes to
    // URL_ROOT followed by this path. A leading slash would make it replace any path part of the
    // base instead.
    public static final String GETWAY = "getway/api/";

    // 设备类型(ios/android)
    public static final String DEVICETYPE = "android";
    // 用户登陆类型(1：乘客，2：车主，3：商家)
    public static final String USERTYPE = "1";
    // 账号密码
    public static final String EXISTACCOUNT = "Hg_SjDd";


    /************************************  h5页面地址 ***********************************/
    public static final String URL_ROOT = "http://dsc.example/";                                    // 根节点
    // Built from URL_ROOT at compile time, so the page addresses below that use it move together
    // when the root changes.
    public static final String URL_ROOT_H5 = URL_ROOT + "operate/h5/";         // h5页面地址
    // Equals URL_PROVISION with a fixed id segment appended, since both start from URL_ROOT_H5
    // followed by the same provision path.
    public static final String URL_REGISTER_PROVISION = URL_ROOT_H5  + "provision/23";             //注册乘客软件服务协议地址
    // An absolute address independent of URL_ROOT, so changing the root leaves it as it is.
    public static final String URL_RECRUIT_CAROWNER = "http://v3.rabbitpre.com/m2/aUe1ZjG9Nk";    //招募车主
    // Ends with a slash so a caller can append an id segment directly; URL_PROVISION below is
    // built the same way.
    public static final String URL_NOTICE = URL_ROOT_H5 + "notice/";                               //公告详情
    public static final String URL_PROVISION = URL_ROOT_H5 + "provision/";                         //服务协议内容
    // Written out in full rather than built from URL_ROOT_H5, so unlike the constants above it
    // keeps its host and path when URL_ROOT is changed; URL_ABOUT_US below is the same.
    public static final String URL_INTRODUCE = "http://dsc.example/operate/h5/introduce";                     //平台介绍
    public static final String URL_ABOUT_US = "http://dsc.example/operate/h5/aboutus";                     //关于我们

    /************************************  服务分类 ***********************************/

    /**
     * 接入系统
     */
    public static final String SERVICE_ACCESSSYSTEM = "accessSystem";

    /**
     * 公告服务
     */
    public static final String SERVICE_NOTICE = "noticeApi";

    /**
     * 产品服务
     */
    public static final String SERVICE_PRODUCT = "productApi";

    /**
     * 订单服务
     */
    public static final String SERVICE_ORDER = "orderApi";

    /**
     * 车主位置
     */
    public static final String SERVICE_DRIVERLOC = "driverLoc";

    /**
     * 账户
     */
    public static final String SERVICE_ACCOUNT = "account";

    /**
     * 支付
     */
    public static final String SERVICE_PAYMENT = "payment";

    /**
     * 优惠券
     */
    public static final String SERVICE_COUPON = "couponApi";


    /**
     * 个人中心
     */
    public static final String SERVICE_PERSONCENTER = "personalCenter";


    /**
     * 倒计时聊天
     */
    public static final String SERVICE_CHAT = "chatLogApi";

    /**
     * 上传服务
     */
    public static final String SERVICE_UPLOAD = "uploadApi";

    /**
     * 一键报警
     */
    public static final String SERVICE_ALARM = "alarmApi";

    /**
     * U车购买
     */
    public static final String SERVICE_UCAR = "uCarApi";

    /**
     * 顺风车
     */
    public static final String SERVICE_TRIP = "tripApi";


    /**
     * 发票
     */
    public static final String SERVICE_INVOICE = "invoice";

    /************************************  请求方法 ***********************************/

    /**
     * 接入系统接口
     */
    public static final String ACCESSSYSTEM_GETVERIFYCODE = "getVerifyCode";                //获取验证码
    // This, ACCESSSYSTEM_GETVERIFYCODE above and ACCESSSYSTEM_GETSMSCAPTCHA below are three
    // separate method strings, so one cannot stand in for another.
    public static final String ACCESSSYSTEM_ISSMSCAPTCHA = "isSmsCaptcha";                  //验证短信验证码
    public static final String ACCESSSYSTEM_GETSMSCAPTCHA = "getSmsCaptcha";                //获取短信验证码
    public static final String ACCESSSYSTEM_FORGETPWD = "forgetPwd";                        //忘记密码/设置密码登录
    public static final String ACCESSSYSTEM_LOGINBYPWD = "loginByPwd";                      //密码登录
    public static final String ACCESSSYSTEM_LOGINAFTER = "loginAfter";                      //登录后调用
    public static final String ACCESSSYSTEM_EXISTACCOUNT = "existAccount";                  //验证是否存在账号
    public static final String ACCESSSYSTEM_GETNEWESTVERSION = "getNewestVersion";          //获取最新版本号
    public static final String ACCESSSYSTEM_GETUSERBYTOKEN = "getUserByToken";              //根据token获取用户信息
    public static final String ACCESSSYSTEM_REGISTER = "register";                          //注册
    public static final String ACCESSSYSTEM_LOGOUT = "logout";                              //登出
    // Each service group in this class ends with its own _VER constant like this one, so the
    // version of one service's calls can be set without touching the others.
    public static final String ACCESSSYSTEM_VER = "";                                       //接口版本


    /**
     * 公告服务接口
     */
    // 消息-系统公告-首页
    public static final String NOTICE_GETMESSAGEHOMEPAGE = "getMessageHomePage";
    // 消息-公告列表页
    public static final String NOTICE_GETNOTICEPAGE = "getPersonalNoticePage";
    // 消息-公告列表页-查看详情
    public static final String NOTICE_GETNOTICEDETAIL = "getPersonalNoticeDetailsByNoticeLogin";
    // 消息-公告列表-自动已读公告
    public static final String NOTICE_GETAUTONOTICE = "getAutoNotice";
    // 接口版本
    public static final String NOTICE_VER = "";

    /**
     * 产品服务接口
     */
    public static final String PRODUCT_GETSPECIALLINECITYLIST = "getSpecialLineCityList";                           //获取专线城市列表
    // Constant names are not always the upper-cased value; some are shortened or renamed, such as
    // PRODUCT_SERVICETYPECHARGELIST below for getServiceTypeChargeList. Search for the value, not
    // the name, when tracing a server method.
    public static final String PRODUCT_GETSPECIALLINECITYANDITEMSLIST = "getSpecialLineCityAndItemsList";           //获取专线城市-专线项列表
    public static final String PRODUCT_GETSERVICECLASS = "getServiceClass";                                         //获取服务等级列表
    public static final String PRODUCT_GETCOMPANYHOTLINE = "getCompanyHotLine";                                     //获取公司客服热线
    public static final String PRODUCT_GETPRICEINFO = "getPriceInfo";                                               // 查看价格详情
    public static final String PRODUCT_SERVICETYPECHARGELIST = "getServiceTypeChargeList";                            //查询服务类型对应收费列表
    // The U car list is fetched through the product service, while buying, renewing and upgrading
    // use the UCAR_ group under SERVICE_UCAR.
    public static final String PRODUCT_GETUCARLIST = "getUCarList";                                                   //获取U车列表
    public static final String PRODUCT_VER = "";                                                                      //接口版本


    /**
     * 订单服务接口
     */
    public static final String ORDER_CREATEORDER = "createOrder";                                                       //创建订单
    // ORDER_ methods go with SERVICE_ORDER, and this group also holds the historical-order and
    // evaluation lookups.
    public static final String ORDER_GETORDERDETAILSBYORDERID = "getOrderDetailsByOrderId";                             //查看订单详情
    public static final String ORDER_GETORDERDRIVERINFORMATION = "getOrderDriverInformation";                           //获取接单司机详情
    public static final String ORDER_UPDATEORDER = "updateOrder";                                                       //取消订单
    public static final String ORDER_QUERYORDERING = "queryOrdering";                                                   //查询进行中的订单
    public static final String ORDER_ORDERPAY = "orderPay";                                                             //订单支付
    // This list of orders not yet invoiced sits under the order service, while
    // INVOICE_GETINVOICEORDERLIST is a different string under SERVICE_INVOICE.
    public static final String ORDER_UNINVOICE = "getUnInvoiceOrder";                                                   //查询未开票订单
    public static final String ORDER_HISTORICALORDER = "historicalOrder";                                               //查询历史行程中的已完成或为支付的单
    public static final String ORDER_EVALUATE = "orderEvaluate";                                                        //订单评价接口
    public static final String ORDER_VER = "";                                                                          //接口版本

    // This group pairs with SERVICE_DRIVERLOC by prefix, though it has no heading comment like the
    // others.
    public static final String DRIVERLOC_GETLOC = "getLoc";                                                             //获取车主位置
    public static final String DRIVERLOC_GETTRACK = "getTrack";                                                         //获取车主行程信息
    public static final String DRIVERLOC_GETPLANROUTE = "getPlanRoute";                                                 //获取两点间的规划路线
    // Nearby drivers are searched through the driver-location service, while the nearby-passenger
    // match is TRIP_NEARMEMBER under SERVICE_TRIP.
    public static final String DRIVERLOC_FINDNEAR = "findNear";                                                         //周边车主查询
    public static final String DRIVERLOC_VER = "";                                                                      //接口版本

    /**
     * 账号
     */
    public static final String ACCOUNT_GETACCOUNT = "getAccount";                                                                 //查看用户余额
    public static final String ACCOUNT_GETACCOUNTLOG = "getAccountLog";                                                           //查看用户明细
    public static final String ACCOUNT_GETBANKCARD = "getBankCard";                                                               //查询账户银行卡列表
    public static final String ACCOUNT_GETALLBANKCARDTYPE = "getAllBankCardType";                                                 //查询所有银行卡类型
    public static final String ACCOUNT_BANKCARDTYPEBYPREFIX = "getBankCardTypeByPrefix";                                          //根据卡前缀获取卡类型及状态
    public static final String ACCOUNT_BINDBANKCARD = "bindBankCard";                                                             //绑定银行卡
    // Another case where name and value differ: the value is withdrawLog, with no get prefix.
    public static final String ACCOUNT_GETWITHDRAWLOG = "withdrawLog";                                                            //提现明细
    // Checking, setting, changing and resetting the pay password are four separate method strings
    // in this group.
    public static final String ACCOUNT_CHECKPAYPWDSET = "checkPayPwdSet";                                                         //查询用户是否设置支付密码
    public static final String ACCOUNT_SETPAYPWD = "setPayPwd";                                                                   //用户设置支付密码
    public static final String ACCOUNT_UPDATEPAYPWD = "updatePayPwd";                                                             //用户修改支付密码
    public static final String ACCOUNT_RESETPAYPWD = "resetPayPwd";                                                               //用户重置支付密码
    public static final String ACCOUNT_VER = "";                                                                                  //接口版本


    /**
     * 支付
     */
    public static final String PAYMENT_WITHDRAW = "withdraw";                                                                     //发起提现
    // Withdraw, this result lookup and recharge go with SERVICE_PAYMENT, while balance, bank cards
    // and the withdrawal log sit under the ACCOUNT_ group.
    public static final String PAYMENT_RESULT = "paymentResult";                                                                  //查询账务信息
    public static final String PAYMENT_RECHARGE = "recharge";                                                                     //用户充值
    public static final String PAYMENT_VER = "";                                                                                  //接口版本


    /**
     * 优惠券
     */
    public static final String COUPON_COUPONLIST = "getMemberCouponList";                                                         //乘客优惠券列表
    // A different method from COUPON_COUPONLIST above even though both carry the same trailing
    // comment; only the value tells them apart.
    public static final String COUPON_COUPONPAGELIST = "getMemberCouponPageList";                                                 //乘客优惠券列表
    public static final String COUPON_GETCOUPONAMOUNT = "getCouponAmount";                                                        //优惠券返还
    public static final String COUPON_RECEIVERANDOMAMOUNT = "receiveRandomAmount";                                                //领取随机优惠券
    public static final String COUPON_SAVEMEMBERCOUPON = "saveMemberCoupon";                                                      //赠送乘客优惠券
    public static final String COUPON_GETACTIVITYLIST = "getActivityList";                                                        //获取乘客活动列表
    public static final String COUPON_SETREADACTIVITY = "setReadActivity";                                                        //乘客设置活动已读
    public static final String COUPON_GETACTIVITYLISTBYOPENAPP = "getActivityListByOpenApp";                                      //乘客打开app根据版本获取活动列表
    public static final String COUPON_VER = "";                                                                                   //接口版本


    /**
     * 个人中心
     */
    public static final String PERSONCENTER_UPDATEMEMBER = "updateMemberOtherInfo";                                        //修改乘客基础信息
    // Names in this group often use other words than their values, as with
    // PERSONCENTER_UPDATEMEMBER above for updateMemberOtherInfo and PERSONCENTER_URGENTCONTACTLIST
    // below for getMemberEmergencyContactList.
    public static final String PERSONCENTER_SAVEMEMBERSHARE = "saveMemberShareTrip";                                        //分享行程
    public static final String PERSONCENTER_MEMBERSHARELIST = "getMemberShareTrip";                                         //行程分享列表
    public static final String PERSONCENTER_SETMEMBERSHARE = "setMemberShareTripStatus";                                    //取消行程分享
    public static final String PERSONCENTER_URGENTCONTACTLIST = "getMemberEmergencyContactList";                            //紧急联系人列表
    public static final String PERSONCENTER_SAVEURGENTCONTACT = "saveMemberEmergencyContact";                              //添加紧急联系人
    // Sits among the emergency-contact methods but has its own value, separate from the save and
    // delete methods next to it.
    public static final String PERSONCENTER_SETURGENTCONTACT = "setEmergencyContactByShareTrip";                            //紧急联系人(顺风车分享)
    public static final String PERSONCENTER_DELETEURGENTCONTACT = "deleteMemberEmergencyContact";                           //删除紧急联系人
    public static final String PERSONCENTER_SETHOMEADDRESS = "setCommonlyUsedHomeAddress";                                  //修改常用地址(家的地址)
    // Home and company addresses each have their own set and delete pair rather than one method
    // taking an address type.
    public static final String PERSONCENTER_DELETEHOMEADDRESS = "deleteCommonlyUsedHomeAddress";                               //删除常用地址(家的地址)
    public static final String PERSONCENTER_SETCOMPANYADDRESS = "setCommonlyUsedCompanyAddress";                           //修改常用地址(公司地址)
    public static final String PERSONCENTER_DELETECOMPANYADDRESS = "deleteCommonlyUsedCompanyAddress";                      //删除常用地址(公司地址)
    public static final String PERSONCENTER_UPDATELOGINPSW = "updateLoginPassword";                                         //修改乘客登录密码
    public static final String PERSONCENTER_UPDATELOGINNAME = "updateLoginName";                                            //修改乘客登录名
    public static final String PERSONCENTER_PROVISIONLIST = "getProvisionWebPageList";                                      // 获取协议列表
    public static final String PERSONCENTER_REALNAMECERTIFI = "realNameCertification";                                        // 实名认证
    public static final String PERSONCENTER_COMPLAINT = "complaint";                                                        //乘客投诉
    public static final String PERSONCENTER_VER = "";                                                                       //接口版本


    /**
     * 聊天
     */
    public static final String CHAT_SAVECHAT = "saveChat";                                                                                 // 保存聊天记录
    public static final String CHAT_GETCHATLOGLIST = "getChatLogList";                                                                 //聊天室聊天记录
    // Distinct from CHAT_GETCHATLOGLIST just above despite the matching trailing comment.
    public static final String CHAT_GETCHATRECORDLIST = "getChatRecordList";                                                                 //聊天室聊天记录
    public static final String CHAT_VER = "";                                                                                              //接口版本

    /**
     * 上传服务
     */
    public static final String UPLOAD = "upload";                                                                                           // 上传文件
    // The upload group breaks the prefix pattern: its one method constant is named after the
    // service word alone.
    public static final String UPLOAD_VER = "";                                                                                             //接口版本

    /**
     * 报警
     */
    public static final String ALARM_LAUNCHALARM = "launchAlarm";                                                                          // 发起报警
    // Alarm voice uploads have their own method under SERVICE_ALARM, separate from the general
    // UPLOAD method of SERVICE_UPLOAD.
    public static final String ALARM_UPLOADVOICE = "uploadVoice";                                                                           //上传报警语音
    public static final String ALARM_GETALARMINFO = "getAlarmInfo";                                                                        //获取报警信息
    public static final String ALARM_CANCELALARM = "cancelAlarm";                                                                         //取消报警
    public static final String ALARM_VER = "";                                                                                             //接口版本

    /**
     * 发票
     */
    public static final String INVOICE_GETINVOICEORDERLIST = "getInvoiceOrderList";                                                 //获取待开发票订单列表
    public static final String INVOICE_APPLY = "invoiceApply";                                                                       //申请开发票
    // Listing invoices and fetching one invoice with its orders are separate methods from the
    // pending-order list above.
    public static final String INVOICE_GETINVOICEPAGE = "getInvoicePage";                                                            //获取发票列表
    public static final String INVOICE_GETINVOICEBYID = "getInvoiceById";                                                            //获取发票详情（包含订单）
    public static final String INVOICE_VER = "";                                                                                     //接口版本


    /**
     * U车购买
     */
    public static final String UCAR_GETUCARINFO = "getPassengerUcarInfo";                                                                       // 获取当前乘客的U车详情
    // One method string covers both buying and renewing, while upgrading uses UCAR_UPGRADEUCAR.
    public static final String UCAR_BUYUCAR = "buyUCar";                                                                                          // 购买/续费U车
    public static final String UCAR_UPGRADEUCAR = "upGradeUcar";                                                                                   // 升级U车
    public static final String UCAR_GETBUYHISTORY = "getBuyHistory";                                                                        // 获取购买记录
    public static final String UCAR_VER = "";                                                                                                      //接口版本


    /**
     * 顺风车
     */
    public static final String TRIP_MEMBER_PUBLISH = "memberTripPulish";                                                            // 乘客发布需求
    public static final String TRIP_DRIVER_PUBLISH = "driverTripPulish";                                                            // 车主发布需求
    // The name speaks of owners while the value speaks of drivers, so search by the value.
    public static final String TRIP_ALLOWNERLIST = "allDriverTrip";                                                                 // 全部车主
    public static final String TRIP_ALLMEMBERLIST = "allMemberTrip";                                                                // 全部乘客
    // The value is much longer than the constant name suggests.
    public static final String TRIP_NEARMEMBER = "matchMemberTripMapByLocation";                                                  //  匹配乘客顺风车位置
    public static final String TRIP_VER = "";                                                                                      //接口版本




}
