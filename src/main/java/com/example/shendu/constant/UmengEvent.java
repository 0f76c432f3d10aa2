/*
 * Integer codes for user actions across the app's pages. They cover update prompts, hall account
 * switching, WeChat login pinning, bidding, buying and editing contact details, scanning,
 * searching, draft filters, quote and inquiry lists, publishing and the personal page. The codes
 * hold no logic and are only read. Divider comments group them by page: first page 1–36, second
 * 37–57, third 58–77, fourth 78–104 and fifth 105–124. Each value equals the number in its name,
 * and 31 and 38 are not defined.
 */
package com.example.shendu.constant;

/**
 * Fields of an interface are implicitly public, static and final, so every code is a compile-time
 * constant that can serve as a case label in a switch. All values are distinct, so such a switch
 * has no clashing labels, and a new code needs a number not yet used. One action can have a
 * separate code on each page. Bidding is 16, 37, 58 and 78 on pages one to four, and saving edited
 * contact details is 14, 39, 59 and 79. The quote/inquiry and electronic/paper entry taps appear
 * both as 35/36 and as 123/124.
 */
public interface UmengEvent {
    //================================第一页====================================================

    /**
     * app检查更新弹框点取消
     */
    int EVENT_1 = 1;
    /**
     * app检查更新弹框点确定
     */
    int EVENT_2 = 2;
    /**
     * 点击切换大厅账号
     */
    int EVENT_3 = 3;
    /**
     * 切换大厅账号弹框点取消
     */
    int EVENT_4 = 4;
    /**
     * 切换大厅账号弹框点微信登录
     */
    int EVENT_5 = 5;
    /**
     * 切换大厅账号弹框点确定
     */
    int EVENT_6 = 6;
    /**
     * 微信登录弹层点置顶标签
     */
    int EVENT_7 = 7;
    /**
     * 微信登录弹层添加置顶标签点取消
     */
    int EVENT_8 = 8;
    /**
     * 微信登录弹层添加置顶标签点确定
     */
    int EVENT_9 = 9;
    /**
     * 首页草拟类型选择器点确定
     */
    int EVENT_10 = 10;
    /**
     * 首页草拟类型选择器点取消
     */
    int EVENT_11 = 11;
    /**
     * 点购买联系方式
     */
    int EVENT_12 = 12;
    /**
     * 点编辑联系方式
     */
    int EVENT_13 = 13;
    /**
     * 保存编辑后的联系方式
     */
    int EVENT_14 = 14;
    /**
     * 点扫一扫
     */
    int EVENT_15 = 15;
    /**
     * 点出价
     */
    int EVENT_16 = 16;
    /**
     * 出价弹层点取消
     */
    int EVENT_17 = 17;
    /**
     * 出价弹层点确定
     */
    int EVENT_18 = 18;
    /**
     * 出价成功弹层复制联系方式
     */
    int EVENT_19 = 19;
    /**
     * 购买联系方式弹层点确定
     */
    int EVENT_20 = 20;
    /**
     * 购买联系方式弹层点复制按钮
     */
    int EVENT_21 = 21;
    /**
     * 购买联系方式弹层点保存图片按钮
     */
    int EVENT_22 = 22;
    /**
     * 点搜索商业汇票
     */
    int EVENT_23 = 23;
    /**
     * 输入关键字回车
     */
    int EVENT_24 = 24;
    /**
     * 点右侧“全部”
     */
    int EVENT_25 = 25;
    /**
     * 点右侧分类
     */
    int EVENT_26 = 26;
    /**
     * 点击草稿筛选条件
     */
    int EVENT_27 = 27;
    /**
     * 重置草稿筛选条件
     */
    int EVENT_28 = 28;
    /**
     * 应用草稿筛选条件
     */
    int EVENT_29 = 29;
    /**
     * 点击我有的分类下拉按钮
     */
    int EVENT_30 = 30;
    /**
     * 点击我的草拟滚动筛选的大额
     */
    int EVENT_32 = 32;
    /**
     * 点击我的草拟滚动筛选的中额
     */
    int EVENT_33 = 33;
    /**
     * 点击我的草拟滚动筛选的小额
     */
    int EVENT_34 = 34;
    /**
     * 点击报价/询价入口
     */
    int EVENT_35 = 35;
    /**
     * 点击电子/纸票入口
     */
    int EVENT_36 = 36;
    //================================第二页====================================================

