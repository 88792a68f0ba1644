/*
 * Shows and edits a job seeker's résumé as four lists (job wishes, work, training and education),
 * plus header rows that open add screens. Each onResume posts two requests keyed by the user
 * number: one fills the wish list, the other returns all résumé entries, which are split into the
 * other three lists by their getBcc302 code. Tapping a row opens an update screen with the entry
 * passed as a Serializable extra. A long press records the row index, the context-menu listener
 * records which list it came from, and choosing delete posts a delete request; only when the
 * server reports success is that index removed from the matching list. After every change
 * resizeListViews sets each ListView's height to fit all its rows.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.FindJobResumeEduAdapter;
import com.belvalin.framework.core.adapter.FindJobResumeWishAdapter;
import com.belvalin.framework.core.adapter.FindJobResumeWorkAdapter;
import com.belvalin.framework.core.adapter.FindJobResumetrainAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

//维护简历
public class FindJobManageResumeActivity extends BaseActivity {

    @InjectView(R.id.workResume)
    public LinearLayout workResume;
    @InjectView(R.id.trainResume)
    public LinearLayout trainResume;
    @InjectView(R.id.eduResume)
    public LinearLayout eduResume;
    @InjectView(R.id.qzyy)
    public LinearLayout qzyy;
    @InjectView(R.id.grjbxx)
    public LinearLayout grjbxx;
    /**
     * Server key of the logged-in user, refreshed in onResume; if no user is logged in it keeps
     * its last value, null before any login, and is still sent with both queries.
     */
    private String userNo;
    @InjectView(R.id.title)
    public TextView title;
    /**
     * Looked up with findViewById in onCreate rather than injected; it anchors the pop-up menu.
     */
    LinearLayout menuButton;
    /**
     * These four lists are the same instances handed to the adapters in onCreate, so every load or
     * delete changes them in place (clear then addAll, or remove) and then notifies the adapter;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<ResumesDTO> eduResumes = new ArrayList<ResumesDTO>();
    List<ResumesDTO> trainResumes = new ArrayList<ResumesDTO>();
    List<ResumesDTO> workResumes = new ArrayList<ResumesDTO>();
    List<ResumesDTO> wishResumes = new ArrayList<ResumesDTO>();

    @InjectView(R.id.wishView)
    public ListView wishView;
    @InjectView(R.id.workView)
    public ListView workView;
    @InjectView(R.id.trainView)
    public ListView trainView;
    @InjectView(R.id.eduView)
    public ListView eduView;
    /**
     * Which list the open context menu belongs to: "work", "train", "edu" or "wish". It is set
     * when the menu is built and read again when a menu item is chosen and when the delete
     * response arrives.
     */
    String resumeType;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.findjob_manage_resume_activity);
        // Must run after setContentView, because it binds the @InjectView fields and the writeback
        // click handler from the inflated layout.
        ButterKnife.inject(this);

        title.setText("维护简历");
        menuButton = (LinearLayout) findViewById(R.id.btn_menu);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(FindJobManageResumeActivity.this, menuButton);
            }
        });

        // Each adapter is built over its backing list while the list is still empty; rows appear
        // once the requests from onResume fill the lists.
        workAdapter = new FindJobResumeWorkAdapter(getApplicationContext(), R.layout.findjob_manage_resume_work_item, workResumes);
        workView.setAdapter(workAdapter);

        trainAdapter = new FindJobResumetrainAdapter(getApplicationContext(), R.layout.findjob_manage_resume_train_item, trainResumes);
        trainView.setAdapter(trainAdapter);

        eduAdapter = new FindJobResumeEduAdapter(getApplicationContext(), R.layout.findjob_manage_resume_edu_item, eduResumes);
        eduView.setAdapter(eduAdapter);

        wishAdapter = new FindJobResumeWishAdapter(getApplicationContext(), R.layout.findjob_manage_resume_work_item, wishResumes);
        wishView.setAdapter(wishAdapter);

        workResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FindJobWorkResumeAddActivity.class);
                // Logs an analytics event with id A001, a label naming the section and count 1
                // before opening the add screen; the other header rows do the same with their own
                // labels.
                StatService.onEvent(FindJobManageResumeActivity.this, "A001", "管理简历工作经历", 1);
                startActivity(intent);
            }
        });
        trainResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FindJobTrainResumeAddActivity.class);
                StatService.onEvent(FindJobManageResumeActivity.this, "A001", "管理简历培训经理", 1);
                startActivity(intent);
            }
        });
        eduResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FindJobEduResumeAddActivity.class);
                StatService.onEvent(FindJobManageResumeActivity.this, "A001", "管理简历教育经历", 1);
                startActivity(intent);
            }
        });
        workView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight into workResumes because the adapter was built over that
                // same list; the entry goes to the update screen under the key "dto".
                ResumesDTO resumesDTO = workResumes.get(i);
                Intent intent = new Intent(getApplicationContext(), FindJobWorkResumeUpdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dto", resumesDTO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Returning false leaves the long press unconsumed, so the list still opens its context
        // menu. The index is kept in selectedPosition because onContextItemSelected reads it from
        // there for whichever list was pressed.
        workView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                return false;
            }
        });

        trainView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                return false;
            }
        });

        eduView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                return false;
            }
        });

        wishView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                return false;
            }
        });

        wishView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ResumesDTO resumesDTO = wishResumes.get(i);
                Intent intent = new Intent(getApplicationContext(), FindjobQzyyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dto", resumesDTO);
                intent.putExtras(bundle);
                // update is 1 for an existing wish row, sent with its DTO, whereas the qzyy header
                // row starts the same activity with update 0 and no DTO.
                intent.putExtra("update", 1);
                startActivity(intent);
            }
        });

        trainView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ResumesDTO resumesDTO = trainResumes.get(i);
                Intent intent = new Intent(getApplicationContext(), FindJobTrainResumeUpdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dto", resumesDTO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        eduView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ResumesDTO resumesDTO = eduResumes.get(i);
                Intent intent = new Intent(getApplicationContext(), FindJobEduResumeUpdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dto", resumesDTO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        workView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                // The list calls the long-click listener before building this menu, so
                // selectedPosition already holds the pressed row and resumeType is set to match
                // it. Item id 0 means delete and id 1 means cancel.
                resumeType = "work";
                contextMenu.setHeaderTitle("是否删除？");
                contextMenu.add(0, 0, 0, "删除");
                contextMenu.add(0, 1, 0, "取消");
            }
        });

        trainView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                resumeType = "train";
                contextMenu.setHeaderTitle("是否删除？");
                contextMenu.add(0, 0, 0, "删除");
                contextMenu.add(0, 1, 0, "取消");
            }
        });

        eduView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                resumeType = "edu";
                contextMenu.setHeaderTitle("是否删除？");
                contextMenu.add(0, 0, 0, "删除");
                contextMenu.add(0, 1, 0, "取消");
            }
        });
        wishView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                resumeType = "wish";
                contextMenu.setHeaderTitle("是否删除？");
                contextMenu.add(0, 0, 0, "删除");
                contextMenu.add(0, 1, 0, "取消");
            }
        });

        grjbxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FindJobGrjbxxAdEdActivity.class);
                StatService.onEvent(FindJobManageResumeActivity.this, "A001", "管理简历基本信息", 1);
                startActivity(intent);
            }
        });
        qzyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FindjobQzyyActivity.class);
                StatService.onEvent(FindJobManageResumeActivity.this, "A001", "管理简历求职意愿", 1);
                intent.putExtra("update", 0);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.writeback)
    public void button_topBack() {
        // Same effect as the system back key.
        onBackPressed();
    }

    FindJobResumeWorkAdapter workAdapter;
    FindJobResumetrainAdapter trainAdapter;
    FindJobResumeEduAdapter eduAdapter;
    FindJobResumeWishAdapter wishAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again whenever the user returns from an add or update screen, so
        // both lists are reloaded from the server each time.
        if (((AppContext) getApplication()).isLoggedIn()) {
            userNo = ((AppContext) getApplication()).getMobileUser().getUserkey();
        }

        // The two requests run independently and may complete in either order. Each callback ends
        // with resizeListViews, so heights are recomputed after whichever arrives last.
        loadQzyyList();
        loadResumes();


    }

    private void loadResumes() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("userno", userNo);
        // BaseHttp is created with showProgress true, and its onSuccess rebuilds the edu, train
        // and work lists.
        client.post(this, BaseURL.queryResumesUrl, params, new BaseHttp(this, this, true));
    }

    /**
     * Response handler for the résumé query; it sorts the returned entries into three of the
     * activity's lists.
     */
    class BaseHttp extends BaseJsonHttpRequest {
        final FindJobManageResumeActivity activity;

        BaseHttp(FindJobManageResumeActivity baseactivity, Context context, boolean showProgress) {
            super(context, showProgress);
            this.activity = baseactivity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseString, JsonObject o) {
            // Stops when SysJson rejects the raw response, leaving the lists as they were.
            if (!SysJson(responseString)) {
                return;
            }
            PageResult pageResult = VOUtils.getInstance().fromJson(responseString, PageResult.class);
            // success is compared as a string with the literal first, so a null or unexpected
            // value matches neither branch and nothing changes.
            if ("true".equals(pageResult.getSuccess())) {//成功
                // The result is re-encoded as a JSON array and parsed back with a TypeToken, so
                // the elements come out as ResumesDTO objects whatever type PageResult stores them
                // as.
                String jsonarr = VOUtils.getInstance().toJson(pageResult.getResult().toArray());
                List<ResumesDTO> list = (List<ResumesDTO>) VOUtils.getInstance().fromJson(jsonarr, new TypeToken<List<ResumesDTO>>() {
                }.getType());
                List<ResumesDTO> edu = new ArrayList<ResumesDTO>();
                List<ResumesDTO> train = new ArrayList<ResumesDTO>();
                List<ResumesDTO> work = new ArrayList<ResumesDTO>();
                // getBcc302 "1" goes to education, "2" to training and "3" to work; any other
                // code, or null, is dropped. For example, codes 3, 1, 3 and 9 give two work rows,
                // one education row and nothing for the 9.
                for (ResumesDTO entity : list) {
                    if ("1".equals(entity.getBcc302())) {
                        edu.add(entity);
                    } else if ("2".equals(entity.getBcc302())) {
                        train.add(entity);
                    } else if ("3".equals(entity.getBcc302())) {
                        work.add(entity);
                    }
                }

                // Lists are swapped only after sorting is complete. The wish list is left alone
                // here because loadQzyyList fills it.
                eduResumes.clear();
                eduResumes.addAll(edu);
                eduAdapter.notifyDataSetChanged();

                trainResumes.clear();
                trainResumes.addAll(train);
                trainAdapter.notifyDataSetChanged();

                workResumes.clear();
                workResumes.addAll(work);
                workAdapter.notifyDataSetChanged();
                resizeListViews();
            } else if ("false".equals(pageResult.getSuccess())) {//失败

            }
        }
    }

    int selectedPosition;

    /**
     * Only item 0 (delete) acts; cancel (1) and any other id go straight to return false. The row
     * is chosen from resumeType and selectedPosition, both recorded when the long press happened.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch ((int) item.getItemId()) {
            case 0: {
                ResumesDTO entity = new ResumesDTO();
                if ("work".equals(resumeType)) {
                    entity = workResumes.get(selectedPosition);
                } else if ("train".equals(resumeType)) {
                    entity = trainResumes.get(selectedPosition);
                } else if ("edu".equals(resumeType)) {
                    entity = eduResumes.get(selectedPosition);
                } else if ("wish".equals(resumeType)) {
                    entity = wishResumes.get(selectedPosition);
                    // Wish rows send the extra type cc21 and use getAcc300 as itemid; the other
                    // three kinds send only itemid, taken from getBcc301 on the next line.
                    params.put("type", "cc21");
                    params.put("itemid", entity.getAcc300());
                }
                if (!"wish".equals(resumeType)) params.put("itemid", entity.getBcc301());
                // The list is not changed here; UpdateList removes the row only after the server
                // confirms the delete.
                client.post(this, BaseURL.deleteResumeUrl, params, new UpdateList(this, this, true));
            }

            break;
        }
        // Returning false lets normal context-menu handling continue.
        return false;
    }

    /**
     * Response handler for a delete request; it removes the deleted row locally rather than
     * reloading from the server.
     */
    class UpdateList extends BaseJsonHttpRequest {
        final FindJobManageResumeActivity activity;

        UpdateList(FindJobManageResumeActivity activity, Context context, boolean showProgress) {
            super(context, showProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseString, JsonObject o) {
            if (!SysJson(responseString)) {
                return;
            }
            PageResult pageResult = VOUtils.getInstance().fromJson(responseString, PageResult.class);
            // On success the row at selectedPosition is removed from the list named by resumeType.
            // Both fields are read when the response arrives, not when the request was sent.
            if ("true".equals(pageResult.getSuccess())) {
                if ("work".equals(resumeType)) {
                    workResumes.remove(selectedPosition);
                    workAdapter.notifyDataSetChanged();
                } else if ("train".equals(resumeType)) {
                    trainResumes.remove(selectedPosition);
                    trainAdapter.notifyDataSetChanged();
                } else if ("edu".equals(resumeType)) {
                    eduResumes.remove(selectedPosition);
                    eduAdapter.notifyDataSetChanged();
                } else if ("wish".equals(resumeType)) {
                    wishResumes.remove(selectedPosition);
                    wishAdapter.notifyDataSetChanged();
                }
                resizeListViews();
            } else if ("false".equals(pageResult.getSuccess())) {
                // A false result leaves the list unchanged and shows a toast reporting that the
                // delete failed.
                ToastUtils.show(getApplicationContext(), "删除失败", 3);
            }
        }
    }

    /**
     * Gives each of the four ListViews a fixed height equal to the sum of its rows' heights plus
     * the dividers between them, so every row shows at once instead of the list scrolling on its
     * own. Each row is inflated fresh with getView(i, null, list) and measured. Example: three
     * rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364 px.
     */
    public void resizeListViews() {
        // wishView
        ListAdapter wishadapter = wishView.getAdapter();
        if (wishadapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < wishadapter.getCount(); i++) {
                View listitem = wishadapter.getView(i, null, wishView);
                // measure(0, 0) passes MeasureSpec.UNSPECIFIED for width and height, so the row
                // reports its own preferred size.
                listitem.measure(0, 0);
                totalHeight += listitem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = wishView.getLayoutParams();
            // max(0, count - 1) counts only the dividers between rows, and keeps an empty list at
            // 0 height rather than minus one divider.
            layoutParams.height = totalHeight + (wishView.getDividerHeight() * Math.max(0, wishAdapter.getCount() - 1));
            wishView.setLayoutParams(layoutParams);
        }
        // workView
        ListAdapter wadapter = workView.getAdapter();
        if (wadapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < wadapter.getCount(); i++) {
                View listitem = wadapter.getView(i, null, workView);
                listitem.measure(0, 0);
                totalHeight += listitem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = workView.getLayoutParams();
            layoutParams.height = totalHeight + (workView.getDividerHeight() * Math.max(0, workAdapter.getCount() - 1));
            workView.setLayoutParams(layoutParams);
        }

        // trainView
        ListAdapter tadapter = trainView.getAdapter();
        if (tadapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < tadapter.getCount(); i++) {
                View listitem = tadapter.getView(i, null, trainView);
                listitem.measure(0, 0);
                totalHeight += listitem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = trainView.getLayoutParams();
            layoutParams.height = totalHeight + (trainView.getDividerHeight() * Math.max(0, trainAdapter.getCount() - 1));
            trainView.setLayoutParams(layoutParams);
        }
        // eduView
        ListAdapter eadapter = eduView.getAdapter();
        if (eadapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < eadapter.getCount(); i++) {
                View listitem = eadapter.getView(i, null, eduView);
                listitem.measure(0, 0);
                totalHeight += listitem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = eduView.getLayoutParams();
            layoutParams.height = totalHeight + (eduView.getDividerHeight() * Math.max(0, eduAdapter.getCount() - 1));
            eduView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Posts the user number to the wish-list query; queryList then replaces wishResumes with the
     * result.
     */
    private void loadQzyyList() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("userno", userNo);
        client.post(this, BaseURL.queryQzyyListUrl, params, new queryList(this, this, true));

    }

    /**
     * Response handler for the wish-list query; it fills the wish list only.
     */
    class queryList extends BaseJsonHttpRequest {
        final FindJobManageResumeActivity activity;

        queryList(FindJobManageResumeActivity activity, Context context, boolean showProgress) {
            super(context, showProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseString, JsonObject o) {
            if (!SysJson(responseString)) {
                return;
            }
            // This response is parsed as ResultDTO, and getResult is re-encoded as it is rather
            // than through toArray as in BaseHttp, then parsed back into ResumesDTO objects.
            ResultDTO pageResult = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
            if ("true".equals(pageResult.getSuccess())) {//成功
                String jsonarr = VOUtils.getInstance().toJson(pageResult.getResult());
                List<ResumesDTO> list = (List<ResumesDTO>) VOUtils.getInstance().fromJson(jsonarr, new TypeToken<List<ResumesDTO>>() {
                }.getType());

                // Every returned entry goes into the wish list, with no filtering by code.
                wishResumes.clear();
                wishResumes.addAll(list);
                // 更新
                wishAdapter.notifyDataSetChanged();
                resizeListViews();
            } else if ("false".equals(pageResult.getSuccess())) {//失败
                // On a false result the list keeps its previous rows, but the adapter is still
                // notified and the heights are recomputed.
                wishAdapter.notifyDataSetChanged();
                resizeListViews();

            }
        }
    }

}
