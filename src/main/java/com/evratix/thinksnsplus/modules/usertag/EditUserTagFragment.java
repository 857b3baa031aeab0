package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SurveyBean;

import java.util.ArrayList;

/**
 * Shows the chosen tags ("choosed_tags") and hands them back to the caller when left.
 */
public class EditUserTagFragment extends TSFragment {
    private ArrayList<SurveyBean> mChoosedTags = new ArrayList<>();

    public static EditUserTagFragment newInstance(Bundle bundle) {
        EditUserTagFragment fragment = new EditUserTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null && getArguments().getParcelableArrayList("choosed_tags") != null) {
            mChoosedTags = getArguments().getParcelableArrayList("choosed_tags");
        }
        StringBuilder tags = new StringBuilder();
        for (SurveyBean bean : mChoosedTags) {
            tags.append(bean.getQuestion()).append('\n');
        }
        ((TextView) rootView.findViewById(R.id.tv_choosed_tags)).setText(tags);
    }

    @Override
    protected void setLeftClick() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("choosed_tags", mChoosedTags);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_user_tag);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }
}
