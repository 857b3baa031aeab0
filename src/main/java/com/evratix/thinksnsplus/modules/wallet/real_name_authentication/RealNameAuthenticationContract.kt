package com.evratix.thinksnsplus.modules.wallet.real_name_authentication

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * 实名认证: the form (name, ID number, phone, the ids of the two uploaded card images) and its
 * upload and submit states (-1 failed, 0 running, 1 or 2 done).
 */
interface RealNameAuthenticationContract {
    interface View : IBaseView<Presenter> {
        val name: String
        val idCard: String
        val phone: String
        val idCardIcon: String

        fun getIvIdCarIdArray(): Array<String?>

        fun setIdCardIcon(id: String)

        fun setUpIconState(upIconState: Int, message: String)

        fun setUpAuthenication(upAuthenication: Int, message: String)
    }

    interface Presenter : IBasePresenter {
        fun sendAuthentication()

        fun changeIcon(imgUrl: String)
    }
}
