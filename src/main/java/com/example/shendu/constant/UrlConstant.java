/*
 * Holds network addresses as constant strings. Most are backend endpoints built by joining a path
 * onto BASE_HOST, BASE_SPB_HOST or BASE_AI_API; the rest are fixed links to hosted documents and
 * web pages. Interface fields are implicitly public, static and final, so callers read them as
 * UrlConstant.NAME or inherit them by implementing the interface. Entries ending in a slash or in
 * "=" are prefixes that a caller completes with a path segment or a query value. Most values are
 * compile-time constants, but isDebug, PRIVACY_PROTOCOL and SERVICE_PROTOCOL are computed at run
 * time, once, when the interface is first initialized.
 */
package com.example.shendu.constant;

import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;

public interface UrlConstant {

    /**
     * This is not a compile-time constant, so it is computed once, when UrlConstant is
     * initialized, by negating CViewUtil.isProd(). It then stays fixed for the life of the
     * process, whatever isProd would return later. No entry in this interface reads it, so every
     * host below has the same value whether it is true or false.
     */
    boolean isDebug = !CViewUtil.isProd();

    /**
     * This is a relative path with no scheme or host, unlike the other entries, so it must be
     * joined to a base address before it can be loaded.
     */
    String ZF_HTML = "/app-to-zf.html";

    /**
     * This is the root for most endpoints below. It and the paths joined to it are string
     * literals, so each concatenation is a constant expression that javac folds and copies into
     * every class that reads it. After editing this host, every such class must be recompiled, or
     * it keeps the old value.
     */
    String BASE_HOST = "https://gateway.bills-app.example"; //正式

    /**
     * This holds the same path that BASE_AI_API spells out again. BASE_AI_API does not use this
     * field, so changing it leaves the chat endpoints unchanged.
     */
    String BASE_AI_SERVICE = "/api/chatrobot";

    String BASE_AI_HOST = "https://agent.bills-app.example";
    /**
     * This is the prefix for the chat endpoints near the end. For example, SEND_MSG becomes
     * BASE_AI_HOST followed by "/api/chatrobot/agents/chat".
     */
    String BASE_AI_API = BASE_AI_HOST + "/api/chatrobot";

    /**
     * The value ends in a slash, so the caller appends the next path segment directly, and that
     * segment must not start with a slash or the path would contain "//". The same holds for every
     * other entry ending in "/", such as ORDER_DETAIL, READ_MSG and ADJUST_DAY.
     */
    String VIEW_PROTOCOL = BASE_HOST + "/api/platform/draft/order/contractPreview/";

    /**
     * This is a second backend. Entries whose path begins with "/spb/" are joined to this host,
     * not to BASE_HOST, so moving one host leaves the other group where it was.
     */
    String BASE_SPB_HOST = "https://api.partner-console.example"; //正式

    /**
     * This is one of four recognition endpoints, with DRAFT_OCR, DRAFT_OCR_ASK and SPB_OCR, which
     * differ in host or path. Each is an independent string, so changing one of them does not move
     * the others.
     */
    String DRAFT_NEW_OCR = BASE_HOST + "/api/platform/draft/order/ocrNewDraft"; //票据识别

    String SHARE_HALL = BASE_HOST + "/order/noauth/api/v1/noauthAccess/shareOrderList"; //分享链接大厅列表

    String STS_IMAGE = BASE_HOST + "/api/platform/operation/common/upload/policy"; //默认图片STS

    String GENERATE_PIC = BASE_HOST + "/api/app/draft/getImgUrl/"; //生成图片

    /**
     * This upload policy comes from BASE_SPB_HOST, while STS_IMAGE, just above, is fetched from
     * BASE_HOST; the two are separate requests to different hosts.
     */
    String STS_SPB = BASE_SPB_HOST + "/spb/oss/querySTSInfo"; //云控制台图片STS

    String DRAFT_OCR = BASE_HOST + "/api/platform/draft/order/ocrDraft"; //票据识别

    String DRAFT_OCR_ASK = BASE_HOST + "/api/discount/discount/common/ocr"; //票据识别

    String SPB_OCR = BASE_SPB_HOST + "/spb/ocr/counterfoil"; //云控制台票据识别

