/*
 * Lets the user view, drag and delete the home tab labels in a grid, and saves their order to
 * preferences. setData loads a ##-separated string from GuidePrefs under banner_str and splits it
 * into tagList, which initView hands to a ColumnAdapter. When nothing is stored, setData seeds
 * eight default labels. The edit label toggles editMode. Entering edit mode puts the grid into
 * touch mode with delete icons. Leaving it joins the adapter's items back into one string and
 * writes it only if it changed.
 */
package com.evratix.thinksnsplus.modules.home.column;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.util.DensityUtil;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.handygridview.HandyGridView;
import com.evratix.baseproject.widget.handygridview.listener.IDrawer;
import com.evratix.baseproject.widget.handygridview.listener.OnItemCapturedListener;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs;
import com.zycx.shortvideo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ColumnFragment extends TSFragment {
    @BindView(R.id.grid_tips)
    HandyGridView mGridView;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    private ColumnAdapter tagAdapter;
    private List<String> tagList;
    /**
     * Last string loaded or saved; onEditClick compares the rebuilt string against it to skip
     * redundant writes.
     */
    private String tagsString = "";
    /**
     * Used both to join and to split, so "A##B##C" round-trips to A, B, C.
     */
    private String tagSeparator = "##";
    private boolean editMode = false;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_column;
    }

    @Override
    protected String setCenterTitle() {
        return "";
    }

    public static ColumnFragment newInstance() {
        return new ColumnFragment();
    }


    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // fill items to adapter
        setData();

        // setData must run first so tagList is non-null; the adapter copies the list, so later
        // moves and deletes live only in the adapter's items.
        tagAdapter = new ColumnAdapter(getContext(), tagList);
        mGridView.setAdapter(tagAdapter);
        // Starts in none mode, so the adapter hides delete icons until edit mode is entered.
        setGridMode(HandyGridView.MODE.NONE);

        mGridView.setAutoOptimize(false);
        mGridView.setScrollSpeed(750);

        // set DragItemCaptureListener
        mGridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View itemView, int position) {
                // Enlarges the captured item by 20% as drag feedback; onItemReleased restores
                // scale 1.
                itemView.setScaleX(1.2f);
                itemView.setScaleY(1.2f);
            }

            @Override
            public void onItemReleased(View itemView, int position) {
                itemView.setScaleX(1f);
                itemView.setScaleY(1f);
            }
        });


        // set HandyDrawer
        mGridView.setDrawer(new IDrawer() {
            @Override
            public void onDraw(Canvas canvas, int position, int offset) {
                if (!mGridView.isNoneMode()) {
                    // customize the copy of dragged item ~
                    int hd = -DensityUtil.dip2px(getContext(),10);
                    // Both offsets are minus 10dp, moving the watermark anchor up and left; at
                    // density 2 that is 20px each.
                    int vd = -DensityUtil.dip2px(getContext(),10);
                    drawWatermark(canvas, position + hd, offset + vd);
                }
            }
        }, false);

        mTvEdit.setOnClickListener((View v) -> {
            onEditClick(v);
        });
    }

    /**
     * Each tap flips editMode, relabels the button and switches grid mode; only leaving edit mode
     * saves the order.
     */
    private void onEditClick(View v) {
        editMode = !editMode;
        updateEditText();
        setGridMode(editMode ? HandyGridView.MODE.TOUCH : HandyGridView.MODE.NONE);
        if (!editMode) {
            String str = "";
            // Puts the separator between items but not after the last, so [A, B, C] becomes
            // "A##B##C".
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                if (i != tagAdapter.getCount() - 1) {
                    str += tagAdapter.getItems().get(i) + tagSeparator;
                } else {
                    str += tagAdapter.getItems().get(i);
                }
            }
            if (!tagsString.equals(str)) {
                tagsString = str;
                GuidePrefs.putString(getContext(), "banner_str", tagsString);
            }
        }
    }

    /**
     * Rebuilds tagList from preferences; the default order is saved at once so the next load reads
     * the same list.
     */
    public void setData() {
        tagList = new ArrayList<>();
        if (StringUtils.isEmpty(GuidePrefs.getString(getContext(), "banner_str"))) {
            tagsString = getString(R.string.shouye_follow) + tagSeparator
                    + getString(R.string.hot) + tagSeparator
                    + getString(R.string.shouye_guzhazha) + tagSeparator
                    + getString(R.string.shouye_tv) + tagSeparator
                    + getString(R.string.shouye_know) + tagSeparator
                    + getString(R.string.shouye_video) + tagSeparator
                    + getString(R.string.shouye_choice) + tagSeparator
                    + getString(R.string.shouye_newest);
            GuidePrefs.putString(getContext(), "banner_str", tagsString);
        } else {
            tagsString = GuidePrefs.getString(getContext(), "banner_str");
        }
        String[] strings = tagsString.split(tagSeparator);
        for (String str : strings) {
            tagList.add(str);
        }
        updateEditText();
    }

    String watermarkText = "";
    int textWidth, textHeight;
    StaticLayout textLayout;
    private TextPaint textPaint;

    /**
     * Places the watermark so its bottom-right corner sits at (x, y) by subtracting the text size
     * and translating the canvas to that top-left point.
     */
    private void drawWatermark(Canvas canvas, int x, int y) {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#cccccc"));
            textPaint.setTextSize(DensityUtil.dip2px(getContext(),12));
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Height spans font top to bottom plus one pixel; width is the measured text plus one,
            // each truncated to int.
            textHeight = (int) (fontMetrics.bottom - fontMetrics.top) + 1;
            textWidth = (int) (textPaint.measureText(watermarkText)) + 1;
        }
        x -= textWidth;
        y -= textHeight;
        if(textLayout == null) {
            // Built once with the shifted x of this first call as its width; later calls reuse it.
            textLayout = new StaticLayout(watermarkText, textPaint, x, Layout.Alignment.ALIGN_NORMAL, 1.5f, 0.0f, false);
        }
        canvas.translate(x, y);
        textLayout.draw(canvas);
    }

    /**
     * set Grid interactive mode
     *
     * @param mode mode
     */
    private void setGridMode(HandyGridView.MODE mode) {
        // Keeps grid interaction and delete icons in step: touch mode shows delete icons on
        // non-fixed items; any other mode hides them.
        mGridView.setMode(mode);
        tagAdapter.setDeleteMode(mode == HandyGridView.MODE.TOUCH);
    }

    private void updateEditText() {
        mTvEdit.setText(!editMode ? "编辑" : "完成");
    }

}
