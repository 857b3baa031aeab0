// Working stand-in for mysnackbar (com.trycatch.mysnackbar): the kind of a prompt.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS, ERROR, WARNING
}
