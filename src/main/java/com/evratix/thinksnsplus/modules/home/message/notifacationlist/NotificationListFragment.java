/*
 * List fragment for comment notices: it injects its own presenter unless the host activity is
 * NotificationActivity, shows the toolbar only in that activity, and binds each MessageCommentBean
 * to a row with the user's name and the body.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * The notices page: injected by itself in a pager, or by NotificationActivity when it hosts it.
 */
public class NotificationListFragment extends TSListFragment<NotificationContract.Presenter, MessageCommentBean>
        implements NotificationContract.View {

    @Inject
    NotificationPresenter notificationPresenter;

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is already attached in onCreate, so this check sees the real host, the
        // same one showToolbar() tests.
        if (!(getActivity() instanceof NotificationActivity)) {
            DaggerNotificationComponent2.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .notificationModule(new NotificationModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    protected boolean showToolbar() {
        return getActivity() instanceof NotificationActivity;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.notification);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<MessageCommentBean>(getContext(), R.layout.item_mine_message, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageCommentBean item, int position) {
                // A bean with no user gets an empty name instead of a NullPointerException; the
                // body is set as given.
                holder.setText(R.id.tv_name, item.getUser() == null ? "" : item.getUser().getName());
                holder.setText(R.id.tv_content, item.getBody());
            }
        };
    }
}