    String DEAL_PRICE_DATA = BASE_HOST + "/api/platform/content/getRealtimeTransactionPrice"; //六大行实时成交价格

    String BS_PRICE_DATA = BASE_HOST + "/api/platform/content/getCommercialTransactionPriceTrend"; //商票成交价格趋势统计

    String PUBLISH = BASE_HOST + "/api/app/draft/postOrder"; //发布订单

    String PUBLISH_NEW_DRAFT = BASE_HOST + "/api/app/draft/postNewOrder"; //发布新一代订单

    String BANNER_URL = BASE_HOST + "/api/app/operation/banner/list"; //新版banner

    String HOME_MARKET_DATA = BASE_HOST + "/api/datacollection/shcpeMarketOverview/get"; //首页行情概览

    String HOME_REAL_TIME = BASE_HOST + "/data/noauth/api/v1/home-data/platform/data"; //首页实时数据

    String DRAFT_DATA = BASE_HOST + "/api/app/acceptorRate/rateStatisticsList"; //票据统计

    String PASSED_BANK_LIST = BASE_HOST + "/api/platform/corp/passedBankCardList"; //可用银行卡（验证过的银行卡）

    String BANK_LIST = BASE_HOST + "/api/platform/corp/bankCardList"; //用户已绑定银行卡列表

    String CORT_INFO = BASE_HOST + "/api/platform/corp/corpInfo"; //对手方信息

    /**
     * This is a complete link whose file name is already percent-encoded. Pass it on as it is: by
     * the URL standard, encoding it again would turn each "%" into "%25" and name a different
     * file.
     */
    String BUYER_PROTOCOL = "https://cdn.bills-app.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E5%8F%97%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";

    String INVITE_LINK = "https://bills-app.example/#/register/";

    String ELC_RULE = "https://cdn.bills-app.example/static/depth/usercenter/sdm-rule-app.png"; //电子合同使用规则

    String MARGIN_RULE = "https://cdn.bills-app.example/static/shenduBihu/web/sdm-rule-0929.png"; //保证金使用规则

    String CREDIT_SCORE_PROTOCOL= "https://cdn.bills-app.example/hlbUploadFile/template/integrity_rule.pdf"; //诚信分协议

    String EFFICIENT_PROTOCOL= "https://cdn.bills-app.example/hlbUploadFile/template/efficient_rule.pdf"; //高效分协议

    String POINT_PROTOCOL= "https://cdn.bills-app.example/hlbUploadFile/template/integral_rule.pdf"; //贡献值协议

    String LIGHT_PROTOCOL = "https://cdn.bills-app.example/static/shenduBihu/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf";

    String BS_RISK_PAPER = "https://cdn.bills-app.example/static/webview/risk/riskTest.html?remember="; //风险测评问卷

    String ASK_BANK_LIST = BASE_HOST + "/api/discount/v2/discount/bankList"; //询价银行列表

    String ASK_DRAFT = BASE_HOST + "/api/discount/v2/discount/inquiry"; //询价银票

    String AS_BS_PRICE = BASE_HOST + "/api/app/commBill/discountAcceptor/pageList"; //商票承兑人列表

    String ASK_BS_DRAFT = BASE_HOST + "/api/platform/expand/commBillDiscount/inquiry"; //询价商票

    String ASK_BS_ORDER = BASE_SPB_HOST + "/spb/order/queryFrontForPage"; //云控制台商票询价订单

    String ASK_DRAFT_ACCEPTOR = BASE_HOST + "/api/discount/v2/discount/bankDetailList"; //询价银票承兑人

    String ASK_ORDER = BASE_HOST + "/api/discount/v2/discount/discountRecord"; //询价结果

    String PROTOCOL_STATUS_SAVE= BASE_HOST + "/api/platform/protocolRemember/save"; //保存协议查看状态

    String PROTOCOL_STATUS_SAVE_NEW = BASE_HOST + "/api/platform/protocolRemember/agreeRegPriRealNameProtocol"; //同意注册、隐私、实名协议

    String ORDER_TIMING= BASE_HOST + "/api/platform/order/config/getBillOrderTraderCorpConfig";  //自动接单配置

