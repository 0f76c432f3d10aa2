/*
 * Binds chat rows of six item types, each to its own layout: a greeting with tappable suggestion
 * buttons, a loading row, robot text rendered as markdown, a robot image, a robot reply with one
 * route button, and plain user text. A full bind first runs the per-type switch. For every type
 * except user text and loading, it then replays the payload overload with both TEXT_PAYLOAD and
 * VOTE_PAYLOAD, so markdown rendering and like/unlike icons share one code path with partial
 * updates. Partial updates that carry only one payload re-render just the typed text or just the
 * vote state. Links tapped inside markdown open through WebViewActivity, using the BaseView given
 * to the constructor.
 */
package com.example.shendu.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.ChatBean;
import com.example.shendu.bean.ChatMsgJsonBean;
import com.example.shendu.bean.ChatRouterBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 对话
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatBean, MyViewHolder> {
    /**
     * 打字payload
     */
    public static final String TEXT_PAYLOAD = "TEXT_PAYLOAD";
    /**
     * 投票payload
     */
    public static final String VOTE_PAYLOAD = "VOTE_PAYLOAD";

    /**
     * Built once per adapter and reused for every markdown bind. Its custom link resolver sends
     * each tapped link to WebViewActivity.loadUrl with an empty title argument instead of the
     * default link handling.
     */
    private final Markwon markwon;

    public ChatAdapter(BaseView baseView) {
        // Each key pairs an item type with its layout; the same numbers are switched on in
        // convert, so a new type needs an entry in both places.
        addItemType(7, R.layout.item_chat_hello_robot);
        addItemType(0, R.layout.item_chat_loading_robot);
        addItemType(1, R.layout.item_chat_text_robot);
        addItemType(5, R.layout.item_chat_img_robot);
        addItemType(6, R.layout.item_chat_router_robot);
        addItemType(10, R.layout.item_chat_text_user);

        // Clicks on these ids reach the adapter's item-child click listener. The suggestion
        // buttons of type 7 are created at bind time, so they cannot be listed here and call that
        // listener themselves.
        addChildClickViewIds(R.id.btnLike);
        addChildClickViewIds(R.id.btnUnlike);
        addChildClickViewIds(R.id.imageView);
        addChildClickViewIds(R.id.btnRouter);
        
        // The BaseView supplies the context here and is also captured by the link callback, so it
        // must outlive the adapter's use.
        markwon = Markwon.builder(baseView.getViewContext())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                        builder.linkResolver(new LinkResolver() {
                                    @Override
                                    public void resolve(View view, String link) {
                                        WebViewActivity.loadUrl(link, "", baseView);
                                    }
                                });
                    }
                })
                .build();
    }

    @Override
    protected void convert(MyViewHolder helper, ChatBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                break;
            case 1:
                // Only enables link taps; the text itself is set as markdown by the payload
                // overload, which the end of this method invokes for type 1.
                final TextView textView = helper.getView(R.id.tvContent);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 10:
                // User text is set as is, without markdown, and the call at the end of the method
                // skips type 10.
                helper.setText(R.id.tvContent, item.getContent());
                break;
            case 6:
                ChatMsgJsonBean jsonBean = item.getJsonBean();
                if (jsonBean != null && jsonBean.getData() != null) {
                    // Unchecked cast: a type-6 item's data must be a ChatRouterBean, whose message
                    // fills the text and whose title labels the now-visible route button.
                    ChatRouterBean chatRouterBean = (ChatRouterBean) jsonBean.getData();
                    helper.setText(R.id.tvContent, chatRouterBean.getMessage())
                            .setGone(R.id.btnRouter, false)
                            .setText(R.id.btnRouter, chatRouterBean.getTitle());
                } else {
                    // With no data, the route button is hidden so nothing can be followed, and a
                    // fixed fallback message is shown instead.
                    helper.setText(R.id.tvContent, "未识别到跳转意图");
                    helper.setGone(R.id.btnRouter, true);
                }
                break;
            case 5:
                // Without data, the loader is still called, with this empty default URL.
                String url = "";
                jsonBean = item.getJsonBean();
                if (jsonBean != null && jsonBean.getData() != null) {
                    try {
                        // The data is expected to be the image address itself, taken through
                        // toString.
                        url = jsonBean.getData().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ImageLoaderUtil.loadRoundResource(getContext(), url, helper.getView(R.id.imageView));
                break;
            case 7:
                jsonBean = item.getJsonBean();
                LinearLayout suggestContainer = helper.getView(R.id.suggestContainer);
                // Rows are recycled, so buttons from an earlier bind are removed and the container
                // hidden first; otherwise every rebind would append another set.
                suggestContainer.removeAllViews();
                suggestContainer.setVisibility(View.GONE);
                if (jsonBean != null) {
                    helper.setText(R.id.tvContent, jsonBean.getTip());
                    if (jsonBean.getData() != null) {
                        // Raw cast: the data must be a list of ChatRouterBean, or the loop fails
                        // on its first element.
                        List<ChatRouterBean> beans = (List) jsonBean.getData();
                        if (!beans.isEmpty()) {
                            suggestContainer.setVisibility(View.VISIBLE);
                            // One drawable is fetched per bind and shared as the end arrow of
                            // every button.
                            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.arrow_red_right_ai);
                            for (ChatRouterBean bean : beans) {
                                TextView textView1 = new TextView(getContext());
                                textView1.setBackgroundResource(R.drawable.selector_ai_button);
                                textView1.setGravity(Gravity.CENTER_VERTICAL);
                                int padding = CViewUtil.dp2px(getContext(), 8);
                                textView1.setPadding(padding, 0, padding, 0);
                                textView1.setMaxLines(1);
                                textView1.setEllipsize(TextUtils.TruncateAt.END);
                                textView1.setCompoundDrawablePadding(padding);
                                // The router value rides on the button as its tag, so the
                                // child-click listener can read the target from the clicked view.
                                textView1.setTag(bean.getRouter());
                                if (drawable != null) {
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    textView1.setCompoundDrawables(null, null, drawable, null);
                                }
                                textView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reuses the adapter's item-child listener, passing this
                                        // button and the item's position looked up at click time,
                                        // so rows added or removed since binding do not shift it.
                                        if (getOnItemChildClickListener() != null) {
                                            getOnItemChildClickListener().onItemChildClick(ChatAdapter.this, v, getItemPosition(item));
                                        }
                                    }
                                });
                                textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                                textView1.setText(bean.getTitle());
                                // Each button spans the container width at a fixed 34 dp height,
                                // with 8 dp above it.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CViewUtil.dp2px(getContext(), 34));
                                params.topMargin = CViewUtil.dp2px(getContext(), 8);
                                suggestContainer.addView(textView1, params);
                            }
                        }
                    }
                } else {
                    // Without a JSON bean, only this fixed greeting is shown and the suggestion
                    // container stays hidden.
                    helper.setText(R.id.tvContent, "你好");
                }
                // The buttons are hidden, but the vote pass at the end still shows or hides
                // voteView from getShowVote and sets their icons.
                helper.setGone(R.id.btnLike, true);
                helper.setGone(R.id.btnUnlike, true);
                break;
            default:
                break;
        }

        // user text and loading items have no markdown content or vote buttons
        if (item.getItemType() != 10 && item.getItemType() != 0) {
            convert(helper, item, Arrays.asList(TEXT_PAYLOAD, VOTE_PAYLOAD));
        }
    }

    @Override
    protected void convert(MyViewHolder helper, ChatBean item, List<?> payloads) {
        // Reached directly from the full bind with both payloads, and by the library for partial
        // updates with the payloads of that notify call.
        super.convert(helper, item, payloads);

        // Markdown is rendered only for type 1; for other types this payload does nothing, since
        // their text is set in the full bind.
        if (payloads.contains(TEXT_PAYLOAD) && helper.getItemViewType() == 1) {
            TextView textView = helper.getView(R.id.tvContent);
            markwon.setMarkdown(textView, item.getContent());
        }
        if (payloads.contains(VOTE_PAYLOAD)) {
            // Layouts without btnLike have no vote UI, so the vote pass ends here for them.
            if (helper.getViewOrNull(R.id.btnLike) == null) return;
            helper.setGone(R.id.voteView, !item.getShowVote());
            // When voting is off, voteView is hidden and the icons are left untouched.
            if (!item.getShowVote()) return;
            ImageView btnLike = helper.getView(R.id.btnLike);
            ImageView btnUnlike = helper.getView(R.id.btnUnlike);
            // The like value is tri-state: 1 selects the like icon, 2 selects the unlike icon, and
            // any other value leaves both unselected; for example, 0 gives chat_like_u and
            // chat_unlike_u.
            if (item.getLike() == 1) {
                btnLike.setImageResource(R.mipmap.chat_like_s);
            } else {
                btnLike.setImageResource(R.mipmap.chat_like_u);
            }
            if (item.getLike() == 2) {
                btnUnlike.setImageResource(R.mipmap.chat_unlike_s);
            } else {
                btnUnlike.setImageResource(R.mipmap.chat_unlike_u);
            }
        }
    }

    public int getLastIndex() {
        // Gives -1 when the list is empty.
        return getData().size() - 1;
    }
}
