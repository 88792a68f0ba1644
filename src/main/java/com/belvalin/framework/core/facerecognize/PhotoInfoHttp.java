/*
 * Handles the photo-state reply for StartRecognizeAcitivity by copying three photo flags into the
 * activity. When photohave is "1", it fetches the stored photo as raw bytes and shows it in the
 * activity's photo view. Otherwise it opens a dialog that cannot be cancelled by back or by an
 * outside touch and offers a single button.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PhotoDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class PhotoInfoHttp extends BaseJsonHttpRequest {

    final StartRecognizeAcitivity activity;
    PhotoInfoHttp(StartRecognizeAcitivity activity, Context context, boolean hasdialog) {
        super(context,hasdialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String json, JsonObject jsonObject) {

        if(this.SysJson(json)){
            ResultDTO resultDTO = VOUtils.getInstance().fromJson(json,ResultDTO.class);
            // The generic result object is turned back into JSON and parsed again, which converts
            // it into a typed PhotoDTO.
            String str = VOUtils.getInstance().toJson(resultDTO.getResult());
            PhotoDTO photoDTO = VOUtils.getInstance().fromJson(str,PhotoDTO.class);

            activity.photoHave = photoDTO.getPhotohave();
            activity.photoCardHave = photoDTO.getPhotocardhave();
            activity.photoStade = photoDTO.getPhotostade();

            if("1".equals(activity.photoHave)){
                AsyncHttpClient client = AsyncHttpClientUtil.getClient(activity);
                RequestParams params = new RequestParams();
                // The photo download is keyed by the activity's current idCard value, sent as
                // aac147.
                params.put("aac147",activity.idCard);

                final BinaryHttpResponseHandler bh = new BinaryHttpResponseHandler() {

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // decodeByteArray returns null for bytes it cannot decode as an image.
                        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        activity.photoView.setImageBitmap(bmp);
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                    }
                };
                client.post(BaseURL.getSbkPhotoUrl, params, bh);
            }else {
                new AlertDialog.Builder(activity).setMessage("查询不到您的照片模型，请先去指定地点进行建模")
                        .setCancelable(false)
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }


        }

    }

}