    String SAVE_ORDER_TIMING= BASE_HOST + "/api/platform/order/config/saveBillOrderTraderCorpConfig";  //自动接单配置保存

    String MESSAGE_STATUS = BASE_HOST + "/api/app/notifySetting/getAppSettingByCorpId"; //默认接收状态

    String MESSAGE_STATUS_SAVE = BASE_HOST + "/api/app/notifySetting/appSaveNotify"; //保存消息接收状态

    String AREA_CONFIG = BASE_HOST + "/api/app/common/getCityJson"; //地区json配置

    String CHANGE_PHONE = BASE_HOST + "/api/platform/enterprise/user/updateCorpMemberMobile"; //更改手机号

    String CHANGE_PHONE_CODE = BASE_HOST + "/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode"; //手机验证码

    String CHANGE_PWD = BASE_HOST + "/api/platform/user/resetPassword"; //修改密码

    String CHANGE_PWD_CODE = BASE_HOST + "/api/platform/user/resetPassword/sendPhoneVerifyCode"; //修改密码验证码

    String MARGIN_RECHARGE = BASE_HOST + "/api/platform/margin/recharge"; //保证金充值

    String MARGIN_RECHARGE_RESULT = BASE_HOST + "/api/platform/margin/getResultBySerialNo"; //保证金充值详细

    String MARGIN_RECORD = BASE_HOST + "/api/platform/margin/queryDetailedForList"; //保证金使用记录

    String MARGIN_EXCHANGE = BASE_HOST + "/api/platform/margin/exchange"; //保证金兑付

    String MARGIN_EXCHANGE_DATA= BASE_HOST + "/api/platform/margin/queryExchangeOrderLastSecond"; //保证金兑付者列表

    String MARGIN_RECHARGE_FEE= BASE_HOST + "/api/platform/margin/getServiceFeeByPayDictType"; //保证金充值手续费

    String MARGIN_PRICE_LIST= BASE_HOST + "/api/platform/margin/queryExchangeForList"; //保证金兑付列表

    String GET_MARGIN = BASE_HOST + "/api/platform/margin/queryByCorpId"; //获取保证金余额

    String MARGIN_WITHDRAW_RECORD = BASE_HOST + "/api/platform/margin/queryExchangeOrderForList"; //我的已兑付充记录

    String MARGIN_CANCEL = BASE_HOST + "/api/platform/margin/cancelExchange"; //取消兑付

    String MARGIN_RECHARGE_RECORD = BASE_HOST + "/api/platform/margin/rechargeList"; //充值记录

    String BS_ALIAS = BASE_HOST + "/api/platform/acceptorCommercialLabel/list"; //商票承兑人标签

    String COMMON_ALIAS = BASE_HOST + "/api/platform/acceptorCommonLabel/list"; //普通承兑人标签

    String ADJUST_DAY = BASE_HOST + "/api/app/common/getAdjustDay/"; //调整日信息

    String CALCULATOR = BASE_HOST + "/api/app/common/getCalculatorResult"; //贴现计算器

    String BUYER_ORDER_BADGE = BASE_HOST + "/api/platform/draft/order/buyerTabNum"; //买方订单数量

    String SELLER_ORDER_BADGE = BASE_HOST + "/api/platform/draft/order/sellerTabNum"; //卖方订单数量

    /**
     * This and BATCH_REPUBLISH sit under "/order/api/v1" on BASE_HOST. That is a different path
     * family from the "/api/platform/draft/order" endpoints used for single orders, although both
     * use the same host.
     */
    String BATCH_CANCEL_ORDER = BASE_HOST + "/order/api/v1/batch/cancelOrder"; //批量删除/挂起接口

    String BATCH_REPUBLISH = BASE_HOST + "/order/api/v1/batchRePublishDraft"; //批量重新发布接口

    String OrderVerifiCode = BASE_HOST + "/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode"; //取消订单验证码

    String LOGIN = BASE_HOST + "/api/app/user/login/mobilePasswordLogin"; //密码登录

    String MSG_LOGIN = BASE_HOST + "/api/app/enterprise/user/login/mobileVerifyCodeLogin"; //短信登录