    /**
     * 在第二页点出价
     */
    int EVENT_37 = 37;
    /**
     * 在第二页保存编辑后的联系方式
     */
    int EVENT_39 = 39;
    /**
     * 第二页编辑联系方式弹层点取消
     */
    int EVENT_40 = 40;
    /**
     * 第二页编辑联系方式弹层点确定
     */
    int EVENT_41 = 41;
    /**
     * 底部发布草拟
     */
    int EVENT_42 = 42;
    /**
     * 电子草拟切换到纸票草拟
     */
    int EVENT_43 = 43;
    /**
     * 纸票草拟切换到电子草拟
     */
    int EVENT_44 = 44;
    /**
     * 纸票草拟上传正面
     */
    int EVENT_45 = 45;
    /**
     * 纸票草拟上传反面
     */
    int EVENT_46 = 46;
    /**
     * 纸票草拟输入票据号码
     */
    int EVENT_47 = 47;
    /**
     * 纸票草拟发布
     */
    int EVENT_48 = 48;
    /**
     * 询报价进入切换
     */
    int EVENT_49 = 49;
    /**
     * 点击询报价头部筛选的大额
     */
    int EVENT_50 = 50;
    /**
     * 点击询报价头部筛选的中额
     */
    int EVENT_51 = 51;
    /**
     * 点击询报价头部筛选的小额
     */
    int EVENT_52 = 52;
    /**
     * 点击询报价头部筛选的电票
     */
    int EVENT_53 = 53;
    /**
     * 点击询报价头部筛选的纸票
     */
    int EVENT_54 = 54;

    /**
     * 点击报价滚动筛选的大额
     */
    int EVENT_55 = 55;
    /**
     * 点击报价滚动筛选的中额
     */
    int EVENT_56 = 56;
    /**
     * 点击报价滚动筛选的小额
     */
    int EVENT_57 = 57;


    //================================第三页====================================================

    /**
     * 在第三页点出价
     */
    int EVENT_58 = 58;
    /**
     * 在第三页保存编辑后的联系方式
     */
    int EVENT_59 = 59;
    /**
     * 第三页编辑联系方式弹层点取消
     */
    int EVENT_60 = 60;
    /**
     * 第三页编辑联系方式弹层点确定
     */
    int EVENT_61 = 61;
    /**
     * 底部侧边点击"全部"
     */
    int EVENT_62 = 62;
    /**
     * 切换分类弹层“其他”输入输入关键字回车
     */
    int EVENT_63 = 63;
    /**
     * 我有项下拉刷新
     */
    int EVENT_64 = 64;
    /**
     * 点击我有项头部筛选的大额
     */
    int EVENT_65 = 65;
    /**
     * 点击我有项头部筛选的中额
     */
    int EVENT_66 = 66;
    /**
     * 点击我有项头部筛选的小额
     */
    int EVENT_67 = 67;
    /**
     * 点击我有项头部筛重置选的历史
     */
    int EVENT_68 = 68;
    /**
     * 点击我有项头部筛选的历史清空输入框
     */
    int EVENT_69 = 69;
    /**
     * 我有项头部筛选的历史点击确定
     */
    int EVENT_70 = 70;
    /**
     * 我有项头部筛选的历史点击某个条目
     */
    int EVENT_71 = 71;
    /**
     * 我有项头部点击报价/询价入口
     */
    int EVENT_72 = 72;
    /**
     * 我有项头部点击电子/纸票入口
     */
    int EVENT_73 = 73;

    /**
     * 点击我有项滚动筛选的大额
     */
    int EVENT_74 = 74;
    /**
     * 点击我有项滚动筛选的中额
     */
    int EVENT_75 = 75;
    /**
     * 点击我有项滚动筛选的小额
     */
    int EVENT_76 = 76;
    /**
     * 点击我有项滚动筛选的历史
     */
    int EVENT_77 = 77;

    //================================第四页====================================================

