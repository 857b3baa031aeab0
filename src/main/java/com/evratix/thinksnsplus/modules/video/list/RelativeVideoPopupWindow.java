/*
 * Shows a full-width drop-down panel holding a three-column grid of the adapter's items. A
 * RelativeVideoPopupWindowBuilder collects the activity and adapter, and builder() passes itself
 * to the constructor. The constructor inflates the layout, wires up the grid and then configures
 * the window. Only the builder-based constructor sets the activity and adapter that init relies
 * on.
 */
package com.evratix.thinksnsplus.modules.video.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.GridDecoration;
import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class RelativeVideoPopupWindow extends PopupWindow {
    private Activity activity;

    private View contentView;
    private CommonAdapter adapter;

    /**
     * Leaves the activity, adapter and content view unset, and inflates no layout.
     */
    public RelativeVideoPopupWindow(){}

    public RelativeVideoPopupWindow(RelativeVideoPopupWindowBuilder relativeVideoPopupWindowBuilder){
        this.activity = relativeVideoPopupWindowBuilder.activity;
        this.adapter = relativeVideoPopupWindowBuilder.adapter;
        init();
    }

    private void init(){
        // The content view must be inflated here, before setContentView below uses it.
        this.initRecyclerView();

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable lets a tap outside the panel, or the back key,
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initRecyclerView(){
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_relative_video_layout,null);

        RecyclerView mRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        // Three columns with a 10dp gap in both directions, converted to pixels for the current
        // screen density.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        mRecyclerView.addItemDecoration(new GridDecoration(ConvertUtils.dp2px(activity, 10),
                ConvertUtils.dp2px(activity, 10)));
        mRecyclerView.setAdapter(adapter);
    }

    //设置添加屏幕的背景透明度
    private void setBackgroundAlpha(float bgAlpha){
        // Values outside 0 to 1 return without touching the window. A value of 1 restores full
        // opacity and clears FLAG_DIM_BEHIND. A lower value such as 0.7 sets the activity window's
        // alpha to 0.7 and adds the flag.
        if(bgAlpha < 0 || bgAlpha > 1){
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if(bgAlpha == 1){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    public static final class RelativeVideoPopupWindowBuilder{
        private Activity activity;
        private CommonAdapter adapter;

        public RelativeVideoPopupWindowBuilder(){}

        public RelativeVideoPopupWindowBuilder setActivity(Activity activity){
            this.activity = activity;
            return this;
        }

        public RelativeVideoPopupWindowBuilder setAdapter(CommonAdapter adapter){
            this.adapter = adapter;
            return this;
        }

        /**
         * Each call builds a new window from the activity and adapter currently set on the
         * builder.
         */
        public RelativeVideoPopupWindow builder(){
            return new RelativeVideoPopupWindow(this);
        }
    }
}