    String MSG_LOGIN_CODE = BASE_HOST + "/api/app/user/login/sendPhoneVerifyCode"; //发送短信验证码

    String MSG_LOGIN_SMS_VERIFY = BASE_HOST + "/api/platform/user/register/verificationBasicInfoQuick"; //短信登录基本信息校验

    String LOGIN_USER_INFO = BASE_HOST + "/api/platform/user/getLoginUserInfo"; //获取登录用户信息

    /**
     * This link carries a fixed "v=1" query, unlike PRIVACY_PROTOCOL and SERVICE_PROTOCOL, whose
     * "v" value is computed at initialization. Its URL is therefore identical between runs.
     */
    String REAL_NAME_PROTOCOL = "https://cdn.bills-app.example/static/webview/RealNameProtocol.html?v=1"; //实名协议

    String REGISTER_CODE = BASE_HOST + "/api/app/user/register/sendPhoneVerifyCode"; //注册验证码

    String REGISTER = BASE_HOST + "/api/app/enterprise/user/register/registerUser"; //注册接口

    String ORDER_CONTACT_INFO = BASE_HOST + "/api/platform/contact/getOrderContactByApp"; //订单方联系人联系方式

    /**
     * The value being checked goes after the trailing slash as a path segment, not as a query
     * parameter.
     */
    String CHECK_REGISTER = BASE_HOST + "/api/app/user/register/getMobileRegister/"; //根据手机号判断是否注册

    String RESET_PWD = BASE_HOST + "/api/app/user/login/resetPassword"; //重置密码

    String RESET_PWD_CODE = BASE_HOST + "/api/app/user/login/resetPassword/sendPhoneVerifyCode"; //重置密码验证码

    String MY_ORDER = BASE_HOST + "/api/platform/draft/order/listTraderCorpOder"; //我的订单列表

    String REMIND_ORDER = BASE_HOST + "/api/platform/bill/order/accelerateLog/reminders"; //催单

    String ORDER_DETAIL = BASE_HOST + "/api/platform/draft/order/getDraftOrderInfo/"; //订单详情

    String MY_ORDER_DETAIL = BASE_HOST + "/api/platform/draft/order/getTraderCorpOrderInfo/"; //我的订单详情

    String MY_CREDIT_DATA = BASE_HOST + "/api/platform/statistic/getCorpStatData"; //我的信用

    String TARGET_CREDIT_DATA = BASE_HOST + "/api/platform/statistic/getCorpStatDataByCorpId"; //对方信用

    /**
     * This lives on BASE_HOST, not BASE_SPB_HOST, although its name groups it with the SPB
     * entries. Changing BASE_SPB_HOST does not move it.
     */
    String SPB_TOKEN = BASE_HOST + "/api/platform/expand/token/thirdCustomerToken"; //云控制台token获取

    String SPB_BANK_LIST = BASE_SPB_HOST + "/spb/confParam/query"; //云控制台绑定银行卡列表

    String GET_SPB_CID = BASE_SPB_HOST + "/spb/sdpjw/getCertInfo"; //云控制台获取CID

    String BIND_WX = BASE_HOST + "/wechat/api/v1/app/bindUserWeChat"; //绑定微信

    String CHECK_WX_BIND = BASE_HOST + "/wechat/api/v1/app/queryBindWeChat"; //检测微信绑定状态

    String UNBIND_WX = BASE_HOST + "/wechat/api/v1/app/unboundWeChat"; //解绑微信

    String WX_OPENID = BASE_HOST + "/wechat/noauth/api/v1/app/queryOpenIdByCode"; //获取微信openid

    String WX_SMS_CODE = BASE_HOST + "/user/api/v1/binDingCaptcha"; //微信绑定手机获取验证码

    String WX_SMS_VERIFY = BASE_HOST + "/wechat/api/v1/common/checkVerificationCode"; //微信验证绑定手机

    String WX_LOGIN = BASE_HOST + "/wechat/noauth/api/v1/weChatLogin"; //微信登录

    String SEND_WX_MSG = BASE_HOST + "/wechat/api/v1/app/sendOnceMessage"; //发送微信订阅消息

