/*
 * Sends the entered password through the token repository and maps the outcome onto the view.
 * Success calls setPasswordSuccess, a server failure shows the server's message, and any other
 * error shows a fixed network message.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.TokenRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import javax.inject.Inject;

/**
 * Sets the signed-in user's first password.
 */
public class InitPasswordPresenter extends BasePresenter<InitPasswordContract.View> implements InitPasswordContract.Presenter {
    @Inject
    TokenRepository mTokenRepository;
    @Inject
    UserRepository mAppRepository;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setPassword(String password) {
        // No subscribeOn or observeOn is applied here, unlike in TopicSearchPresenter, so the
        // threads the callbacks run on depend on the Observable that initPassword returns.
        addSubscrebe(mTokenRepository.initPassword(password).subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setPasswordSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }

            @Override
            protected void onException(Throwable e) {
                // No server message exists on this path, so a localized network-error string from
                // mContext is shown instead.
                mRootView.showMessage(mContext.getString(com.evratix.thinksnsplus.R.string.err_net_not_work));
            }
        }));
    }
}
