/*
 * Wraps Glide requests for plain, circular and rounded-corner images. The plain loaders let Glide
 * set the image directly. The circle and corner loaders request a center-cropped bitmap and hand
 * it to a BitmapImageViewTarget whose setResource wraps it in a RoundedBitmapDrawable: circular
 * for CircleTarget, with a fixed corner radius for glideRound.
 */
package com.zalrizo.www.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalrizo.www.R;

/**
 * 图片加载（Glide）：普通图、圆形头像、圆角 banner
 */
public class ImageLoaderHelper {

    /**
     * 圆角 banner 的圆角半径，单位 dp
     */
    private static final int ROUND_RADIUS_DP = 8;

    /**
     * 加载网络图片，加载中显示默认图，失败显示加载失败图
     */
    public static void display(Context context, ImageView imageView, String url) {
        // Glide.with(context) ties the request to that context's lifecycle, so loads stop when
        // that screen is destroyed.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.defaults)
                .error(R.mipmap.err_image)
                .into(imageView);
    }

    /**
     * 加载网络图片，加载中和失败都显示 defaultRes
     */
    public static void display(Context context, ImageView imageView, String url, int defaultRes) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    /**
     * 加载圆形图片（头像），加载中和失败都显示 defaultRes
     */
    public static void displayCircle(Context context, ImageView imageView, String url, int defaultRes) {
        // centerCrop first trims the bitmap to the view's proportions, so the circle is drawn from
        // the middle of the image.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(new CircleTarget(imageView));
    }

    /**
     * 把图片数据（如刚选好的头像）显示成圆形，失败显示 defaultRes
     */
    public static void displayByteCircle(Context context, ImageView imageView, byte[] bytes, int defaultRes) {
        // This loads raw image bytes instead of a URL, for data already in memory.
        Glide.with(context)
                .load(bytes)
                .asBitmap()
                .centerCrop()
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(new CircleTarget(imageView));
    }

    /**
     * 加载圆角图片（单张 banner），加载中显示默认图，失败显示加载失败图
     */
    public static void glideRound(Context context, ImageView imageView, String url) {
        // The radius is computed once in pixels and captured by the target: 8 dp at density 3 is
        // 24 px.
        final float radius = DensityUtils.dip2px(context, ROUND_RADIUS_DP);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.defaults)
                .error(R.mipmap.err_image)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the default behaviour of setting the
                        // bitmap as it is.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        drawable.setCornerRadius(radius);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 把加载好的位图裁成圆形显示
     */
    private static class CircleTarget extends BitmapImageViewTarget {

        CircleTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(Bitmap resource) {
            // Only the loaded bitmap passes through here; the base target sets placeholder and
            // error drawables unchanged.
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        }
    }
}
