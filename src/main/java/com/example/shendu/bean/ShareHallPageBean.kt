package com.example.shendu.bean

/**
 * 分享大厅分页数据
 */
class ShareHallPageBean {
    var totalPage = 0 //总页数
    var totalCount = 0 //总条数
    var pageSize = 0 //每页条数
    var list: List<HallListEntity>? = null
}
