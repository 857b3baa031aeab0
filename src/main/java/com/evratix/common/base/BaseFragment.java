package com.evratix.common.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that is the view of a presenter.
 */
public abstract class BaseFragment<P> extends Fragment {

    protected P mPresenter;
}
