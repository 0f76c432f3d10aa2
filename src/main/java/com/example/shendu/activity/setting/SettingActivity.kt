/*
 * Settings screen that sends row taps to other activities and shows and changes the WeChat
 * binding. On create it shows the version and asks BindWxPresenter for the binding state. The
 * answer arrives in onInfo, which writes "已绑定" or "未绑定" into the row, and onClick later reads that
 * same text to choose between unbinding and starting a WeChat login. A login result comes back as
 * an event, is bound through WxUtil, and is followed by a fresh checkBind. A version tap uses a
 * separate MainPresenter whose onUpdate shows an UpdateDialog.
 */
package com.example.shendu.activity.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.shendu.R
import com.example.shendu.activity.LoginActivity
import com.example.shendu.activity.TimingActivity
import com.example.shendu.activity.webview.WebViewActivity
import com.example.shendu.base.BaseActivity
import com.example.shendu.bean.EventCenter
import com.example.shendu.bean.WxBindBean
import com.example.shendu.constant.UrlConstant
import com.example.shendu.contract.BindWxContract
import com.example.shendu.contract.MainContract
import com.example.shendu.databinding.ActivitySettingBinding
import com.example.shendu.presenter.BindWxPresenter
import com.example.shendu.presenter.LoginPresenter
import com.example.shendu.presenter.MainPresenter
import com.example.shendu.util.CViewUtil
import com.example.shendu.util.DialogUtils
import com.example.shendu.util.EventBusUtil
import com.example.shendu.util.UmengUtil
import com.example.shendu.util.WxUtil
import com.example.shendu.widget.dialog.UpdateDialog

