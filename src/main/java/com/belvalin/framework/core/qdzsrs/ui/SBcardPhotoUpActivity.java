/*
 * Lets the user take or pick a photo, crop it, preview it and upload it to the server as Base64
 * text. On creation it fetches the stored photo as raw bytes into the preview and, separately,
 * posts for the photo state; BaseHttp reads that state and locks the camera and gallery entries
 * behind a dialog when a photo exists or a card is in progress. The camera and gallery paths both
 * feed cropImage, and the crop result (request code 3) sets photoBitmap, the only input upload
 * reads. Request codes 1, 2 and 3 tie each started activity to its branch in onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PhotoDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 上传照片
 */
public class SBcardPhotoUpActivity extends BaseActivity {

    @InjectView(R.id.img)
    public ImageView mImageView;
    @InjectView(R.id.upLoad)
    public TextView upLoad;
    @InjectView(R.id.open_photo)
    public LinearLayout open_photo;
    @InjectView(R.id.notfounddataid)
    public RelativeLayout notfounddataid;
    @InjectView(R.id.open_img)
    public LinearLayout open_img;
    /**
     * Set only on the camera path, pointing at temp_photo.jpg in the external storage root, and
     * deleted once the crop result arrives.
     */
    private File tempPhotoFile;  //照相获取的图片文件
    /**
     * Holds the bitmap the crop activity returns inline; upload refuses to send while it is null,
     * so a photo must pass through the crop step before it can be sent.
     */
    private Bitmap photoBitmap = null;

