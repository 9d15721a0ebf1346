// Stand-in for EasyPhotos' Photo: one picture picked from the album.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.io.File;

public class Photo {
    public String path;
    public Uri uri;

    public Photo(String path) {
        this.path = path;
        this.uri = Uri.fromFile(new File(path));
    }
}
