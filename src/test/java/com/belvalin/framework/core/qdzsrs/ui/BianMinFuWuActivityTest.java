/*
 * Checks that the home menu entry AK00 opens BianMinFuWuActivity, and that the activity shows its
 * title and a six-row list with the expected first and last rows. AppTestSupport.start runs before
 * each test and reset runs after it, so no state carries between tests.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 便民服务: the life services list. */
@RunWith(RobolectricTestRunner.class)
public class BianMinFuWuActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theHomeMenuOpensTheLifeServices() {
        // openFromHome returns the intent the home menu fires. Checking its component proves the
        // menu routes here before the activity is built from that same intent.
        Intent intent = AppTestSupport.openFromHome("AK00");
        assertEquals(BianMinFuWuActivity.class.getName(), intent.getComponent().getClassName());
        BianMinFuWuActivity services = Robolectric.buildActivity(BianMinFuWuActivity.class, intent).setup().get();
        assertEquals("便民服务", ((TextView) services.findViewById(R.id.top_title)).getText().toString());
        ListView list = (ListView) services.findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("青岛缴电费,话费,水费", ((TextView) first.findViewById(R.id.menu_sbk_item_title)).getText().toString());
        // The icon is set as a background, so the shadow's creating resource id is compared with
        // bm_1 rather than the drawable itself.
        assertEquals(R.drawable.bm_1,
                shadowOf(first.findViewById(R.id.menu_sbk_item_src).getBackground()).getCreatedFromResId());
        // Index 5 is the last of the six rows counted above.
        View last = list.getAdapter().getView(5, null, list);
        assertEquals("青岛单行线", ((TextView) last.findViewById(R.id.menu_sbk_item_title)).getText().toString());
    }
}