    String CHECK_WX_FOLLOW = BASE_HOST + "/wechat/api/v1/app/queryFollowWeChat"; //检测微信公众号关注


    String QR_LOGIN = BASE_HOST + "/auth/api/v1/qrCode/handle"; //二维码登录

    String SMS_CONTACT_PRODUCT = BASE_HOST + "/api/platform/order/view/getMobileCode"; //联系产品短信联系

    String CONTACT_PRODUCT_LIST = BASE_HOST + "/api/platform/order/view/getProductList"; //联系产品短信联系产品列表

    String BUY_CONTACT_PRODUCT = BASE_HOST + "/api/platform/order/view/pay"; //购买联系产品联系方式

    String CONTACT_LIST = BASE_HOST + "/api/platform/order/mobile/getMobileList"; //联系方式列表

    String SUBMIT_ADVICE = BASE_HOST + "/api/app/operation/complaintAdvice/submit"; //意见提交

    String GET_NOTICE =  BASE_HOST + "/api/platform/content/listPage"; //获取通知公告

    String DICKER_CONFIRM = BASE_HOST + "/api/platform/draft/bargain/confirmDickerBargain"; //确认议价（议价人）

    String DICKER_REFUSE = BASE_HOST + "/api/platform/draft/bargain/cancelDickerBargain"; //拒绝议价（议价人）

    String DICKER_RECALL = BASE_HOST + "/api/platform/draft/bargain/revokeDickerBargain"; //撤回议价

    String BARGAINING_LIST = BASE_HOST + "/api/platform/draft/bargain/traderCorpBargainList"; // 议价列表

    String BARGAINING_BADGE = BASE_HOST + "/api/platform/draft/bargain/bargainTabNum"; // 议价管理角标

    String BARGAINING_CONFIRM = BASE_HOST + "/api/platform/draft/bargain/confirmBargain"; // 确认议价

    String BARGAINING_REFUSE = BASE_HOST + "/api/platform/draft/bargain/cancelBargain"; // 拒绝议价

    String BARGAINING_RECALL = BASE_HOST + "/api/platform/draft/bargain/revokeBargain"; // 撤回议价

    String BARGAINING_REPRICE = BASE_HOST + "/api/platform/draft/bargain/dickerBargain"; // 议价

    String BARGAINING_APPLY = BASE_HOST + "/api/platform/draft/bargain/postBargain"; // 发起议价

    String HALL_LIST = BASE_HOST + "/api/platform/draft/order/searchDraftOrderList"; //订单大厅列表

    String HALL_KEY = BASE_HOST + "/api/platform/order/billOrderRiskKeywordList/all"; //订单大厅关键字

    String LIKE_LIST = BASE_HOST + "/api/platform/demand/search/condition/list"; //常用搜索条件列表

    String LIKE_INSERT = BASE_HOST + "/api/platform/demand/search/condition/save"; //新增常用搜索条件

    String LIKE_EDIT = BASE_HOST + "/api/platform/demand/search/condition/update"; //编辑常用搜索条件

    /**
     * Unlike LIKE_INSERT and LIKE_EDIT, this path ends in a slash, so the item to delete is named
     * in the path itself and not only in a request body.
     */
    String LIKE_DELETE = BASE_HOST + "/api/platform/demand/search/condition/delete/"; //删除常用搜索条件

    String RESORT_LIKE = BASE_HOST + "/api/platform/demand/search/condition/updatePriority"; //常用搜索条件排序

    String EXECUTE_ORDER = BASE_HOST + "/api/platform/draft/order/singleExecuteOrderTradeStep"; //执行订单

    String BATCH_EXECUTE_ORDER = BASE_HOST + "/api/platform/draft/order/executeOrderTradeStep"; //批量执行订单

    String BATCH_SIGN = BASE_HOST + "/api/platform/draft/order/batchSign"; //批量签收

    String BATCH_SIGN_CODE = BASE_HOST + "/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode"; //批量签收验证码

    String RECEIVE_CODE = BASE_HOST + "/api/platform/draft/order/signOrder/sendPhoneVerifyCode"; //签收验证码

    String CONFIRM_TARGET_ORDER = BASE_HOST + "/api/platform/draft/order/singleAcceptAgentOrder"; //确认对手单

