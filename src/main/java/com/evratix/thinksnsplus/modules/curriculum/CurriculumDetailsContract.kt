/*
 * Declares the two sides of the course detail screen. The presenter takes course ids for show,
 * pay, hit and chapter calls, and returns course data, list type and share title. The view is
 * given the cover, the introduction, the catalog list, the pay flag and the pay options.
 */
package com.evratix.thinksnsplus.modules.curriculum

import android.graphics.Bitmap

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.ClassIndexBean

interface CurriculumDetailsContract {
    interface View : IBaseView<Presenter> {

        /**
         * The return type is nullable, so callers must handle a view that has no course id.
         */
        fun getClassId(): String?

        fun handleClipboardContent(news_id: String?, listType: String)

        fun setIsPay(isPay: Boolean)

        fun cleanCurriculumCatalogDataList()

        /**
         * Unlike CurriculumCatalogContract, this takes a read-only List rather than an ArrayList.
         */
        fun upCurriculumCatalogDataList(list: List<ClassIndexBean>)

        fun setCurriculumIntroduce(title: String, content: String)

        fun setCoverData(imageUrl: String, title: String, number: String)

        fun setPayTypes(list: List<String>)

        fun initBottomView(title: String?)

    }

    interface Presenter : IBaseTouristPresenter {

        fun classShow(class_id: String)

        fun classPay(class_id: String, type: String)

        fun classHit(id: String)

        /**
         * Unlike the other course calls, this one accepts a null id.
         */
        fun classChapters(class_id: String?)

        fun getClassIndexBean(): ClassIndexBean?

        fun getListData(): List<ClassIndexBean>

        fun getHave(): Int?

        fun getListType(): Int?

        fun getShareTitle(): String?

        fun getPayTypes()

        fun shareInfo(bitmap: Bitmap?, extraData: List<UmengSharePolicyImpl.ShareBean>)

    }
}
