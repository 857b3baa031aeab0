/*
 * Shows a cover image, play and pause icons and a seek bar for one audio URL, and drives
 * MusicService to play it. initView starts and binds the service with the URL;
 * MusicServiceConnection stores the returned binder in musicBinder, and the click and seek
 * handlers do nothing until it arrives. Progress flows the other way: the service's timer posts
 * duration and position to the static progressHandler, which updates the static seek bar and time
 * labels. onDestroy clears those static views, unbinds and stops the service, then finishes the
 * hosting activity.
 */
package com.evratix.thinksnsplus.modules.sound;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;

public class SoundDetailFragment extends TSFragment {

    private static final String ARG_SOUND_URL = "param1";
    private static final String ARG_IMAGE_URL = "param2";
    private static final String ARG_TITLE = "param3";

    /**
     * Static so the static progressHandler can reach them; set in initView and cleared in
     * onDestroy.
     */
    private static SeekBar seekBar;
    private static TextView progressText;
    private static TextView totalText;
    private String soundUrl;
    private String imageUrl;
    private String title;
    private Button playButton;
    private ImageView playIcon;
    private ImageView pauseIcon;

    private ImageView coverImage;

    /**
     * Null until onServiceConnected; pauseSound and onPlayClick check it, and playSound and
     * resumeSound are reached only after onPlayClick's check.
     */
    MusicInterface musicBinder;
    MusicServiceConnection connection;
    Intent serviceIntent;

    // 定义Handler来更新进度条
    public static Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (seekBar == null) {
                return;
            }
            Bundle bundle = msg.getData();
            int duration = bundle.getInt("duration"); // 歌曲总时长
            int currentPosition = bundle.getInt("currentPosition"); // 当前播放进度
            // Max and progress are both in milliseconds, so the bar's progress can be passed
            // straight back to seekTo.
            seekBar.setMax(duration);
            seekBar.setProgress(currentPosition);

            int totalTime = duration / 1000; // 转换成秒钟
            int totalMinute = totalTime / 60; // 转换成分钟
            int totalSecond = totalTime % 60; // 转换成秒钟
            // Pads single digits with a leading zero, so 5 becomes "05".
            String totalMinuteStr = totalMinute < 10 ? "0" + totalMinute : "" + totalMinute;
            String totalSecondStr = totalSecond < 10 ? "0" + totalSecond : "" + totalSecond;
            totalText.setText(totalMinuteStr + ":" + totalSecondStr);

