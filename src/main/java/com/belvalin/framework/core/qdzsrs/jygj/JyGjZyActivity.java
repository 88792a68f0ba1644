/*
 * Shows the employment-assistant hub screen: once the layout is bound, it labels the rows and
 * sends each tap to another screen, to a login gate or to a server query. Tapping linear1 posts a
 * query, and the inner BaseHttp callback handles the reply. That reply fills the drawer ListView
 * with at most two category rows and opens it. Choosing a row starts JyGjNewNoJobActivity with
 * that row's data01 and data03. The callback reads and writes the activity's injected views, so it
 * relies on inject having run in onCreate.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.ybt.EBTActivity;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.jiuye.ZhiJiuYeZYActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindJobMenuActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.TrainActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyGjZyActivity extends FragmentActivity {
	/**
	 * Each annotated field is filled by the generated injector when ButterKnife.inject runs, and
	 * is public so that class can assign it. The fields are null before inject and after reset.
	 */
	@InjectView(R.id.linear1)
	public LinearLayout linear1;
	@InjectView(R.id.linear2)
	public LinearLayout linear2;
	@InjectView(R.id.image_bottom)
	public ImageView image_bottom;
	@InjectView(R.id.left_drawer)
	public ListView left_drawer;
	@InjectView(R.id.image_top)
	public ImageView image_top;
	@InjectView(R.id.text_train)
	public TextView text_train;
	@InjectView(R.id.textView2)
	public TextView textView2;
	@InjectView(R.id.textView1)
	public TextView textView1;
	@InjectView(R.id.text_gsjd)
	public TextView text_gsjd;
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.drawer_layout)
	public DrawerLayout drawer_layout;
	@InjectView(R.id.text_findjob)
	public TextView text_findjob;

	/**
	 * Not injected, because initViews looks it up by hand, so it is set only after initViews runs.
	 */
	LinearLayout popMenuButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set before inject, because every injected id is looked up in this
		// content view. initViews comes after inject because it needs the injected TextViews to be
		// non-null.
		setContentView(R.layout.jygj_zybg);
		ButterKnife.inject(this);

		initViews();

	}

	public void initViews() {
		top_title.setText("就业管家");
		textView1.setText("个性查询");
		textView2.setText("专属管家");
		text_findjob.setText("找工作");
		text_train.setText("搜培训");
		text_gsjd.setText("归属街道查询");
		// button_topMore has no binding in the injector, so its listener is set here, and the
		// popup is anchored to this button.
		popMenuButton = (LinearLayout) findViewById(R.id.button_topMore);
		popMenuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(JyGjZyActivity.this, popMenuButton);
			}
		});
		// 就业查询: nothing else opens the employment records, so the hub has a row for them.
		findViewById(R.id.linear_jycx).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(JyGjZyActivity.this, ZhiJiuYeZYActivity.class));
			}
		});

	}

	@OnClick(R.id.linear1)
	public void onPersonalClick() {
		requestJygjData();

	}

	/**
	 * Sends a form POST with siibusiid JYGJ001 and condition1 set to 1. The true flag is passed to
	 * the base callback as needshowProgress.
	 */
	private void requestJygjData() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "JYGJ001");
		params.put("condition1", "1");
		client.post(this, BaseURL.jygjQueryUrl, params, this.new BaseHttp(
				this, true));
	}

	/**
	 * An inner, not static, class, so its callbacks can reach drawer_layout, left_drawer and
	 * startActivity of the enclosing activity.
	 */
	class BaseHttp extends BaseJsonHttpRequest {
		BaseHttp(Context context, boolean needshowProgress) {
			super(context, needshowProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response,
							  JsonObject responseNode) {
			try {
				// Nothing happens unless the base class's SysJson accepts the raw response. When
				// it does, the drawer opens before the payload is parsed, so it opens even if
				// success is false.
				if (super.SysJson(response)) {
					drawer_layout.openDrawer(Gravity.END);
					final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
					JSONObject obj = new JSONObject(response);
					// String.valueOf makes a boolean true and the string "true" compare alike. Any
					// other value counts as failure, and a missing key makes get throw
					// JSONException.
					Boolean success = "true".equals(String.valueOf(obj.get("success")));
					if (success) {
						// Texts and icons are paired with result rows by index, so row 0 gets the
						// first entry of each array and row 1 the second.
						final String[] shishi = new String[]{"失业人员概念：此处所指失业人员是指在法定劳动年龄内有劳动能力但与用工方解除劳动关系，目前无工作，且档案已转人力资源和社会保障部门，现以某种方式正在寻找工作的人。包括就业转失业的人员和新生劳动力中未实现就业的人员。",
								"高校毕业生概念： 此处所指高校毕业生是指毕业五年内（包括毕业年度内）的，未就业的高校毕业生。高校毕业生在派遣期内通过派遣证就业后需更换单位的，可通过改派（二次派遣）办理正规就业手续，无需办理失业证，其身份仍为干部身份，"};
						int[] img = new int[]{R.drawable.jygj_quezhao,
								R.drawable.jygj_shiying};
						JSONArray json_info = (JSONArray) obj.get("result");
						// The loop stops at the shorter of the result array and img, so at most
						// two rows are built. With three results only the first two appear, and
						// with one result only the first. This also keeps shishi[i] in range,
						// since shishi has the same length as img.
						for (int i = 0; i < json_info.length() && i < img.length; i++) {
							JSONObject jsonObject = (JSONObject) json_info.get(i);
							String type = (String) jsonObject.get("data02");
							String type_index = (String) jsonObject.get("data04");
							Map<String, Object> map = new HashMap<String, Object>();

							map.put("img", img[i]);
							map.put("type", type);
							map.put("zhushi", shishi[i]);
							map.put("data01", (String) jsonObject.get("data01"));
							map.put("data03", (String) jsonObject.get("data03"));

							list.add(map);
						}
						// Keys img, type and zhushi are bound in order to drawer_img, drawer_type
						// and drawer_zhushi. data01 and data03 stay in the row maps only for the
						// item click.
						left_drawer.setAdapter(new SimpleAdapter(JyGjZyActivity.this, list, R.layout.jygj_list_drawer, new String[]{"img","type", "zhushi",},new int[]{R.id.drawer_img,R.id.drawer_type, R.id.drawer_zhushi}));
						left_drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// Closes the drawer before leaving, so it is shut when the user
								// comes back.
								if (drawer_layout.isDrawerOpen(left_drawer)) {
									drawer_layout.closeDrawer(left_drawer);
								}
								Intent intent = new Intent(JyGjZyActivity.this,JyGjNewNoJobActivity.class);
								Bundle bundle = new Bundle();
								// Position matches the row order built above, and the list never
								// has more than two rows, so one of these two cases always
								// applies. The type string is fixed per position and is not taken
								// from the server's data02.
								switch (position) {
									case 0:
										bundle.putString("type", "失业人员");
										bundle.putString("data01", list.get(position).get("data01").toString());
										bundle.putString("data03", list.get(position).get("data03").toString());
										intent.putExtras(bundle);
										startActivity(intent);
										break;
									case 1:
										bundle.putString("type", "高校毕业生");
										bundle.putString("data01", list.get(position).get("data01").toString());
										bundle.putString("data03", list.get(position).get("data03").toString());
										intent.putExtras(bundle);
										startActivity(intent);
										break;
								}
							}
						});
					} else {
						// A false success flag shows a failure image as the drawer's background
						// instead of rows. An adapter set by an earlier successful reply, if any,
						// stays in place.
						left_drawer.setBackgroundResource(R.drawable.staticfailure);

					}
				}
			} catch (JSONException e) {
				// A parse error only prints its trace. Because the adapter is set after the loop,
				// the already opened drawer keeps its previous contents.
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int code, Header[] headers, Throwable error,
							  String response, JsonObject responseNode) {
			// Error handling is left to the base class, and this override only adds a console
			// line.
			super.onFailure(code, headers, error, response, responseNode);
			System.out.println("此处出现了错误");

		}
	}

	@OnClick(R.id.linear2)
	public void onFirmClick() {
		// A null mobile user is treated as not logged in. In that case LoginActivity starts with
		// AUTO false and the subscribe screen's class name under CLS, instead of that screen
		// opening directly.
		if (((AppContext) getApplicationContext()).getMobileUser() == null) {
			Intent intent = new Intent(this, LoginActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("AUTO", false);
			bundle.putString("CLS", JyGjSubscribeActivity.class.getName());
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			startActivity(new Intent(JyGjZyActivity.this,
					JyGjSubscribeActivity.class));
		}
	}

	/* 按钮点击处理 */

	@OnClick(R.id.linear_findjob)
	public void onFindJobClick() {
		// Records a Baidu Mobile Stats event with id AA00, label pass and count 1 before opening
		// the job menu. onTrainClick does the same with AM00.
		StatService.onEvent(this, "AA00", "pass", 1);
		startActivity(new Intent(this, FindJobMenuActivity.class));
	}

	@OnClick(R.id.linear_train)
	public void onTrainClick() {
		StatService.onEvent(this, "AM00", "pass", 1);
		startActivity(new Intent(this, TrainActivity.class));
	}

	@OnClick(R.id.linear_gsjd)
	public void onGsjdClick() {
		startActivity(new Intent(this, GsdChaxunActivity.class));
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		// Goes through the activity's normal back handling, as the hardware back key would.
		this.onBackPressed();
	}
}
