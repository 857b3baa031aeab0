/*
 * Opens the audio detail screen: start() packs the sound URL, cover image URL and title into
 * intent extras, and getFragment reads them back to build SoundDetailFragment, which handles
 * display and playback. The key names are shared constants so both sides agree.
 */
package com.evratix.thinksnsplus.modules.sound;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class SoundDetailActivity extends TSActivity {

    /**
     * 传递 Activity 的参数
     */
    public static final String EXTRA_SOUND_URL = "soundUrl";
    public static final String EXTRA_IMAGE_URL = "imageUrl";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected Fragment getFragment() {

        // A missing extra arrives as null, and the fragment receives that null as its argument.
        return SoundDetailFragment.newInstance(getIntent().getStringExtra(EXTRA_SOUND_URL),
                getIntent().getStringExtra(EXTRA_IMAGE_URL), getIntent().getStringExtra(EXTRA_TITLE));

    }

    @Override
    protected void componentInject() {

    }

    /**
     * Needs only a Context; the activity then gets its data solely from these three extras.
     */
    public static void start(Context context, String soundUrl, String imageUrl, String title) {
        Intent intent = new Intent(context, SoundDetailActivity.class);
        intent.putExtra(EXTRA_SOUND_URL, soundUrl);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
