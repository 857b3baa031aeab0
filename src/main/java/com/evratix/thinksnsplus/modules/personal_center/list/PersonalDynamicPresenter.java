/*
 * Fixes the base presenter's type parameters to the plain personal list contract. It gives the
 * base an @Inject constructor, so the component can build it from the view and the sources. All
 * behavior lives in PersonalDynamicBasePresenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

@FragmentScoped
public class PersonalDynamicPresenter extends PersonalDynamicBasePresenter<PersonalDynamicContract.View<PersonalDynamicContract.Presenter>, PersonalDynamicContract.Presenter> {

    /**
     * The raw view type taken here is passed unchanged to the typed base constructor. The
     * arguments go in the base constructor's order, which matches this one's.
     */
    @Inject
    public PersonalDynamicPresenter(PersonalDynamicContract.View rootView, DataSourceBase dataSourceBase,
                                    DraftLocalSource draftLocalSource, ChatSourceFactory chatSourceFactory,
                                    DynamicCacheSource dynamicCacheSource, CommentLocalSource commentLocalSource,
                                    BaseDynamicRepository baseDynamicRepository) {
        super(rootView, dataSourceBase, draftLocalSource, chatSourceFactory, dynamicCacheSource, commentLocalSource,
                baseDynamicRepository);
    }
}
