/*
 * Plays course audio from a playlist with one MediaPlayer, tracking its own state in playState
 * (100 to 103). Callers load items with playFromList or setPlayList, then drive playback with
 * playIndex, playNext, playPrevious, togglePlayPause and seekTo, or with action strings sent
 * through startPlayService. Preparation is asynchronous: a play call sets state 101, and the
 * prepared listener calls startPlayback. startPlayback requests audio focus, starts the player and
 * begins a 300 ms progress loop on progressHandler. Changes are pushed to the
 * OnPlayerEventListener and mirrored in an optional floating window. onCreate registers the
 * instance with PlayServiceManager, so the float's click handlers can reach it.
 */
package com.evratix.thinksnsplus.modules.curriculum.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AudioBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.modules.curriculum.CurriculumDetailsActivity;
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.DataEncryption;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 讲 精彩课程播放
 */
@RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT)
public class PlayService extends Service {

    private static final String TAG = "PlayService";

    private MediaPlayer mediaPlayer;

    /**
     * 上次音频索引值
     */
    private int previousIndex = -1;

    /**
     * 当前音频索引值
     */
    private int currentIndex = -1;

    /**
     * 当前播放音频
     */
    private AudioBean currentAudio;

    /**
     * Not used as an audio source: set by setPlayUrl, cleared to empty by stopPlayback, and passed
     * to CurriculumDetailsActivity when the float is tapped.
     */
    private String playUrl = "";

    /**
     * Created in onCreate and refilled in place, so the list returned by getPlayList and
     * getAudioList is this same live object.
     */
    private List<AudioBean> playlist;

    private AudioFocusHelper audioFocusHelper;
    /**
     * One task object is reused for every play; playAudio replaces its params with the current
     * audio id before each dispatch.
     */
    private BackgroundRequestTaskBean backgroundTask;

    /**
     * Only one listener is held; setEventListener replaces the previous one.
     */
    private OnPlayerEventListener eventListener;

    private OnPlayNumNeedUpdate playNumListener;

    /**
     * 不调用 MediaPlayer.prepareAsync() 的标志位
     */
    private boolean skipNextPrepare = false;

    /**
     * 浮窗构造器
     */
    private EasyFloat.Builder floatBuilder = null;
    /**
     * These stay null until EasyFloat inflates the layout and bindFloatViews runs, which is why
     * every update checks them for null first.
     */
    private ImageView coverView = null;
    private TextView titleView = null;
    private TextView contentView = null;
    private ImageView playButtonView = null;

    /**
     * While true, tapping the float does not open the details screen, and closing the float does
     * not stop playback.
     */
    private boolean detailsOpen = false;

    /**
     * 播放器状态：100 空闲，101 准备中，102 播放中，103 暂停
     */
    private int playState = 100;

    /**
     * 自动自动进行下一首播放
     */
    private boolean autoNext = true;

    /**
     * 进度监听标记
     */
    private static final int MSG_PROGRESS = 0;

