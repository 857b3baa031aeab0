// Working stand-in for mysnackbar (com.trycatch.mysnackbar): the kind of a prompt and its background colour.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS(0xFF48C78E), ERROR(0xFFF24C4C), WARNING(0xFFF5A623);

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
