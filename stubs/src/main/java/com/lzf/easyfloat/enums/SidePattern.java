// Working stand-in for EasyFloat (com.lzf.easyfloat): which side a dragged float sticks to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
