/*
 * Presenter for the home screen: its constructor passes the view to the base class, and it keeps
 * package-visible fields for the message, chat and notice repositories and the message DAO.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.source.local.MessageDao;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;

/**
 * @Describe 主页
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    MessageRepository mMessageRepository;
    ChatRepository mChatRepository;
    NoticeRepository mNoticeRepository;
    MessageDao mMessageDao;

    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }
}
