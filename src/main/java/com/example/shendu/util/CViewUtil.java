/*
 * Static helpers used across screens. They cover pixel and screen metrics, input filtering, and
 * display text for bill flaws, acceptor types and due dates. Others cover build flags and web
 * addresses, dialogs and tip popups, clickable protocol links, full-screen image preview with
 * saving, sharing through the IWXAPI SDK, and date pickers. The only mutable state is the
 * PROTOCOLS table, filled once in the static block and read by showProtocol. showProtocol and
 * showRegisterProtocol build their text through appendLink, every showOneImage overload ends in
 * showImage, and judgeCorp and handleBreakRule show their messages through DialogUtils.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shendu.BuildConfig;
import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BreakRuleBean;
import com.example.shendu.bean.FlawBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ViewCheckProtocolBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 视图与环境相关的静态工具
 */
public class CViewUtil {

    /**
     * 本工程只有完整版，没有精简版(lite)
     */
    private static final boolean LITE = false;

    /**
     * 网页的根地址，UrlConstant.NEW_H5即此地址下的/webview/
     */
    private static final String WEB_LINK = "https://cdn.bills-app.example/static";

    /**
     * isWxInstall asks PackageManager for this package, and sharePad runs that check before
     * creating the SDK's IWXAPI.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";

    /**
     * 交易协议：协议编号 -> 协议名称与地址
     */
    private static final Map<Integer, String[]> PROTOCOLS = new LinkedHashMap<>();

    static {
        // Filled once when the class loads and only read afterwards, by showProtocol. Each value
        // holds the display name at index 0 and the document address at index 1, the two arguments
        // later passed to PdfActivity.
        PROTOCOLS.put(101, new String[]{"《光速交易订单规则》", UrlConstant.LIGHT_PROTOCOL});
        PROTOCOLS.put(104, new String[]{"《资产交易转让申请书》", UrlConstant.transferAssets});
        PROTOCOLS.put(105, new String[]{"《银吉交易所入会申请书》", UrlConstant.YJJYSRHSQS});
        PROTOCOLS.put(106, new String[]{"《资产受让申请书》", UrlConstant.BUYER_PROTOCOL});
        PROTOCOLS.put(107, new String[]{"《票据收益权转让合同》", UrlConstant.transferContract});
        PROTOCOLS.put(108, new String[]{"《资产转让合同》", UrlConstant.transferContractYJ});
        PROTOCOLS.put(109, new String[]{"《资金承诺函》", UrlConstant.ZJCNH});
        PROTOCOLS.put(110, new String[]{"《真实性承诺函》", UrlConstant.ZSXCNH});
        PROTOCOLS.put(113, new String[]{"《新一代票据收益权转让合同》", UrlConstant.transferContract_NEW_DRAFT});
    }

    //================================尺寸与视图====================================================

