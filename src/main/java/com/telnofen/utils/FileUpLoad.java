/*
 * Uploads chosen photos to Qiniu storage through one shared UploadManager and reports results over
 * EventBus. uploadmore starts one asynchronous put per photo, and every completion, successful or
 * not, posts an UpPhotoBean with the next count from flag. uploadone uploads only the first photo.
 */
package com.telnofen.utils;

import android.content.Context;
import android.util.Log;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.telnofen.bean.RefreshEventBean;
import com.telnofen.bean.UpPhotoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FileUpLoad {
    //记录上传总数
    int flag = 1;
    //构造文件存储器
    Configuration config = new Configuration.Builder().build();
    UploadManager uploadManager = new UploadManager(config);


    /**
     * Returns as soon as the puts are scheduled, so the list may still be empty and gains only
     * successful keys as completions arrive.
     */
    public ArrayList<String> uploadmore(Context context, String token, List<Photo> result) {
        ArrayList<String> uris = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // url图片名称修改
            uploadManager.put(result.get(i).path, new Date().getTime() + "-" + i + "smb", token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        uris.add(key);
                        EventBus.getDefault().post(new UpPhotoBean(flag++));
                    } else {
                        Log.i("qiniu", "Upload Fail");
                        EventBus.getDefault().post(new UpPhotoBean(flag++));
                    }

                }
            }, null);
        }
        return uris;
    }

    /**
     * Needs a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty one.
     */
    public void uploadone(String token, List<Photo> result) {
        uploadManager.put(result.get(0).path, new Date().getTime() + "smb", token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a finished upload posts the event with code 100 and the key.
                if (info.isOK()) {
                    //上传成功
                    EventBus.getDefault().post(new RefreshEventBean(100, key));
                } else {
                    //上传失败
                }

            }
        }, null);

    }

}
