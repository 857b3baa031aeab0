/*
 * Holds the view passed to the constructor and offers it to the graph through provideView, which
 * SearchGuchachaViewFactory reads.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchGuchachaModule {
    private final SearchGuchachaContract.View view;

    public SearchGuchachaModule(SearchGuchachaContract.View view) {

        this.view = view;
    }

    @Provides
    SearchGuchachaContract.View provideView() {
        return view;
    }
}
