/*
 * Binds answer rows that carry exactly one image. isForViewType claims a row only when
 * isImageCountValid finds an images list of size 1. convert casts the row and forwards it to
 * bindData, which lets the base class fill the shared fields and then binds the single
 * FilterImageView siv_0 through the overridden bindImage. That bindImage loads the first image
 * with Glide at the base class's default size and wires a throttled click to the base class's
 * imageClickListener.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ImagesBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ProblemDetailsOneImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    /**
     * IMAGE_COUNT both gates isImageCountValid and is returned by getMaxImageCount, while
     * SPAN_COUNT is what getColumnCount reports.
     */
    private val IMAGE_COUNT = 1
    private val SPAN_COUNT = 1


    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_one_image
    }

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, itemCounts: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, itemCounts)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        val bean = item as KnowledgeQuestionAnswerBean?
        return isImageCountValid(bean, position)
    }

    override fun getMaxImageCount(): Int {
        return IMAGE_COUNT
    }

    override fun getColumnCount(): Int {
        return SPAN_COUNT
    }

    override fun isImageCountValid(knowledgeQuestionAnswerBean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // This is an exact match, so a null bean, a null list or a bean with 2 images all return
        // false and this delegate declines the row.
        return knowledgeQuestionAnswerBean != null && knowledgeQuestionAnswerBean.images != null
                && knowledgeQuestionAnswerBean.images.size == IMAGE_COUNT
    }

    override fun bindData(holder: ViewHolder?, topic: KnowledgeQuestionAnswerBean?, lastOne: KnowledgeQuestionAnswerBean?, position: Int, spanSize: Int) {
        super.bindData(holder, topic, lastOne, position, spanSize)
        // super.bindData has already run even for null input, so the guard skips only the image;
        // it also smart-casts holder and topic to the non-null types bindImage requires.
        if (holder == null || topic == null) {
            return
        }
        bindImage(holder, holder.getView(R.id.siv_0) as FilterImageView, topic, 0, 1)
    }

    override fun bindImage(holder: ViewHolder, filterImageView: FilterImageView, data: KnowledgeQuestionAnswerBean, index: Int, span: Int) {
        // a single-image item always shows the first image
        val bean = data.images[0] as ImagesBean
        if (TextUtils.isEmpty(bean.path)) {
            val width = defaultWidth
            val height = defaultHeight
            filterImageView.showLongImageTag(false)
            // The view is sized to defaultWidth by defaultHeight before loading, and override asks
            // Glide to decode at that same size; LinearLayout.LayoutParams assumes the view's
            // parent is a LinearLayout.
            filterImageView.layoutParams = LinearLayout.LayoutParams(width, height)
            Glide.with(context).load(bean.path)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.shape_default_image)
                    .into(GlideDrawableImageViewTarget(filterImageView, 0))

        } else {
            val width = defaultWidth
            val height = defaultHeight
            filterImageView.showLongImageTag(false)
            filterImageView.layoutParams = LinearLayout.LayoutParams(width, height)
            Glide.with(context).load(bean.path)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.shape_default_image)
                    .into(GlideDrawableImageViewTarget(filterImageView, 0))
        }
        // throttleFirst lets the first tap through and drops further taps for one second. The
        // listener is read when a tap arrives, so one set after binding is still used, and a null
        // listener ignores the tap.
        RxView.clicks(filterImageView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val imageClickListener = imageClickListener
            imageClickListener?.onImageClick(holder, data, index)
        }
    }
}
