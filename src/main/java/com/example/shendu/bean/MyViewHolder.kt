/*
 * Adds chainable helpers to an adapter view holder for loading images and setting a switch; each
 * helper finds its view by id, acts on it and returns this so calls can be chained.
 */
package com.example.shendu.bean

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.shendu.util.glide.ImageLoaderUtil

/**
 * view!! throws NullPointerException when the holder is built with a null view.
 */
class MyViewHolder(view: View?) : BaseViewHolder(view!!) {
    fun setImageUrl(@IdRes viewId: Int, imgUrl: String?): MyViewHolder {
        val view = getView<ImageView>(viewId)
        // The image is loaded with the target view's own context.
        ImageLoaderUtil.loadUrl(view.context, imgUrl, view)
        return this
    }

    fun setRoundImage(@IdRes viewId: Int, value: String?, round: Int): MyViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoaderUtil.loadRoundResource(view.context, value, view, round)
        return this
    }

    fun setSwitchChecked(@IdRes viewId: Int, checked: Boolean): MyViewHolder {
        val switchCompat = getView<SwitchCompat>(viewId)
        switchCompat.isChecked = checked
        return this
    }
}
