/*
 * Shows one report page in a WebView and lets the user save it as a PDF. initViews reads the
 * "which" extra, which picks a report title and URL, and appends an encrypted, URL-encoded user
 * key to that URL. For page 4 the save button draws the whole WebView into a bitmap and writes it
 * as a single A4 PDF page on the main thread. For other pages a background thread downloads a
 * prebuilt PDF and posts the outcome to handler. Both paths end in showSavedDialog, which offers
 * to open the file through a FileProvider URI.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.widget.DialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintWebViewActivity extends Activity {

    LinearLayout backButton;
    LinearLayout saveButton;
    WebView webView;
    String pageUrl;
    TextView titleView;
    String encodedUserKey;
    /**
     * Used as an index into AppContext.reportNames, AppContext.reportUrls and pdfNames, so it must
     * be valid for all three; the value 4 selects the screenshot save path instead of a download.
     */
    int pageIndex; //报表页码编号
    String serverUrl="http://203.0.113.10:9000/ytjApp/ytj/fverify/downLoadPDF.action?aac001=";
    MobileUserDTO user=null;
    /**
     * Suffixes added after the user key to build the server PDF path, chosen by pageIndex; the
     * fifth entry is never read because index 4 takes the screenshot branch.
     */
    String[] pdfNames=new String[]{"showPa1.pdf","showPb1.pdf","showPc1.pdf","showPd2.pdf",""};
    /**
     * Set by both save paths to report name plus timestamp plus ".pdf"; saveBitmapAsPdf reads it
     * again to build the path it shows.
     */
    private String fileName;    //文件名
    public DialogUtils loadingDialog;
    /**
     * Static, so it is shared by every instance; it sets both the PDF page size and the bounds the
     * screenshot is scaled to fit.
     */
    public static Rectangle pageSize = PageSize.A4;

    /**
     * The dialog cannot be dismissed by back or outside touch, so only its two buttons close it.
     */
    public void showSavedDialog( final String pathname){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Log.e("pathname",pathname);
        builder.setTitle("");
        builder.setMessage("您下载的文件保存在"+pathname+"，是否现在打开查看");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                File savedFile=new File(pathname);
                File fileDir=new File(savedFile.getParent());    //定位到文件目录
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".fileprovider", so a provider with
                // exactly that authority must be declared, and the file must lie under one of its
                // configured paths or getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(PrintWebViewActivity.this, getPackageName() + ".fileprovider", savedFile), "application/pdf");
                // The viewer app gets temporary read access to the content URI only through this
                // flag.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Bound to the looper of the thread that builds the activity, so the download thread's results
     * are shown there; what 1 carries the downloaded File in obj, any other value means failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.show(PrintWebViewActivity.this, "下载完成，文件位于" + Environment.getExternalStorageDirectory());
                // obj is non-null here because downloadPdf sends 1 only when the file is not null.
                showSavedDialog(((File) msg.obj).getPath());
            } else {
                ToastUtils.show(PrintWebViewActivity.this, "下载失败，请重试");
            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_webview);
        initViews();

    }

    private void initViews() {
        backButton = (LinearLayout) findViewById(R.id.back_btn);
        saveButton = (LinearLayout) findViewById(R.id.option_btn);
        webView = (WebView) findViewById(R.id.print_webview);
        titleView = (TextView) findViewById(R.id.top_title);
        // Defaults to 0 when the extra is missing.
        pageIndex = getIntent().getIntExtra("which", 0);
        titleView.setText(AppContext.reportNames[pageIndex]);

        user = ((AppContext) getApplicationContext()).getMobileUser();
        // getMobileUser() is dereferenced with no check, so a user must already be set in
        // AppContext before this screen opens.
        encodedUserKey = ((AppContext) getApplicationContext()).encryptText(user.getUserkey().toString());

        //对userkey做url编码
        try {
            // If encoding throws, encodedUserKey keeps the encrypted but unencoded value.
            encodedUserKey = URLEncoder.encode(new String(encodedUserKey), "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageIndex==4){
                   saveBitmapAsPdf(captureWebView(webView));
                }else{
                    // The server path uses the raw user key, not the encrypted one; for key 123
                    // and index 0 it ends in "pdf/123showPa1.pdf".
                    downloadPdf(BaseURL.local("http://203.0.113.10:9000/ytjApp/resources/pdf/" + user.getUserkey()+pdfNames[pageIndex]));
                }
            }
        });
        // Must be set before setupWebView, which loads this URL.
        pageUrl =AppContext.reportUrls[pageIndex];

        setupWebView(webView);
    }

    private void setupWebView(WebView webView) {

       webView.setVerticalScrollBarEnabled(true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);              //支持js
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);     //设置此属性，可任意比例缩放。
       webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false); //隐藏缩放控件
        webView.getSettings().setLoadWithOverviewMode(true);//设置适应屏幕显示。
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // The loading dialog is shown before the load starts and is closed only when
        // onProgressChanged reports 100.
        webView.setDrawingCacheEnabled(true);
        loadingDialog = DialogUtils.DialogFactor(this, "", false);
      loadingDialog.show();
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置自适应屏幕

        // The encoded key is concatenated directly onto pageUrl with no separator added.
        webView.loadUrl(pageUrl +"" + encodedUserKey);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView; returning true stops the system from
                // opening it elsewhere.
                view.loadUrl(url);

                return true;
            }



        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Later navigations can reach 100 again, but the dialog is never shown again, so
                // repeat dismiss calls only hit the already closed dialog.
                if (newProgress == 100) {
                 loadingDialog.dismiss();
                }
            }
        });

    }

    //下载pdf文件
    void downloadPdf(final String filePath) {
        // The timestamp has one-second precision; it goes into both the progress message and the
        // file name, and the name handed to DownLoadManager carries no ".pdf" extension.
        final String time = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new Date(System.currentTimeMillis()));
        final ProgressDialog progressDialog = new ProgressDialog(PrintWebViewActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(AppContext.reportNames[pageIndex] + time + ".pdf");

        fileName= AppContext.reportNames[pageIndex] + time + ".pdf";
        Log.e("filename",fileName);
        progressDialog.show();
        // The network work runs off the main thread; only the message sent to handler returns the
        // result to the UI.
        new Thread() {
            public void run() {
                try {
                    // A null return is treated as failure by the message sent below.
                    File pdf = DownLoadManager.downloadPdf(filePath, progressDialog, AppContext.reportNames[pageIndex] + time);
                    // Keeps the progress dialog on screen two more seconds after the download
                    // ends.
                    sleep(2000);
                    progressDialog.dismiss();
                    handler.obtainMessage(pdf != null ? 1 : 0, pdf).sendToTarget();
                } catch (Exception e) {
                    // Any exception, including an interrupt during the sleep, is reported as
                    // failure.
                    handler.sendEmptyMessage(0);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //截图
    private Bitmap captureWebView(WebView webView){
        // capturePicture records the whole page content, not just the visible part, so the bitmap
        // matches the content size; a 1080 by 5000 page needs about 21.6 MB at four bytes per
        // pixel, and a zero width or height makes createBitmap throw.
        Picture snapShot = webView.capturePicture();

        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        return bmp;
    }

    //将webview截图转换成一个PDF文件
    private File saveBitmapAsPdf(Bitmap bmp){

        File file=null ;
        Document document=null;
        PdfWriter pdfWriter=null;
        String time = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new Date(System.currentTimeMillis()));
        fileName= AppContext.reportNames[pageIndex] + time + ".pdf";
        // Saves in the external storage root; two saves in the same second get the same name and
        // the second overwrites the first.
        file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
        document=new Document(pageSize);// 建立一个Document对象
        // Zero margins let the image use the full A4 page.
        document.setMargins(0, 0, 0, 0);

        try {
            // The output file is created here, before any content is written; on any later
            // exception file becomes null, and the failure toast is shown instead of the dialog.
            pdfWriter = PdfWriter.getInstance(document,new FileOutputStream(file));
            pdfWriter.open();
            document.open();
            // 自适应屏幕
            Image image = Image.getInstance(bitmapToJpeg(bmp));
            float heightpercent = image.getHeight()/image.getWidth();
            float widthpercent =  pageSize.getHeight()/pageSize.getWidth();
            // scaleToFit keeps the aspect ratio: a 1080 by 5000 image on A4 (595 by 842 points) is
            // scaled by min(0.551, 0.168) to about 182 by 842.
            image.scaleToFit(pageSize.getWidth(), pageSize.getHeight());
            document.add(image);    // 将图片加入文件中
        }catch(Exception e){
            // 生成失败时仍关闭文件，提示失败
            file = null;
        }
        finally{
            try {
                if (pdfWriter != null) {
                    pdfWriter.close();
                }
                if (document != null) {
                    document.close();
                }
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
            }
            // The path is rebuilt from fileName and matches the file created above.
            if (file != null) {
                showSavedDialog(Environment.getExternalStorageDirectory() + "/" + fileName);
            } else {
                ToastUtils.show(PrintWebViewActivity.this, "下载失败，请重试");
            }
        }
        return file;
    }
    //将位图转换为JPEG字节
    public byte[] bitmapToJpeg(Bitmap myBitmap){

        // The whole JPEG is held in memory at quality 100 before iText reads it.
        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();

        return bytes;
    }
}
