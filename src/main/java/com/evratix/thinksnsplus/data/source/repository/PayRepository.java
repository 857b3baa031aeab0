package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;
import com.evratix.thinksnsplus.data.source.remote.GuChaChaClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;

/**
 * Premium payments over {@link GuChaChaClient}; the callers choose the schedulers.
 */
public class PayRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;

    private final GuChaChaClient mGuChaChaClient;

    @Inject
    public PayRepository(ServiceManager serviceManager) {
        mGuChaChaClient = serviceManager.getGuChaChaClient();
    }

    /**
     * The web page asks with (stock, plan, "android", null): the os travels as pay_type and the
     * package name as openid, in the order the client declares.
     */
    public Observable<PayWakeUpBean> getPayWakeUp(String stoke, String plan, String os, String package_name) {
        return mGuChaChaClient.pay_wake_up(stoke, plan, os, package_name);
    }
}
