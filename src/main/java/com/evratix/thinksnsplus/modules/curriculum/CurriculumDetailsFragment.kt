/*
 * Shows a course's detail screen: a header that switches among a cover image, an embedded video
 * player and an audio control panel, above two tabs (introduction and catalog) and a bottom pay
 * bar. loadClassDetails asks the presenter for the course and its pay types, and the contract
 * methods here fill the header, the tabs and the bottom bar. Catalog taps arrive in
 * onItemCurriculumCatalogClick. For list type 2 it plays the row in the embedded video player;
 * otherwise it hands the catalog to the shared PlayService for audio with a floating window.
 * currentIndex and previousIndex track the highlighted catalog row and change only through
 * updateCurrentIndex, which also marks rows as read and playing. PlayService is fetched from
 * PlayServiceManager on every call and is not owned here: initView starts it, bindPlayService
 * attaches the single event listener, and onDestroy detaches it without stopping playback.
 */
package com.evratix.thinksnsplus.modules.curriculum

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.view.RxView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.nineoldandroids.view.ViewHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.widget.popwindow.CurriculumPayPopupWindow
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AudioBean
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.modules.curriculum.service.OnPlayerEventListener
import com.evratix.thinksnsplus.modules.curriculum.service.PlayService
import com.evratix.thinksnsplus.modules.curriculum.service.PlayServiceManager
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs
import com.evratix.thinksnsplus.modules.know.adapter.RewardPayAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSShareUtils
import com.evratix.thinksnsplus.widget.video.CurriculumDetailsVideo

import java.util.concurrent.TimeUnit

import rx.functions.Action1

/**
 * @Describe 课程详情
 */
