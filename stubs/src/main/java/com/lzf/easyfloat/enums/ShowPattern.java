// Working stand-in for EasyFloat (com.lzf.easyfloat): where a float shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    FOREGROUND
}
