/*
 * Builds a screen from fragment_ts: the subclass's body layout goes into fl_ts_body under a
 * toolbar set by overridable hooks, and a centre loading view, toasts and snackbars carry the
 * messages the presenter asks for. onCreateView inflates and wires the views, binds ButterKnife,
 * then calls initView; onActivityCreated then calls initData. Event bus registration spans
 * onCreate to onDestroy. onDestroyView emits on mViewDestroyed, so any stream passed through
 * bindToLifecycle stops before the bindings are released. The snackbar on screen is held in
 * mSnackbar, so a new one replaces it.
 */
package com.evratix.baseproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evratix.baseproject.R;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A screen's fragment: the body layout of getBodyLayoutId() under a toolbar (left back, centre
 * title, right text), the messages its presenter asks for, and its ButterKnife bindings.
 */
public abstract class TSFragment<P> extends BaseFragment<P> implements IBaseView<P>, LifecycleBound {

    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected SystemConfigBean mSystemConfigBean;

    private View mCenterLoadingView;
    private TSnackbar mSnackbar;
    private Unbinder mUnbinder;
    /**
     * Emits once per destroyed view; a PublishSubject replays nothing, so a stream bound after one
     * destroy runs until the next.
     */
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ts, container, false);
        FrameLayout body = mRootView.findViewById(R.id.fl_ts_body);
        // The body is added first in fl_ts_body, so views added after it, such as the list's empty
        // view at index 1, draw on top of it.
        body.addView(inflater.inflate(getBodyLayoutId(), body, false), 0);
        mCenterLoadingView = mRootView.findViewById(R.id.ll_ts_center_loading);
        mCenterLoadingView.setOnClickListener(v -> setLoadingViewHolderClick());
        initToolbar();
        // Bound after the body is added and the toolbar set, so ButterKnife finds the body's views
        // and initView sees bound fields.
        mUnbinder = ButterKnife.bind(this, mRootView);
        // The loading view then stays up until closeLoadingView() or hideLoading() hides it.
        if (setUseCenterLoading()) {
            showCenterLoading(getString(R.string.ts_loading));
        }
        initView(mRootView);
        return mRootView;
    }

    private void initToolbar() {
        mToolbarLeft = mRootView.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = mRootView.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = mRootView.findViewById(R.id.tv_toolbar_right);
        View toolbar = mRootView.findViewById(R.id.rl_ts_toolbar);
        toolbar.setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        toolbar.setBackgroundResource(setToolBarBackgroud());
        // The divider shows only when both the toolbar and its divider are wanted.
        mRootView.findViewById(R.id.v_ts_toolbar_divider)
                .setVisibility(showToolbar() && showToolBarDivider() ? View.VISIBLE : View.GONE);
        mToolbarCenter.setText(setCenterTitle());
        // A left image of 0 hides the back text entirely; otherwise it shows the back string with
        // that icon on its left.
        if (setLeftImg() == 0) {
            mToolbarLeft.setVisibility(View.GONE);
        } else {
            mToolbarLeft.setText(R.string.ts_back);
            mToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(setLeftImg(), 0, 0, 0);
        }
        mToolbarLeft.setOnClickListener(v -> setLeftClick());
        String right = setRightTitle();
        mToolbarRight.setText(right);
        mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, setRightImg(), 0);
        // The right text hides only when it has neither a title nor an image: an empty title with
        // image 0 gives GONE, and either one alone makes it visible.
        mToolbarRight.setVisibility(TextUtils.isEmpty(right) && setRightImg() == 0 ? View.GONE : View.VISIBLE);
        mToolbarRight.setOnClickListener(v -> setRightClick());
    }

    /**
     * The data is asked for once the subclass has finished onViewCreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        // Emitted before unbind, so bound streams stop while the bound view fields are still set.
        mViewDestroyed.onNext(null);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is told to end only when it is an IBasePresenter; a null presenter fails
        // instanceof and is skipped.
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).onDestroy();
        }
        super.onDestroy();
    }

    protected abstract int getBodyLayoutId();

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return true;
    }

    protected int setToolBarBackgroud() {
        return android.R.color.white;
    }

    protected String setCenterTitle() {
        return "";
    }

    protected void setCenterText(String title) {
        mToolbarCenter.setText(title);
    }

    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    protected String setRightTitle() {
        return "";
    }

    protected int setRightImg() {
        return 0;
    }

    /**
     * Makes the right text visible even when setRightTitle() and setRightImg() left it hidden at
     * creation.
     */
    protected void setToolBarRightImage(int resId) {
        mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        mToolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Default left click runs the activity's back handling; once detached from an activity it does
     * nothing.
     */
    protected void setLeftClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    protected void setRightClick() {
    }

    protected boolean setUseSatusbar() {
        return false;
    }

    protected boolean setUseStatusView() {
        return true;
    }

    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean setNeedShadowViewClick() {
        return true;
    }

    protected boolean needCenterLoadingDialog() {
        return false;
    }

    /**
     * Whether the body starts covered by the centre loading view until closeLoadingView().
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    protected void setLoadingViewHolderClick() {
    }

    protected void closeLoadingView() {
        hideCenterLoading();
    }

    /**
     * The toolbar view's height alone, which is 0 until it has been laid out.
     */
    protected int getstatusbarAndToolbarHeight() {
        return mRootView.findViewById(R.id.rl_ts_toolbar).getHeight();
    }

    public boolean backPressed() {
        return false;
    }

    /**
     * The back key as this fragment's screen handles it: it closes the screen.
     */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public Observable<Object> viewDestroyed() {
        return mViewDestroyed;
    }

    /**
     * Asks a visitor to log in: opens the one-step login screen.
     */
    protected void showLoginPop() {
        // An implicit intent on an action named after this app's package, default category and
        // text/plain type; when no activity resolves it, nothing is started.
        Intent intent = new Intent();
        intent.setAction(mActivity.getPackageName() + ".intent.action.OneStepLogin");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("bundle_tourist_login", true);
        intent.setType("text/plain");
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void hideLoading() {
        hideCenterLoading();
    }

    @Override
    public void showCenterLoading(String message) {
        // Null until onCreateView has found the view, so calls made earlier are ignored.
        if (mCenterLoadingView == null) {
            return;
        }
        ((TextView) mCenterLoadingView.findViewById(R.id.tv_ts_center_loading)).setText(message);
        mCenterLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCenterLoading() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(message, Prompt.SUCCESS, TSnackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(message, Prompt.ERROR, TSnackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showSnack(message, Prompt.WARNING, TSnackbar.LENGTH_INDEFINITE);
    }

    /**
     * Called when a snackbar of this kind has shown its full time.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        // Subclasses may override either form; by default the two-argument call passes on to the
        // one-argument one.
        snackViewDismissWhenTimeOut(prompt);
    }

    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    /**
     * Shows an HTML message (as its text) until it is dismissed.
     */
    protected void showStickyHtmlMessage(String html) {
        // A null html is shown as empty; the markup is dropped and only its text kept.
        showSnack(Html.fromHtml(html == null ? "" : html).toString(), Prompt.WARNING, TSnackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    private void showSnack(String message, Prompt prompt, int duration) {
        // Without a root view there is nothing to anchor the snackbar to, so the message is
        // dropped.
        if (mRootView == null) {
            return;
        }
        // Only one snackbar at a time: the previous one is dismissed before the new one replaces
        // mSnackbar.
        dismissSnackBar();
        mSnackbar = TSnackbar.make(mRootView, message == null ? "" : message, duration)
                .setPromptThemBackground(prompt)
                .setCallback(new TSnackbar.Callback() {
                    @Override
                    public void onDismissed(TSnackbar snackbar, int event) {
                        // Only dismissals by timeout are passed on to snackViewDismissWhenTimeOut;
                        // every other dismissal is ignored.
                        if (event == DISMISS_EVENT_TIMEOUT) {
                            snackViewDismissWhenTimeOut(prompt, message);
                        }
                    }
                });
        mSnackbar.show();
    }
}