    String TAKE_ORDER = BASE_HOST + "/api/platform/draft/order/singleAcceptOrder"; //接单接口

    String PDF_FBFWXY = "https://oss.bills-app.example/hlbUploadFile/template/%E4%B8%9A%E5%8A%A1%E5%88%86%E5%8C%85%E5%90%88%E4%BD%9C%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.pdf";

    String YJJYSRHSQS = "https://cdn.bills-app.example/static/depth/pdf/%E9%93%B6%E5%90%89%E4%BA%A4%E6%98%93%E6%89%80%E5%85%A5%E4%BC%9A%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";

    String NEW_DRAFT_CONFIG = BASE_HOST + "/api/platform/newDraft/getConfiguration"; //获取新一代订单配置

    /**
     * This is the base of the hosted web pages. Entries such as SHARE_H5_ORDER, SHARE_ORDER_H5 and
     * SHARE_ARTICLE_H5 repeat this prefix in full instead of building on it, so changing this
     * value does not change them.
     */
    String NEW_H5 = "https://cdn.bills-app.example/static/webview/";

    String INCOME_PAY_ACCOUNT = BASE_HOST + "/pay/api/v1/payType/getJdBankAccountList"; //企业收益会员号

    String JJS_PROTOCOL = "https://oss.bills-app.example/broker/prod/%E9%94%99%E5%8F%B7%E6%8E%88%E6%9D%83%E5%A7%94%E6%89%98%E4%B9%A6.png"; //错号授权委托书

    String SQF_PAY_URL = BASE_HOST + "/pay/api/v1/ticket/getUserCenter"; //申请付付款支付链接

    String PAY_AMOUNT_WEB_INFO = BASE_HOST + "/api/platform/corp/userCenterUrl"; //申请付支付信息

    String CHECK_UPDATE = BASE_HOST + "/api/app/noauth/appversion/getVersionInfo"; //最新版本

    String PAY_CHANNEL_BALANCE = BASE_HOST + "/api/platform/corp/paymentAccountFund/"; //获取支付账号余额

    String PAY_TYPE = BASE_HOST + "/api/platform/corp/paymentAccountList"; //支付方式列表

    String PAY_URL = BASE_HOST + "/api/platform/draft/order/getCashierDeskUrl"; //申请付支付链接

    String ORDER_RATING = BASE_HOST + "/operation/api/v1/evaluate/queryOrderEvaluateFraction"; //订单评分

    String RATE_ORDER = BASE_HOST + "/operation/api/v1/evaluate/saveFraction"; //提交订单评分

    String TARGET_RATING = BASE_HOST + "/operation/api/v1/evaluate/queryCounterpartyFraction"; //对手评分

    String TARGET_RECORD = BASE_HOST + "/api/app/draft/order/listHistoryAgentCorp"; //历史对手方列表

    String CHANGE_ENDORSE_ACCOUNT = BASE_HOST + "/api/platform/draft/order/updateEndorseBankCard/"; //更改签收账户

    String SHARE_ORDER_LINK = BASE_HOST + "/api/platform/draft/order/getShareNo"; //生成分享订单链接

    /**
     * The "#" starts a URL fragment. By the URL standard, the browser does not send the part after
     * it to the server, so whatever is appended here is read by the page's own script.
     */
    String SHARE_ARTICLE_H5 = "https://cdn.bills-app.example/static/webview/#/information/"; //分享文章链接

    String MINE_MESSAGE = BASE_HOST + "/api/platform/corp/message/messageList"; //我的消息列表

    String NOTICE_DETAIL = BASE_HOST + "/api/platform/content/detail/"; //公告详情

    String ABOUT_US = BASE_HOST + "/api/platform/aboutDepth/detail/"; //关于我们

    String UN_READ_COUNT = BASE_HOST + "/api/platform/corp/message/tabNum"; //未读消息

    String READ_MSG = BASE_HOST + "/api/platform/corp/message/updateRead/"; //已读消息

    String MARKET_STATUS = BASE_HOST + "/api/app/common/getCloseMarket"; //市场休市状态

