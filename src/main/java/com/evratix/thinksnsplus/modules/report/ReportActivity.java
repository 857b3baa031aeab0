/*
 * Builds the report screen in code: a text with the reported item's description, a group of reason
 * buttons and a send button. The reasons come from the server after the screen is shown, and each
 * title becomes a radio button. Sending needs a checked reason and the passed ReportResourceBean;
 * it posts the item's type, its id and the reason's text, then closes on success. Both success and
 * failure show a toast.
 */
package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The report screen: shows what is reported (its description only when it may be seen), the report
 * reasons to choose from, and sends the report with the chosen reason.
 */
public class ReportActivity extends AppCompatActivity {

    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    /**
     * The bean travels as a serializable extra and is read back in onCreate; without it the screen
     * still opens but cannot send.
     */
    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(BUNDLE_REPORT_RESOURCE_DATA, reportResourceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportResourceBean bean = (ReportResourceBean) getIntent().getSerializableExtra(BUNDLE_REPORT_RESOURCE_DATA);
        CommonClient client = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getCommonClient();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView content = new TextView(this);
        // The description is left blank when there is no bean or isDesCanlook is false.
        content.setText(bean == null || !bean.isDesCanlook() ? "" : bean.getDes());
        page.addView(content);
        RadioGroup reasons = new RadioGroup(this);
        page.addView(reasons);
        Button send = new Button(this);
        send.setText("举报");
        send.setOnClickListener(v -> {
            // With nothing checked, getCheckedRadioButtonId returns -1, findViewById finds no view
            // and reason is null, so the toast asks for a reason. The same happens while the
            // reasons are still loading.
            RadioButton reason = reasons.findViewById(reasons.getCheckedRadioButtonId());
            if (reason == null || bean == null) {
                ToastUtils.showToast("请选择举报原因");
                return;
            }
            // The type is sent as its constant name in lower case (e.g. COMMENT becomes comment),
            // and the reason as its shown title.
            client.report(bean.getType().name().toLowerCase(), bean.getId(), reason.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        ToastUtils.showToast("举报成功");
                        finish();
                    }, e -> ToastUtils.showToast("举报失败"));
        });
        page.addView(send);
        setContentView(page);
        // Loaded after setContentView so the screen appears at once; on failure the group stays
        // empty and no report can be sent.
        client.getReportReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    for (ReportReasonBean item : list) {
                        // RadioGroup gives each added button that has no id a generated one, which
                        // lets checking and getCheckedRadioButtonId work for these buttons.
                        RadioButton button = new RadioButton(this);
                        button.setText(item.getTitle());
                        reasons.addView(button);
                    }
                }, e -> ToastUtils.showToast("举报原因加载失败"));
    }
}
