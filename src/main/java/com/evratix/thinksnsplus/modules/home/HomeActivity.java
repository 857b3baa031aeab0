package com.evratix.thinksnsplus.modules.home;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 主页（底部导航的宿主）
 */
public class HomeActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new Fragment();
    }

    @Override
    protected void componentInject() {
    }
}
