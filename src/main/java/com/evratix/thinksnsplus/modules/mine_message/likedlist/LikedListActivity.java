/*
 * Hosts the liked-list fragment, and when injected it builds a LikedListComponent from the
 * app-wide component and a module that wraps the container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LikedListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        // Delegates to createFragment, so a subclass can change the hosted fragment by overriding
        // that method alone.
        return createFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already implement LikedListContract.View, or the cast throws
        // ClassCastException. Only the activity is injected here, using a freshly built component.
        DaggerLikedListComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new LikedListModule((LikedListContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    protected LikedListFragment createFragment(){
        // The intent's extras Bundle is forwarded unchanged, including a null when the intent
        // carries none.
        return LikedListFragment.newInstance(getIntent().getExtras());
    }
}