    /**
     * The handler is built on the thread that constructs the service, the main thread for a
     * Service. Each MSG_PROGRESS calls updateProgress, which posts the next message. One message
     * therefore keeps the loop running until pausePlayback removes it or onDestroy clears the
     * queue.
     */
    private
    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS:
                    updateProgress();
                    break;
            }
        }
    };

    /**
     * Only the actions TYPE_PRE, TYPE_NEXT and TYPE_START_PAUSE are acted on in onStartCommand.
     * startService also creates the service if it is not running.
     */
    public static void startPlayService(Context context, String action) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering first lets the static float click handler find this instance through the
        // manager.
        PlayServiceManager.getInstance().setService(this);
        playlist = new ArrayList<>();
        initMediaPlayer();
        initAudioFocus();
        // If HomeActivity cannot be obtained, floatBuilder stays null and hideFloat and showFloat
        // do nothing.
        initFloatView();
        initBackgroundTask();
    }

    private void initBackgroundTask() {
        backgroundTask = new BackgroundRequestTaskBean();
        backgroundTask.setMethodType(BackgroundTaskRequestMethodConfig.SEND_CLASS_HIT);
    }

    private void initFloatView() {

        Activity activity;
        try {
            // Any exception from the lookup is treated the same as a missing activity.
            activity = ActivityHandler.getInstance().getActivity(HomeActivity.class);
        } catch (Exception e) {
            return;
        }
        if (activity == null) {
            return;
        }

        // The float is only built here and shown later by showFloat. TAG is the key used to
        // dismiss it and to query whether it is showing.
        floatBuilder = EasyFloat.with(activity)
                                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                                .setShowPattern(ShowPattern.FOREGROUND)
                                .setTag(TAG)
                                .setDragEnable(true)
                                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0)
                                .setLayout(R.layout.float_curriculum_details, (this::bindFloatViews));

    }

    private void bindFloatViews(View v) {
        // Widens the inflated root to full width before the click handlers are wired.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(layoutParams);
        v.findViewById(R.id.fl_close).setOnClickListener(this::onFloatCloseClick);
        v.findViewById(R.id.cl_float).setOnClickListener(this::onFloatClick);

        coverView = v.findViewById(R.id.iv_image);
        titleView = v.findViewById(R.id.tv_title);
        contentView = v.findViewById(R.id.tv_content);
        playButtonView = v.findViewById(R.id.iv_play);
        playButtonView.setImageResource(R.mipmap.common_ico_bottom_curriculum_float_play);
        // A static handler, so it acts on whatever service the manager holds rather than on a
        // captured instance.
        playButtonView.setOnClickListener(PlayService::onFloatPlayClick);
    }

    private void onFloatCloseClick(View v) {
        // With the details screen open, closing only hides the float and playback continues.
        if (!detailsOpen && PlayServiceManager.getInstance().getService() != null) {
            PlayServiceManager.getInstance().getService().stopPlayback();
        }
        hideFloat();
    }

    private void onFloatClick(View v) {

        // Any failure is swallowed and the tap does nothing; playUrl holds the class id the
        // course screen set.
        try {
            if (!detailsOpen) {
                CurriculumDetailsActivity.Companion.start(getApplicationContext(), playUrl);
            }
        } catch (Exception e) {
        }

    }

    private static void onFloatPlayClick(View v) {
        if (PlayServiceManager.getInstance().getService() != null) {
            PlayServiceManager.getInstance().getService().togglePlayPause();
        }
    }

    public void hideFloat() {
        if (floatBuilder != null) {
            EasyFloat.dismissAppFloat(TAG);
        }
    }

    public void showFloat() {
        if (floatBuilder == null) {
            return;
        }
        // The float appears only when the first_float preference is true (default false) and the
        // overlay permission check passes. Otherwise the call does nothing.
        if (GuidePrefs.getBoolean(getApplicationContext(), "first_float", false) &&
                PermissionUtils.checkPermission(getApplicationContext())) {
            floatBuilder.show();
        }
    }

    public boolean isFloatShowing() {
        // Queries EasyFloat by tag, whether or not floatBuilder was created.
        return EasyFloat.appFloatIsShow(TAG);
    }

    private void initMediaPlayer() {
        // Creates the player once; later calls keep the existing instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    private void initAudioFocus() {
        audioFocusHelper = new AudioFocusHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the progress loop before the player is released, so no queued tick reaches
        // updateProgress afterwards.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        audioFocusHelper.abandonFocus();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a null action is ignored.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "TYPE_PRE":
                    playPrevious();
                    break;
                case "TYPE_NEXT":
                    playNext();
                    break;
                case "TYPE_START_PAUSE":
                    togglePlayPause();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 切换播放暂停状态
     */
    public void togglePlayPause() {
        // One branch per state. Preparing is cancelled, playing pauses and paused resumes. Idle
        // starts the item at currentIndex, and playIndex ignores the -1 that currentIndex holds
        // before anything is played.
        if (isPreparing()) {
            stopPlayback();
        } else if (isPlaying()) {
            pausePlayback();
        } else if (isPaused()) {
            startPlayback();
        } else {
            playIndex(getCurrentIndex());
        }
    }

    /**
     * 播放前一首
     */
    public void playPrevious() {
        if (playlist.isEmpty()) {
            ToastUtils.showToast(getApplicationContext(), "课程列表为空");
            return;
        }

        // Wraps around: with 5 items, index 0 moves to 4; any other index steps back by one.
        if (currentIndex == 0) {
            previousIndex = currentIndex;
            currentIndex = playlist.size() - 1;
        } else {
            previousIndex = currentIndex;
            currentIndex = currentIndex - 1;
        }

        playIndex(currentIndex);
    }

    /**
     * 播放下一首
     */
    public void playNext() {
        if (playlist.isEmpty()) {
            ToastUtils.showToast(getApplicationContext(), "课程列表为空");
            return;
        }

        // The last index wraps currentIndex back to 0. Otherwise, with 5 items, index 2 becomes 3,
        // that item is played, and the listener is told through onNextUpdate.
        if (currentIndex == playlist.size() - 1) {
            previousIndex = currentIndex;
            currentIndex = 0;
        } else {
            previousIndex = currentIndex;
            currentIndex = currentIndex + 1;
            playIndex(currentIndex);
            if (eventListener != null) {
                eventListener.onNextUpdate();
            }
        }
    }

    /**
     * 从暂停到播放
     */
    private void startPlayback() {
        // Only a preparing or paused player may be started. This also keeps a repeated call from
        // posting a second progress message.
        if (!isPreparing() && !isPaused()) {
            return;
        }

        if (currentAudio == null) {
            return;
        }

        // The player starts only when focus is granted; a denied request leaves playState
        // unchanged.
        if (audioFocusHelper.requestFocus()) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                playState = 102;
                // Starts the progress loop that updateProgress keeps alive.
                progressHandler.sendEmptyMessage(MSG_PROGRESS);
                if (eventListener != null) {
                    eventListener.onPlayerStart();
                }
            }
        }

        if (playButtonView != null) {
            playButtonView.setImageResource(R.mipmap.common_ico_bottom_curriculum_float_pause);
        }

    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Does nothing before any audio has been set, so pause is ignored on a service that never
        // played.
        if (currentAudio == null) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playState = 103;
            // Removing the pending message ends the 300 ms loop.
            progressHandler.removeMessages(MSG_PROGRESS);
            if (eventListener != null) {
                eventListener.onPlayerPause();
            }
        }

        if (playButtonView != null) {
            playButtonView.setImageResource(R.mipmap.common_ico_bottom_curriculum_float_play);
        }

    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        if (isIdle()) {
            return;
        }

        // Pausing first stops the progress loop and sends onPlayerPause before the reset.
        pausePlayback();

        if (mediaPlayer != null) {
            // After reset the player needs a new data source before it can play again.
            mediaPlayer.reset();
            playState = 100;
        }

        if (playButtonView != null) {
            playButtonView.setImageResource(R.mipmap.common_ico_bottom_curriculum_float_play);
        }

        playUrl = "";
    }


    /**
     * 播放指定 index 位置的音频
     *
     * @param position
     */
    public void playIndex(int position) {
        // Returns early on an empty list or a pending skipNextPrepare, and the flag is consumed
        // here. It also returns for position -1 or a position past the end.
        if (playlist.isEmpty()) {
            return;
        }

        if (skipNextPrepare) {
            skipNextPrepare = false;
            return;
        }

        if (position == -1 || position >= playlist.size()) {
            return;
        }

        AudioBean music = playlist.get(position);
        // An item whose getFree() is 1 is not played. A toast is shown and currentIndex rolls back
        // to previousIndex, so stepping from 2 onto such an item at 3 leaves the index at 2.
        if (music.getFree() == 1) {
            ToastUtils.showToast(getApplicationContext(), "此课程需要购买才能学习");
            currentIndex = previousIndex;
        } else {
            currentIndex = position;
            playAudio(music);
        }
    }

    /**
     * 跳转到指定播放位置
     *
     * @param progress
     */
    public void seekTo(int progress) {
        // Seeks only while playing or paused; requests made while idle or preparing are dropped.
        // The listener gets the new position at once, without waiting for seek completion.
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(progress);
            if (eventListener != null) {
                eventListener.onUpdateProgress(progress, mediaPlayer.getDuration());
            }
        }
    }

    /**
     * 传入单个音频播放
     *
     * @param music
     */
    public void playAudio(AudioBean music) {
        // The same one-shot flag as in playIndex; whichever method sees it first consumes it.
        if (skipNextPrepare) {
            skipNextPrepare = false;
            return;
        }
        // The audio becomes current before setup, so it stays current even if setup below throws.
        this.currentAudio = music;
        initMediaPlayer();
        try {
            mediaPlayer.reset();
            // The data source is the item's media value passed through DataEncryption.audioEncode.
            mediaPlayer.setDataSource(DataEncryption.audioEncode(currentAudio.getMedia()));
            // prepareAsync returns at once. State 101 lets preparedListener start playback when
            // preparation ends, and lets togglePlayPause cancel it in the meantime.
            mediaPlayer.prepareAsync();
            playState = 101;
            // The same listener objects are registered again on every play.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            if (eventListener != null) {
                eventListener.onChange(currentIndex, currentAudio);
            }
            if (playNumListener != null) {
                playNumListener.update(currentAudio);
            }
            if (coverView != null) {
                ImageUtils.loadRoundedCornersImageDefault(getApplicationContext(), coverView, currentAudio.getImage(), 8);
            }

            if (titleView != null) {
                titleView.setText(!TextUtils.isEmpty(currentAudio.getName()) ? currentAudio.getName() : "");
            }
            if (contentView != null) {
                contentView.setText(!TextUtils.isEmpty(currentAudio.getDescription()) ? currentAudio.getDescription() : "");
            }

            // 发送点击任务
            if (backgroundTask != null) {
                // Sends the hit task with this audio's id, replacing the params left by the
                // previous play.
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", currentAudio.getId());
                backgroundTask.setParams(params);
                BackgroundTaskManager.getInstance(getApplicationContext()).dispatchTask(backgroundTask);
            }

            // 刷新播放标记
            updatePlayingFlags();

        } catch (Exception e) {
            // Any exception in setup is only printed, and the remaining steps in the block are
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * 刷新播放标记
     */
    private void updatePlayingFlags() {
        // Clears the flag on every item, then marks only the item at currentIndex as playing.
        for (int i = 0; i < playlist.size(); i++) {
            playlist.get(i).setPlaying(false);
        }
        playlist.get(currentIndex).setPlaying(true);
    }

    /**
     * Replaces the playlist and starts the item at position. It repeats playAudio's setup without
     * the hit task and without checking skipNextPrepare.
     */
    public void playFromList(List<AudioBean> musicList, int position) {
        if (musicList == null || musicList.size() == 0) {
            return;
        }
        if (position < 0) {
            return;
        }
        if (playlist == null) {
            playlist = new ArrayList<>();
        }
        if (!playlist.isEmpty()) {
            playlist.clear();
        }
        // Copies into the existing list object, so holders of getPlayList see the new items.
        playlist.addAll(musicList);

        // currentAudio is set before the free check, so an item whose getFree() is 1 still becomes
        // current, though nothing plays and currentIndex is not changed.
        currentAudio = musicList.get(position);
        if (currentAudio.getFree() == 1) {
            ToastUtils.showToast(getApplicationContext(), "此课程需要购买才能学习");
        } else {
            currentIndex = position;

            initMediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(DataEncryption.audioEncode(currentAudio.getMedia()));
                mediaPlayer.prepareAsync();
                playState = 101;
                mediaPlayer.setOnPreparedListener(preparedListener);
                mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
                mediaPlayer.setOnErrorListener(errorListener);
                mediaPlayer.setOnInfoListener(infoListener);
                if (eventListener != null) {
                    eventListener.onChange(currentIndex, currentAudio);
                }
                if (playNumListener != null) {
                    playNumListener.update(currentAudio);
                }
                if (coverView != null) {
                    ImageUtils.loadRoundedCornersImageDefault(getApplicationContext(), coverView, currentAudio.getImage(), 8);
                }

                if (titleView != null) {
                    titleView.setText(!TextUtils.isEmpty(currentAudio.getName()) ? currentAudio.getName() : "");
                }
                if (contentView != null) {
                    contentView.setText(!TextUtils.isEmpty(currentAudio.getDescription()) ? currentAudio.getDescription() : "");
                }

                // 刷新播放标记
                updatePlayingFlags();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Replaces the items without playing or moving currentIndex. A null or empty list leaves the
     * old items in place.
     */
    public void setPlayList(List<AudioBean> musicList) {
        if (musicList == null || musicList.size() == 0) {
            return;
        }
        if (playlist == null) {
            playlist = new ArrayList<>();
        }
        if (!playlist.isEmpty()) {
            playlist.clear();
        }
        playlist.addAll(musicList);
    }

    /**
     * 清除播放列表
     */
    public void clearPlayList() {
        if (!playlist.isEmpty()) {
            playlist.clear();
        }
    }

    /**
     * 获取播放列表
     *
     * @return
     */
    public List<AudioBean> getPlayList() {
        return playlist;
    }

    /**
     * 更新歌曲播放的进度
     */
    private void updateProgress() {
        // Reports position and duration only while playing. The next tick is posted in every state
        // until the message is removed.
        if (isPlaying()) {
            if (eventListener != null) {
                int postion = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                eventListener.onUpdateProgress(postion, duration);
            }
        }
        // 每300毫秒更新一次位置
        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 300);
    }

    /**
     * 异步prepare完成的监听
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Starts only if the state is still preparing; if stopPlayback reset the player
            // meanwhile, nothing happens.
            if (isPreparing()) {
                startPlayback();
            }
        }
    };

    /**
     * 播放完成的监听，
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Pausing stops the progress loop and sends onPlayerPause; playback then advances when
            // autoNext is true.
            pausePlayback();
            if (autoNext) {
                playNext();
            }
        }
    };

    /**
     * 异步加载数据流的监听
     */
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        // Forwards MediaPlayer's buffered percentage (0 to 100) unchanged.
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (eventListener != null) {
                eventListener.onBufferingUpdate(percent);
            }
        }
    };

    /**
     * 拖动进度完成的事件
     */
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
        }
    };

    /**
     * 播放异常的事件
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Pauses, then resets the player to idle. Returning false tells MediaPlayer the error
            // was not handled here.
            pausePlayback();
            stopPlayback();
            return false;
        }
    };

    /**
     * 媒体播放后的信息回调
     */
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Info events are not handled.
            return false;
        }
    };

    public boolean isPlaying() {
        return playState == 102;
    }

    public boolean isPaused() {
        return playState == 103;
    }

    public boolean isPreparing() {
        return playState == 101;
    }

    public boolean isIdle() {
        return playState == 100;
    }

    /**
     * 停止播放并结束服务
     */
    public void stopService() {
        // stopSelf leads to onDestroy, which releases the player and abandons audio focus.
        stopPlayback();
        stopSelf();
    }

    public OnPlayerEventListener getEventListener() {
        return eventListener;
    }

    /**
     * 设置事件监听
     */
    public void setEventListener(OnPlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setPlayNumListener(OnPlayNumNeedUpdate playNumListener) {
        this.playNumListener = playNumListener;
    }

    /**
     * Binder for in-process clients; getService returns the running instance.
     */
    public class LocalBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * Returns {position, duration} in milliseconds while playing or paused, otherwise {0, 0}. For
     * example, 15 s into a one-minute track gives {15000, 60000}.
     */
    public int[] getProgressInfo() {
        if (isPlaying() || isPaused()) {
            int[] info = {mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()};
            return info;
        } else {
            int[] info = {0, 0};
            return info;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public AudioBean getCurrentAudio() {
        return currentAudio;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public List<AudioBean> getAudioList() {
        return playlist;
    }

    /**
     * When false, a finished track pauses without moving to the next item.
     */
    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String url) {
        playUrl = url;
    }

    public void setDetailsOpen(boolean open) {
        // Read by the float's close and tap handlers to choose what they do.
        detailsOpen = open;
    }

    /**
     * Called with the new current audio each time playAudio or playFromList sets up an item.
     */
    public interface OnPlayNumNeedUpdate {
        void update(AudioBean music);
    }

}
