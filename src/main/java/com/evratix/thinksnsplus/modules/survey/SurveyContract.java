/*
 * Pairs the survey screen's view and presenter. The presenter loads every question, records a
 * picked option and submits the collected answers. The view shows the questions, resolves option
 * text for given indices, keeps the submit parameters current, and reports its launch origin and
 * chosen tag list.
 */
package com.evratix.thinksnsplus.modules.survey;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SurveyBean;
import com.evratix.thinksnsplus.data.beans.UpdateSurveyTaskParams;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * @Describe 调查契约类
 */
public interface SurveyContract {
    interface View extends IBaseView<Presenter> {
        void updateTagsFromNet(List<SurveyBean> tags);

        void updateMineTagsFromNet(List<UserTagBean> tags);

        /**
         * Returns the text of the given option of the given question, as SurveyFragment implements
         * it.
         */
        String addTagSuccess(int categoryPosition, int tagPosition);

        void updateServeyState(int response);

        /**
         * 获取选中的tag
         */
        ArrayList<UserTagBean> getChoosedTags();

        /**
         * 获取当前界面来源
         */
        SurveyFrom getCurrentFrom();

        /**
         * 更新要提交的数据
         */
        void updateSurveyTaskParams(int categoryPosition, int tagPosition);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取所有的调查标签
         */
        void getAllTags();

        void addTags(int categoryPosition, int tagPosition);

        /**
         * @param params 提交数据时的params集合
         */
        void handleSurvery(UpdateSurveyTaskParams params);
    }
}
