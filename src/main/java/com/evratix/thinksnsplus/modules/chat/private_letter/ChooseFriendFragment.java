/*
 * List screen of users from the signed-in user's follow list. The adapter shows each user's name,
 * intro and round avatar, and tapping a row asks the presenter to send the letter from the
 * fragment arguments to that user. When the presenter reports success, sendLetterSuccess shows a
 * message and closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChooseFriendFragment extends TSListFragment<ChooseFriendContract.Presenter, UserInfoBean>
        implements ChooseFriendContract.View {

    /**
     * The arguments must carry the letter under ChooseFriendActivity.LETTER for taps on rows to do
     * anything.
     */
    public static ChooseFriendFragment newInstance(Bundle bundle) {
        ChooseFriendFragment fragment = new ChooseFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.choose_friend_title);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                // Hides the follow view that the shared follow and fans item layout carries.
                holder.getView(R.id.iv_user_follow).setVisibility(View.GONE);
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_user_signature, user.getIntro());
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                // Read again each time a row is bound; the click lambda captures this row's letter
                // and user.
                Letter letter = (Letter) getArguments().getSerializable(ChooseFriendActivity.LETTER);
                // started without a letter, there is nothing to send
                holder.getConvertView().setOnClickListener(v -> {
                    if (letter != null) {
                        mPresenter.sendLetter(user, letter);
                    }
                });
            }
        };
    }

    @Override
    public void sendLetterSuccess() {
        showSnackSuccessMessage(getString(R.string.choose_friend_sent));
        // Finishes the hosting activity right after queuing the success message.
        getActivity().finish();
    }
}
