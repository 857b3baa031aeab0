/*
 * Binds a third-party login to an existing account given by phone and password. bindAccount marks
 * the view as logging in, then sends the provider, access token, phone and password through
 * AccountBindRepository. A returned AuthBean is stored as the new session together with its user
 * and wallet, while a failure or exception resets the login state and shows an error. The four
 * repositories and managers are field-injected after construction, so they are still null inside
 * the constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserBeanManager;
import com.evratix.thinksnsplus.data.source.local.WalletBeanManager;
import com.evratix.thinksnsplus.data.source.repository.AccountBindRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class BindOldAccountPresenter extends BasePresenter<BindOldAccountContract.View> implements BindOldAccountContract.Presenter {

    @Inject
    AccountBindRepository bindRepository;
    @Inject
    UserRepository authBeanRepository;
    @Inject
    UserBeanManager userBeanManager;
    @Inject
    WalletBeanManager walletBeanManager;

    @Inject
    public BindOldAccountPresenter(BindOldAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void bindAccount(final ThridInfoBean bean, String phone, String pwd) {
        // The view enters its logging-in state before the request; each callback below sets the
        // login state again through setLoginState.
        mRootView.setLogining();
        Subscription subscription = bindRepository.bindWithInput(
                bean.getProvider()
                , bean.getAccess_token()
                , phone
                , pwd)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean authBean) {
                        onAuthSuccess(authBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure shows the server's message, while onException shows a generic
                        // network error; both leave the login state false.
                        mRootView.setLoginState(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                        mRootView.setLoginState(false);
                    }
                });

        // The subscription is added to the presenter's collection instead of being left
        // unreferenced.
        addSubscrebe(subscription);
    }


    /**
     * 授权成功的处理，全局缓存用户授权信息、保存用户信息、保存钱包信息
     */
    private void onAuthSuccess(AuthBean authBean) {
        // The old auth and any stored third-party auth are both cleared before the new auth is
        // saved, so no earlier session data stays alongside it.
        authBeanRepository.clearAuthBean();
        authBeanRepository.clearThridAuth();
        authBeanRepository.saveAuthBean(authBean);
        // The IM info task is queued after saveAuthBean, so the new auth is already stored when
        // the request is dispatched.
        requestImInfo();
        userBeanManager.insertOrReplace(authBean.getUser());
        // A user with no wallet skips the wallet save; the user record itself is always written.
        if (authBean.getUser().getWallet() != null) {
            walletBeanManager.insertOrReplace(authBean.getUser().getWallet());
        }
        // Success is reported to the view only after every local store has been updated.
        mRootView.setLoginState(true);
    }

    private void requestImInfo() {
        BackgroundTaskManager.getInstance(mContext).dispatchTask(new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.GET_IM_INFO));
    }

}