    String REPORT_RESULT = BASE_HOST + "/api/app/protocolRemember/checkRemember"; //报告结果问卷

    String AREA_BLACK_LIST = BASE_HOST + "/api/platform/corp/areaBlackConfig/list"; //地区黑名单列表

    /**
     * This shares its path with AREA_BLACK_DELETE. The only difference is the delete entry's
     * trailing slash, where the item to remove is appended. Editing the path in one entry leaves
     * the other pointing at the old path.
     */
    String AREA_BLACK_SAVE = BASE_HOST + "/api/platform/corp/areaBlackConfig"; //保存地区黑名单

    String AREA_BLACK_DELETE = BASE_HOST + "/api/platform/corp/areaBlackConfig/"; //删除地区黑名单列表

    /**
     * Unlike AREA_BLACK_LIST, this list path ends in a slash, so it expects a segment appended
     * after it, while the area list is used as it stands.
     */
    String PERSON_BLACK_LIST = BASE_HOST + "/api/platform/corp/blackConfig/list/"; //黑名单列表

    /**
     * This works the same way as the area pair above: PERSON_BLACK_DELETE is this path plus a
     * trailing slash, after which the entry to remove is appended.
     */
    String PERSON_BLACK_ADD = BASE_HOST + "/api/platform/corp/blackConfig"; //添加黑名单

    String PERSON_BLACK_DELETE = BASE_HOST + "/api/platform/corp/blackConfig/"; //删除黑名单列表

    String SEARCH_BLACK_PERSON = BASE_HOST + "/api/platform/corp/blackConfig/searchCorp"; //搜索公司

    String SELLER_SETTING = BASE_HOST + "/api/platform/corp/config"; //获取卖方自定义配置

    String HALL_SORT_DAY = BASE_HOST + "/api/platform/operation/common/billTerm"; //期限分类

    String HALL_SORT_SWITCH = BASE_HOST + "/api/platform/operation/controlSwitch/getSwitch"; //分类开关

    /**
     * The query value is appended right after "=", so it must already be URL-encoded if it can
     * contain reserved characters. This also applies to BS_RISK_PAPER, SHARE_WEB_ORDER and
     * SHARE_ORDER_H5. Here the query sits inside the fragment, so the page script reads it, not
     * the server.
     */
    String SHARE_H5_ORDER = "https://cdn.bills-app.example/static/webview/#/shareList?timestamp="; //分享大厅

    /**
     * This is built on BASE_HOST, so it opens its fragment route on the gateway host.
     * SHARE_H5_ORDER, just above, points at the hosted web pages instead; the two use the same
     * parameter name but different hosts.
     */
    String SHARE_WEB_ORDER = BASE_HOST + "/#/appShareList?timestamp="; //分享大厅

    String SHARE_ORDER_H5 = "https://cdn.bills-app.example/static/webview/#/shareTakeOrder?shareId="; //分享订单

    String SHARE_DJD_ORDER = BASE_HOST + "/order/api/v1/shareSaveOrder"; //分享订单

    /**
     * This entry takes its subject in the path after the slash. BS_WHITE_CHECK, on the
     * neighbouring path, has no trailing slash and so expects nothing appended to its path.
     */
    String BS_HALL_CHECK = BASE_HOST + "/api/platform/operation/commercialBillWhiteList/accessCorpCheck/"; //商票白名单查询

    String BS_WHITE_CHECK = BASE_HOST + "/api/platform/operation/commercialBillWhiteList/whiteListCheck"; //商票白名单查询

    String ASK_PRICE = BASE_HOST + "/api/discount/v2/discount/bankClassRealTimeLowest"; //最低报价

    String WITHDRAW_RECORD = BASE_HOST + "/api/platform/activity/jd/gainWithdraw/listPage"; //提现记录

    String REWARD_INFO = BASE_HOST + "/api/platform/activity/jd/gainDetail/listPage"; //奖励记录

    String RADAR_RISK_DICT = BASE_HOST + "/orderext/api/v1/riskSet/menu/list"; //风控雷达指标

    String RADAR_INFO = BASE_HOST + "/orderext/api/v1/scanOrderRecord/scanInfo"; //风控雷达详情

