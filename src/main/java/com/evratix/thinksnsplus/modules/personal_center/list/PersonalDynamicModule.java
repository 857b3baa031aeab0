/*
 * Supplies the view passed in at construction wherever PersonalDynamicContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalDynamicModule {
    /**
     * PersonalDynamicFragment passes itself here in onCreate.
     */
    private final PersonalDynamicContract.View mView;

    public PersonalDynamicModule(PersonalDynamicContract.View view) {
        mView = view;
    }

    @Provides
    PersonalDynamicContract.View provideView() {
        return mView;
    }
}
