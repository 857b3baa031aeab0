// Working stand-in for link_builder (com.klinker.android.link_builder): turns every occurrence of each link's text
// in a TextView into a clickable span.
package com.klinker.android.link_builder;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each occurrence of each link's text in a ClickableSpan drawn in that link's color and
 * underline, then puts the text back with LinkMovementMethod so taps reach the spans; the view's
 * highlight color ends up as the last link's.
 */
public class LinkBuilder {
    private final TextView mTextView;
    private final List<Link> mLinks = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        mTextView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLinks(List<Link> links) {
        mLinks.addAll(links);
        return this;
    }

    public CharSequence build() {
        SpannableString text = new SpannableString(mTextView.getText());
        String plain = text.toString();
        for (final Link link : mLinks) {
            mTextView.setHighlightColor(link.highlightedTextColor);
            for (int start = plain.indexOf(link.text); start >= 0 && !link.text.isEmpty();
                 start = plain.indexOf(link.text, start + link.text.length())) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.clickListener != null) {
                            link.clickListener.onClick(link.text, null);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(link.textColor);
                        ds.setUnderlineText(link.underlined);
                    }
                }, start, start + link.text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mTextView.setText(text);
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }
}
