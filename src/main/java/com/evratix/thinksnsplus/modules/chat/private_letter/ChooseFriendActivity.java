/*
 * Screen that hosts ChooseFriendFragment and receives the letter to send as an intent extra under
 * LETTER, passing the whole extras bundle on as the fragment's arguments. componentInject builds
 * the Dagger component with the contained fragment as the contract view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * Sends the letter (a post passed on) to a user the signed-in user follows.
 */
public class ChooseFriendActivity extends TSActivity<ChooseFriendPresenter, ChooseFriendFragment> {
    public static final String LETTER = "letter";

    public static void startChooseFriendActivity(Context context, Letter letter) {
        Intent intent = new Intent(context, ChooseFriendActivity.class);
        intent.putExtra(LETTER, letter);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // Falls back to an empty Bundle so the fragment always has arguments. In that case it
        // finds no letter, and tapping a row sends nothing.
        return ChooseFriendFragment.newInstance(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerChooseFriendComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseFriendModule(new ChooseFriendModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
