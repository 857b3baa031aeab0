/*
 * Flattens sections into one adapter list in which each section is a header position followed by
 * its items, so a section with n items spans n+1 positions. Subclasses supply the counts and
 * create and bind the holders. The base maps each flat position to a section and an offset by
 * walking the sections from the start, then routes creation and binding by view type. Counts are
 * recomputed on each call rather than stored.
 */
package com.evratix.baseproject.widget.recycleview.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections, each a header row followed by its items.
 */
public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * With only two types, onCreateViewHolder passes 0 as the header or item type to the subclass.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    /**
     * The section of an adapter position, or -1 past the end.
     */
    public int getAdapterPositionSection(int position) {
        // Subtracts each section's size (its header plus its items). With sizes 3 and 4, position
        // 5 leaves 2 after section 0, which falls inside section 1; a negative position returns
        // -1.
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getSectionItemCount(section);
            if (position < size) {
                return position < 0 ? -1 : section;
            }
            position -= size;
        }
        return -1;
    }

    /**
     * The item offset of an adapter position inside its section; -1 for the header.
     */
    public int getItemSectionOffset(int section, int position) {
        // The offset is the position minus the section's start, minus one for the header. With
        // section 1 starting at 3, position 3 gives -1 (the header) and position 5 gives 1.
        int start = 0;
        for (int i = 0; i < section; i++) {
            start += 1 + getSectionItemCount(i);
        }
        return position - start - 1;
    }

    @Override
    public int getItemCount() {
        // Each section adds one for its header even when it has no items.
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getSectionItemCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getAdapterPositionSection(position);
        return getItemSectionOffset(section, position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemSectionOffset(section, position);
        // The cast relies on the subclass returning a HeaderViewHolder for headers and an
        // ItemViewHolder for items.
        if (offset < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, offset);
        }
    }

    /**
     * Every section changed: counts and positions are read anew from the sections.
     */
    public void notifyAllSectionsDataSetChanged() {
        // Because counts and positions are computed on demand, a full data change is all that is
        // needed; nothing cached has to be reset.
        notifyDataSetChanged();
    }
}
