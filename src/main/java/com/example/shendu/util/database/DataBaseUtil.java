/*
 * Stores and reads chat history rows in the application's ObjectBox store. Writes are matched by
 * message id, and reads are limited to the corp id held in MMKV. saveSuggest and deleteSuggest
 * only rewrite the suggest field of a row that saveHistory has already stored under the same
 * message id. Reads page backwards from the end in steps of twenty.
 */
package com.example.shendu.util.database;

import android.text.TextUtils;

import com.example.shendu.MyApplication;
import com.example.shendu.bean.ChatBean;
import com.example.shendu.bean.ChatHistoryBean;
import com.example.shendu.bean.ChatHistoryBean_;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DataBaseUtil {

    public static BoxStore getBoxStore() {
        return MyApplication.getBoxStore();
    }

    /**
     * 保存聊天记录
     */
    public static void saveHistory(ChatHistoryBean chatHistoryBean) {
        // When a stored row has the same msgId, reusing its id makes put overwrite that row
        // instead of adding a second one. An empty msgId, or no match, leaves the bean's own id in
        // place.
        if (!TextUtils.isEmpty(chatHistoryBean.msgId)) {
            ChatHistoryBean queryBean = getBoxStore().boxFor(ChatHistoryBean.class).query(ChatHistoryBean_.msgId.equal(chatHistoryBean.msgId)).build().findFirst();
            if (queryBean != null) {
                //同一消息
                chatHistoryBean.id = queryBean.id;
            }
        }
        getBoxStore().boxFor(ChatHistoryBean.class).put(chatHistoryBean);
    }

    /**
     * 保存问题推荐
     */
    public static void saveSuggest(ChatBean bean) {
        if (bean.getSuggest() == null) return;
        String msgId = bean.getMessageId();
        if (!TextUtils.isEmpty(msgId)) {
            // Only an existing row is changed, with the suggestions stored as a JSON string.
            // Nothing is saved when the message id is empty or no row has it.
            ChatHistoryBean queryBean = getBoxStore().boxFor(ChatHistoryBean.class).query(ChatHistoryBean_.msgId.equal(msgId)).build().findFirst();
            if (queryBean != null) {
                queryBean.suggest = JsonUtil.jsonToString(bean.getSuggest());
                getBoxStore().boxFor(ChatHistoryBean.class).put(queryBean);
            }
        }
    }

    /**
     * 强制更新删除推荐问题
     */
    public static void deleteSuggest(String msgId) {
        if (!TextUtils.isEmpty(msgId)) {
            ChatHistoryBean queryBean = getBoxStore().boxFor(ChatHistoryBean.class).query(ChatHistoryBean_.msgId.equal(msgId)).build().findFirst();
            if (queryBean != null) {
                // The row is kept; only its suggestions are blanked to an empty string.
                queryBean.suggest = "";
                getBoxStore().boxFor(ChatHistoryBean.class).put(queryBean);
            }
        }
    }

    /**
     * 清空记录
     */
    public static void clearHistory() {
        // Removes the rows of every user, unlike the reads below, which filter by corp id.
        getBoxStore().boxFor(ChatHistoryBean.class).removeAll();
    }

    /**
     * 查询聊天记录
     */
    public static List<ChatHistoryBean> queryHistory(int start) {
        QueryBuilder<ChatHistoryBean> builder = getBoxStore().boxFor(ChatHistoryBean.class)
                .query();
        builder.equal(ChatHistoryBean_.userId, MMKVUtil.getCorpId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        Query<ChatHistoryBean> query = builder.build();
        long count = query.count();
        long offset = 20;
        // A start at or beyond the row count returns an empty list, which ends paging.
        if (start >= count) {
            query.close();
            return new ArrayList<>();
        }
        // Pages back from the end. With 50 rows and start 0, this reads 20 rows from position 30.
        // With start 40, the offset clamps to 0 and it reads 10 rows, so pages never overlap and
        // the last one may be shorter.
        List<ChatHistoryBean> chatHistoryBeans = query.find(Math.max(count - offset - start, 0), Math.min(offset, count - start));
        query.close();
        return chatHistoryBeans;
    }

    /**
     * 查询聊天记录数
     */
    public static long queryHistoryCount() {
        QueryBuilder<ChatHistoryBean> builder = getBoxStore().boxFor(ChatHistoryBean.class)
                .query();
        builder.equal(ChatHistoryBean_.userId, MMKVUtil.getCorpId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        return builder.build().count();
    }

    /**
     * 查询最新一条记录
     *
     * @return 最新一条记录
     */
    public static ChatHistoryBean queryLastHistory() {
        // Returns the highest-id row of the current corp, or null when that corp has none.
        return getBoxStore().boxFor(ChatHistoryBean.class).query(ChatHistoryBean_.userId.equal(MMKVUtil.getCorpId())).orderDesc(ChatHistoryBean_.id).build().findFirst();
    }
}
