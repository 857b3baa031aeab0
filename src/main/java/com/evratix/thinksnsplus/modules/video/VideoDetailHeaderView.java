/*
 * Builds and fills the header shown above a video detail screen: title, description, play count,
 * author row, follow checkbox, links to related videos and a trade page, and a list of recommended
 * items. The constructor inflates the layout, looks up the child views and picks one of two list
 * adapters based on sourceType. bind then fills the views from a DynamicDetailBeanV2 whose target
 * is read as JSON, and setRecommendList swaps the list contents. The adapters and click handlers
 * share recommendList, detailBean and typeName, so the related-video and trade clicks do nothing
 * until bind has stored a bean with a target.
 */
package com.evratix.thinksnsplus.modules.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.base.BaseApplication;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendBean;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.sound.SoundDetailActivity;
import com.evratix.thinksnsplus.modules.video.list.RelativeVideoListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailHeaderView {

    private Context context;

    private View rootView;

    private DynamicDetailBeanV2 detailBean;

    private TextView titleView, contentView, viewCountView, audioView, videoCodingView, codeView;
    /**
     * Read from the target's type object during bind. It labels both related links and is passed
     * on when the related video list is opened. It stays null until a bind reaches the type
     * lookup.
     */
    private String typeName;
    private TextView relativeVideoText;
    private TextView relativeTradeText;
    TextView nameView, timeView, contentView2, listTitleView;
    UserAvatarView avatarView;
    CheckBox followCheckBox;
    private Bitmap coverBitmap;

    private ConstraintLayout relativeVideoLayout;

    private ConstraintLayout relativeTradeLayout;

    private CommonAdapter adapter;

    private RecyclerView relateRecyclerView;

    private View commentView;

    private LinearLayout relativeLayout;

    /**
     * The constructor always overwrites this default. Only the value outside_video changes
     * behaviour: it selects the recommended-video list, the recommended_video heading and the
     * second header style.
     */
    private String sourceType = "empty";

    private OnFollowClickListener followClickListener;
    private int selectedIndex;
    private int detailIndex;
    private boolean hasLoaded = false;
    View style1Layout, style2Layout, style3Layout;

    public VideoDetailHeaderView(Context context, String sourceType) {
        this.sourceType = sourceType;
        this.context = context;

        // The list is created before either adapter, because both anonymous adapters are built
        // around this same list object. setRecommendList later changes it in place rather than
        // replacing it, so the adapter keeps seeing the current items.
        recommendList = new ArrayList<>();

        // Inflated with no parent, so the root's own layout_ attributes are not applied. The
        // container that adds getView() decides how it is sized.
        rootView = LayoutInflater.from(context).inflate(R.layout.video_detail_head, null);

        style1Layout = rootView.findViewById(R.id.ll_style1);
        style2Layout = rootView.findViewById(R.id.ll_style2);
        style3Layout = rootView.findViewById(R.id.ll_style3);

        titleView = (TextView) rootView.findViewById(R.id.tv_title);

        contentView = (TextView) rootView.findViewById(R.id.tv_content);

        relateRecyclerView = rootView.findViewById(R.id.rv_relate_info);

        commentView = rootView.findViewById(R.id.info_detail_comment);

        relativeLayout = rootView.findViewById(R.id.ll_relative);

        relativeVideoLayout = rootView.findViewById(R.id.cl_relative_video);
        relativeVideoText = rootView.findViewById(R.id.tv_relative_video);
        relativeTradeLayout = rootView.findViewById(R.id.cl_relative_trade);
        relativeTradeText = rootView.findViewById(R.id.tv_relative_trade);

        viewCountView = rootView.findViewById(R.id.tv_view_count);
        audioView = rootView.findViewById(R.id.tv_audio);
        videoCodingView = rootView.findViewById(R.id.tv_video_coding);
        codeView = rootView.findViewById(R.id.tv_code);

        nameView = rootView.findViewById(R.id.tv_name);
        timeView = rootView.findViewById(R.id.tv_time);
        contentView2 = rootView.findViewById(R.id.tv_content2);
        listTitleView = rootView.findViewById(R.id.tv_list_title);

        avatarView = rootView.findViewById(R.id.iv_headpic);
        followCheckBox = rootView.findViewById(R.id.iv_user_follow);

        // Other source types keep the heading defined in the layout.
        if ("outside_video".equals(sourceType)){
            listTitleView.setText(R.string.recommended_video);
        }



        relativeVideoLayout.setOnClickListener(view -> onRelativeVideoClick(view));
        relativeTradeLayout.setOnClickListener(view -> onRelativeTradeClick(view));



        relateRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list moves with the enclosing scrolling container
        // instead of scrolling on its own.
        relateRecyclerView.setNestedScrollingEnabled(false);
        if ("outside_video".equals(sourceType)){
            // The outside_video adapter shows left-image rows with title, play count and the
            // second image URL. Taps open another video detail screen, passing the same sourceType
            // along.
            adapter = new CommonAdapter(context, R.layout.sy_item_left_img_two, recommendList) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    bindItem(holder, (VideoRecommendBean.NewsBean)o, position);
                }

                protected void bindItem(ViewHolder holder, VideoRecommendBean.NewsBean bean, int position) {
                    holder.setText(R.id.tv_feed_content, bean.getTitle());
                    FilterImageView imageView = holder.getView(R.id.siv_0);
                    try{
                        // The hit count goes through AmountUtil.DeleteRMBZero. If that throws for
                        // any reason, the unformatted value is shown with the same play-count
                        // suffix, so one bad count never stops the row from binding.
                        holder.setText(R.id.tv_feed_description,  AmountUtil.DeleteRMBZero(bean.getHits())+" 次播放");
                    }catch (Exception e){
                        holder.setText(R.id.tv_feed_description,  bean.getHits()+" 次播放");
                    }

                    // A null or empty second image hides the thumbnail. Only the whole-row click
                    // is then set by this bind.
                    if (!StringUtils.isEmpty(bean.getImageTwo())){
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(BaseApplication.getContext())
                                .load(bean.getImageTwo())
                                .placeholder(R.drawable.shape_default_image)
                                .error(R.drawable.shape_default_image)
                                .into(imageView);
                        imageView.setOnClickListener(view -> onImageClick(bean, sourceType, view));
                    }else{
                        imageView.setVisibility(View.GONE);
                    }

                    holder.itemView.setOnClickListener(view -> onItemClick(bean, sourceType, view));
                }


                private void onImageClick(VideoRecommendBean.NewsBean item,String type, View view) {
                    // Ids that are null, zero or negative are ignored, so tapping such a row does
                    // nothing. The id is turned into a string and parsed as a long before the
                    // activity is started.
                    if (item.getId() != null && item.getId() > 0){
                        VideoDetailsActivity.startWithDynamicType(mContext, Long.valueOf(Long.parseLong(""+ item.getId())), type);
                    }
                }

                private void onItemClick(VideoRecommendBean.NewsBean item,String type, View view) {
                    if (item.getId() != null && item.getId() > 0){
                        VideoDetailsActivity.startWithDynamicType(mContext, Long.valueOf(Long.parseLong(""+ item.getId())), type);
                    }
                }
            };
        }else{
            // Two empty beans are seeded so the default list shows two placeholder rows before
            // real data arrives. setRecommendList clears them along with anything else.
            recommendList.add(new VideoRecommendBean.NewsBean());
            recommendList.add(new VideoRecommendBean.NewsBean());
            // The default adapter shows right-image article rows with title, author and category
            // name. Unlike the other adapter, taps open the information detail screen rather than
            // a video.
            adapter = new CommonAdapter(context, R.layout.sy_item_right_img, recommendList) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    bindItem(holder, (VideoRecommendBean.NewsBean)o, position);
                }

                protected void bindItem(ViewHolder holder, VideoRecommendBean.NewsBean bean, int position) {
                    holder.setText(R.id.tv_feed_content, bean.getTitle());
                    FilterImageView imageView = holder.getView(R.id.siv_0);
                    holder.setText(R.id.tv_bottom_left_name, bean.getAuthor());
                    // A null category sets an empty right label, so a recycled row never keeps the
                    // previous item's category text.
                    if (bean.getCategory()!=null){
                        holder.setText(R.id.tv_bottom_right_name, bean.getCategory().getName());
                    }else{
                        holder.setText(R.id.tv_bottom_right_name, "");
                    }

                    if (bean.getImage() != null){
                        imageView.setVisibility(View.VISIBLE);
                        // The image URL is built from the image id, the view's current width and
                        // height, and 80. Width and height are read at bind time, so a view that
                        // has not been laid out yet passes 0 for both.
                        Glide.with(BaseApplication.getContext())
                                .load(ImageUtils.imagePathConvertV2(bean.getImage().getId(), imageView.getWidth(), imageView.getHeight(), 80))
                                .placeholder(R.drawable.shape_default_image)
                                .error(R.drawable.shape_default_image)
                                .into(imageView);
                        imageView.setOnClickListener(view -> onImageClick(bean, view));
                    }else{
                        imageView.setVisibility(View.GONE);
                    }

                    holder.itemView.setOnClickListener(view -> onItemClick(bean, view));
                }


                private void onImageClick(VideoRecommendBean.NewsBean item, View view) {
                    if (item.getId() != null && item.getId() > 0){
                        // The same id rules apply as in the video adapter: null, zero or negative
                        // ids open nothing.
                        InfoDetailsActivity.start(mContext, Long.parseLong(""+ item.getId()));
                    }
                }

                private void onItemClick(VideoRecommendBean.NewsBean item, View view) {
                    if (item.getId() != null && item.getId() > 0){
                        InfoDetailsActivity.start(mContext, Long.parseLong(""+ item.getId()));
                    }
                }
            };
        }

        relateRecyclerView.setAdapter(adapter);

    }


    public View getView() {
        return rootView;
    }

    /**
     * The target is serialised to JSON and parsed back as a JsonObject, which works whatever class
     * the target holds. If the tid member is missing, get returns null and getAsString throws a
     * NullPointerException.
     */
    private void onRelativeVideoClick(View view){
        if (detailBean !=null && detailBean.getTarget() != null){
            Gson gson = new Gson();
            JsonObject videoM = gson.fromJson(gson.toJson(detailBean.getTarget()), JsonObject.class);
            String relateVideoId = videoM.get("tid").getAsString();

            // typeName comes from the last bind. It can still be null if that bind threw before
            // reaching the type lookup.
            RelativeVideoListActivity.start(context, relateVideoId, typeName);
        }
    }

    private void onRelativeTradeClick(View view){
        if (detailBean !=null && detailBean.getTarget() != null){
            Gson gson = new Gson();
            JsonObject videoM = gson.fromJson(gson.toJson(detailBean.getTarget()), JsonObject.class);
            String relateVideoId = videoM.get("tid").getAsString();

            // Opens the trade page with the same tid used for related videos. Appending an empty
            // string leaves that value unchanged.
            HangYeBaDetailActivity.start(context, relateVideoId + "");
        }
    }

    /**
     * Sets the checkbox from the author's follower flag. Without a user bean, the checkbox keeps
     * its previous state, text, listener and visibility.
     */
    private void bindFollow(DynamicDetailBeanV2 detailBeanV2){
        if (detailBeanV2.getUserInfoBean() == null){
            return;
        }
        UserInfoBean userInfoBean = detailBeanV2.getUserInfoBean();

        if (userInfoBean.getFollower()){
            followCheckBox.setChecked(true);
            followCheckBox.setText(context.getString(R.string.followed));
        }else{
            followCheckBox.setChecked(false);
            followCheckBox.setText(context.getString(R.string.add_follow));
        }
        // The cast requires the checkbox's layout params to be RelativeLayout params, or a
        // ClassCastException is thrown. The margins are changed on the existing params object in
        // place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) followCheckBox.getLayoutParams();
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small);
        layoutParams.setMargins(0, margin, margin, 0);
        followCheckBox.setOnClickListener(view -> onFollowClicked(userInfoBean, view));
        // no follow button on one's own content
        if (AppApplication.getMyUserId() == userInfoBean.getUser_id().longValue()){
            followCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * The listener receives the follower flag as it was before the click. The checkbox is then
     * redrawn from whatever the flag holds once the listener returns. If the listener leaves the
     * flag unchanged, the CheckBox's own toggle from the click is undone. With no listener, the
     * toggle stays but the text is not updated.
     */
    private void onFollowClicked(UserInfoBean userInfoBean, View view) {
        if (followClickListener!= null){
            followClickListener.onFollowClick(userInfoBean, userInfoBean.getFollower());
            followCheckBox.setChecked(userInfoBean.getFollower());
            followCheckBox.setText(userInfoBean.getFollower() ? context.getString(R.string.followed) : context.getString(R.string.add_follow));
        }
    }


    /**
     * bindFollow runs before detailBean is stored, so if it throws, the related-video and trade
     * clicks still act on the previous bean.
     */
    public void bind(DynamicDetailBeanV2 detailBean) {

        bindFollow(detailBean);

        this.detailBean = detailBean;

        // Overwritten by v_name below whenever the bean has a target.
        titleView.setText(detailBean.getFeed_content());

        contentView.setText(detailBean.getFeed_description());
        contentView2.setText(detailBean.getFeed_description());




        // The screen's sourceType is checked first, then the bean's target_type. Either one equal
        // to outside_video shows style2 with the author name and avatar, but only the first also
        // hides style3. Any other case shows style1 and hides style2, leaving style3 as the layout
        // or an earlier bind left it.
        if ("outside_video".equals(sourceType)){
            style1Layout.setVisibility(View.GONE);
            style2Layout.setVisibility(View.VISIBLE);
            style3Layout.setVisibility(View.GONE);

            if (detailBean.getUserInfoBean() != null){
                nameView.setText(detailBean.getUserInfoBean().getName());
                // Errors while loading the avatar are swallowed, so a bad user record still lets
                // the rest of the header bind.
                try {
                    ImageUtils.loadCircleUserHeadPic(detailBean.getUserInfoBean(), avatarView);
                } catch (Exception e) {
                }
            }
        }else if ("outside_video".equals(detailBean.getTarget_type())) {
            style1Layout.setVisibility(View.GONE);
            style2Layout.setVisibility(View.VISIBLE);

            if (detailBean.getUserInfoBean() != null){
                nameView.setText(detailBean.getUserInfoBean().getName());
                try {
                    ImageUtils.loadCircleUserHeadPic(detailBean.getUserInfoBean(), avatarView);
                } catch (Exception e) {
                }
            }
        }else{
            style1Layout.setVisibility(View.VISIBLE);
            style2Layout.setVisibility(View.GONE);
        }


        Gson gson = new Gson();
        // Without a target, only the title, descriptions, styles and follow state are set. The
        // code, date, play count, coding label, audio click and related labels keep whatever they
        // showed before.
        if (detailBean.getTarget() != null){
            JsonObject videoM = gson.fromJson(gson.toJson(detailBean.getTarget()), JsonObject.class);

            // v_audio, video_text, v_name, v_code, v_num and show_date are all required. A missing
            // key gives null from get, and the getAsString call then throws, stopping bind
            // part-way with earlier views already updated. Only v_coding is optional and falls
            // back to an empty string.
            String  v_audio = videoM.get("v_audio").getAsString();
            String  video_text = videoM.get("video_text").getAsString();
            String  v_name = videoM.get("v_name").getAsString();
            String  v_coding = "";
            try{
                v_coding = videoM.get("v_coding").getAsString();
            }catch (Exception e){
            }
            String  v_code = videoM.get("v_code").getAsString();
            String  v_num = videoM.get("v_num").getAsString();

            String  show_date = videoM.get("show_date").getAsString();



            titleView.setText(v_name);



            codeView.setText(v_code);
            timeView.setText(show_date);

            // Reports a video_stock analytics event whose name value joins the video name and code
            // with an underscore: name A and code 01 give A_01. It fires on every bind that has a
            // target.
            Map<String, String> mapHangye = new HashMap();
            mapHangye.put("name",v_name + "_" + v_code);
            MobclickAgent.onEvent(context, "video_stock", mapHangye);

            // A missing or empty v_coding hides the coding label rather than showing it blank.
            if (TextUtils.isEmpty(v_coding)){
                videoCodingView.setVisibility(View.GONE);
            }else{
                videoCodingView.setVisibility(View.VISIBLE);
                videoCodingView.setText(v_coding);
            }
            // The same fallback as in the list rows: if formatting v_num throws, the raw value is
            // shown with the play-count suffix.
            try{
                viewCountView.setText(AmountUtil.DeleteRMBZero(v_num) +" 次播放");
            }catch (Exception e){
                viewCountView.setText(v_num +" 次播放");
            }

            // The listener captures this bind's values, so a later bind replaces it with the new
            // video's audio, text and name.
            audioView.setOnClickListener(view -> onAudioClick(v_audio, video_text, v_name, view));
            // If the type object is missing, typeM is null and the lookup throws. The catch turns
            // that, or a missing type_name, into an empty typeName, so both related labels show
            // blank instead of stopping bind.
            JsonObject typeM = videoM.getAsJsonObject("type");
            try{
                typeName = typeM.get("type_name").getAsString();
            }catch (Exception e){
                typeName = "";
            }
            relativeVideoText.setText(typeName+"");
            relativeTradeText.setText(typeName+"");
        }

    }

    private void onAudioClick(String  v_audio, String  video_text, String  v_name, View v) {
        SoundDetailActivity.start(context, v_audio, video_text, v_name);
    }



    /**
     * Returns the comment view's top edge relative to its own parent, which is 0 until layout has
     * run.
     */
    int getCommentTop() {
        return commentView.getTop();
    }

    /**
     * The list object shared with the adapter is created in the constructor and is never
     * reassigned.
     */
    private List<VideoRecommendBean.NewsBean> recommendList;
    /**
     * Clears and refills the shared list in place, then tells the adapter everything changed. A
     * null argument just empties the list, which also removes the two placeholder rows.
     */
    public void setRecommendList(List<VideoRecommendBean.NewsBean> newsBeans) {
        recommendList.clear();
        if (newsBeans != null){
            recommendList.addAll(newsBeans);
        }
        adapter.notifyDataSetChanged();
    }

    public void showComment() {
        commentView.setVisibility(View.VISIBLE);
    }

    public void setOnFollowClickListener(OnFollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    /**
     * Called with the author bean and the follower flag as it stands before the click is handled.
     * The implementation decides whether to update that flag.
     */
    public interface OnFollowClickListener{
        void onFollowClick(UserInfoBean userInfoBean, boolean isFollow);
    }
}
