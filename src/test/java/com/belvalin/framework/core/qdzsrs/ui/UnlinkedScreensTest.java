/*
 * Starts screens that no other screen opens directly with Robolectric.buildActivity, passing the
 * extras each one reads, and checks what they show and start. The screens covered are the image
 * menu and its pictures, the service-unavailable page, binding a phone by a texted code, and the
 * search screen's district popup. The shared setUp and tearDown start and reset the test server
 * and app state around each test.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.ImageActivity;
import com.belvalin.framework.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens nothing in the app starts: each works when started with what it reads. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

    /**
     * Cast to AppContext so a test can read the logged-in mobile user after the screen updates it.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void imagesStepFromTheMenuToTheirPictures() {
        // Built with no extras, the screen acts as the menu: clicking gouwu starts another
        // ImageActivity with code "1".
        ImageActivity menu = Robolectric.buildActivity(ImageActivity.class).setup().get();
        menu.findViewById(R.id.gouwu).performClick();
        Intent first = shadowOf(menu).getNextStartedActivity();
        assertEquals("1", first.getStringExtra("code"));
        // Started with code "1", the screen shows gm_01 as the background of the first child of
        // its content view; clicking it goes one level deeper, with code "10".
        ImageActivity picture = Robolectric.buildActivity(ImageActivity.class, first).setup().get();
        View image = picture.findViewById(android.R.id.content);
        View shown = ((android.view.ViewGroup) image).getChildAt(0);
        assertEquals(R.drawable.gm_01, shadowOf(shown.getBackground()).getCreatedFromResId());
        shown.performClick();
        assertEquals("10", shadowOf(picture).getNextStartedActivity().getStringExtra("code"));
    }

    @Test
    public void aServiceNotInTheAppShowsWhereToGetIt() {
        // The "which" extra sets both the title and the image: 缴费 shows erweima_01 and 就医 shows
        // jiuyi_1.
        ServiceNotAvailableAcitivity other = Robolectric.buildActivity(ServiceNotAvailableAcitivity.class,
                new Intent().putExtra("which", "缴费")).setup().get();
        assertEquals("缴费", ((TextView) other.findViewById(R.id.top_title)).getText().toString());
        assertEquals(R.drawable.erweima_01,
                shadowOf(((ImageView) other.findViewById(R.id.ser_img_not)).getBackground()).getCreatedFromResId());

        ServiceNotAvailableAcitivity medical = Robolectric.buildActivity(ServiceNotAvailableAcitivity.class,
                new Intent().putExtra("which", "就医")).setup().get();
        assertEquals(R.drawable.jiuyi_1,
                shadowOf(((ImageView) medical.findViewById(R.id.ser_img_not)).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theCodeSentToAPhoneBindsItToTheUser() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        int before = AppTestSupport.count("/fsdx");
        YZMActivity yzm = Robolectric.buildActivity(YZMActivity.class,
                new Intent().putExtra("bdsj1", "13900000009")).setup().get();
        // No click is made: the screen sends the code to the phone from its extras as it starts,
        // then shows a resend countdown.
        AppTestSupport.awaitRequests("/fsdx", before + 1);
        assertTrue(((TextView) yzm.findViewById(R.id.reste_btn)).getText().toString().startsWith("重新发送("));

        ((EditText) yzm.findViewById(R.id.yzm1)).setText(AppTestSupport.SERVER.sentCodes.get("13900000009"));
        before = AppTestSupport.count("/yzmjy");
        yzm.findViewById(R.id.ok_btn).performClick();
        AppTestSupport.awaitRequests("/yzmjy", before + 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("验证成功", shadowOf(dialog).getMessage().toString());
        // Confirming the success dialog stores the new phone on the user and finishes with result
        // code 100; idleFor(10) lets posted work run first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleFor(10);
        assertEquals("13900000009", app.getMobileUser().getPhone());
        assertEquals(100, shadowOf(yzm).getResultCode());
        assertTrue(yzm.isFinishing());
    }

    @Test
    public void theSearchScreensDistrictChoiceSetsTheTextAndItsCode() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView district = (TextView) search.findViewById(R.id.search_on);
        district.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.grid_view);
        // getView(1, ...) builds row 1's view only to read its label.
        assertEquals("市南区", ((TextView) grid.getAdapter().getView(1, null, grid)
                .findViewById(R.id.dict_popup_text)).getText().toString());
        // Choosing row 1 sets the text and puts the district code in the view's tag, then
        // dismisses the popup.
        grid.performItemClick(null, 1, 1);
        assertEquals("市南区", district.getText().toString());
        assertEquals("370202", district.getTag());
        assertTrue(!popup.isShowing());
    }
}
