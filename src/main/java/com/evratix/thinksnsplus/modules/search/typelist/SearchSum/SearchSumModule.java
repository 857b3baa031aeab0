/*
 * Supplies the screen's View to the graph from the instance given to the constructor; ViewFactory
 * rejects a null one when asked.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchSumModule {
    private final SearchSumContract.View view;


    public SearchSumModule(SearchSumContract.View view) {
        this.view = view;
    }

    @Provides
    SearchSumContract.View provideView() {
        return view;
    }


}
