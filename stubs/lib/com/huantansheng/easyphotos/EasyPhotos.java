// Stand-in for the EasyPhotos album. The phone's photo album is a device, so this stand-in shows
// no album: it hands the pictures found in the device's pictures folder (newest first, after the
// ones already selected, at most the count) to the callback, or cancels when there are none.
package com.huantansheng.easyphotos;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPhotos {
    public static EasyPhotos createAlbum(android.app.Activity activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos();
    }

    public static EasyPhotos createAlbum(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos();
    }

    private int count = 1;
    private List<Photo> selected = new ArrayList<>();

    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean show) {
        return this;
    }

    public EasyPhotos setSelectedPhotos(List<Photo> photos) {
        selected = new ArrayList<>(photos);
        return this;
    }

    public void start(SelectCallback callback) {
        ArrayList<Photo> result = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Photo photo : selected) {
            if (result.size() < count && new File(photo.path).isFile()) {
                result.add(photo);
                paths.add(photo.path);
            }
        }
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (result.size() < count && !paths.contains(file.getPath())) result.add(new Photo(file.getPath()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) callback.onCancel();
            else callback.onResult(result, false);
        });
    }
}
