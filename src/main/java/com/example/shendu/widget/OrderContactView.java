/*
 * Shows the other party's contact details for one order. setOrderNo either requests them at once
 * or shows the slide check and the button, and the button requests them only after the slide check
 * passes. The presenter is created on the first request, attached to this view, and answers
 * through onContactList or onNetError. A non-empty list fills a non-looping banner paged by arrows
 * and hides the request controls. An empty list or an error resets the slide bar so the user can
 * retry. setOrderNo must run before any request, because getContactInfo sends the stored order
 * number.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.adapter.BannerContactAdapter;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.databinding.ViewOrderContactBinding;
import com.example.shendu.presenter.ContactPresenter;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的对方联系方式。未获取时滑动验证后点击查看；获取后以轮播展示电话和二维码，左右箭头翻页。
 */
public class OrderContactView extends LinearLayout implements ContactContract.View {

    /**
     * 发布页直接访问其中的 tvSellerTip
     */
    public ViewOrderContactBinding mBinding;
    private String orderNo;
    private ContactPresenter presenter;
    private ContactInfoListener contactInfoListener;

    public OrderContactView(@NonNull Context context) {
        this(context, null);
    }

    public OrderContactView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = ViewOrderContactBinding.inflate(LayoutInflater.from(context), this);
        // Auto-loop is off, so the banner moves only through the arrows or a swipe.
        mBinding.contactBanner.isAutoLoop(false);
        mBinding.contactLeft.setOnClickListener(v ->
                mBinding.contactBanner.setCurrentItem(mBinding.contactBanner.getCurrentItem() - 1));
        mBinding.contactRight.setOnClickListener(v ->
                mBinding.contactBanner.setCurrentItem(mBinding.contactBanner.getCurrentItem() + 1));
        // 先滑动验证再查看
        mBinding.btn.setOnClickListener(v -> {
            // A true result from the check returns early, so no request is sent until it passes.
            if (CheckUtil.checkNotNull(mBinding.slideBar)) {
                return;
            }
            getContactInfo();
        });
    }

    /**
     * @param mobileFlag 已获取过联系方式时直接展示
     */
    public void setOrderNo(String orderNo, boolean mobileFlag) {
        this.orderNo = orderNo;
        if (mobileFlag) {
            getContactInfo();
        } else {
            // Hides any info shown earlier and restores a fresh slide check, so the view can be
            // reused for another order.
            mBinding.viewInfo.setVisibility(GONE);
            mBinding.slideBar.reset();
            mBinding.slideBar.setVisibility(VISIBLE);
            mBinding.btn.setVisibility(VISIBLE);
        }
    }

    public void setContactInfoListener(ContactInfoListener contactInfoListener) {
        this.contactInfoListener = contactInfoListener;
    }

    /**
     * 请求联系方式，成功后展示并回调 ContactInfoListener
     */
    public void getContactInfo() {
        // Created on the first request and reused by later ones.
        if (presenter == null) {
            presenter = new ContactPresenter();
            presenter.attachView(this);
        }
        presenter.getOrderContact(orderNo);
    }

    /**
     * 发布方还没有设置联系方式
     */
    public void showSellerNoContact() {
        // Hides every control, the seller tip included, and sends no request.
        mBinding.tvTip.setText("您还未设置联系方式");
        mBinding.viewInfo.setVisibility(GONE);
        mBinding.slideBar.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        mBinding.tvSellerTip.setVisibility(GONE);
    }

    @Override
    public void onContactList(List<OrderContactBean> list) {
        // For a missing or empty list only the slide bar is reset; the button and any earlier info
        // keep their visibility.
        if (list == null || list.isEmpty()) {
            mBinding.slideBar.reset();
            ToastUtil.showToast("对方暂未提供联系方式");
            return;
        }
        // Each item becomes a ShareOrderBean carrying only the mobile and the contact URL, the
        // type BannerContactAdapter takes.
        List<ShareOrderBean> contacts = new ArrayList<>();
        for (OrderContactBean bean : list) {
            ShareOrderBean contact = new ShareOrderBean();
            contact.setMobile(bean.getMobile());
            contact.setUrl(bean.getContactUrl());
            contacts.add(contact);
        }
        mBinding.contactBanner.setAdapter(new BannerContactAdapter(contacts));
        // 只有一个联系方式时不显示翻页箭头
        int arrow = contacts.size() > 1 ? VISIBLE : INVISIBLE;
        mBinding.contactLeft.setVisibility(arrow);
        mBinding.contactRight.setVisibility(arrow);
        // Swaps the request controls for the info panel.
        mBinding.viewInfo.setVisibility(VISIBLE);
        mBinding.slideBar.setVisibility(GONE);
        mBinding.btn.setVisibility(GONE);
        if (contactInfoListener != null) {
            // The listener hears only about success; errors end in onNetError with a toast.
            contactInfoListener.onSuccess();
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Resetting lets the user slide again to retry.
        mBinding.slideBar.reset();
        ToastUtil.showToast(msg);
    }

    public interface ContactInfoListener {
        void onSuccess();
    }
}
