package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * The report screen: shows what is reported (its description only when it may be seen).
 */
public class ReportActivity extends AppCompatActivity {

    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(BUNDLE_REPORT_RESOURCE_DATA, reportResourceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportResourceBean bean = (ReportResourceBean) getIntent().getSerializableExtra(BUNDLE_REPORT_RESOURCE_DATA);
        TextView content = new TextView(this);
        content.setText(bean == null || !bean.isDesCanlook() ? "" : bean.getDes());
        setContentView(content);
    }
}
