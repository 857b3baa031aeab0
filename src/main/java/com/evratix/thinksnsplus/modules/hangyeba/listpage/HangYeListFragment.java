/*
 * Shows two four-column grids of industry categories and opens the detail screen for a tapped
 * item. initView builds both adapters over lists created in onCreate, then asks the presenter for
 * type "1" and type "0". Each result arrives in getHangYeDataSuccess and is appended to the grid
 * picked by its type. The two loads run independently, so either grid may fill first.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.GridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HangYeListFragment extends TSFragment<HangYeListContract.Presenter>
		implements HangYeListContract.View {

	private RecyclerView oneRecyclerView;
	private RecyclerView twoRecyclerView;
	private CommonAdapter oneAdapter;
	private CommonAdapter twoAdapter;
	/**
	 * The adapters hold these exact list objects, so data must be added to them in place;
	 * assigning new lists would leave the adapters showing the old ones.
	 */
	private List<HangYeCategoryBean> oneData;
	private List<HangYeCategoryBean> twoData;

	public static HangYeListFragment newInstance() {
		HangYeListFragment fragment = new HangYeListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
		oneData = new ArrayList<>();
		twoData = new ArrayList<>();
	}

	@Override
	protected void initView(View rootView) {
		oneRecyclerView = rootView.findViewById(R.id.oneRecyclerView);
		twoRecyclerView = rootView.findViewById(R.id.twoRecyclerView);
		oneAdapter = new CommonAdapter<HangYeCategoryBean>(getContext(), R.layout.adapter_hangye_layout,
				oneData) {

			@Override
			protected void convert(ViewHolder holder, HangYeCategoryBean o, int position) {
				bindItem(holder, o, position);
			}

			protected void bindItem(ViewHolder holder, final HangYeCategoryBean data,
									final int position) {

				ImageView imageView = holder.getImageViwe(R.id.iv_icon);

				// four icons per row, 75:55 aspect ratio
				int iconWidth = UIUtils.getWindowWidth(getContext()) - ConvertUtils.dp2px(getContext(), 68);
				// Example: a 1080px window minus 68dp at 3x density (204px) leaves 876px, so each
				// icon is 219px wide and (int)(219*55/75f) = 160px high.
				iconWidth = iconWidth/4;
				// iconWidth*55 is integer multiplication before the float division, and the cast
				// truncates rather than rounds.
				int iconHeight = (int) (iconWidth*55/75f);

				imageView.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
				// Of the two diskCacheStrategy calls, the later ALL setting is the one applied;
				// shape_default_image shows while loading and on error.
				Glide.with(getContext()).load(data.getType_phone_icon()).diskCacheStrategy(DiskCacheStrategy
						.SOURCE).dontAnimate()
						.placeholder(R.drawable.shape_default_image)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.error(R.drawable.shape_default_image).into(new GlideDrawableImageViewTarget(holder
						.getImageViwe(R.id.iv_icon), 0));
				holder.setText(R.id.tv_title, data.getType_name());

				// The listener is set again on every bind, so a recycled row opens the item it now
				// shows, not the one it showed before.
				holder.itemView.setOnClickListener(v ->{
					onItemClick(data,v);
				});
			}

			private void onItemClick(HangYeCategoryBean data,View view){

				HangYeBaDetailActivity.start(getContext(),data.getId()+"");
			}
		};

		// Same binding as the first adapter, but over twoData; any change to icon sizing or click
		// handling has to be made in both.
		twoAdapter = new CommonAdapter<HangYeCategoryBean>(getContext(), R.layout.adapter_hangye_layout,
				twoData) {

			@Override
			protected void convert(ViewHolder holder, HangYeCategoryBean o, int position) {
				bindItem(holder, o, position);
			}

			protected void bindItem(ViewHolder holder, final HangYeCategoryBean data,
									final int position) {

				ImageView imageView = holder.getImageViwe(R.id.iv_icon);
				int iconWidth = UIUtils.getWindowWidth(getContext()) - ConvertUtils.dp2px(getContext(), 68);
				iconWidth = iconWidth/4;
				int iconHeight = (int) (iconWidth*55/75f);

				imageView.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
				Glide.with(getContext()).load(data.getType_phone_icon()).diskCacheStrategy(DiskCacheStrategy
						.SOURCE).dontAnimate()
						.placeholder(R.drawable.shape_default_image)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.error(R.drawable.shape_default_image).into(new GlideDrawableImageViewTarget(holder
						.getImageViwe(R.id.iv_icon), 0));
				holder.setText(R.id.tv_title, data.getType_name());

				holder.itemView.setOnClickListener(v ->{
					onItemClick(data,v);
				});
			}

			private void onItemClick(HangYeCategoryBean data,View view){

				HangYeBaDetailActivity.start(getContext(),data.getId()+"");
			}
		};

		// The span count of 4 matches the divide-by-four in the icon width, so changing one needs
		// the other changed too.
		oneRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		twoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

		oneRecyclerView.addItemDecoration(new GridDecoration(0, ConvertUtils.dp2px(getContext(), 12)));
		twoRecyclerView.addItemDecoration(new GridDecoration(0, ConvertUtils.dp2px(getContext(), 12)));
		oneRecyclerView.setAdapter(oneAdapter);
		twoRecyclerView.setAdapter(twoAdapter);
		// Both requests start as soon as the views exist; the presenter returns each result on the
		// main thread.
		mPresenter.getHangYeData("1");
		mPresenter.getHangYeData("0");
	}

	/**
	 * Appends rather than replaces, so a second load of the same type adds its items again; a null
	 * list makes addAll throw NullPointerException.
	 */
	public void getHangYeDataSuccess(List<HangYeCategoryBean> data, String type){


		// Only the exact string "1" selects the first grid; any other value, null included, fills
		// the second.
		if("1".equals(type)) {
			oneData.addAll(data);
			oneAdapter.notifyDataSetChanged();
		}else {
			twoData.addAll(data);
			twoAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected int getBodyLayoutId() {
		return R.layout.fragment_hang_ye_list;
	}

	@Override
	protected String setCenterTitle() {
		return "行业研究";
	}

	@Override
	protected boolean showToolBarDivider() {return true;}
}
