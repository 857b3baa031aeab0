/*
 * Shows the user's collected items in a paged list, with an edit mode for deleting them. The
 * toolbar's right button toggles the adapter's edit mode, which shows the row check boxes and the
 * bottom bar with clear-all and delete. Deletes go through the presenter, either for all items or
 * for the selected ids joined with commas. collect_delete_success then removes those items from
 * mListDatas, clears the selection and toggles edit mode back by clicking the toolbar button. The
 * adapter shares mListDatas and its selectedIds list with this fragment.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CollectListFragment extends TSListFragment<CollectListContract.Presenter, DynamicDetailBeanV2> implements CollectListContract.View {

    @Inject
    CollectListPresenter collectPresenter;

    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Set only by createAdapter; initView uses it after super.initView.
     */
    private CollectListAdapter adapter;
    /**
     * Filled by initUserInfo; createAdapter passes whatever value it holds at that moment.
     */
    private UserInfoBean userInfo;

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    protected CommonAdapter<DynamicDetailBeanV2> createAdapter(){
        // Passes mListDatas itself, so removing items here and then notifying changes the rows.
        adapter  = new CollectListAdapter(getContext(), R.layout.item_my_message_collect_list, mListDatas,userInfo,mPresenter);
        return adapter;
    }


    @Override
    protected void initView(View view) {
        // If the presenter calls initUserInfo back before returning, userInfo is set when the
        // adapter is created. A later answer never reaches the adapter, which keeps the value it
        // got at construction.
        mPresenter.initUserInfo();
        super.initView(view);
        // The bottom bar starts hidden to match edit mode starting off.
        ll_bottom.setVisibility(View.GONE);
        mToolbarRight.setTextColor(Color.parseColor("#999999"));
        mToolbarRight.setOnClickListener(this::onEditClick);
        tv_clean.setOnClickListener(this::onCleanClick);
        tv_delete.setOnClickListener(this::onDeleteClick);

        adapter.setOnSelectedListener(new CollectListAdapter.OnSelectedListener() {
            @Override
            public void onSelect(DynamicDetailBeanV2 item) {

                // Shows the selection count; two checked rows give 删除(2).
                tv_delete.setText("删除("+adapter.getSelectedIds().size()+")");
            }
        });

    }

    private void onEditClick(android.view.View view) {
        // Refreshing through the header/footer wrapper rebinds every row, so check boxes appear or
        // hide. The text and bar then match the new mode: 取消 and visible in edit mode, 编辑 and
        // hidden otherwise. The selection is kept when leaving edit mode.
        adapter.setEditMode(!adapter.isEditMode());
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        mToolbarRight.setText(adapter.isEditMode()?"取消":"编辑");
        ll_bottom.setVisibility(adapter.isEditMode()?View.VISIBLE:View.GONE);
    }

    private void onCleanClick(android.view.View view) {
        if(mListDatas.size()>0) {
            // Clear-all sends a request only when the list has items; a selection is dropped so the
            // whole list is removed on success.
            adapter.getSelectedIds().clear();
            mPresenter.collect_delete("all", null);
        }
    }

    private void onDeleteClick(android.view.View view) {
        // With nothing selected the tap does nothing. Selected "3" and "7" are sent as "3,7" with
        // a null first argument.
        if(adapter.getSelectedIds().size()>0) {
            String ids = join(adapter.getSelectedIds(), ',');
            mPresenter.collect_delete(null, ids);
        }
    }

    // Joins the items with the separator and drops the trailing separator.
    public String join(List list, char tag) {

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            result.append(list.get(i));
            result.append(tag);
        }
        // For "3","7" and ',' the builder holds "3,7," and the cut leaves "3,7". The list must be
        // non-empty, which onDeleteClick checks.
        return result.toString().substring(0,result.toString().length()-1);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.collect);
    }

    @Override
    protected String setRightTitle() {
        return "编辑";
    }

    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }



    @Override
    protected boolean showToolBarDivider() {
        return true;
    }


    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void requestNetData(Long maxId, final boolean isLoadMore) {
        mPresenter.requestNetData( maxId, isLoadMore);

    }

    @Override
    protected void requestCacheData(Long maxId, final boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    public static CollectListFragment newInstance(Bundle bundle) {

        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    protected Long getMaxId(@NotNull List<DynamicDetailBeanV2> data) {
        // The item count stands in for a max id as the paging cursor: with 20 items loaded, the
        // next page is asked for with 20.
        return (long) mListDatas.size();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_collect_list_layout;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public boolean needCenterLoadingDialog() {
        return true;
    }


    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean) {
        userInfo = userInfoBean;
        LogUtils.d("initUserInfo::"+userInfoBean.getName());
    }

    @Override
    public void collect_delete_success() {
        // A non-empty selection means a selective delete. Every item whose id string matches a
        // selected id is removed through the iterator, which avoids
        // ConcurrentModificationException. An empty selection is taken as clear-all, and
        // onCleanClick ensures it is empty before sending.
        if(adapter.getSelectedIds().size()>0){
            Iterator<DynamicDetailBeanV2> iterator = mListDatas.iterator();
            while (iterator.hasNext()) {
                String s = "" + iterator.next().getId();
                for (String selectedId : adapter.getSelectedIds()) {
                    if(s.equals(selectedId)){
                        iterator.remove();
                        break;
                    }
                }
            }
            adapter.getSelectedIds().clear();
        }else {
            mListDatas.clear();
        }
        // After either branch the selection is empty, so this reads 删除(0).
        tv_delete.setText("删除("+adapter.getSelectedIds().size()+")");
        // performClick runs onEditClick, which flips edit mode, so this leaves edit mode only if
        // it was on when the delete finished.
        mToolbarRight.performClick();
        adapter.notifyDataSetChanged();
    }


}
