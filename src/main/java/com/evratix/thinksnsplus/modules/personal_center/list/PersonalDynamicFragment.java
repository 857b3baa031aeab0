package com.evratix.thinksnsplus.modules.personal_center.list;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A user's own posts inside the personal center; a row opens the post, its box likes it.
 */
public class PersonalDynamicFragment extends TSListFragment<PersonalDynamicContract.Presenter, DynamicDetailBeanV2>
        implements PersonalDynamicContract.View<PersonalDynamicContract.Presenter> {
    private static final String USER_ID = "user_id";
    private static final String DYNAMIC_TYPE = "dynamic_type";

    PersonalDynamicPresenter mPersonalDynamicPresenter;

    public static PersonalDynamicFragment newInstance(Long userId, String dynamicType) {
        PersonalDynamicFragment fragment = new PersonalDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(USER_ID, userId);
        bundle.putString(DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPersonalDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .personalDynamicModule(new PersonalDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(getContext(), R.layout.item_personal_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
                CheckBox like = (CheckBox) holder.getView(R.id.tv_dig);
                like.setChecked(dynamic.isHas_digg());
                like.setText(getString(R.string.personal_dynamic_like_format, dynamic.getFeed_digg_count()));
                like.setOnClickListener(v -> mPresenter.handleLike(dynamic.isHas_digg(), dynamic.getId(), position));
                holder.getConvertView().setOnClickListener(v -> DynamicDetailActivity.start(getContext(), dynamic.getId()));
            }
        };
    }

    @Override
    public Long getUserId() {
        return getArguments().getLong(USER_ID);
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(DYNAMIC_TYPE);
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public void showNewDynamic(int needNewCount, boolean show) {
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void closeInputView() {
    }

    @Override
    public void handleClipboardContent(Long userId) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicDetailBeanV2) {
    }

    @Override
    public void hiddenChanged(boolean show) {
    }
}
