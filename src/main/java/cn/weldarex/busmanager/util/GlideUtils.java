/*
 * Loads pictures into ImageViews with Glide: a resource image as it is, an avatar cropped to a
 * circle, and a grid picture center-cropped to fill its cell.
 */
package cn.weldarex.busmanager.util;

import android.content.Context;
import android.widget.ImageView;

import cn.weldarex.busmanager.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Picture loading for the screens: avatars, grid pictures and local art.
 */
public class GlideUtils {

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        // Takes a drawable resource id, not a URL.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        // The same placeholder drawable shows while loading and stays when the URL fails.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.bg_image_placeholder).error(R.drawable.bg_image_placeholder)).into(imageView);
    }

    public static void loadNineImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()
                .placeholder(R.drawable.bg_image_placeholder).error(R.drawable.bg_image_placeholder)).into(imageView);
    }
}
