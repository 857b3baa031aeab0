/*
 * Hosts the terms of agreement screen by supplying a new TermsOfAgreementFragment and injecting
 * nothing itself.
 */
package com.evratix.thinksnsplus.modules.settings.terms_of_agreement;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class TermsOfAgreementActivity extends TSActivity
{
    @Override
    protected Fragment getFragment()
    {
        return TermsOfAgreementFragment.newInstance();
    }

    @Override
    protected void componentInject()
    {
    }
}
