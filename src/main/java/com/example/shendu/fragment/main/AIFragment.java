/*
 * Drives a chat screen that shows replies streamed from a bound ChatService in a RecyclerView.
 * Binding the service leads to init, which either asks the service for an opening message with
 * empty text or pages in stored history, and registers the fragment as the service's SSE listener
 * on the way. User text goes through send, which adds the user item and a type 0 placeholder that
 * onMsg later overwrites with streamed content. The fields msgId, stopId and conversationId are
 * shared by these callbacks, and conversationId is saved under a per-corp key when a stream closes
 * or fails.
 */
package com.example.shendu.fragment.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.ChatAdapter;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.AppConfigBean;
import com.example.shendu.bean.ChatBean;
import com.example.shendu.bean.ChatHistoryBean;
import com.example.shendu.bean.ChatMsgJsonBean;
import com.example.shendu.bean.ChatRouterBean;
import com.example.shendu.databinding.FragmentAiBinding;
import com.example.shendu.presenter.ChatPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.service.ChatService;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.Keyboard4Utils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ThreadManager;
import com.example.shendu.util.database.DataBaseUtil;
import com.example.shendu.widget.recycler.ChatDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AIFragment extends BaseFragment<ChatPresenter.ChatView, ChatPresenter, FragmentAiBinding>
        implements View.OnClickListener, ChatService.SseListener, OnItemChildClickListener {

    private ChatAdapter mAdapter;
    /**
     * Id of the reply currently being streamed, taken from the latest chunk in onMsg.
     */
    private String msgId;//当前回答消息ID
    /**
     * onMsg drops every chunk whose id equals this, so copying msgId here cuts off the rest of an
     * answer once the user sends again or the stream closes.
     */
    private String stopId;//被停止的消息ID
    private String conversationId;
    /**
     * onTouch stops onMsg from auto-scrolling while the user holds the list away from its end.
     * loadingHistory keeps the scroll listener from starting a second page while one is still
     * loading.
     */
    private boolean onTouch, loadingHistory;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener recyclerViewListener;

    @Override
    protected FragmentAiBinding getLayoutView() {
        return FragmentAiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    /**
     * Adding the corp id gives each corp its own saved conversation id.
     */
    private String getCidKey() {
        return "CHAT_CONVERSATION" + MMKVUtil.getCorpId();
    }

    @Override
    protected void onViewCreate() {
        // May be null when nothing was saved, and is passed to the service as is.
        conversationId = MMKVUtil.getString(getCidKey());
        Intent intent = new Intent(mContext, ChatService.class);
        // chatService stays null until onServiceConnected runs, which is also where init is first
        // called.
        mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.titleBar.getLayoutParams();
        params.topMargin = CViewUtil.getStatusBarHeight(mContext);
        mBinding.titleBar.setCustomBgColor(Color.TRANSPARENT);
        mBinding.btnSend.setOnClickListener(this);
        mAdapter = new ChatAdapter(this);
        layoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new ChatDecoration());
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setAnimationEnable(false);
        mBinding.recyclerView.disableAnim();
        // Each quick-reply child is cast to TextView and its label is sent as a message.
        for (int i = 0; i < mBinding.btnContainer.getChildCount(); i++) {
            mBinding.btnContainer.getChildAt(i).setOnClickListener(v -> send(((TextView) v).getText().toString()));
        }
        int tabHeight = getResources().getDimensionPixelOffset(R.dimen.tab_height);
        int navBarH = UltimateBarX.getNavigationBarHeight();
        Keyboard4Utils.registerKeyboardHeightListener(getActivity(), keyboardHeight -> {
            // Lifts the content above the keyboard, less the tab bar and navigation bar it already
            // covers: keyboard 900, tab 150, nav 120 gives 630. With the keyboard hidden, 0 - 270
            // is clamped to 0.
            mBinding.getRoot().setPadding(0, 0, 0, Math.max(keyboardHeight - tabHeight - navBarH, 0));
            // Posted so the scroll runs after the new padding has been laid out.
            mBinding.getRoot().post(this::scrollToBottom);
        });
        mBinding.etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME action itself sends, not a key event, and returning false keeps the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND && event == null)
                    sendMsg();
                return false;
            }
        });
        mBinding.recyclerView.setDispatchTouchListener(new MyRecyclerView.DispatchTouchListener() {
            @Override
            public void onDispatch(MotionEvent ev) {
                // Pressing the list turns auto-scroll off. Releasing turns it back on only if the
                // list is already at its bottom, otherwise it stays off until the next onMsgOpen.
                if (ev.getAction() == MotionEvent.ACTION_DOWN)
                    onTouch = true;
                if (ev.getAction() == MotionEvent.ACTION_UP && !mBinding.recyclerView.canScrollVertically(1))
                    onTouch = false;
            }
        });
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBinding.titleBar.getRightIv().getLayoutParams();
        params2.rightMargin = CViewUtil.dp2px(mContext, 8);
        mBinding.titleBar.setRightImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgets the conversation and the local history, so init finds a count of 0 and
                // asks for a fresh opening message.
                MMKVUtil.remove(getCidKey());
                conversationId = null;
                DataBaseUtil.clearHistory();
                init();
            }
        });
    }

    private void init() {
        // Empty history adds a type 0 placeholder and sends empty text with the current
        // conversation id, and the first reply chunk fills that placeholder. Otherwise the newest
        // history page is loaded.
        mAdapter.setNewInstance(new ArrayList<>());
        if (DataBaseUtil.queryHistoryCount() == 0) {
            chatService.setSseListener(this);
            ChatBean chatBean = new ChatBean();
            chatBean.setType(0);
            mAdapter.addData(chatBean);
            chatService.sendMsg("", conversationId);
        } else {
            loadHistory();
        }
    }

    public void sendMsg() {
        String msg = mBinding.etChat.getText().toString();
        // Empty input is ignored. The field is cleared before sending.
        if (TextUtils.isEmpty(msg))
            return;
        mBinding.etChat.setText("");
        send(msg);
    }

    private void send(String msg) {
        // Stops any chunks still arriving for the previous answer.
        stopId = msgId;
        ChatBean lastItem = getLastItem();
        // A finished answer (neither a user item nor a placeholder) now gets its vote buttons and
        // is saved with that state.
        if (lastItem != null && lastItem.getItemType() != 10 && lastItem.getItemType() != 0) {
            lastItem.setShowVote(true);
            mAdapter.notifyItemChanged(mAdapter.getLastIndex(), "VOTE_PAYLOAD");
            ChatService.saveMsg(lastItem);
        }
        ChatBean chatBean = new ChatBean();
        chatBean.addText(msg);
        // The user message's id is the current time in milliseconds.
        chatBean.setMessageId(String.valueOf(System.currentTimeMillis()));
        chatBean.setType(10);
        ChatService.saveMsg(chatBean);
        // A waiting placeholder must stay last for onMsg, so the user message goes in front of it.
        // Otherwise a user item and a new placeholder are both appended.
        if (lastItem != null && lastItem.getItemType() == 0) {
            mAdapter.addData(mAdapter.getLastIndex(), chatBean);
        } else {
            mAdapter.addData(chatBean);
            ChatBean loadData = new ChatBean();
            loadData.setType(0);
            mAdapter.addData(loadData);
        }
        CViewUtil.hideKeyboard(mBinding.etChat);
        scrollToBottom();
        chatService.sendMsg(msg, conversationId);
    }

    private void loadHistory() {
        // Snapshot taken on the UI thread so the background query sees a stable list.
        List<ChatBean> shown = new ArrayList<>(mAdapter.getData());
        ThreadManager.getCalculator().execute(() -> {
            // The shown count is the paging offset, so with 20 items shown the next page starts
            // after them.
            List<ChatHistoryBean> historyBeans = DataBaseUtil.queryHistory(shown.size());
            if (historyBeans.isEmpty())
                return;
            List<ChatBean> chatBeans = new ArrayList<>();
            for (int i = 0; i < historyBeans.size(); i++) {
                ChatHistoryBean item = historyBeans.get(i);
                // Skips records already on screen, such as messages saved during this session, so
                // they are not shown twice.
                Optional<ChatBean> optional = shown.stream().filter(chat -> item.msgId.equals(chat.getMessageId())).findFirst();
                if (!optional.isPresent()) {
                    ChatBean chatBean = new ChatBean();
                    chatBean.setMessageId(item.msgId);
                    chatBean.setContent(item.content);
                    chatBean.setType(item.type);
                    chatBean.setLike(item.like);
                    chatBean.setShowVote(true);
                    if (ChatBean.Companion.isJsonType(item.type)) {
                        ChatService.convertJsonMsg(chatBean.getContent(), chatBean);
                    }
                    chatBeans.add(chatBean);
                }
            }
            PictureThreadUtils.runOnUiThread(() -> {
                // The first page jumps to the end, hooks up streaming and installs paging. Later
                // pages only release the loading flag.
                boolean isFirstload = mAdapter.getData().isEmpty();
                mAdapter.addData(0, chatBeans);
                if (isFirstload) {
                    // The oversized distance is clamped by RecyclerView, so this jumps to the end
                    // with no animation.
                    mBinding.recyclerView.scrollBy(0, Integer.MAX_VALUE);
                    chatService.setSseListener(this);
                    recyclerViewListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                            super.onScrolled(rv, dx, dy);
                            int first = layoutManager.findFirstVisibleItemPosition();
                            // Fetches the next older page when fewer than five items remain above
                            // the first visible one.
                            if (first < 5 && !loadingHistory) {
                                loadingHistory = true;
                                loadHistory();
                            }
                        }
                    };
                    mBinding.recyclerView.addOnScrollListener(recyclerViewListener);
                } else {
                    loadingHistory = false;
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with bindService in onViewCreate.
        mContext.unbindService(connection);
        super.onDestroyView();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.btnSend)
            sendMsg();
    }

    private void scrollToBottom() {
        // An animated scroll to the end, with the oversized distance clamped the same way.
        mBinding.recyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
    }

    @Override
    public void onMsgOpen() {
        // A new stream always gets followed to the bottom.
        onTouch = false;
        scrollToBottom();
    }

    @Override
    public void onMsg(ChatBean chatBean) {
        // Each chunk carries the conversation id, so the latest one is kept for saving.
        if (chatBean == null)
            return;
        conversationId = chatBean.getConversationId();
        String messageId = chatBean.getMessageId();
        if (messageId.equals(stopId))
            return;
        if (!messageId.equals(msgId))
            msgId = messageId;
        ChatBean lastItem = getLastItem();
        // The list is empty or ends with a user message, so a new reply item is needed. Otherwise
        // the last item, whether placeholder or the reply so far, is overwritten.
        if (lastItem == null || lastItem.getItemType() == 10) {
            lastItem = new ChatBean();
            lastItem.setType(0);
            mAdapter.addData(lastItem);
        }
        lastItem.setMessageId(messageId);
        // Content is replaced whole, not appended, so each chunk must hold the full text up to
        // that point.
        lastItem.setContent(chatBean.getContent());
        lastItem.setType(chatBean.getType());
        lastItem.setJsonBean(chatBean.getJsonBean());
        // A payload refresh rebinds only the text rather than the whole row.
        mAdapter.notifyItemChanged(mAdapter.getLastIndex(), "TEXT_PAYLOAD");
        if (!onTouch) {
            scrollToBottom();
        }
    }

    @Override
    public void onMsgClose() {
        // Late chunks of the finished message are dropped, and the conversation is saved for the
        // next launch.
        stopId = msgId;
        MMKVUtil.putData(getCidKey(), conversationId);
        ChatBean lastItem = getLastItem();
        if (lastItem != null) {
            lastItem.setShowVote(true);
            mAdapter.notifyItemChanged(mAdapter.getLastIndex(), "VOTE_PAYLOAD");
        }
    }

    @Override
    public void onMsgFail() {
        // Keeps the conversation id even when the stream fails.
        MMKVUtil.putData(getCidKey(), conversationId);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        ChatBean data = mAdapter.getItem(position);
        // Like and unlike are handled in the else branch. Other children open an image, follow a
        // router, or send the tapped option's tag text for type 7 items.
        if (id != R.id.btnLike && id != R.id.btnUnlike) {
            if (id == R.id.imageView) {
                ChatMsgJsonBean item = data.getJsonBean();
                if (item != null && item.getData() != null) {
                    String url = item.getData().toString();
                    CViewUtil.showOneImage(mContext, url, true, null);
                }
            } else if (id == R.id.btnRouter) {
                ChatMsgJsonBean item = data.getJsonBean();
                if (item != null && item.getData() != null) {
                    // The data is cast to ChatRouterBean, and its router is handed to
                    // HomeFragment's app-item handling as a URL.
                    ChatRouterBean bean = (ChatRouterBean) item.getData();
                    AppConfigBean appBean = new AppConfigBean();
                    appBean.setUrl(bean.getRouter());
                    HomeFragment.appItemClick(appBean, this);
                }
            } else if (data.getType() == 7) {
                send(((TextView)view).getTag().toString());
            }
        } else {
            NormalPresenter presenter = new NormalPresenter();
            int like;
            if (id == R.id.btnLike) {
                // 0 means no vote, 1 like, 2 unlike. Pressing the active button clears it, and
                // pressing the other switches: like on an item at 2 gives 1.
                like = data.getLike() == 1 ? 0 : 1;
            } else {
                like = data.getLike() == 2 ? 0 : 2;
            }
            data.setLike(like);
            // The vote is sent to the server, saved locally and redrawn as a payload refresh.
            presenter.voteReply(data.getMessageId(), like);
            ChatService.saveMsg(data);
            mAdapter.notifyItemChanged(position, "VOTE_PAYLOAD");
        }
    }

    private void updateLastItem() {
        mAdapter.notifyItemChanged(mAdapter.getLastIndex());
    }

    /**
     * Null when the list is empty, which callers check before using it.
     */
    private ChatBean getLastItem() {
        if (mAdapter.getData().isEmpty())
            return null;
        return mAdapter.getItem(mAdapter.getLastIndex());
    }

    private ChatService chatService;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to the service's own CsBinder, and init runs once the service is
            // available.
            ChatService.CsBinder csBinder = (ChatService.CsBinder) iBinder;
            chatService = csBinder.getService();
            init();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only logs, and chatService keeps its old reference.
            Log.i("Robin", "ActivityA - onServiceDisconnected");
        }
    };
}
