/*
 * Hosts the column-editing screen: the activity supplies a fresh ColumnFragment as its content and
 * needs no dependency injection.
 */
package com.evratix.thinksnsplus.modules.home.column;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class ColumnActivity extends TSActivity {
	@Override
	protected Fragment getFragment() {
		return ColumnFragment.newInstance();
	}

	@Override
	protected void componentInject() {

	}

	/**
	 * Launches this screen from the given activity with an intent that carries no extras.
	 */
	public static void start(Activity fromActivity) {
		Intent intent = new Intent(fromActivity, ColumnActivity.class);
		fromActivity.startActivity(intent);
	}
}