    String RADAR_PROTOCOL = "https://oss.bills-app.example/hlbUploadFile/template/ldspguize.pdf";

    String BREAK_LIST = BASE_HOST + "/api/platform/order/broke/listOneselfBroke"; //异常对手方列表（自己）

    String OTHER_BREAK_LIST = BASE_HOST + "/api/platform/order/broke/listOthersBroke"; //异常对手方列表（他人）

    String BREAK_APPLY = BASE_HOST + "/api/platform/order/broke/appealOrderBroke"; //异常对手方申诉

    String BREAK_RULE_PROTOCOL = "https://oss.bills-app.example/hlbUploadFile/template/wyjbzjxy.pdf";

    /**
     * This differs from LOAN_PRODUCT_LIST_LOGIN only by the "/noauth" path segment; otherwise the
     * two share the same path.
     */
    String LOAN_PRODUCT_LIST = BASE_HOST + "/api/app/microloan/noauth/listRecommendIssuer"; //推荐贷款产品（未登录）

    String LOAN_PRODUCT_LIST_LOGIN = BASE_HOST + "/api/app/microloan/listRecommendIssuer"; //推荐贷款产品（已登录）

    /**
     * This and the next two entries are built on BASE_AI_API, so they live on BASE_AI_HOST, not
     * BASE_HOST. For example, this one resolves to that host plus
     * "/api/chatrobot/agents/suggested".
     */
    String GET_SUGGEST = BASE_AI_API + "/agents/suggested"; //获取预设问题

    String SEND_MSG = BASE_AI_API + "/agents/chat"; //发送消息

    String VOTE_REPLY = BASE_AI_API + "/chat/like"; //点赞

    String transferAssets = "https://cdn.bills-app.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E4%BA%A4%E6%98%93%E8%BD%AC%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";

    String transferContractYJ = "https://cdn.bills-app.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C.pdf";

    String transferContract = "https://cdn.bills-app.example/static/shenduBihu/pdf/%E7%A5%A8%E6%8D%AE%E6%94%B6%E7%9B%8A%E6%9D%83%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C-0718.pdf";

    /**
     * Unlike the other document links, this path holds raw non-ASCII characters, not
     * percent-encoded ones. A client that requires an ASCII URL has to encode the path before
     * sending the request.
     */
    String transferContract_NEW_DRAFT = "https://cdn.bills-app.example/static/shenduBihu/pdf/新一代票据收益权转让合同.pdf";

    String ZJCNH = "https://cdn.bills-app.example/static/depth/pdf/%E8%B5%84%E9%87%91%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";

    String ZSXCNH = "https://cdn.bills-app.example/static/depth/pdf/%E7%9C%9F%E5%AE%9E%E6%80%A7%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";

    /**
     * This is not a constant expression, so it is built once, when UrlConstant is initialized: the
     * current time in milliseconds is passed to DateUtil.getNormalDate, and the result becomes the
     * "v" value. A long-running process keeps the value computed at first use. Reading this field
     * triggers that initialization, which also runs isDebug's call to CViewUtil.isProd(). Reading
     * a folded constant such as BASE_HOST does not trigger it.
     */
    String PRIVACY_PROTOCOL = "https://cdn.bills-app.example/static/webview/PrivacyPolicy.html?v=" + DateUtil.getNormalDate(System.currentTimeMillis());

    /**
     * This is built like PRIVACY_PROTOCOL, during the same initialization, but with its own call
     * to System.currentTimeMillis().
     */
    String SERVICE_PROTOCOL = "https://cdn.bills-app.example/static/webview/RegistrationServiceAgreement.html?v=" + DateUtil.getNormalDate(System.currentTimeMillis());

    String APP_CONFIG = BASE_HOST + "/api/app/cmsConfig/configContent"; //应用配置

    /**
     * This entry and YJ_STATUS sit under "/user/api/v1" on BASE_HOST. That is a different path
     * family from the app's own REGISTER and CHECK_REGISTER endpoints.
     */
    String YJ_REGISTER = BASE_HOST + "/user/api/v1/register/membership"; //注册
    String YJ_STATUS = BASE_HOST + "/user/api/v1/check/register"; //获取状态
}
