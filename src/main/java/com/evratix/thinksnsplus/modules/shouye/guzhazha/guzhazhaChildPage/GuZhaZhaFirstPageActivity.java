/*
 * Supplies, through getFragment, a GuZhaZhaWebFragment built from this activity's intent extras,
 * so the page shown is the url that startPage was given.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha.guzhazhaChildPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class GuZhaZhaFirstPageActivity  extends TSActivity {

    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        return GuZhaZhaWebFragment.newInstance(getIntent().getExtras());
    }


    public static void startPage(Context mContext,String url){
        // 创建Intent对象
        Intent intent = new Intent(mContext, GuZhaZhaFirstPageActivity.class);

        // 创建Bundle对象（如果需要传递数据的话）
        Bundle bundle = new Bundle();
        // Stored under the same key that GuZhaZhaWebFragment.KEY_WEB_URL names and that its
        // onCreate reads.
        bundle.putString("web_url",url);
        intent.putExtras(bundle);

        mContext.startActivity(intent);
    }
}
