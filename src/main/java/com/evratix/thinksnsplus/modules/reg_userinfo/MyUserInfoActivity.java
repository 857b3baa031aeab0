/*
 * Lets the user fill in a name and intro and save them. The fields start with the signed-in user's
 * current values, if a user is held. The save button sends both texts to the user-info client off
 * the main thread and, on success, moves to the home screen.
 */
package com.evratix.thinksnsplus.modules.reg_userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完善资料: opened after a first sign-in; the user's name and intro, saved to the server, then on to home.
 */
public class MyUserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info);
        EditText name = findViewById(R.id.et_my_user_info_name);
        EditText intro = findViewById(R.id.et_my_user_info_intro);
        UserInfoBean user = AppApplication.getCurrentUser();
        // With no current user, the fields stay empty.
        if (user != null) {
            name.setText(user.getName());
            intro.setText(user.getIntro());
        }
        // Each tap starts a new request with the texts as they are at that moment, empty strings
        // included.
        findViewById(R.id.bt_my_user_info_save).setOnClickListener(v -> AppApplication.AppComponentHolder.getAppComponent()
                .serviceManager().getUserInfoClient().changeUserInfo(name.getText().toString(), intro.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Calling finish() after starting home keeps this screen out of the back
                        // stack.
                        startActivity(new Intent(MyUserInfoActivity.this, HomeActivity.class));
                        finish();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the user stays here with the texts intact and sees the
                        // server's message.
                        ToastUtils.showToast(message);
                    }
                }));
    }
}
