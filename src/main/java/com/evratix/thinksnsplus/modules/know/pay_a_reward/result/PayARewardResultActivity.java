/*
 * Displays a fixed layout and passes no data in. start() launches it with an empty intent, and
 * onCreate() wires the result button.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * 悬赏结果: shown once a paid question has been released; its button closes it.
 */
public class PayARewardResultActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayARewardResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_a_reward_result);
        // findViewById returns null if the layout lacks this id, and the call on it would then
        // throw, so the id must stay in this layout.
        findViewById(R.id.bt_pay_a_reward_result).setOnClickListener(v -> finish());
    }
}
