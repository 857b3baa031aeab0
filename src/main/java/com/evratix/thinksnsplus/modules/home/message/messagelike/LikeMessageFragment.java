package com.evratix.thinksnsplus.modules.home.message.messagelike;

import android.os.Bundle;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.mine_message.likedlist.DaggerLikedListComponent;
import com.evratix.thinksnsplus.modules.mine_message.likedlist.LikedListFragment;
import com.evratix.thinksnsplus.modules.mine_message.likedlist.LikedListModule;

/**
 * The likes page of the message centre: the likes-received list, injected by itself since no
 * activity of its own hosts it.
 */
public class LikeMessageFragment extends LikedListFragment {

    public static LikeMessageFragment newInstance() {
        return new LikeMessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLikedListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new LikedListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