class CurriculumDetailsFragment : TSViewPagerFragment<CurriculumDetailsContract.Presenter>(),
        OnPermissionResult,
        CurriculumDetailsContract.View, OnCurriculumCatalogListener {
    /**
     * Course title on the cover, filled by setCoverData together with tvNumber and ivImage.
     */
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_number)
    lateinit var tvNumber: TextView

    /**
     * Pay button in the bottom bar; initDrawer throttles its clicks to one per second and opens
     * the pay popup.
     */
    @BindView(R.id.bt_pay)
    lateinit var btPay: Button

    /**
     * Bottom pay bar; initBottomView hides it when it receives no title.
     */
    @BindView(R.id.ll_bottom_view)
    lateinit var llBottomView: LinearLayout

    /**
     * Free-trial label; initBottomView picks the listen text for list type 1 and the watch text
     * for any other type.
     */
    @BindView(R.id.tv_free_trial)
    lateinit var tvFreeTrial: TextView

    /**
     * Icon beside the free-trial label, chosen by the same list type test as tvFreeTrial.
     */
    @BindView(R.id.iv_free_trial)
    lateinit var ivFreeTrial: ImageView

    /**
     * Found by id in initView rather than bound by annotation; every later use dereferences it
     * with !!, so initView must run first.
     */
    private var videoPlayer: CurriculumDetailsVideo? = null

    /**
     * Rotation helper created in initVideoPlayer; it stays disabled until the video's onPrepared,
     * and the lock button turns it off and on again.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Options builder applied to videoPlayer once in initVideoPlayer; each item's URL is set later
     * through setUp in playVideo.
     */
    private var videoOptionBuilder: GSYVideoOptionBuilder? = null

    /**
     * 目前状态（封面/视频/音频）
     */
    private var currentState = STATE_COVER

    /**
     * 音频
     */
    @BindView(R.id.fl_audio)
    lateinit var flAudio: FrameLayout

    /**
     * Play icon; exactly one of ivPlay and ivPause is meant to be visible, and the service events,
     * the resume/pause clicks and upCurriculumCatalogDataList swap them.
     */
    @BindView(R.id.iv_play)
    lateinit var ivPlay: ImageView

    @BindView(R.id.iv_pause)
    lateinit var ivPause: ImageView

    /**
     * Audio seek bar; progress and max take the millisecond values from the service's progress
     * events, and a drag seeks only on release.
     */
    @BindView(R.id.sb)
    lateinit var sb: SeekBar

    /**
     * Current audio position text, updated on every progress event even while the bar is being
     * dragged.
     */
    @BindView(R.id.tv_progress)
    lateinit var tvProgress: TextView

    //滑动条是否正在触摸
    private var isTracking = false

    /**
     * 封面
     */
    @BindView(R.id.rl_cover)
    lateinit var rlCover: RelativeLayout

    /**
     * Cover image loaded by setCoverData.
     */
    @BindView(R.id.iv_image)
    lateinit var ivImage: ImageView

    //当前索引
    private var currentIndex = -1

    //上一个索引
    private var previousIndex = -1

    /**
     * 视频url
     */
    private var videoUrl: String = ""

    /**
     * Read from the "id" argument in initView; it is also written into the service as its play
     * URL, which lets later code tell whether the service's playlist belongs to this course.
     */
    private var classId: String = ""

    /**
     * Total duration text; it is not updated while the bar is being dragged.
     */
    @BindView(R.id.tv_total)
    lateinit var tvTotal: TextView

    @BindView(R.id.circle_appbar_layout)
    lateinit var mAppBarLayout: AppBarLayout

    /**
     * Drawer whose content is pushed sideways as the drawer opens; see the slide handler in
     * initDrawer.
     */
    @BindView(R.id.drawer_layout)
    lateinit var mDrawer: DrawerLayout

    @BindView(R.id.iv_user_center_title)
    lateinit var mIvUserCenterTitle: TextView

    /**
     * Share icon set in initView; a click goes to setRightClick.
     */
    @BindView(R.id.iv_more)
    lateinit var mIvMore: ImageView

    /**
     * 音频列表
     */
    private val audioList: ArrayList<AudioBean> = ArrayList()

    /**
     * Built on the first showPayPopup call and reused by later calls.
     */
    private var payPopupWindow: CurriculumPayPopupWindow? = null

    /**
     * 支付
     */
    private var payTypes: ArrayList<String> = ArrayList()

    //支付列表适配器
    private var payAdapter: RewardPayAdapter? = null

    /**
     * 是否已经处理过悬浮窗权限提示
     */
    private var firstFloat: Boolean = false

    /**
     * 是否已购买
     */
    private var isPurchased = false

    /**
     * 是否后台
     */
    private var isActivityPaused = false

    /**
     * 视频准备播放就绪
     */
    private var isVideoReady = false

    /**
     * The tab order here must match initFragments: index 0 is the introduction and index 1 the
     * catalog, and the rest of the class casts mFragmentList[0] and [1] on that basis.
     */
    override fun initTitles(): MutableList<String>? {
        return mutableListOf(
                getString(R.string.topic_type_introduce),
                getString(R.string.topic_type_catalog))
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_huge)
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    /**
     * Retrying from the loading view requests the course details and pay types again.
     */
    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        loadClassDetails()
    }

    /**
     * Appends the introduction first and then the catalog, which gets this fragment as its click
     * listener so catalog taps come back to onItemCurriculumCatalogClick.
     */
    override fun initFragments(): MutableList<Fragment>? {
        if (mFragmentList == null)
            mFragmentList = ArrayList()
        mFragmentList?.add(CurriculumIntroduceFragment.newInstance())
        val catalogFragment = CurriculumCatalogFragment.newInstance(this)
        mFragmentList?.add(catalogFragment)
        return mFragmentList
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Order matters here: the play service is started before bindPlayService tries to attach,
     * classId is read before loadClassDetails uses it, and videoPlayer is found before
     * initVideoPlayer configures it. The stored "first_float" flag records whether the
     * floating-window prompt has already been dealt with.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        firstFloat = GuidePrefs.getBoolean(activity!!, "first_float", false)
        PlayService.startPlayService(activity!!, null)
        classId = arguments!!.getString("id")!!
        videoPlayer = rootView?.findViewById(R.id.videoPlayer) as CurriculumDetailsVideo?

        currentState = STATE_COVER
        mTsvToolbar.setLeftImg(0)
        mIvMore.setImageResource(R.mipmap.home_ico_share_normal)
        bindPlayService()
        initVideoPlayer()
        initDrawer()
        loadClassDetails()
    }

    /**
     * Does nothing if PlayServiceManager has no service yet; the audio branch of the catalog click
     * calls it again, so the listener gets attached once the service exists. It turns on auto-next
     * and installs a listener that drives the play/pause icons, the seek bar and the catalog
     * highlight.
     */
    private fun bindPlayService() {
        if (getPlayService() == null) return
        val service = getPlayService()
        service?.setAutoNext(true)
        getPlayService()!!.setEventListener(object : OnPlayerEventListener {
            override fun onPlayerStart() {
                ivPlay.visibility = View.GONE
                ivPause.visibility = View.VISIBLE
            }

            override fun onPlayerPause() {
                ivPlay.visibility = View.VISIBLE
                ivPause.visibility = View.GONE
            }


            // Track changes reported by the service are ignored; the highlight moves through
            // onNextUpdate instead.
            override fun onChange(position: Int, lessonBean: AudioBean?) {
            }

            /**
             * 播放完成，自动下一首
             */
            override fun onNextUpdate() {
                // When the service finishes a track and moves on by itself, only the highlight is
                // advanced one row here; playback is already handled by the service.
                switchCurrentPlay()
            }

            // The position text always updates, but total, progress and max are skipped while
            // isTracking is set, so the thumb does not jump under the finger. For example, a drag
            // held at 30 s stays put while playback reports 31 s.
            override fun onUpdateProgress(progress: Int, duration: Int) {
                tvProgress?.text = TimeUtils.millis2StringPostition(progress)
                if (!isTracking) {
                    try {
                        tvTotal?.text = TimeUtils.millis2StringDuration(duration)
                    } catch (e: Exception) {
                    }
                    sb?.progress = progress
                    sb?.max = duration
                }
            }

            // Buffering is reported as a percent and written straight into secondaryProgress.
            override fun onBufferingUpdate(percent: Int) {
                sb?.secondaryProgress = percent
            }
        })
        // Touch start and stop bracket the drag with isTracking; the actual seek is sent only on
        // release, using the bar's progress in the same millisecond units set by onUpdateProgress.
        sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTracking = false
                val progress = seekBar.progress
                if (getPlayService() != null) getPlayService()?.seekTo(progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

        })
    }


    /**
     * 根据当前索引切换下一个播放音频
     *
     */
    private fun switchCurrentPlay() {
        // Moves the highlight to the row after currentIndex; it does not start playback.
        updateCurrentIndex(currentIndex + 1)
    }

    /**
     * 初始化视频播放
     */
    private fun initVideoPlayer() {
        //隐藏title
        videoPlayer!!.titleTextView.visibility = View.GONE
        //隐藏返回键
        videoPlayer!!.backButton.visibility = View.GONE
        //设置旋转
        orientationUtils = OrientationUtils(activity, videoPlayer as GSYBaseVideoPlayer)
        //是否可以旋转
        orientationUtils?.isEnable = false

        //设置播放url
        videoOptionBuilder = GSYVideoOptionBuilder()
        // Touch gestures, automatic rotation, cache-while-playing and a locked fullscreen are
        // configured once here. videoUrl is still empty at this point, so the real URL is passed
        // later by playVideo.
        videoOptionBuilder!!.setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Rotation is enabled only once the video is prepared, and isVideoReady lets
                    // onConfigurationChanged forward rotations from then on.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        orientationUtils?.isEnable = true
                        isVideoReady = true
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
                    }

                    // Leaving fullscreen returns the screen to portrait through the orientation
                    // helper.
                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        orientationUtils?.backToProtVideo()
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                        // onPrepared and onQuitFullscreen switch the show type to SCREEN_MATCH_FULL; onEnterFullscreen puts it back to
                        // SCREEN_TYPE_DEFAULT.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    }

                    // When a video ends, playNext opens the following catalog row.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        playNext()
                    }
                })
                .setLockClickListener(object : LockClickListener {
                    // Locking the player disables rotation; unlocking enables it again.
                    override fun onClick(view: View?, lock: Boolean) {
                        orientationUtils?.isEnable = !lock

                    }
                }).build(videoPlayer as StandardGSYVideoPlayer)
        //设置全屏按键功能
        videoPlayer!!.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            // The orientation helper rotates first, and then the player opens its fullscreen
            // window with both the action bar and the status bar hidden.
            override fun onClick(view: View?) {
                orientationUtils?.resolveByClick()
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer!!.startWindowFullscreen(activity, true, true)
            }
        })
        // The fullscreen window's back button is routed to the activity's back handling.
        videoPlayer!!.setBackFromFullScreenListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity!!.onBackPressed()
            }
        })
    }

    /**
     * A transparent scrim and disabled clipping keep the main content visible and unshaded while
     * the drawer opens. The method also wires the pay button.
     */
    private fun initDrawer() {
        mDrawer.clipToPadding = false
        mDrawer.clipChildren = false
        mDrawer.setScrimColor(Color.TRANSPARENT)
        val mDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
                activity as Activity?, mDrawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Example: a 300 px wide drawer at slideOffset 0.5 moves the first child by -150
                // px, so the content is pushed aside rather than covered.
                ViewHelper.setTranslationX(mDrawer.getChildAt(0), -drawerView.measuredWidth * slideOffset)
            }
        }
        mDrawer.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        //支付按钮
        RxView.clicks(btPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                //点击支付，弹出支付窗口
                if (mPresenter.handleTouristControl()) return
                showPayPopup()
            }

        })
    }

    /**
     * Rotation is forwarded to the player only when the list type is exactly 2, the video has been
     * prepared and the fragment is not paused. For example, a null or type-1 list returns early,
     * and so does a type-2 list before onPrepared.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (null != videoPlayer) {
            if (mPresenter.getListType() == null ||
                    (mPresenter.getListType() != null && mPresenter.getListType()!! != 2)
                    ||
                    (mPresenter.getListType() != null && mPresenter.getListType()!! == 2 && (!isVideoReady)) ||
                    isActivityPaused
            ) return
            videoPlayer!!.onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * Requests the course for classId and the available payment methods; it runs on first load and
     * on a loading-view retry.
     */
    private fun loadClassDetails() {
        mPresenter.classShow(classId)
        //支付方式
        mPresenter.getPayTypes()
    }


    /**
     * isPurchased becomes true only when a success snack carrying the reward-success message times
     * out while attached to an activity; any other timed-out snack sets it to false.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt)
        isPurchased = activity != null
                && Prompt.SUCCESS == prompt
                    && getString(R.string.offer_a_reward_success) == message
    }

    /**
     * 课程目录点击
     */
    override fun onItemCurriculumCatalogClick(position: Int) {

        // A missing or empty catalog ignores the tap.
        val data = mPresenter.getListData() ?: return
        if (data.isEmpty()) return

        // When getHave() is 0 and the row's type is 1, the tap is refused with a purchase toast,
        // and neither playback nor the highlight changes.
        if (mPresenter.getHave() == 0 && data[position].type == 1) {
            ToastUtils.showToast(getString(R.string.curriculum_tips_purchase_course))
            return
        }

        // Any exception in either branch, such as a null play_url under !! or a position outside
        // the list, ends the tap silently and skips updateCurrentIndex.
        try {
            // For video courses, audio in the service is stopped and its floating window hidden
            // before the video starts. The row is then reported to the presenter through classHit.
            if (mPresenter.getListType() == 2) {
                if (getPlayService() != null) {
                    getPlayService()?.hideFloat()
                    getPlayService()?.stopPlayback()
                }
                videoUrl = data[position].play_url!!
                switchState(STATE_VIDEO)
                playVideo()
                mPresenter.classHit(data[position].id.toString())
            } else {
                //音频
                if (!firstFloat && checkFloatPermission()) {
                    return
                }
                // Re-binding here attaches the event listener in case the service was not
                // available during initView.
                bindPlayService()
                // The playlist is rebuilt only when the service holds another course, because its
                // play URL differs from classId, or when its list is empty. Otherwise, for example
                // on reopening a course already playing in the floating window, the existing list
                // is kept and only the index changes.
                if ((getPlayService()?.getPlayUrl() != classId) || ((getPlayService()?.getPlayList() == null || ((getPlayService()?.getPlayList()?.size ?: 0) <= 0)))) {
                    getPlayService()?.stopPlayback()
                    getPlayService()?.setPlayUrl(classId)
                    addAudioList(data)
                    getPlayService()!!.setDetailsOpen(true)
                }
                if (!getPlayService()!!.isFloatShowing) {
                    getPlayService()?.showFloat()
                }
                switchState(STATE_AUDIO)
                // The service playlist is built from the catalog in the same order, so a catalog
                // position is also a playlist index.
                playAt(position)
            }
            // The highlight follows the tapped row for both video and audio.
            updateCurrentIndex(position)
        } catch (e: Exception) {
        }

    }

    /**
     * 更新当前选中目录的位置
     *
     * @param selected 选中
     */
    private fun updateCurrentIndex(selected: Int) {
        val data = mPresenter.getListData()
        //如果选中的目录就是当前目录就返回
        if (selected == currentIndex) return
        // On the first selection both indices take the selected row and only that row is flagged
        // as playing. After that, the old row is marked read and not playing. Example: current 2,
        // select 4 gives row 2 is_read 1 and playType 0, row 4 playType 1, previous 2 and current
        // 4.
        if (currentIndex == -1) {
            previousIndex = selected
            currentIndex = previousIndex
            data[currentIndex].playType = 1
        } else {
            previousIndex = currentIndex
            currentIndex = selected
            data[previousIndex].is_read = 1//已阅读
            data[previousIndex].playType = 0//取消播放状态
            data[currentIndex].playType = 1
        }
        // The catalog fragment redraws its rows from the flags just changed.
        refreshCatalog()
    }

    /**
     * 视频自动切换视频
     */
    private fun playNext() {
        val data: List<ClassIndexBean> = mPresenter.getListData() ?: return
        if (data.isEmpty()) return
        // No item follows the last one; a fullscreen player leaves fullscreen.
        if (currentIndex == data.size - 1) {
            //结束
            if (videoPlayer!!.isIfCurrentIsFullscreen) {
                backFromWindowFull()
            }
        } else {
            // In fullscreen, the next row is opened between two toggleFullscreen calls, each of
            // which runs resolveByClick and startWindowFullscreen.
            if (videoPlayer!!.isIfCurrentIsFullscreen) {
                toggleFullscreen()
                onItemCurriculumCatalogClick(currentIndex + 1)

                toggleFullscreen()
            } else {

                onItemCurriculumCatalogClick(currentIndex + 1)
            }
        }
    }

    /**
     * 切换全屏
     */
    private fun toggleFullscreen() {
        // Does nothing until initVideoPlayer has created the orientation helper.
        if (orientationUtils == null) return
        orientationUtils?.resolveByClick()
        videoPlayer!!.startWindowFullscreen(activity, true, true)
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        // setUp takes the URL with cacheWithPlay false and an empty title, and startPlayLogic
        // starts playback.
        videoPlayer!!.setUp(videoUrl, false, "")
        videoPlayer!!.startPlayLogic()
    }

    /**
     * 普通课程 设置封面数据
     */
    override fun setCoverData(imageUrl: String, title: String, number: String) {
        // Each call also switches the header back to the cover view.
        ImageUtils.loadImageDefaultNoHolder(ivImage, imageUrl)
        tvTitle.text = title
        tvNumber.text = number
        switchState(STATE_COVER)
    }

    /**
     * 更新课程标题 课程简介
     */
    override fun setCurriculumIntroduce(title: String, content: String) {
        // Tab 0 is cast to the introduction contract, and failures are swallowed. closeLoadingView
        // still runs, so the loading view closes either way.
        try {
            val fragment = mFragmentList!![0] as CurriculumIntroduceContract
            fragment.setData(title, content)
        } catch (e: Exception) {
        }
        closeLoadingView()
    }

    /**
     * Needs both the service and the presenter's course bean. It builds one AudioBean per catalog
     * row, taking the album title and thumbnail from the course bean. The type argument is 2 for
     * every row when getHave() is 1, and the row's own type otherwise.
     */
    private fun addAudioList(data: List<ClassIndexBean>) {
        if (getPlayService() == null) return
        if (mPresenter.getClassIndexBean() == null) return
        try {
            val alum = mPresenter.getClassIndexBean()
            for (item in data) {
                this.audioList.add(
                        AudioBean(
                                item.id.toString(),
                                alum?.title.toString(),
                                item.title.toString(),
                                item.play_url.toString(),
                                item.times.toString(),
                                alum?.head_thumb.toString(),
                                if (mPresenter.getHave() == 1) 2 else item.type,
                                0,
                                0, false)
                )
                getPlayService()?.setPlayList(audioList)
            }

        } catch (e: Exception) {
        }

    }

    /**
     * 清除目录列表数据
     */
    override fun cleanCurriculumCatalogDataList() {
        // Tab 1 is the catalog, as set up in initFragments; failures are swallowed.
        try {
            val fragment = mFragmentList!![1] as CurriculumCatalogContract
            fragment.cleanDataList()
        } catch (e: Exception) {
        }

    }

    /**
     * The list is handed to the catalog tab first. For audio courses (list type 1), the screen is
     * then restored from the service if it is already handling this course.
     */
    override fun upCurriculumCatalogDataList(list: List<ClassIndexBean>) {
        try {
            val fragment = mFragmentList!![1] as CurriculumCatalogContract
            fragment.upDataList(list as ArrayList<ClassIndexBean>)
            if (mPresenter.getListType() == null || mPresenter.getListType()!! != 1)
                return
            if (getPlayService() == null) return
            // If the service is idle or holds another course, it is told the details screen is not
            // open, and the audio panel is not restored.
            if (TextUtils.isEmpty(getPlayService()!!.getPlayUrl()) || getPlayService()!!.getPlayUrl() != this.classId) {
                getPlayService()!!.setDetailsOpen(false)
                return
            }
            // The service holds this course, so the highlight, the audio panel and the play/pause
            // icons are taken from its current index and playing state.
            getPlayService()!!.setDetailsOpen(true)
            if (getPlayService()!!.getCurrentIndex() >= 0) {
                updateCurrentIndex(getPlayService()!!.getCurrentIndex())
            }
            switchState(STATE_AUDIO)
            if (getPlayService()!!.isPlaying()) {
                ivPlay.visibility = View.GONE
                ivPause.visibility = View.VISIBLE
            } else {
                ivPlay.visibility = View.VISIBLE
                ivPause.visibility = View.GONE
            }
            // When paused, getProgressInfo gives [position, duration] in milliseconds, which fill
            // the texts and the bar because no progress events arrive while paused.
            if (getPlayService()!!.isPaused) {
                val i = getPlayService()!!.getProgressInfo()
                try {
                    tvProgress.text = TimeUtils.millis2StringPostition(i[0])
                    tvTotal.text = TimeUtils.millis2StringDuration(i[1])
                    sb.progress = i[0]
                    sb.max = i[1]
                } catch (e: Exception) {
                }

            }
            // The view then jumps to the catalog tab so the restored row is visible.
            mVpFragment.currentItem = 1
        } catch (e: Exception) {
        }

    }

    /**
     * 更新目录列表
     */
    private fun refreshCatalog() {
        // Redraws the catalog tab with its current data; failures are swallowed.
        try {
            val fragment = mFragmentList!![1] as CurriculumCatalogContract
            fragment.upDataList()
        } catch (e: Exception) {
        }

    }

    override fun setIsPay(isPay: Boolean) {
        this.isPurchased = isPay
    }

    /**
     * 设置支付方式
     */
    override fun setPayTypes(list: List<String>) {
        // An empty list keeps any previous adapter, so with no methods ever received showPayPopup
        // stays a no-op.
        if (list.isEmpty()) return
        this.payTypes = list as ArrayList<String>
        this.payAdapter = RewardPayAdapter(context!!, R.layout.adapter_pay_a_reward, this.payTypes)
    }


    /**
     * All three header views are hidden first and then one is shown; a state other than the three
     * constants leaves the header empty.
     */
    private fun switchState(state: Int) {
        currentState = state
        rlCover.visibility = View.GONE
        videoPlayer!!.visibility = View.GONE
        flAudio.visibility = View.GONE
        if (currentState == STATE_COVER) {
            rlCover.visibility = View.VISIBLE
        } else if (currentState == STATE_VIDEO) {
            videoPlayer!!.visibility = View.VISIBLE
        } else if (currentState == STATE_AUDIO) {
            flAudio.visibility = View.VISIBLE
        }
    }

    /**
     * 填充底部支付按钮和图标
     */
    override fun initBottomView(title: String?) {
        // An empty or null title hides the whole bottom bar.
        if (TextUtils.isEmpty(title)) {
            llBottomView.visibility = View.GONE
            return
        }
        btPay.text = title
        tvFreeTrial.text = if (mPresenter.getListType() == 1)
            getString(R.string.curriculum_free_trial_hear)
        else getString(R.string.curriculum_free_trial_see)
        ivFreeTrial.setImageResource(if (mPresenter.getListType() == 1)
            R.mipmap.ico_curriculum_list_audio_high
        else R.mipmap.ico_curriculum_list_video_high)
        llBottomView.visibility = View.VISIBLE
    }

    /**
     * Routes the header, audio panel and bottom-bar clicks; fl_next skips forward and fl_previous
     * skips back.
     */
    @OnClick(R.id.fl_start_fifteen, R.id.fl_end_fifteen, R.id.fl_next, R.id.fl_previous, R.id.iv_play, R.id.iv_pause, R.id.ll_free_trial, R.id.iv_back, R.id.iv_more)
    fun onView(v: View) {
        when (v.id) {
            R.id.iv_back -> activity!!.finish()
            R.id.iv_more -> setRightClick()
            R.id.iv_play -> resumePlayback()
            R.id.iv_pause -> pausePlayback()
            R.id.fl_start_fifteen -> seekBy(true)
            R.id.fl_end_fifteen -> seekBy(false)
            R.id.fl_next -> skipTrack(false)
            R.id.fl_previous -> skipTrack(true)
            R.id.ll_free_trial -> mVpFragment.setCurrentItem(1)
        }
    }

    /**
     * 播放下一首或上一首音频
     */
    private fun skipTrack(previous: Boolean) {
        // Skipping goes through onItemCurriculumCatalogClick, so the purchase check and the
        // video/audio branch apply. Back needs currentIndex above 0, and forward stops at the last
        // row. With nothing selected yet (-1), forward opens row 0.
        val data: List<ClassIndexBean> = mPresenter.getListData() ?: return
        if (data.isEmpty()) return
        if (previous) {
            if (currentIndex <= 0) return
            val target = currentIndex - 1
            onItemCurriculumCatalogClick(target)
        } else {
            if (currentIndex == data.size - 1) return
            onItemCurriculumCatalogClick(currentIndex + 1)
        }
    }

    /**
     * 快进或快退
     *
     * @param backward 快退
     */
    private fun seekBy(backward: Boolean) {
        // Steps 15000 ms from the service's current position, getProgressInfo()[0]. Example: at
        // 20000 ms, backward seeks to 5000 ms. Exceptions from the service are swallowed.
        if (getPlayService() == null) return
        try {
            val delta = if (backward) -15000 else 15000
            val target = if (backward)
                getPlayService()!!.getProgressInfo()[0] + delta
            else
                getPlayService()!!.getProgressInfo()[0] + delta

            if (target == -1) return
            if (getPlayService() != null)
                getPlayService()!!.seekTo(target)
        } catch (e: Exception) {
        }

    }

    /**
     * 播放当前音频
     *
     * @param position 目录位置
     */
    private fun playAt(position: Int) {
        // Asks the service to play this playlist index.
        if (getPlayService() == null) return
        getPlayService()?.playIndex(position)
    }

    /**
     * 恢复播放
     */
    private fun resumePlayback() {
        // Both resume and pause call togglePlayPause, so each relies on only the matching icon
        // being visible. The icons are swapped at once instead of waiting for the service event.
        if (getPlayService() == null) return
        getPlayService()?.togglePlayPause()
        ivPlay.visibility = View.GONE
        ivPause.visibility = View.VISIBLE
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        if (getPlayService() == null) return
        getPlayService()?.togglePlayPause()
        ivPlay.visibility = View.VISIBLE
        ivPause.visibility = View.GONE
    }

    /**
     * Pauses the video and sets isActivityPaused so rotations are ignored while in the background.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer?.currentPlayer != null) {
            videoPlayer?.currentPlayer!!.onVideoPause()
        }
        isActivityPaused = true
    }

    /**
     * Resumes the video and clears isActivityPaused so rotations are forwarded again.
     */
    override fun onResume() {
        super.onResume()
        if (videoPlayer?.currentPlayer != null) {
            videoPlayer?.currentPlayer!!.onVideoResume(false)
        }
        isActivityPaused = false
    }

    /**
     * Releases the video player and the orientation listener. The audio service is only detached
     * and told the details screen is closed, not stopped, so audio can continue in the floating
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (videoPlayer?.currentPlayer != null) {
            videoPlayer?.currentPlayer!!.release()
        }
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }

        if (getPlayService() == null) return
        getPlayService()!!.setEventListener(null)
        getPlayService()!!.setDetailsOpen(false)

    }

    /**
     * Public so the host can use it; it returns GSYVideoManager's result for closing a fullscreen
     * window.
     */
    fun backFromWindowFull(): Boolean {
        orientationUtils?.backToProtVideo()
        return GSYVideoManager.backFromWindowFull(activity)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_curriculum_details

    /**
     * Looked up anew on each call and may be null while the service is not yet available.
     */
    private fun getPlayService(): PlayService? = PlayServiceManager.getInstance().getService()

    /***
     * 检查浮动权限
     */
    private fun checkFloatPermission(): Boolean {
        // With permission already granted it records the flag and returns false. Otherwise it
        // shows a dialog and returns true. Open requests permission with this fragment as the
        // result callback; dismiss sets firstFloat and the flag, so later taps skip the prompt.
        if (PermissionUtils.checkPermission(context!!)) {
            GuidePrefs.putBoolean(activity!!, "first_float", true)
            return false
        }
        AlertDialog.Builder(context!!).setTitle(getString(R.string.float_tips_title))
                .setPositiveButton(
                        getString(R.string.float_go_open), object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        PermissionUtils.requestPermission(activity!!, this@CurriculumDetailsFragment)
                    }

                }).setNegativeButton(getString(R.string.float_clean), object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        firstFloat = true
                        GuidePrefs.putBoolean(activity!!, "first_float", true)
                    }

                }).show()
        return true
    }

    /**
     * Only the stored flag is written, not firstFloat. The next audio tap in this instance
     * therefore calls checkFloatPermission again, which now finds the permission granted and
     * returns false.
     */
    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            GuidePrefs.putBoolean(activity!!, "first_float", true)
        }
    }

    /**
     * Called after a purchase request. It releases the video, clears the service's course,
     * floating window and playlist, and returns the header to the cover.
     */
    private fun resetPlayer() {
        if (videoPlayer?.currentPlayer != null) {
            videoPlayer?.currentPlayer!!.release()
        }

        if (getPlayService() != null) {
            getPlayService()?.stopPlayback()
            getPlayService()?.setPlayUrl("")
            getPlayService()?.hideFloat()
            getPlayService()?.setDetailsOpen(false)
            getPlayService()?.clearPlayList()
        }
        switchState(STATE_COVER)
    }

    /**
     * 支付弹窗
     */
    private fun showPayPopup() {
        // Needs an adapter with at least one pay method, and an existing popup is shown again
        // instead of being rebuilt.
        if (payAdapter == null || payAdapter!!.itemCount <= 0) return
        if (payPopupWindow != null) {
            payPopupWindow!!.showParentViewBotton()
            return
        }

        payPopupWindow = CurriculumPayPopupWindow
                .builder()
                .contentStr(mPresenter.getShareTitle())
                .adapter(payAdapter!!)
                .isOutsideTouch(true)
                .isFocus(true)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .with(activity)
                .setListener(object : CurriculumPayPopupWindow.PayPopWindowItemClickListener {
                    override fun onPay() {
                        payPopupWindow?.dismiss()
                        // Payment runs only with a method selected and no purchase recorded.
                        // isPurchased is set before the request, so a second onPay does not submit
                        // again.
                        if (payAdapter!!.selectedIndex >= 0 && !isPurchased) {
                            isPurchased = true
                            //如果未购买,就调用购买接口
                            val type = payAdapter!!.getItem(payAdapter!!.selectedIndex) as String
                            mPresenter.classPay(classId, type)
                            resetPlayer()
                        }
                    }

                    override fun onClicked() {
                        payPopupWindow?.dismiss()
                    }
                }).parentView(view)
                .build()
        payPopupWindow?.showParentViewBotton()
    }

    /**
     * 分享
     */
    override fun setRightClick() {
        // Offers a copy-link option alongside the image read from "info_share.jpg"; the
        // presenter's shareInfo builds the share panel from them.
        val bmp = FileUtils.readImgFromFile(activity, "info_share.jpg")
        val shareBeans: MutableList<UmengSharePolicyImpl.ShareBean> = mutableListOf()

        val copy = UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_copy, getString(R.string.share_copy), Share.COPY)

        shareBeans.add(copy)

        mPresenter.shareInfo(bmp, shareBeans)
    }

    override fun getClassId(): String?  {
        return classId
    }

    /**
     * Builds a share path from the id and list type, turns it into a full link with
     * convert2ShareUrl, puts it on the clipboard and confirms with a success snack.
     */
    override fun handleClipboardContent(news_id: String?, listType: String) {
        val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val url = String.format("/appShare#/onlineVideo?id=%1\$s&type=%2\$s&from=4", news_id, listType)
        val linkurl = TSShareUtils.convert2ShareUrl(url)
        val clipData = ClipData.newPlainText("Label", linkurl)
        cmb.setPrimaryClip(clipData)
        showSnackSuccessMessage(getString(R.string.message_copy_success))
    }

    companion object {
        /**
         * Header states used by switchState and stored in currentState.
         */
        const val STATE_COVER: Int = 0
        const val STATE_VIDEO: Int = 1
        const val STATE_AUDIO: Int = 2

        /**
         * The bundle must hold an "id" string, because initView reads it with !!.
         */
        fun newInstance(bundle: Bundle): CurriculumDetailsFragment {
            val curriculumDetailsFragment = CurriculumDetailsFragment()
            curriculumDetailsFragment.arguments = bundle
            return curriculumDetailsFragment
        }
    }

    override fun isNeedChooseItemToBig(): Boolean {
        return false
    }

    override fun isAdjustMode(): Boolean {
        return false
    }

    override fun getOffsetPage(): Int {
        return 2
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun setTextSelectedColor(): Int {
        return R.color.text_color_ef2c2b
    }

    override fun setTextNormalColor(): Int {
        return R.color.black
    }

    override fun setCenterTitle(): String {
        return ""
    }
    override fun setRightImg(): Int {
        return R.mipmap.home_ico_share_normal
    }


}
