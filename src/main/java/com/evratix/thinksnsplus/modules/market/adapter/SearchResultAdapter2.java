/*
 * Shows a fixed list of five rows: positions 0 to 3 inflate the video item layout and position 4
 * inflates the footer layout. onBindViewHolder does nothing, so each row shows only what its
 * inflated layout already contains.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

// 查询结果适配器
public class SearchResultAdapter2 extends RecyclerView.Adapter {

    /**
     * getItemViewType and onCreateViewHolder both compare against this value. It must differ from
     * the base adapter's default type 0, or every row would be built as a footer.
     */
    public int footViewType = 1;

    public SearchResultAdapter2() {

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == footViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serach_foot, parent, false);
            return new FootViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serach_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 is the last of the five rows reported by getItemCount, so the footer appears
        // last only while these two numbers stay in step.
        if (position == 4) {
            return footViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
