/*
 * Every row inflates the same market row layout. Binding attaches nothing but a click handler that
 * reports the row's current adapter position.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

/**
 * The market screens' lists are a layout without data (as SearchResultAdapter2): a fixed number of
 * empty rows; a row tap reaches the listener, if any.
 */
public class StaticRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(int index);
    }

    private final int count;
    private OnItemClickListener onItemClickListener;

    /**
     * The count is fixed for the adapter's life; zero gives an empty list.
     */
    public StaticRowAdapter(int count) {
        this.count = count;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_row, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is read when the tap happens, not at bind time, so a listener set later
        // still gets taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's position at tap time; while layout is
                // changing, it can be NO_POSITION (-1).
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
