package com.evratix.common.base;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * An activity whose presenter the screen's component injects.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    @Inject
    protected P mPresenter;
}