            int currentTime = currentPosition / 1000;
            int currentMinute = currentTime / 60;
            int currentSecond = currentTime % 60;
            String currentMinuteStr = currentMinute < 10 ? "0" + currentMinute : "" + currentMinute;
            String currentSecondStr = currentSecond < 10 ? "0" + currentSecond : "" + currentSecond;
            progressText.setText(currentMinuteStr + ":" + currentSecondStr);
        }
    };


    /**
     * 创建一个新的 Fragment 实例
     *
     * @param soundUrl 音频地址
     * @param imageUrl 封面图地址
     * @param title    标题
     * @return 创建的新 Fragment 实例
     */
    public static SoundDetailFragment newInstance(String soundUrl, String imageUrl, String title) {
        // Values go into the arguments bundle, which onCreate reads back, rather than into fields.
        SoundDetailFragment fragment = new SoundDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SOUND_URL, soundUrl);
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 如果有参数，将它们分配给相应的成员变量
        if (getArguments() != null) {
            soundUrl = getArguments().getString(ARG_SOUND_URL);
            imageUrl = getArguments().getString(ARG_IMAGE_URL);
            title = getArguments().getString(ARG_TITLE);
        }

    }

    @Override
    public void initView(View rootView) {

        super.initView(rootView);

        //进度条显示
        progressText=rootView.findViewById(R.id.tv_progress);
        totalText=rootView.findViewById(R.id.tv_total);
        //按钮
        playIcon = rootView.findViewById(R.id.iv_play);
        pauseIcon = rootView.findViewById(R.id.iv_pause);
        coverImage = rootView.findViewById(R.id.iv_img);

        // 加载封面照片

        loadCoverImage();

        // 设置点击事件监听器

        playIcon.setOnClickListener(this::onPlayClick);
        pauseIcon.setOnClickListener(this::onPauseClick);

        // 设置服务
        serviceIntent = new Intent(getContext(), MusicService.class);
        // Same key MusicService.onBind reads to set its source URL.
        serviceIntent.putExtra("soundUrl", soundUrl);
        getContext().startService(serviceIntent);
        // 绑定服务
        connection = new MusicServiceConnection();
        getContext().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);

        // 设置进度条
        seekBar = rootView.findViewById(R.id.sb);
        //设置进度条监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                        // Seeking happens only when the user releases the thumb, not on every
                        // progress change.
                        if (musicBinder == null) {
                            return;
                        }
                        int position=seekBar.getProgress();
                        musicBinder.seekTo(position);
                    }
                }
        );

    }

    private void onPlayClick(View view) {
        if (musicBinder == null) {
            return;
        }
        // Paused resumes from the current position; any other state starts preparing the URL again
        // from the beginning.
        if (musicBinder.getPlayStatus()==MusicService.STATE_PAUSED){

            resumeSound();


        }else{
            playSound();

        }


    }

    private void onPauseClick(View view) {
        pauseSound();

    }

    public void playSound(){
        // Ignores taps while the source is still preparing, so a repeated tap does not reset the
        // player mid-prepare; otherwise the icons swap at once, before audio actually starts.
        if (musicBinder.getPlayStatus()==MusicService.STATE_PREPARING){
            return;
        }
        musicBinder.play();
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.VISIBLE);
    }

    public void pauseSound(){
        if (musicBinder == null) {
            return;
        }
        // Pausing during preparation is skipped and the icons stay as they are.
        if (musicBinder.getPlayStatus()==MusicService.STATE_PREPARING){
            return;
        }
        musicBinder.pausePlay();
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
    }

    public void resumeSound(){

        musicBinder.continuePlay();
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 停止播放，释放资源
     */
    public void stopPlayback() {

        getContext().unbindService(connection);
        getContext().stopService(serviceIntent);
        getActivity().finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static views only when they belong to this fragment's own layout, so views a
        // newer instance has already assigned are kept.
        if (seekBar != null && playIcon != null && seekBar.getRootView() == playIcon.getRootView()) {
            seekBar = null;
            progressText = null;
            totalText = null;
        }
        // Unbinds and stops the service, whose onDestroy then releases the player, and closes the
        // activity.
        stopPlayback();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected String setCenterTitle() {
        return title;
    }

    private void loadCoverImage(){

        // Caches the image on disk and shows the default shape both while loading and on failure.
        Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image)
                .listener(new RequestListener() {
                    @Override
                    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                        LogUtils.i("loadOriginImage  onException");
                        // Returning false lets Glide continue its default handling, so the error
                        // drawable is still applied.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }


                })

                .into(new SimpleTarget() {

                    @Override
                    public void onResourceReady(Object resource, final GlideAnimation glideAnimation) {
                        showDrawable((GlideDrawable) resource, glideAnimation);
                    }


                    public void showDrawable(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {


                        // Fits the image to the screen width while keeping its aspect ratio: a 400
                        // by 300 drawable on a 1080-pixel-wide screen gives scale 2.7 and height
                        // 810.
                        int drawH = resource.getMinimumHeight();
                        int drawW = resource.getMinimumWidth();
                        int imgH = 0;
                        int imgW = DeviceUtils.getScreenWidth(getContext());

                        Float imgSc = (float) imgW / (float) drawW;
                        imgH = (int) (imgSc * drawH);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgW, imgH);
                        coverImage.setLayoutParams(params);
                        coverImage.setImageDrawable(resource);


                    }
                });
    }

    class MusicServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because MusicService.onBind returns a MusicBinder, which implements
            // MusicInterface.
            musicBinder = (MusicInterface) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 服务连接断开时的处理逻辑
        }
    }


    @Override
    protected boolean showToolBarDivider() {
        return true;
    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_sound_detail;
    }




}
