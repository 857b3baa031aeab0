/*
 * Drives one-step login through OneKeyLoginManager and the presenter. onCreate reads the tourist
 * flag and the system config; initView shows a loading dialog for tourists, then initAuth sets up
 * and opens the authorization page. A failed page open, a tap on the custom control or a presenter
 * error sends the user to LoginActivity with the same tourist flag. A successful authorization
 * passes the returned token to the presenter. The presenter's answer arrives in setLoginState,
 * which returns RESULT_OK for tourists and otherwise routes to MyUserInfoActivity or HomeActivity.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.reg_userinfo.MyUserInfoActivity;
import com.evratix.thinksnsplus.utils.shan_yan.ConfigUtils;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class  OneStepLoginFragment extends TSFragment<OneStepLoginContract.Presenter> implements OneStepLoginContract.View {

    /**
     * Argument key shared by newInstance and onCreate; with no arguments bundle, touristLogin
     * stays false.
     */
    private static final String ARG_TOURIST_LOGIN = "param1";
    private boolean touristLogin;
    @Inject
    OneStepLoginPresenter presenter;
    /**
     * 1 when the last authorization code was 1000, 0 for any other code; set and read only within
     * handleAuthResult.
     */
    private int loginResult;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param touristLogin 是否为游客登录
     * @return A new instance of fragment OneStepLoginFragment.
     */
    public static OneStepLoginFragment newInstance(boolean touristLogin) {
        OneStepLoginFragment fragment = new OneStepLoginFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TOURIST_LOGIN, touristLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            touristLogin = getArguments().getBoolean(ARG_TOURIST_LOGIN);
        }
        // Cached here because navigateAfterLogin reads it after login, so mPresenter must already
        // be injected when onCreate runs.
        mSystemConfigBean = mPresenter.getSystemConfigBean();


    }

    @Override
    protected void initView(View rootView) {

        if (touristLogin) {
            showCenterLoading("");
        }
        initAuth();
    }

    private void initAuth() {
        // The custom control's click abandons one-step login: it opens LoginActivity, then closes
        // the authorization page and this activity.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getUiConfig(getActivity().getApplicationContext(), new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
                jumpToLogin();
                OneKeyLoginManager.getInstance().finishAuthActivity();

                getActivity().finish();
            }
        }));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.i("tag","getAuthCode="+code+"" +
                        "result="+result);
                // Posted for every result code, before the code is checked.
                EventBus.getDefault().post("","event_finish_guide");
                hideCenterLoading();
                // The SDK loading view is hidden 300 ms later on the calling thread's Looper,
                // whatever the code.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    }
                },300);
                // Code 1000 counts as a successful page open. Any other code falls back to
                // LoginActivity and finishes this activity.
                if (1000 != code) {
                    jumpToLogin();
                    getActivity().finish();

                }
            }
        }, new com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int requestCode, String reslutData) {
                hideCenterLoading();
                handleAuthResult(requestCode, reslutData);
            }
        });
    }

    /**
     * For code 1000 with result {"token":"abc"}, oneStepLogin("abc", "flash_new", "android") is
     * called. If the JSON cannot be parsed or lacks token, the exception is caught and the
     * authorization page and this activity are closed. Any other code closes both and opens
     * HomeActivity unless one is already tracked.
     */
    private void handleAuthResult(int code, String reslutData) {
        //判断是否授权成功
        if (code == 1000) {
            loginResult = 1;
        } else {
            loginResult = 0;
        }
        if (loginResult == 1) {
            try {
                JSONObject object = new JSONObject(reslutData);
                String token = object.getString("token");
                mPresenter.oneStepLogin(token, "flash_new", "android");
            } catch (Exception e) {
                e.printStackTrace();
                OneKeyLoginManager.getInstance().finishAuthActivity();

                getActivity().finish();
            }
        } else if (loginResult == 0) {
            //关闭授权页面，同时关闭当前页面
            OneKeyLoginManager.getInstance().finishAuthActivity();

            // Finishing is guarded against a detached fragment and any exception is ignored, so
            // the HomeActivity check below still runs.
            try {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } catch (Exception e) {

            }

            // Starts HomeActivity only when ActivityHandler holds none, so a second home screen is
            // not stacked.
            if (ActivityHandler.getInstance().getActivity(HomeActivity.class) == null) {
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        }

    }

    @Override
    public void setLoginState(boolean isSuccess) {
        if (isSuccess) {
            if (touristLogin) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                navigateAfterLogin();
            }
        } else {
            // A failed login only closes the authorization page, swallowing any exception; this
            // activity stays open.
            try {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            } catch (Exception e) {

            }


        }
    }

    private void navigateAfterLogin() {
        // Every other activity tracked by ActivityHandler is finished before the next screen
        // starts.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();

        // A null register setting counts as complete. Null settings or isCompleteData() returning
        // true open MyUserInfoActivity; only an explicit false opens HomeActivity.
        boolean isCompleteData = mSystemConfigBean.getRegisterSettings() == null || mSystemConfigBean.getRegisterSettings().isCompleteData();

        if (isCompleteData) {
            startActivity(new Intent(getActivity(), MyUserInfoActivity.class));
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
        //关闭授权页面，同时关闭当前页面
        OneKeyLoginManager.getInstance().finishAuthActivity();
        getActivity().finish();
    }

    @Override
    public void showErrorTips(String errorTip) {
        ToastUtils.showToast(errorTip);
        jumpToLogin();
        getActivity().finish();
    }
    /**
     * Passes touristLogin under the same bundle_tourist_login key that OneStepLoginActivity reads.
     */
    public void jumpToLogin(){
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("bundle_tourist_login",touristLogin);
        startActivity(intent);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_one_step_login;
    }

    @Override
    protected boolean needCenterLoadingDialog() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
