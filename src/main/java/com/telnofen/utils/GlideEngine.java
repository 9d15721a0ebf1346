/*
 * Lets EasyPhotos load images through Glide, using one shared engine. loadPhoto passes each Uri to
 * Glide, which fills the given ImageView.
 */
package com.telnofen.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos: loads pictures with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly; the engine holds no state, so every caller can share it.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
