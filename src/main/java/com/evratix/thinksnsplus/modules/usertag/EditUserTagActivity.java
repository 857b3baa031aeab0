/*
 * Hosts the tag-editing screen. The fragment receives the intent's extras as arguments, and the
 * component injects an EditUserTagPresenter whose view is the container fragment.
 */
package com.evratix.thinksnsplus.modules.usertag;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class EditUserTagActivity extends TSActivity<EditUserTagPresenter, EditUserTagFragment> {
    @Override
    protected Fragment getFragment() {
        // getExtras returns null when the intent has no extras, and the fragment then has no
        // arguments.
        return EditUserTagFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerEditUserTagComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editUserTagModule(new EditUserTagModule(mContanierFragment))
                .build().inject(this);
    }
}
