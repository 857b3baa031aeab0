/*
 * Hands the view passed to the constructor to Dagger, so anything needing the gallery view gets
 * that instance.
 */
package com.evratix.thinksnsplus.modules.gallery;

import dagger.Module;
import dagger.Provides;

@Module
public class GalleryModule {
    private GalleryConstract.View view;

    public GalleryModule(GalleryConstract.View view) {
        this.view = view;
    }
    @Provides
    GalleryConstract.View provideView(){
        return view;
    }
}