    /**
     * Flags copied as strings from PhotoDTO by BaseHttp; only the value "1" is acted on, and the
     * constant-first equals treats null as not set.
     */
    String photoStatus;
    String photoHave;
    String photoCardHave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbk_photo_up);
        ButterKnife.inject(this);
        // Both requests are asynchronous, so their callbacks may arrive in either order; the state
        // request passes false and shows no progress dialog.
        loadPhoto();

        AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
        RequestParams params = new RequestParams();
        client.post(BaseURL.sbkPhotoStateUrl, params, new BaseHttp(this, false));

    }


    public void loadPhoto() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        client.get(BaseURL.getSbkPhotoUrl, new BinaryHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                // decodeByteArray returns null for bytes that are not an image, and the preview is
                // then cleared; on failure the preview keeps its layout default.
                Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                mImageView.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            }
        });
    }

    @OnClick(R.id.open_photo)
    public void zhaoxiang(View view) {  //照相
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (isSdCardMounted()) {
            // The camera writes to the same file name that onActivityResult rebuilds for request
            // code 1; the authority is the package name plus ".fileprovider". Without mounted
            // storage no output Uri is set.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, 1);
    }


    @OnClick(R.id.button_topBack)
    public void button_topBack() {
        onBackPressed();
    }

    @OnClick(R.id.open_img)
    public void xiangce() {//打开图片
        Intent tent = new Intent(Intent.ACTION_PICK);
        tent.setType("image/*");
        startActivityForResult(tent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery branch does not check resultCode; a cancelled pick usually returns null
        // data, which is skipped here.
        if (requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();
                cropImage(uri);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {    //是照相获取的图片
            if (isSdCardMounted()) {
                // The file is rebuilt from its fixed name because the Uri handed to the camera is
                // not kept.
                tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
                cropImage(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", tempPhotoFile));
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3) {     //是剪切后获取的图片
            try {
                // With return-data set, the cropped bitmap comes back under the "data" extra; any
                // exception here, such as null data after a cancelled crop, is only printed.
                photoBitmap = data.getParcelableExtra("data");
                mImageView.setImageBitmap(photoBitmap);
                tempPhotoFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The superclass still sees every result after this activity has handled its own request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 剪切图片
     */
    private void cropImage(Uri uri) {
        // Starts an implicit crop action; the read-permission flag lets the crop app open a
        // FileProvider Uri it does not own.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 4);
        // outputX , outputY :裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        // Makes the crop app return the bitmap inside the result intent instead of writing a file,
        // which is what the request code 3 branch reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.upLoad)
    public void upload(View view) {
        if (photoBitmap == null) {
            ToastUtils.show(getApplicationContext(), "请选择图片！");
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100; closing a ByteArrayOutputStream has no effect, so toByteArray below
        // still returns the full data.
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] byteArray = baos.toByteArray();
        // Base64 turns every 3 bytes into 4 characters, so a 30000-byte JPEG becomes 40000
        // characters, and DEFAULT also inserts line breaks; the text is sent as the form field
        // "aac100".
        byte[] encode = Base64.encode(byteArray, Base64.DEFAULT);
        String base64 = new String(encode);

        RequestParams params = new RequestParams();
        params.put("aac100", base64);

        AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
        // send_http shows a progress dialog with this message while the upload runs.
        client.post(BaseURL.uploadSbkPhotoUrl, params, new send_http(this, true, "正在上传"));

    }


    /**
     * Shows the server's message whether or not it reports success, and only when SysJson accepts
     * the response.
     */
    class send_http extends BaseJsonHttpRequest {
        protected send_http(Context context, boolean isProgressDialog, String message) {
            super(context, isProgressDialog, message);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String resultStr, JsonObject result) {
            if (SysJson(resultStr)) {
                ResultDTO resultDTO = VOUtils.getInstance().fromJson(resultStr, ResultDTO.class);
                if ("true".equals(resultDTO.getSuccess())) {
                    ToastUtils.show(getApplicationContext(), resultDTO.getMsg());
                } else {
                    ToastUtils.show(getApplicationContext(), resultDTO.getMsg());
                }
            }

        }
    }

    private boolean isSdCardMounted() {
        // MEDIA_MOUNTED means the storage is mounted for both reading and writing.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Handles the photo state response from onCreate, setting the three status fields and locking
     * the photo entries when the server says no upload is allowed.
     */
    class BaseHttp extends BaseJsonHttpRequest {
        BaseHttp(Context context, boolean isProgressDialog) {
            super(context, isProgressDialog);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String resultStr, JsonObject result) {
            if (SysJson(resultStr)) {
                ResultDTO resultDTO = VOUtils.getInstance().fromJson(resultStr, ResultDTO.class);
                // The generic result is serialized back to JSON and parsed again to turn it into a
                // PhotoDTO.
                String result1 = VOUtils.getInstance().toJson(resultDTO.getResult());
                PhotoDTO photoDTO = VOUtils.getInstance().fromJson(result1, PhotoDTO.class);
                photoHave = photoDTO.getPhotohave();
                photoCardHave = photoDTO.getPhotocardhave();
                photoStatus = photoDTO.getPhotostade();

                // The two checks are independent, so when both flags are "1" two dialogs are
                // shown; the button only hides the upload view, and the photo entries stay
                // unclickable.
                if ("1".equals(photoStatus)) {
                    open_photo.setClickable(false);
                    open_img.setClickable(false);
                    new AlertDialog.Builder(SBcardPhotoUpActivity.this)
                            .setTitle("提示")
                            .setCancelable(false)
                            .setMessage("系统中已有您的照片，无需上传！")
                            .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    upLoad.setVisibility(View.INVISIBLE);
                                }
                            })
                            .show();
                }
                if ("1".equals(photoCardHave)) {
                    open_photo.setClickable(false);
                    open_img.setClickable(false);
                    new AlertDialog.Builder(SBcardPhotoUpActivity.this)
                            .setTitle("提示")
                            .setCancelable(false)
                            .setMessage("您正在办卡中，不可上传图片！")
                            .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    upLoad.setVisibility(View.INVISIBLE);
                                }
                            })
                            .show();
                }

                // On success the current user is serialized and passed to login again; none of the
                // photo fields are used for this.
                if ("true".equals(resultDTO.getSuccess())) {
                    MobileUserDTO user = ((AppContext) getApplication()).getMobileUser();
                    ((AppContext) getApplication()).login(VOUtils.getInstance().toJson(user));
                } else {
                    ToastUtils.show(getApplicationContext(), resultDTO.getMsg());
                }
            }
        }

    }


}
