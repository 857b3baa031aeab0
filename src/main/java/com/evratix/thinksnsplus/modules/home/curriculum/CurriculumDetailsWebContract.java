/*
 * Pairs view and presenter: the presenter loads pay types and pays for a class by id and type; the
 * view receives the types and a success callback.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

public interface CurriculumDetailsWebContract {

    interface View extends IBaseView<Presenter> {
        void pay_success_callback();
        void setPayTypes(List<String> list);
    }

    interface Presenter extends IBasePresenter {
        void classPay(String classId, String type);
        void getPayTypes();
    }
}
