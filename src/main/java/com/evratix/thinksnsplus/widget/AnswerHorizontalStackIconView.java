/*
 * Lays out three rows: a reward button, a container of up to MAX_HEADS overlapping user heads, and
 * a count line. The two clickable parts only forward taps to the listener, if one is set.
 * setDigUserHeadIconAnswer rebuilds the heads on each call, and setDigCount sets the count text
 * independently of them.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerRewardsBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * The reward row of an answer: a "打赏" button, the heads of the first rewarding users and their
 * count; taps on the heads and on the button go to the DigContainerClickListener.
 */
public class AnswerHorizontalStackIconView extends LinearLayout {

    public interface DigContainerClickListener {
        void digContainerClick(View digContainer);

        void digRewardClick();
    }

    /**
     * Heads past this count are not drawn, while setDigCount may still report more users.
     */
    private static final int MAX_HEADS = 5;
    private final LinearLayout mDigContainer;
    private final TextView mDigCount;
    private DigContainerClickListener mListener;

    public AnswerHorizontalStackIconView(Context context) {
        this(context, null);
    }

    public AnswerHorizontalStackIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView reward = new TextView(context);
        reward.setText("打赏");
        reward.setTextColor(0xFFFFFFFF);
        reward.setBackgroundColor(0xFFEF2C2B);
        // 8dp in pixels, shared by every padding below; at density 2 it is 16px, giving the button
        // 48px on the sides.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        reward.setPadding(3 * pad, pad, 3 * pad, pad);
        // Taps made before setDigContainerClickListener are dropped.
        reward.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.digRewardClick();
            }
        });
        addView(reward);
        mDigContainer = new LinearLayout(context);
        mDigContainer.setGravity(Gravity.CENTER_VERTICAL);
        mDigContainer.setPadding(0, pad, 0, 0);
        // The listener receives the heads container itself as the view.
        mDigContainer.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.digContainerClick(v);
            }
        });
        addView(mDigContainer);
        mDigCount = new TextView(context);
        mDigCount.setTextColor(0xFF999999);
        mDigCount.setPadding(pad, pad, 0, 0);
        addView(mDigCount);
    }

    public void setDigCount(int count) {
        mDigCount.setText(count + "人打赏");
    }

    public void setDigUserHeadIconAnswer(KnowledgeAnswerRewardsBean rewards) {
        // Old heads are cleared first, so repeated calls do not stack heads, and a null bean or
        // user list leaves the row empty.
        mDigContainer.removeAllViews();
        if (rewards == null || rewards.getUser() == null) {
            return;
        }
        // 24dp square heads; each head after the first gets a negative left margin of a quarter
        // size, so at 48px they overlap by 12px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < rewards.getUser().size() && i < MAX_HEADS; i++) {
            UserInfoBean user = rewards.getUser().get(i);
            ImageView head = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : -size / 4;
            mDigContainer.addView(head, params);
            ImageUtils.loadUserHead(user, head, false);
        }
    }

    public void setDigContainerClickListener(DigContainerClickListener listener) {
        this.mListener = listener;
    }
}
