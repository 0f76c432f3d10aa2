package com.example.shendu.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * AI聊天记录，保存在ObjectBox中
 */
@Entity
public class ChatHistoryBean {
    @Id
    public long id;
    public String msgId; //消息id
    public String userId; //所属企业id
    public String content; //消息内容
    public int type; //消息类型
    public int like; //点赞状态
    public long time; //保存时间
    public String suggest; //推荐问题json，清空时为""
}
