// Working stand-in for link_builder (com.klinker.android.link_builder) in the form the app calls: a text to make
// clickable, with a two-argument click listener.
package com.klinker.android.link_builder;

public class Link {
    String text;
    int textColor;
    int highlightedTextColor;
    boolean underlined = true;
    OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Link setTextColorOfHighlightedLink(int highlightedTextColor) {
        this.highlightedTextColor = highlightedTextColor;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(String clickedText, Object linkMetadata);
    }
}