class SettingActivity : BaseActivity<BindWxContract.IsBindView, BindWxPresenter<BindWxContract.IsBindView>, ActivitySettingBinding>(),
    BindWxContract.IsBindView, MainContract.View {
    private var updateDialog: UpdateDialog? = null
    /**
     * Shared by the confirm dialogs; protocolClick replaces it with the dialog that
     * showProtocolDialog returns.
     */
    private var dialogUtils: DialogUtils? = DialogUtils()
    // WeChat login results are only handled while this screen is in front
    private var isActive:Boolean = false
    private val wxUtil = WxUtil(this)

    override fun bindEventBus(): Boolean {
        return true
    }
    override fun getLayoutView(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)
    override fun createPresenter(): BindWxPresenter<BindWxContract.IsBindView> = BindWxPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding!!.stVersion.setContent(CViewUtil.getVersion(this))
        // The answer comes back through onInfo, which sets the bind row's text and colour.
        mPresenter!!.checkBind()
    }

    override fun onRestart() {
        super.onRestart()
        // When the screen comes back from being stopped, an existing update dialog is asked to
        // check the install again.
        updateDialog?.checkInstall()
    }

    override fun onEventComing(eventCenter: EventCenter<*>) {
        super.onEventComing(eventCenter)
        when (eventCenter.eventMsg) {
            "WX_LOGIN_SUCCESS" -> {
                // isActive is cleared only when FollowWxActivity is opened and is set again in
                // onResume, so a login result that arrives while that screen is in front is
                // dropped.
                if (!isActive)
                    return;
                UmengUtil.clickEvent(90,"设置-绑定弹窗")
                // The payload is cast straight to String; any other type throws
                // ClassCastException.
                val code=eventCenter.data as String
                // Once the code is bound, checkBind runs again so the row shows the new state.
                wxUtil.bindWx(code){
                    mPresenter!!.checkBind()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isActive=true
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btnIcp->{
                WebViewActivity.loadUrl("https://beian.miit.gov.cn/#/home", "ICP备案查询", this)
            }
            R.id.st_change_phone -> goActivity(ChangePhoneActivity::class.java)
            R.id.st_change_pwd -> goActivity(ChangePwdActivity::class.java)
            R.id.st_invite -> goActivity(InviteActivity::class.java)
            R.id.st_switch -> goActivity(MsgSettingActivity::class.java)
            R.id.st_about -> {
                goActivity(AboutActivity::class.java)
            }
            R.id.stDestroyAccount -> {
                goActivity(DestroyAccountActivity::class.java)
            }
            R.id.st_logout -> {
                // Steps run in order: the stored user is cleared, "to_login" is broadcast, then
                // the login screen opens and this one finishes.
                dialogUtils!!.confirmDialog(mContext, "确定退出登录?") {
                    dialogUtils!!.closeDialog()
                    LoginPresenter.clearUser()
                    EventBusUtil.postString("to_login")
                    goActivityFinish(LoginActivity::class.java)
                }
            }
            R.id.st_version -> {
                // A new presenter is made on each tap and attached to this activity, so its update
                // result arrives in onUpdate; it is not kept in a field.
                val mainPresenter = MainPresenter()
                mainPresenter.attachView(this)
                mainPresenter.checkUpdate()
            }
            R.id.st_advice -> goActivity(AdviceActivity::class.java)
            else -> if (CViewUtil.judgeCorp(mContext)) {
                when (view.id) {
                    R.id.stBindWx -> {
                        // The choice depends on text that onInfo writes; before the first answer,
                        // neither branch matches and the tap is ignored.
                        if ("已绑定"==mBinding!!.stBindWx.getContent()){
                            dialogUtils!!.confirmDialog(mContext, "提示","是否需要解除微信绑定？") {
                                dialogUtils!!.closeDialog()
                                showProgress()
                                mPresenter!!.unBind()
                            }
                            // The confirm button is relabelled after the dialog has been built.
                            dialogUtils!!.view.findViewById<TextView>(R.id.btn_confirm).text = "解绑"
                        }else if ("未绑定"==mBinding!!.stBindWx.getContent()){
                            wxUtil.verifyThenLogin()
                        }
                    }
                    R.id.stWxNotice -> {
                        UmengUtil.clickEvent(91, "设置-微信消息提醒")
                        isActive=false
                        goActivity(FollowWxActivity::class.java)
                    }
                    R.id.stUpDown -> {
                        UmengUtil.clickEvent(49, "设置")
                        goActivity(TimingActivity::class.java)
                    }
                    R.id.stBuyerArea -> goActivity(AreaSettingActivity::class.java)
                    R.id.stBuyerBlackPerson -> {
                        val bundle = Bundle()
                        // "type" is true for the buyer list and false for the seller list below;
                        // both open the same activity.
                        bundle.putBoolean("type", true)
                        goActivity(BlackPersonActivity::class.java, bundle)
                    }
                    R.id.stSellerBlackPerson -> {
                        val bundle = Bundle()
                        bundle.putBoolean("type", false)
                        goActivity(BlackPersonActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    fun protocolClick(view: View) {
        var protocolUrl:String ?= null
        val mViewId = view.id
        dialogUtils?.closeDialog()
        // An id that matches neither protocol gives a null URL to showProtocolDialog.
        protocolUrl = when (mViewId) {
            R.id.protocol1 -> UrlConstant.SERVICE_PROTOCOL
            R.id.protocol2 -> UrlConstant.PRIVACY_PROTOCOL
            else -> null
        }
        // The close callback reads the field when it runs, so it closes this new dialog, not the
        // one closed above.
        dialogUtils = CViewUtil.showProtocolDialog(mContext, protocolUrl) { dialogUtils!!.closeDialog() }
        // No agreement is asked for here, so "disagree" is hidden and "agree" becomes a plain
        // "确定".
        dialogUtils!!.view.findViewById<View>(R.id.btn_disagree).visibility = View.GONE
        dialogUtils!!.view.findViewById<TextView>(R.id.btn_agree).text = "确定"
    }

    override fun onSubmitSuccess(url: String, data: String) {
        super.onSubmitSuccess(url, data)
        // Only unbind replies are handled: the progress shown before unBind is dismissed and the
        // binding is checked again.
        if (UrlConstant.UNBIND_WX==url){
            dismissProgress()
            mPresenter!!.checkBind()
        }
    }

    override fun onInfo(url: String, bean: WxBindBean) {
        if (bean.isBind()){
            mBinding!!.stBindWx.setContentTextColor(ContextCompat.getColor(mContext,R.color.primary_text_color))
            mBinding!!.stBindWx.setContent("已绑定")
        }else{
            // ARGB value: black with alpha 0x66 (102/255, about 40%), so the unbound state looks
            // greyed out.
            mBinding!!.stBindWx.setContentTextColor(Color.parseColor("#66000000"))
            mBinding!!.stBindWx.setContent("未绑定")
        }
    }

    override fun onUpdate(apkUrl: String, content: String, forceUpdate: Boolean) {
        // Any earlier dialog is dismissed first, so only one update dialog is on screen.
        if (updateDialog != null) {
            updateDialog!!.dismiss()
        }
        updateDialog = UpdateDialog(mContext, apkUrl, content)
        updateDialog!!.show()
        // force() is applied only after show() has run.
        if (forceUpdate){
            updateDialog?.force()
        }
    }
}
