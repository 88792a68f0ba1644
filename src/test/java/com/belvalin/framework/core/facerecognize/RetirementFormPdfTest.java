package com.belvalin.framework.core.facerecognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.webkit.WebView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.FaceTestSupport;
import com.belvalin.framework.core.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * 退休审批表打印: the page as shown is written into a PDF (iText) on the phone. Robolectric's
 * WebView draws nothing, so here it is given a renderer that paints the page's address, and real
 * (native) graphics make the picture a JPEG. These run in a sandbox of their own (other graphics),
 * so they do not start the stand-in backend (its port belongs to the other tests' sandbox): the
 * screen is opened for a logged-in user as PersonalSummryActivity's item 4 opens it; the page itself
 * is the other tests' (CertificatePrintTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RetirementFormPdfTest.PaintingWebView.class)
public class RetirementFormPdfTest {

    /** A WebView whose picture is a page with one line of text. */
    @Implements(WebView.class)
    public static class PaintingWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            Canvas canvas = picture.beginRecording(600, 800);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(24);
            canvas.drawText(getLastLoadedUrl(), 20, 40, paint);
            picture.endRecording();
            return picture;
        }
    }

    /** The screen as PersonalSummryActivity's item 4 opens it for a logged-in user. */
    static PrintWebViewActivity openRetirementForm() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        app.login("{\"userkey\":\"37020001\",\"loginname\":\"370202198503120017\",\"name\":\"张明\"}");
        Intent intent = new Intent(app, PrintWebViewActivity.class).putExtra("which", 4);
        return Robolectric.buildActivity(PrintWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theRetirementFormIsWrittenFromThePageIntoAPdf() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PrintWebViewActivity print = openRetirementForm();
        assertEquals("退休审批表打印", print.titleView.getText().toString());
        print.findViewById(R.id.option_btn).performClick();
        FaceTestSupport.idle();

        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith("退休审批表打印"));
        String pdf = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Subtype/Image"));
        assertEquals("您下载的文件保存在" + files[0].getPath() + "，是否现在打开查看", AccountTestSupport.dialogMessage());

        // opening it hands a viewer that very file
        AccountTestSupport.confirmDialog();
        Intent view = shadowOf(print).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = print.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(files[0].getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(files[0].length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aFormThatCannotBeWrittenIsNotClaimedSaved() throws Exception {
        PrintWebViewActivity print = openRetirementForm();
        // the storage's folder is a file: no PDF can be made in it
        File storage = Environment.getExternalStorageDirectory();
        Files.walk(storage.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        assertTrue(storage.createNewFile());
        print.findViewById(R.id.option_btn).performClick();
        FaceTestSupport.idle();
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("您下载的文件保存在"));
    }
}
