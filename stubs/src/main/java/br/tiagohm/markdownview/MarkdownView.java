// Working stand-in for MarkdownView (br.tiagohm.markdownview): shows the markdown text plainly in a TextView.
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarkdownView extends TextView {

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String text) {
        setText(text);
    }
}
