/*
 * Shows two buttons that open the service agreement and privacy policy texts in UserRuleActivity.
 * initView wires their clicks through RxView with a one-second throttle, tied to the fragment
 * lifecycle. Each click launches the rule screen with a fixed title and text taken from DataUtlis.
 */
package com.evratix.thinksnsplus.modules.settings.terms_of_agreement;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.DataUtlis;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import java.util.concurrent.TimeUnit;

public class TermsOfAgreementFragment extends TSFragment
{
    @BindView(R.id.bt_service_agreement)
    CombinationButton mBtServiceAgreement;
    @BindView(R.id.bt_privacy_policy)
    CombinationButton mBtPrivacyPolicy;

    public static TermsOfAgreementFragment newInstance()
    {
        TermsOfAgreementFragment fragment = new TermsOfAgreementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String setCenterTitle()
    {
        return getString(R.string.terms_of_agreement);
    }

    @Override
    protected void initView(View rootView)
    {
        bindClicks();
    }

    private void bindClicks()
    {
        // throttleFirst passes the first click and drops the rest for one second: taps at 0 ms and
        // 400 ms open one screen, a tap at 1200 ms opens another. bindToLifecycle ends the
        // subscription with the fragment.
        RxView.clicks(mBtServiceAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::openServiceAgreement);
        RxView.clicks(mBtPrivacyPolicy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::openPrivacyPolicy);
    }

    /**
     * The emitted click value is ignored; only the event matters.
     */
    private void openServiceAgreement(Void recall)
    {
        UserRuleActivity.start(getActivity(), "用户服务协议", DataUtlis.getUserRule());
    }

    private void openPrivacyPolicy(Void recall)
    {
        UserRuleActivity.start(getContext(), "解析投资隐私政策", DataUtlis.getTouziZhence());
    }

    @Override
    protected int getBodyLayoutId()
    {
        return R.layout.fragment_terms_of_agreement;
    }


    @Override
    protected boolean showToolBarDivider()
    {
        return true;
    }
}
