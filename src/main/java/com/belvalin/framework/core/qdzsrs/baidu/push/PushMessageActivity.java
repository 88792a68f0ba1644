/*
 * Screen listing stored push messages. Each onResume reloads the list from DBHelper, and a tap
 * opens PushMessageViewActivity for the message's id. A long press asks for confirmation before
 * deleting the row from the database and from the list. The adapter and the listeners share the
 * messages list, which is changed in place and followed by notifyDataSetChanged every time.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class PushMessageActivity extends BaseActivity {

    @InjectView(R.id.listView)
    public ListView listView;
    @InjectView(R.id.main_top)
    public TextView main_top;
    @InjectView(R.id.top_title)
    public TextView top_title;

    /**
     * Created in onCreate around messages; loadMessages uses it, which works because the lifecycle
     * runs onCreate before onResume.
     */
    PushMessageAdapter adapter;
    /**
     * The same list object the adapter is given; it is cleared and refilled rather than replaced,
     * so the adapter sees the current data.
     */
    List<PushMessageDTO> messages = new ArrayList<PushMessageDTO>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_messages);
        // Views must be injected before the adapter and listeners below touch listView and
        // main_top.
        ButterKnife.inject(this);
        adapter = new PushMessageAdapter(this, R.layout.activity_push_messages_item, messages);
        listView.setAdapter(adapter);
        main_top.setText("消息接收");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter through getItemAtPosition, and only its id is
                // passed to the detail screen.
                PushMessageDTO dto = (PushMessageDTO) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.setClass(getApplication(), PushMessageViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("id", dto.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final PushMessageDTO dto = (PushMessageDTO) parent.getItemAtPosition(position);
                new AlertDialog.Builder(PushMessageActivity.this).setMessage("是否删除该消息记录").setPositiveButton("是",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The row is deleted by id first, then removed from the list at
                                // the position captured when the long press happened, and the
                                // adapter is told to redraw.
                                DBHelper.getInstance(getApplicationContext()).deletePushMessage(dto.getId());
                                messages.remove(position);
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    public void loadMessages() {
        messages.clear();
        // The argument "1" is passed straight to getPushMessages, which decides which rows it
        // selects.
        List<PushMessageDTO> list = DBHelper.getInstance(getApplicationContext()).getPushMessages("1");
        messages.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.button_topHome)
    public void onHomeClick() {
        // CLEAR_TOP reuses an existing HomeActivity in the task and finishes the activities above
        // it, handing it the "BackHome" extra set to "1".
        Intent intent = new Intent(PushMessageActivity.this, HomeActivity.class);
        intent.putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
