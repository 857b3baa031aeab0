package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 选择好友: the users the signed-in user follows; one is picked to receive the letter.
 */
public interface ChooseFriendContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        void sendLetterSuccess();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void sendLetter(UserInfoBean friend, com.evratix.thinksnsplus.data.beans.Letter letter);
    }
}
