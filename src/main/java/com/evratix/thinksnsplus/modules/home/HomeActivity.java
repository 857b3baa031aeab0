/*
 * Activity that hosts HomeFragment as its container fragment and injects it through the home
 * component, giving the module the fragment as its view and the app-wide component as its parent.
 */
package com.evratix.thinksnsplus.modules.home;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 主页（底部导航的宿主）
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    @Override
    protected Fragment getFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        HomeComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homeModule(new HomeViewModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }
}
