/*
 * Base page type whose scroll toggle MarketDetailActivity calls on every detail tab; here it has
 * no effect.
 */
package com.evratix.thinksnsplus.modules.market.fragment;

import androidx.fragment.app.Fragment;

public class ScrollableFragment extends Fragment {
    public void setScrollEnabled(boolean enabled) {
        // 默认实现，子类可以覆盖
    }
}
