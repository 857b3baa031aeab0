/*
 * Shows images one per page in a ViewPager with a "current/total" label. The image list, thumbnail
 * rectangles and start index are read from the fragment's arguments. Each page is a photo fragment
 * that is told whether it is the page the browser opened on.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewPictureFragment;

import java.util.ArrayList;

/**
 * 图片浏览页：每页一张图，首次打开的那一页从点击处放大进入
 */
public class GalleryFragment extends TSFragment<GalleryConstract.Presenter> implements GalleryConstract.View {

    private ViewPager mVpPhotos;
    private TextView mTvIndicator;
    /**
     * Filled in initView; the adapter and the indicator read them afterwards.
     */
    private ArrayList<ImageBean> mImageBeans;
    private ArrayList<AnimationRectBean> mRects;

    public static GalleryFragment newInstance(Bundle bundle) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View rootView) {
        mVpPhotos = rootView.findViewById(R.id.vp_photos);
        mTvIndicator = rootView.findViewById(R.id.tv_indicator);
        mImageBeans = (ArrayList<ImageBean>) getArguments().getSerializable(GalleryActivity.BUNDLE_IMAGS);
        mRects = getArguments().getParcelableArrayList(GalleryActivity.BUNDLE_ANIMATION_RECT);
        int index = getArguments().getInt(GalleryActivity.BUNDLE_IMAGS_POSITON);
        // With this behaviour only the visible page's fragment is resumed. Pages that leave the
        // pager's range are destroyed, and their state is saved.
        mVpPhotos.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A null or shorter rectangle list gives null for that page: 5 images with 3
                // rectangles give null at positions 3 and 4.
                AnimationRectBean rect = mRects != null && position < mRects.size() ? mRects.get(position) : null;
                // Only the start page gets true as the third argument.
                return PhotoViewPictureFragment.newInstance(mImageBeans.get(position), rect, position == index);
            }

            @Override
            public int getCount() {
                return mImageBeans.size();
            }
        });
        mVpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
        // Jumps to the start page without a scroll animation.
        mVpPhotos.setCurrentItem(index, false);
        // Set directly because landing on page 0 of a fresh pager dispatches no page change, so
        // the listener alone would leave the label empty.
        setIndicator(index);
    }

    private void setIndicator(int position) {
        // Converts the 0-based position to 1-based: position 2 of 5 images shows "3/5".
        mTvIndicator.setText((position + 1) + "/" + mImageBeans.size());
    }
}
