/*
 * Hosts the relative-video list. start() packs a source id and a type name into the intent,
 * newFragment() reads them back to create the list fragment, and componentInject() builds the
 * component around the container fragment so the presenter receives it as its view.
 */
package com.evratix.thinksnsplus.modules.video.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;

public class RelativeVideoListActivity extends TSActivity<RelativeVideoListPresenter, RelativeVideoListFragment> {
    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void componentInject() {
        DaggerRelativeVideoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .relativeVideoListModule(new RelativeVideoListModule((RelativeVideoListContract.View) mContanierFragment))
                .shareModule(new ShareModule(this))
                .build().inject(this);
    }

    protected RelativeVideoListFragment newFragment() {
        // An intent without extras makes getExtras() return null, and this line then throws
        // NullPointerException; start() always adds both keys.
        return RelativeVideoListFragment.newInstance(getIntent().getExtras().getString("source_id"),
                getIntent().getExtras().getString("type_name"));
    }

    public static void start(Context context,String sourceId,String typeName) {
        Intent intent=new Intent(context,RelativeVideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source_id", sourceId);
        bundle.putString("type_name", typeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
