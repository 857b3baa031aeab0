/*
 * Looks up the markdown view, content text view and scroll container by id in the given root view
 * and assigns them to the fragment's fields. unbind later clears all three fields and detaches the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class RewardAgreementFragment_ViewBinding implements Unbinder {
  private RewardAgreementFragment target;

  @UiThread
  public RewardAgreementFragment_ViewBinding(RewardAgreementFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has a different
    // type; the quoted field name appears in that error message.
    target.mMarkdownView = Utils.findRequiredViewAsType(source, R.id.md_user_rule, "field 'mMarkdownView'", MarkdownView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mScrollContainer = Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollContainer'");
  }

  @Override
  public void unbind() {
    RewardAgreementFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkdownView = null;
    target.mTvContent = null;
    target.mScrollContainer = null;
  }
}