    /**
     * 在第四页点出价
     */
    int EVENT_78 = 78;
    /**
     * 在第四页保存编辑后的联系方式
     */
    int EVENT_79 = 79;
    /**
     * 第四页编辑联系方式弹层点取消
     */
    int EVENT_80 = 80;
    /**
     * 第四页编辑联系方式弹层点确定
     */
    int EVENT_81 = 81;
    /**
     * 底部侧边点击“其他”
     */
    int EVENT_82 = 82;
    /**
     * 切换分类弹层选择器点取消
     */
    int EVENT_83 = 83;
    /**
     * 切换分类弹层选择器点确定
     */
    int EVENT_84 = 84;
    /**
     * 切换分类弹层热门搜索关键字点击
     */
    int EVENT_85 = 85;
    /**
     * 切换分类弹层最近关键字点击
     */
    int EVENT_86 = 86;
    /**
     * 切换分类弹层输入输入关键字回车
     */
    int EVENT_87 = 87;
    /**
     * 底部发布报价选择“全部分类”
     */
    int EVENT_88 = 88;
    /**
     * 底部发布报价选择“全部分类”弹层取消
     */
    int EVENT_89 = 89;
    /**
     * 底部发布报价选择“全部分类”弹层确定选择发布X资金报价
     */
    int EVENT_90 = 90;
    /**
     * 底部发布询价
     */
    int EVENT_91 = 91;
    /**
     * 底部发布询价“全部分类”弹层取消
     */
    int EVENT_92 = 92;
    /**
     * 底部发布询价“全部分类”弹层确定选择发布X询价
     */
    int EVENT_93 = 93;
    /**
     * 报价询价切换
     */
    int EVENT_94 = 94;
    /**
     * 点击交易大厅头部筛选的大额
     */
    int EVENT_95 = 95;
    /**
     * 点击交易大厅头部筛选的中额
     */
    int EVENT_96 = 96;
    /**
     * 点击交易大厅头部筛选的小额
     */
    int EVENT_97 = 97;
    /**
     * 点击交易大厅头部筛选的电票
     */
    int EVENT_98 = 98;
    /**
     * 点击交易大厅头部筛选的纸票
     */
    int EVENT_99 = 99;
    /**
     * 点击交易大厅滚动筛选的大额
     */
    int EVENT_100 = 100;
    /**
     * 点击交易大厅滚动筛选的中额
     */
    int EVENT_101 = 101;
    /**
     * 点击交易大厅滚动筛选的小额
     */
    int EVENT_102 = 102;
    /**
     * 点击交易大厅滚动筛选的电票
     */
    int EVENT_103 = 103;
    /**
     * 点击交易大厅滚动筛选的纸票
     */
    int EVENT_104 = 104;

    //================================第五页====================================================
    /**
     * 点击我的页面"我有"
     */
    int EVENT_105 = 105;
    /**
     * 点击我的页面"订单"
     */
    int EVENT_106 = 106;
    /**
     * 点击我的页面"贴现"按钮
     */
    int EVENT_107 = 107;
    /**
     * 点击我的页面"报价"按钮
     */
    int EVENT_108 = 108;
    /**
     * 点击我的页面"询价"按钮
     */
    int EVENT_109 = 109;
    /**
     * 点击我的页面信用面板"我的资源"按钮
     */
    int EVENT_110 = 110;
    /**
     * 点击我的页面"履约账号设置"按钮
     */
    int EVENT_111 = 111;
    /**
     * 点击我的页面"认证授信"按钮
     */
    int EVENT_112 = 112;
    /**
     * 点击我的页面"问题反馈"按钮
     */
    int EVENT_113 = 113;
    /**
     * 点击我的页面"切换大厅账号"按钮
     */
    int EVENT_114 = 114;
    /**
     * 点击我的抓红包
     */
    int EVENT_115 = 115;
    /**
     * 我的弹出抓红包未领取弹层点取消
     */
    int EVENT_116 = 116;
    /**
     * 我的弹出抓红包未领取弹层点立即领取
     */
    int EVENT_117 = 117;
    /**
     * 为自己发布的草拟点编辑
     */
    int EVENT_118 = 118;
    /**
     * 为自己发布的草拟点报价
     */
    int EVENT_119 = 119;
    /**
     * 为自己发布报价点编辑
     */
    int EVENT_120 = 120;
    /**
     * 为自己发布的询价点编辑
     */
    int EVENT_121 = 121;
    /**
     * 为自己发布的询价点报价
     */
    int EVENT_122 = 122;
    /**
     * 点击报价/询价入口
     */
    int EVENT_123 = 123;
    /**
     * 点击电子/纸票入口
     */
    int EVENT_124 = 124;

}
