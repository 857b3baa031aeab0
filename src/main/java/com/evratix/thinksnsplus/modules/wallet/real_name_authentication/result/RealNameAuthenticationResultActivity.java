/*
 * Shows a fixed screen once a real-name verification has been sent. The activity hosts
 * ResultFragment, which supplies only a layout and a title, and no presenter is injected. Other
 * screens open it through start(activity).
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 实名认证: the verification has been submitted and waits for review.
 */
public class RealNameAuthenticationResultActivity extends TSActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RealNameAuthenticationResultActivity.class));
    }

    @Override
    protected Fragment getFragment() {
        return new ResultFragment();
    }

    /**
     * Nothing is injected here, because ResultFragment declares no presenter.
     */
    @Override
    protected void componentInject() {
    }

    /**
     * The class is static so the fragment holds no reference to the activity and can be re-created
     * through its no-argument constructor.
     */
    public static class ResultFragment extends TSFragment {
        @Override
        protected int getBodyLayoutId() {
            return R.layout.fragment_real_name_authentication_result;
        }

        @Override
        protected String setCenterTitle() {
            return getString(R.string.real_name_certification_application);
        }
    }
}