    public static int dp2px(Context context, int dp) {
        // applyDimension multiplies by the display density and the cast truncates: 10dp at density
        // 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Reads the resources' current display metrics, so the value follows the present
     * configuration.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension by name. getIdentifier returns 0 when it does not exist,
        // and the method then returns 0 too.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void setDrawableLeft(TextView textView, int resId) {
        // The other three sides are passed 0, which clears any drawable already set there, so
        // setDrawableLeft removes a top drawable and setDrawableTop removes a left one.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public static void setDrawableTop(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public static void hideKeyboard(EditText editText) {
        // Uses the edit text's window token; nothing happens when the input service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 输入框过滤特殊字符，保留已有的过滤器(如长度限制)
     */
    public static void noSpecialEt(EditText editText) {
        final Pattern pattern = Pattern.compile("[`~!@#$%^&*+=|{}':;\\[\\]<>/?\\\\~！@#￥%…&*——+|{}【】‘；：”“’、？]");
        // Returning null tells the framework to accept the typed or pasted text as is, while
        // returning a string replaces it, so pasting "a#b" inserts "ab". find is checked first so
        // that text without special characters is left untouched.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String input = source.subSequence(start, end).toString();
            if (pattern.matcher(input).find()) {
                return pattern.matcher(input).replaceAll("");
            }
            return null;
        };
        // Filters run in array order, so this one runs after the existing ones. Each call adds
        // another copy of this filter.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    //================================文字====================================================

    /**
     * 空值显示为--
     */
    public static String emptyToLine(String text) {
        // Only null and "" count as empty; a blank " " is returned unchanged.
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * 拼接票据瑕疵，如 "背书回头(2),质押(1),其他(说明)"，没有瑕疵时为"无瑕疵"
     *
     * @param withDetail 为true时带上次数和其他瑕疵的说明，否则只有名称
     */
    public static String appendFlaw(FlawBean defects, boolean withDetail) {
        List<String> flaws = new ArrayList<>();
        // A null bean short-circuits to the no-flaw text before any field is read.
        if (defects == null) {
            return "无瑕疵";
        }
        // 顺序与R.array.flaw_list一致；背书回头、背书重复、质押、保证、不一致记录次数
        addFlaw(flaws, "背书回头", defects.getDefectsTurnAround(), withDetail);
        // The aba, abca, 回收款人 and abb entries always pass false, so they show without a count even
        // when withDetail is true.
        addFlaw(flaws, "回出票人aba", defects.getDefectsAba(), false);
        addFlaw(flaws, "背书重复", defects.getDefectsDuplicated(), withDetail);
        addFlaw(flaws, "质押", defects.getDefectsPledgeEndorsement(), withDetail);
        addFlaw(flaws, "保证", defects.getDefectsPromise(), withDetail);
        addFlaw(flaws, "回出票人abca", defects.getDefectsAbca(), false);
        addFlaw(flaws, "不一致", defects.getDefectsInconformity(), withDetail);
        addFlaw(flaws, "回收款人", defects.getDefectsReturnFront(), false);
        addFlaw(flaws, "abb", defects.getDefectsAbb(), false);
        // The other flaw shows its description instead of a count, and falls back to the bare name
        // when the description is empty or withDetail is false.
        if (defects.getDefectsOther() > 0) {
            if (withDetail && !TextUtils.isEmpty(defects.getDefectsOtherDesc())) {
                flaws.add("其他(" + defects.getDefectsOtherDesc() + ")");
            } else {
                flaws.add("其他");
            }
        }
        if (flaws.isEmpty()) {
            return "无瑕疵";
        }
        // For duplicated 3 and abb 1, withDetail false gives "背书重复,abb" and withDetail true gives
        // "背书重复(3),abb".
        return TextUtils.join(",", flaws);
    }

    private static void addFlaw(List<String> flaws, String name, int count, boolean withCount) {
        // Zero or negative counts add nothing.
        if (count > 0) {
            flaws.add(withCount ? name + "(" + count + ")" : name);
        }
    }

    /**
     * 到期日带剩余天数，如 "2025-06-30  (剩180天)"
     */
    public static String expireDate(String maturityDate, int interestDays) {
        // Plain concatenation with two spaces and no parsing. interestDays 0 gives "(剩0天)", and a
        // negative value appears as it is.
        return maturityDate + "  (剩" + interestDays + "天)";
    }

    /**
     * 承兑人类型名称，未知类型返回空串
     */
    public static String getAcceptorType(int acceptorType) {
        // Codes 1 to 9 have names; any other value yields "".
        switch (acceptorType) {
            case 1:
                return "国股";
            case 2:
                return "大商";
            case 3:
                return "城商";
            case 4:
                return "三农";
            case 5:
                return "村镇";
            case 6:
                return "外资";
            case 7:
                return "民营";
            case 8:
                return "财票";
            case 9:
                return "商票";
            default:
                return "";
        }
    }

    /**
     * 用英文逗号连接，null返回空串
     */
    public static String listJoinBySeparator(List<String> list) {
        // An empty list also returns "", since joining nothing yields an empty string.
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * 等级图标，没有对应图标时返回-1
     */
    public static int getLevelIc(int level) {
        // 工程中没有等级图标资源
        return -1;
    }

    //================================环境与配置====================================================

    public static boolean isDebug() {
        // isDebug and isProd are always opposite, both derived from BuildConfig.DEBUG; getWebEnv
        // uses isProd to pick the environment name.
        return BuildConfig.DEBUG;
    }

    public static boolean isProd() {
        return !BuildConfig.DEBUG;
    }

    public static boolean isLite() {
        return LITE;
    }

    /**
     * 是否隐藏支付方式等动态信息，完整版不隐藏
     */
    public static boolean isDynamicHide() {
        return false;
    }

    /**
     * 是否隐藏联系方式，完整版不隐藏
     */
    public static boolean isHideContact() {
        return false;
    }

    /**
     * 是否隐藏定向推送，完整版不隐藏
     */
    public static boolean isTargetHide() {
        return false;
    }

    public static String getWebLink() {
        return WEB_LINK;
    }

    public static String getWebEnv() {
        // Release builds give "prod" and debug builds give "test".
        return isProd() ? "prod" : "test";
    }

    /**
     * 支付页地址
     */
    public static String getZfHtml() {
        // Joins the two strings directly, so any separator must already be part of ZF_HTML.
        return getWebLink() + UrlConstant.ZF_HTML;
    }

    /**
     * 打开自有网页时带的参数，以?开头
     */
    public static String getSdParams() {
        // The token from MMKVUtil is appended as is. A debug build yields
        // "?source=app&env=test&token=" followed by the token.
        return "?source=app&env=" + getWebEnv() + "&token=" + MMKVUtil.getToken();
    }

    public static String getVersion(Context context) {
        return "V" + BuildConfig.VERSION_NAME;
    }

    public static boolean isImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Lowercases and cuts everything from the first '?' before checking the extension. So
        // "A.PNG?w=100" counts as an image, while "a.pdf" or a null url does not.
        String lower = url.toLowerCase();
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
    }

    public static boolean isWxInstall(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false.
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 企业认证校验：未登录去登录，未认证提示认证，返回false时调用方不再继续
     */
    public static boolean judgeCorp(Context context) {
        // Login is checked before certification, so a logged-out user only goes to LoginActivity.
        // true comes back only when both checks pass.
        if (!MMKVUtil.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        if (!MMKVUtil.isCorp()) {
            new DialogUtils().noCancelDialog(context, "提示", "您的企业尚未完成认证，请先完成企业认证", null);
            return false;
        }
        return true;
    }

    //================================操作====================================================

    /**
     * 打开拨号页，不直接拨出
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, which needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static void copyStr(Context context, String text) {
        // Delegates with the default success toast text.
        copyStr(context, text, "复制成功");
    }

    public static void copyStr(Context context, String text, String toastText) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy and the toast both happen only when the clipboard service exists.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.showToast(toastText);
        }
    }

    /**
     * 分享给微信好友
     */
    public static void sharePad(Context context, WXMediaMessage msg) {
        if (!isWxInstall(context)) {
            ToastUtil.showToast("您未安装微信，请安装后再尝试");
            return;
        }
        // Creates and registers the API with WxUtil.WX_APP_ID on every call. The millisecond
        // timestamp gives each request its own transaction id, and WXSceneSession targets a chat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxUtil.WX_APP_ID, true);
        api.registerApp(WxUtil.WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 违约限制(错误码701)：展示违约原因与说明
     *
     * @param data 服务端回复，data为BreakRuleBean；也可以直接是BreakRuleBean的json
     */
    public static void handleBreakRule(Context context, String data) {
        BreakRuleBean bean = null;
        // Tries the wrapped form first, reading data out of a BaseBean. Only when that gives no
        // bean and the text is non-empty does it parse the whole string as a BreakRuleBean.
        BaseBean baseBean = JsonUtil.fromString(data);
        if (baseBean != null && baseBean.getData() != null) {
            bean = JsonUtil.fromBaseData(baseBean, BreakRuleBean.class);
        }
        if (bean == null && !TextUtils.isEmpty(data)) {
            bean = JsonUtil.fromString(data, BreakRuleBean.class);
        }
        // The describe text goes on a new line only when a reason was written: reason "逾期" with an
        // empty describe gives just "违约原因：逾期". When neither field has text, the default message is
        // used.
        StringBuilder content = new StringBuilder();
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getReason())) {
                content.append("违约原因：").append(bean.getReason());
            }
            if (!TextUtils.isEmpty(bean.getDescribe())) {
                if (content.length() > 0) content.append("\n");
                content.append(bean.getDescribe());
            }
        }
        if (content.length() == 0) {
            content.append("您存在违约记录，暂时无法进行该操作");
        }
        new DialogUtils().noCancelDialog(context, "违约提示", content.toString(), null);
    }

    //================================弹框====================================================

    /**
     * 账号授权确认框，确定后关闭并回调
     */
    public static void showAuthDialog(Context context, View.OnClickListener listener) {
        DialogUtils dialogUtils = new DialogUtils();
        // The lambda closes the same DialogUtils instance before calling the listener; a null
        // listener just closes the dialog.
        dialogUtils.confirmDialog(context, "账号授权", "该账号需要授权后才能在本设备登录，是否确认授权？", v -> {
            dialogUtils.closeDialog();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialogUtils.setConfirmText("确认授权");
    }

    public static void showIntPop(Context context, View anchor) {
        showTipPop(context, anchor, "整数票据：票面金额为整万元的票据");
    }

    public static void showRiskPop(Context context, View anchor) {
        showTipPop(context, anchor, "风险票据：背书次数多、含敏感字等存在风险的票据，勾选后将不再展示");
    }

    public static void showPaperPop(Context context, View anchor) {
        showTipPop(context, anchor, "交易凭证：证明票据真实交易背景的合同、发票等材料");
    }

    /**
     * The text is capped at 240dp wide with 10dp padding. The window is focusable and
     * outside-touchable with a transparent background drawable, so a tap outside dismisses it.
     * showAsDropDown places it below the anchor.
     */
    private static void showTipPop(Context context, View anchor, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setMaxWidth(dp2px(context, 240));
        int padding = dp2px(context, 10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundColor(Color.parseColor("#CC000000"));
        PopupWindow popupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 协议框：同意回调listener，不同意关闭当前页面
     */
    public static DialogUtils showProtocolDialog(Context context, String url, View.OnClickListener listener) {
        // Only the two known addresses get a title, and any other url passes a null title. The
        // instance is returned so the caller can keep and close it.
        String title = null;
        if (UrlConstant.PRIVACY_PROTOCOL.equals(url)) {
            title = "隐私政策";
        } else if (UrlConstant.SERVICE_PROTOCOL.equals(url)) {
            title = "用户服务协议";
        }
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.protocolDialog(context, title, url, listener);
        return dialogUtils;
    }

    /**
     * 交易协议列表，点击协议名称打开对应文件
     */
    public static void showProtocol(Activity activity, TextView textView, List<Integer> protocolIds) {
        // Links follow the order of protocolIds, not the map order, and are appended back to back.
        // Unknown ids are skipped, and an empty list leaves the text empty.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Integer id : protocolIds) {
            String[] protocol = PROTOCOLS.get(id);
            if (protocol == null) {
                continue;
            }
            appendLink(builder, protocol[0], ContextCompat.getColor(activity, R.color.primary_red),
                    v -> PdfActivity.newInstance(activity, protocol[0], protocol[1]));
        }
        textView.setText(builder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the pressed background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 注册、登录页的协议：用户服务协议和隐私政策，点击在网页中打开
     */
    public static void showRegisterProtocol(ViewCheckProtocolBinding binding, Activity activity) {
        // Both links share one color and open through openWeb, each with its own title.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int color = ContextCompat.getColor(activity, R.color.primary_red);
        appendLink(builder, "《用户服务协议》", color, v -> openWeb(activity, UrlConstant.SERVICE_PROTOCOL, "用户服务协议"));
        appendLink(builder, "《隐私政策》", color, v -> openWeb(activity, UrlConstant.PRIVACY_PROTOCOL, "隐私政策"));
        binding.tvSecondProtocol.setText(builder);
        binding.tvSecondProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSecondProtocol.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The span covers only the text just appended, from the old length to the new one, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends outside it. updateDrawState applies the color
     * and removes the default underline.
     */
    private static void appendLink(SpannableStringBuilder builder, String text, int color, View.OnClickListener listener) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Passes url, title and WebViewActivity.TYPE_URL under the keys "url", "title" and "type".
     */
    private static void openWeb(Activity activity, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putInt("type", WebViewActivity.TYPE_URL);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //================================图片预览====================================================

    public static void showOneImage(Context context, String url) {
        showImage(context, url, null);
    }

    public static void showOneImage(Fragment fragment, String url) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        showImage(fragment.requireContext(), url, null);
    }

    public static void showOneImage(Context context, int resId) {
        showImage(context, resId, null);
    }

    public static void showOneImage(Context context, Object url, View.OnLongClickListener listener) {
        showImage(context, url, listener);
    }

    /**
     * @param canSave  为true且没有传入长按监听时，长按保存图片到相册
     */
    public static void showOneImage(Context context, String url, boolean canSave, View.OnLongClickListener listener) {
        // canSave only matters when no listener is given; a given listener takes the place of
        // saving.
        if (listener == null && canSave) {
            listener = v -> {
                saveImage(context, url);
                return true;
            };
        }
        showImage(context, url, listener);
    }

    /**
     * 全屏预览，点击关闭
     */
    private static void showImage(Context context, Object model, View.OnLongClickListener listener) {
        // A full-screen dialog holds a single ImageView, and any tap dismisses it. Glide accepts
        // the model as a url string or a resource id, which is why the parameter is Object.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        if (listener != null) {
            imageView.setOnLongClickListener(listener);
        }
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(model).into(imageView);
        dialog.show();
    }

    private static void saveImage(Context context, String url) {
        // Loads the url again as a bitmap and saves it once it is ready. onLoadCleared has nothing
        // to release, because the bitmap is only used inside onResourceReady.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (FileUtil.saveImageToGallery(context, resource)) {
                    ToastUtil.showToast("已保存到您的相册");
                } else {
                    ToastUtil.showToast("保存失败");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    //================================选择器====================================================

    public static <T> OptionsPickerView<T> getNormalPicker(Context context, OnOptionsSelectListener listener) {
        // Builds a picker with the library defaults and the given listener.
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, listener).build();
        return pickerView;
    }

    /**
     * 日期选择器，从明天起可选
     */
    public static TimePickerView getTomorrowDatePicker(Context context, OnTimeSelectListener listener) {
        // Start is the current moment plus one day, and end is ten years ahead. start is also the
        // preselected date, so today cannot be picked.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 10);
        return getDatePicker(context, start, end, start, listener);
    }

    /**
     * 日期选择器，前后各十年
     */
    public static TimePickerView getDatePicker(Context context, OnTimeSelectListener listener) {
        // Passes null as the selection and leaves the default choice to the shared overload.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -10);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 10);
        return getDatePicker(context, start, end, null, listener);
    }

    /**
     * @param selected 默认选中的日期，为null时选中今天
     */
    public static TimePickerView getDatePicker(Context context, Calendar start, Calendar end, Calendar selected, OnTimeSelectListener listener) {
        // setType shows year, month and day, and hides hour, minute and second.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end);
        if (selected != null) {
            builder.setDate(selected);
        }
        return builder.build();
    }
}
