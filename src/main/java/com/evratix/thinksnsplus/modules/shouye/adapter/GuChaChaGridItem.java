/*
 * Renders feed items whose target type is "guchacha" as a header with a search button above a
 * three-column grid. The grid is filled with six fixed labels, "1" to "6", so what it shows never
 * depends on the bound item. Tapping the header opens the first page activity with
 * ApiConfig.GU_ZHAZHA, and tapping search opens the search container. The untyped convert and
 * isForViewType overrides cast to DynamicDetailBeanV2 and forward to the typed methods.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.guzhazhaChildPage.GuZhaZhaFirstPageActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuChaChaGridItem extends DynamicListBaseItem {
    private Context context;

    public GuChaChaGridItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean isForDynamicViewType(DynamicDetailBeanV2 item, int position) {
        // The literal is the receiver of equals, so an item with a null target type yields false
        // instead of throwing.
        return "guchacha".equals(item.getTarget_type());
    }

    @Override
    public void convertDynamic(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {

        // A new layout manager and adapter are set on every bind, including when a recycled holder
        // is rebound, so no grid state carries over from the previous item.
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        // 三列网格
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // Six labels in three columns give exactly two full rows.
        List<String> gridData = new ArrayList<>();
        gridData.add("1");
        gridData.add("2");
        gridData.add("3");
        gridData.add("4");
        gridData.add("5");
        gridData.add("6");
        //进去详情页
        holder.getView(R.id.rl_guchacha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuZhaZhaFirstPageActivity.startPage(context, ApiConfig.GU_ZHAZHA);
            }
        });

        //搜索
        holder.getView(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchContainer = new Intent(context, SearchContainerActivity.class);
                context.startActivity(searchContainer);
            }
        });


        // The raw CommonAdapter hands convert an Object, and the cast to String in convert holds
        // because gridData only ever contains strings.
        mRecyclerView.setAdapter(new CommonAdapter(context, R.layout.adapter_sy_item_guchacha, gridData) {

            @Override
            protected void convert(ViewHolder holder, Object item, int pos) {
                bindItem(holder, (String) item, pos);
            }

            protected void bindItem(ViewHolder holder, String data, int pos) {
                TextView guchacha_title = holder.getTextView(R.id.tv_guchacha_title);
                guchacha_title.setText(data);
            }
        });


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_guchacha;
    }

    @Override
    public void convert(ViewHolder holder, Object item, Object preItem, int position, int realPos) {
        // The adapter must pass DynamicDetailBeanV2 instances, otherwise these casts throw
        // ClassCastException.
        convertDynamic(holder, (DynamicDetailBeanV2)item, (DynamicDetailBeanV2)preItem, position, realPos);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isForDynamicViewType((DynamicDetailBeanV2)item, position);
    }
}
