package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;
import com.evratix.thinksnsplus.data.source.remote.GuChaChaClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Premium payments over {@link GuChaChaClient} (the callers choose the schedulers), and the real-name
 * verification over {@link WalletClient}.
 */
public class PayRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;

    private final GuChaChaClient mGuChaChaClient;
    private final WalletClient mWalletClient;

    @Inject
    public PayRepository(ServiceManager serviceManager) {
        mGuChaChaClient = serviceManager.getGuChaChaClient();
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * The web page asks with (stock, plan, "android", null): the os travels as pay_type and the
     * package name as openid, in the order the client declares.
     */
    public Observable<PayWakeUpBean> getPayWakeUp(String stoke, String plan, String os, String package_name) {
        return mGuChaChaClient.pay_wake_up(stoke, plan, os, package_name);
    }

    /**
     * Submits a real-name verification (name, ID number, phone, the card images' ids).
     */
    public Observable<Object> sendCertification(String name, String number, String phone, String files) {
        return mWalletClient.sendCertification(name, number, phone, files)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
