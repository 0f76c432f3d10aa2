/*
 * Page wrapper whose rowList is filled untyped first, then replaced with typed rows.
 */
package com.example.shendu.bean

/**
 * 分页数据，rowList由BasePresenter.handleListData转换为具体类型
 */
class BasePageBean<T> {
    var totalPage = 0 //总页数
    var rowList: List<T>? = null //当前页数据
}
