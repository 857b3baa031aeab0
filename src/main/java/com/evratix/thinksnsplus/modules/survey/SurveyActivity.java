/*
 * Hosts the survey fragment, built from the launching intent's extras. It injects dependencies
 * through a Dagger component whose module gets that fragment as its view. It passes the back key
 * to the fragment instead of letting the activity finish.
 */
package com.evratix.thinksnsplus.modules.survey;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/*
 *
 * @Describe 接管返回键
 */
public class SurveyActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        DaggerSurveyComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .surveyModule(new SurveyModule((SurveyContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    protected SurveyFragment createFragment() {
        return SurveyFragment.newInstance(getIntent().getExtras());
    }

    /**
     * Does not call super, so the back key never finishes the activity on its own;
     * SurveyFragment.onBackPressed decides, and for REGISTER it does nothing.
     */
    @Override
    public void onBackPressed() {
        ((SurveyFragment) mContanierFragment).onBackPressed();
    }

}
