/*
 * Dagger module that supplies the view passed to its constructor as the choose-friend contract
 * view, so the presenter is built with that view.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseFriendModule {
    private final ChooseFriendContract.View mView;

    public ChooseFriendModule(ChooseFriendContract.View view) {
        mView = view;
    }

    @Provides
    ChooseFriendContract.View provideView() {
        return mView;
    }
}
