/*
 * Builds addresses for stored files, with size, quality and an optional token as query parameters.
 * It loads images into ImageViews with Glide, covering circular avatars, GIFs, default
 * placeholders and rounded corners. It also answers two checks on image metadata: whether a MIME
 * type is a GIF and whether the dimensions make a long image.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Image addresses of the backend's stored files, and loading images through Glide.
 */
public class ImageUtils {

    /**
     * The address of stored file storageId scaled to w x h at the given quality.
     */
    public static String imagePathConvertV2(int storageId, int w, int h, int quality) {
        // APP_DOMAIN is joined without a separator. For storage 12 at 200 x 300 and quality 80,
        // the tail of the address is "api/v2/files/12?w=200&h=300&q=80".
        return ApiConfig.APP_DOMAIN + "api/v2/files/" + storageId + "?w=" + w + "&h=" + h + "&q=" + quality;
    }

    /**
     * As above; part is the visible percentage of a paid image, the token the caller's.
     */
    public static String imagePathConvertV2(boolean canLook, int storageId, int w, int h, int part, String token) {
        // When canLook is true the quality is forced to 100; otherwise part is used, so part 20
        // gives "&q=20". The token is appended unencoded, and a null token yields "&token=null".
        return imagePathConvertV2(storageId, w, h, canLook ? 100 : part) + "&token=" + token;
    }

    public static boolean imageIsGif(String mimeType) {
        // A null MIME type is not a GIF, and matching ignores case, so "image/GIF" counts.
        return mimeType != null && mimeType.toLowerCase().contains("gif");
    }

    /**
     * An image at least three times as high as wide.
     */
    public static boolean isLongImage(int height, int width) {
        // A width of 0 or less always answers false. For width 100, a height of 300 is long and
        // 299 is not.
        return width > 0 && height >= 3 * width;
    }

    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView userAvatarView) {
        // Always loads as non-anonymous; the avatar view's inner ImageView receives the picture.
        loadUserHead(userInfoBean, userAvatarView.getIvAvatar(), false);
    }

    /**
     * The user's avatar in a circle; the default head when there is none or the user is anonymous.
     */
    public static void loadUserHead(UserInfoBean userInfoBean, ImageView imageView, boolean anonymity) {
        // Anonymity, a null user, a null avatar or a null avatar URL each lead to the default
        // head.
        String url = anonymity || userInfoBean == null || userInfoBean.getAvatar() == null ? null : userInfoBean.getAvatar().getUrl();
        if (url == null) {
            // The default head is set directly, without starting a Glide request.
            imageView.setImageResource(R.mipmap.img_default_nobody);
            return;
        }
        // The image is center-cropped as a bitmap, and setResource then wraps it in a circular
        // drawable. The placeholder and error images are shown as they are, without rounding.
        Glide.with(imageView.getContext()).load(url).asBitmap().centerCrop()
                .placeholder(R.mipmap.img_default_nobody).error(R.mipmap.img_default_nobody)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    public static void loadGIFImageWithNoOptions(Context context, int resId, ImageView imageView) {
        // Loads the resource as a GIF with no placeholder or error image.
        Glide.with(context).load(resId).asGif().into(imageView);
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        // The same default shape serves as the placeholder while loading and as the image on
        // error.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image).into(imageView);
    }

    public static void loadImageDefaultNoHolder(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageDefaultNoHolder(ImageView imageView, String url, int placeholder, int error) {
        // Uses caller-chosen placeholder and error resources instead of the default shape.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadRoundedCornersImageDefault(Context context, ImageView imageView, String url, int radius) {
        // The crop runs before the corners are rounded, so the radius cuts the corners of the
        // cropped image. Margin 0 with CornerType.ALL rounds all four corners flush with the
        // edges.
        Glide.with(context).load(url)
                .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                .placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image).into(imageView);
    }
}
