// Working stand-in for EasyFloat (com.lzf.easyfloat): hands over the inflated float layout.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
