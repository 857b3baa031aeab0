/*
 * Draws survey questions as sticky headers, with each question's options as checkbox cells below
 * it. It records at most one chosen option per question. A click replaces or clears that
 * question's answer, tells the listener which question and option were touched, and redraws every
 * cell so that only the stored option stays checked. The question list is held by reference, so
 * the owner can refill it and then notify the adapter.
 */
package com.evratix.thinksnsplus.modules.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.recycleview.stickygridheaders.StickyHeaderGridAdapter;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SurveyBean;
import com.evratix.thinksnsplus.data.beans.SurveySelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/*
 *
 * @Describe 标签适配器
 */
public class SurveyAdapter extends StickyHeaderGridAdapter {
    private OnItemClickListener listener;

    private List<SurveySelectBean> selectedTags = new ArrayList<>();
    private List<SurveyBean> sections;
    /**
     * Key is the question (section) index and value is the chosen option offset; a question with
     * no answer has no entry.
     */
    private Map<Integer, Integer> selectedOptions; //当前已选的选项


    /**
     * A null list becomes an empty one; otherwise the caller's list is kept as is, so later
     * changes to it show up after a notify call.
     */
    SurveyAdapter(List<SurveyBean> sections) {
        if (sections == null) {
            this.sections = new ArrayList<>();
        } else {
            this.sections = sections;
        }

        selectedOptions = new HashMap<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int categoryPosition, int tagPosition);
    }

    /**
     * 获取当前已选择的标签数量
     */
    public int getSelectedCount() {
        // Because each question holds at most one entry, this is the number of answered questions,
        // not the number of checked boxes.
        return selectedOptions.size();
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        // The question's options decide how many cells its section has.
        return sections.get(section).getOptions().size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_user_tag, parent, false);
        return new TagHeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survery_tag_class, parent, false);
        return new TagItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int section) {
        TagHeaderViewHolder holder = (TagHeaderViewHolder) viewholder;
        holder.title.setText(sections.get(section).getQuestion());
    }

    @Override
    public void onBindItemViewHolder(final ItemViewHolder viewholder, final int section, final int offset) {
        final TagItemViewHolder holder = (TagItemViewHolder) viewholder;
        String info = sections.get(section).getOptions().get(offset);
        holder.checkBox.setText(info);
        // With no entry, every option of the question is drawn unchecked; otherwise only the
        // stored offset is checked. For example, with {0→2}, option 2 of question 0 is checked and
        // options 0 and 1 are not.
        if (selectedOptions.get(section) == null) {
            //没有选
            holder.checkBox.setChecked(false);
            holder.checkBox.setTextColor(SkinUtils.getColor(R.color.normal_for_survery_list_content));
        } else {
            int checkedOptionPostion = selectedOptions.get(section);
            if (offset == checkedOptionPostion) {
                //选中
                holder.checkBox.setChecked(true);
                holder.checkBox.setTextColor(SkinUtils.getColor(R.color.checked_for_survery_list_content));
            } else {
                holder.checkBox.setChecked(false);
                holder.checkBox.setTextColor(SkinUtils.getColor(R.color.normal_for_survery_list_content));
            }
        }

        // A new click subscription is made on each bind; throttleFirst drops repeat clicks within
        // one second of the first one.
        RxView.clicks(holder.checkBox)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onTagSelected(holder, section, offset, aVoid);
                    }
                });
    }

    /**
     * By the time this runs, the click has already toggled the checkbox. The old answer is removed
     * first, and a new one is stored only if the box is now checked. So clicking another option
     * replaces the answer, and clicking the checked option clears it.
     */
    private void onTagSelected(TagItemViewHolder holder, int categoryPosition, int tagPosition, Void aVoid) {
        // section1 and offset come from the current adapter position and are used only in the log
        // line below.
        int section1 = getAdapterPositionSection(holder.getAdapterPosition());
        int offset = getItemSectionOffset(section1, holder.getAdapterPosition());
        selectedOptions.remove(categoryPosition);
        if (holder.checkBox.isChecked()) {
            //选中则加入
            selectedOptions.put(categoryPosition, tagPosition);
        }
        LogUtils.d("TagClassAdapter", "categoryPosition : " + categoryPosition + "-----tagPosition : " + tagPosition + "-----section1 : " + section1 + "offset : " + offset);
        // The listener fires on both check and uncheck, after selectedOptions is updated, so a
        // count it reads already includes this click.
        if (listener != null)
            listener.onItemClick(categoryPosition, tagPosition);
        // A full redraw is needed so the question's other checkboxes lose their checked state.
        notifyDataSetChanged();
    }

    public static class TagHeaderViewHolder extends HeaderViewHolder {

        TextView title;

        TagHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.label);
        }

    }

    public static class TagItemViewHolder extends ItemViewHolder {
        LinearLayout container;
        CheckBox checkBox;
        View itemView;

        TagItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_survery_layout);
            checkBox = itemView.findViewById(R.id.label);
            this.itemView = itemView;
        }
    }
}
