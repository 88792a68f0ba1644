/*
 * Lets the user pick a service in three levels and hands the choice back to the calling screen.
 * Each level's code and title live in six fields, where code "0" means not chosen. loadServiceList
 * fetches the children of a code into adressList and rebinds the list. A row click fills the first
 * unchosen level and loads its children; the third pick, the back button or the back key returns
 * all six values with result code 1 and finishes.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FindJzServiceActivity extends Activity {
	@InjectView(R.id.linear1)
	public LinearLayout linear1;
	@InjectView(R.id.linall)
	public LinearLayout linall;
	@InjectView(R.id.textView1)
	public TextView textView1;
	@InjectView(R.id.linear3)
	public LinearLayout linear3;

	/**
	 * Code "0" marks a level as unchosen and is also the parent code sent to fetch the top level.
	 */
	String serviceType1Code = "0";
	String serviceType1Title = "";
	String serviceType2Code = "0";
	String serviceType2Title = "";
	String serviceType3Code = "0";
	String serviceType3Title = "";

	@InjectView(R.id.linear2)
	public LinearLayout linear2;
	@InjectView(R.id.textView2)
	public TextView textView2;
	LinearLayout topBar;
	@InjectView(R.id.gradelist)
	public ListView gradelist;
	@InjectView(R.id.textView3)
	public TextView textView3;
	
	/**
	 * Shared with every adapter built in loadServiceList and cleared and refilled on each load, so
	 * item-click positions index the entries currently shown.
	 */
	List<JzFwAdress> adressList = new ArrayList<JzFwAdress>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jz_fw);
		ButterKnife.inject(this);
		linall.setVisibility(View.VISIBLE);
		linear1.setVisibility(View.VISIBLE);
		topBar = (LinearLayout) findViewById(R.id.top_bar);
		topBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(FindJzServiceActivity.this, topBar);
			}
		});

		/**
		 * 加载第一次数据
		 */
		loadServiceList("0");

		gradelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Example: with level one at "0", a click sets level one and loads its children;
				// the next click, with level two at "0", sets level two; a third click sets level
				// three and returns the result.
				if (serviceType1Code.equals("0")) {
					textView1.setText(adressList.get(position).getTitle());
					serviceType1Code = adressList.get(position).getCode();
					serviceType1Title = adressList.get(position).getTitle();
					linear2.setVisibility(View.VISIBLE);
					loadServiceList(serviceType1Code);
				} else if ((!serviceType1Code.equals("0")) && serviceType2Code.equals("0")) {
					textView2.setText(adressList.get(position).getTitle());
					serviceType2Code = adressList.get(position).getCode();
					serviceType2Title = adressList.get(position).getTitle();
					linear3.setVisibility(View.VISIBLE);
					loadServiceList(serviceType2Code);
				} else {
					textView3.setText(adressList.get(position).getTitle());
					serviceType3Code = adressList.get(position).getCode();
					serviceType3Title = adressList.get(position).getTitle();

					Intent intent = new Intent(FindJzServiceActivity.this, findjiazhengActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("serviceType1_code", serviceType1Code);
					bundle.putString("serviceType1_title", serviceType1Title);
					bundle.putString("serviceType2_code", serviceType2Code);
					bundle.putString("serviceType2_title", serviceType2Title);
					bundle.putString("serviceType3_code", serviceType3Code);
					bundle.putString("serviceType3_title", serviceType3Title);
					intent.putExtras(bundle);
					setResult(1, intent);
					FindJzServiceActivity.this.finish();
				}

			}

		});
	}

	@OnClick(R.id.linear1)
	public void onServiceType1Click() {
		// Resets all three codes so the next row click refills level one; the titles keep their
		// old text until overwritten.
		serviceType1Code = "0";
		serviceType2Code = "0";
		serviceType3Code = "0";
		textView2.setText("请选择");
		textView3.setText("请选择");
		loadServiceList(serviceType1Code);
		textView2.setText("请选择");
	}

	@OnClick(R.id.linear2)
	public void onServiceType2Click() {
		serviceType2Code = "0";
		serviceType3Code = "0";
		textView3.setText("请选择");
		// Reloads the children of the level-one choice, the list that level two was picked from.
		loadServiceList(serviceType1Code);
	}

	@OnClick(R.id.linear3)
	public void onServiceType3Click() {
		// Level three's code is not reset; once levels one and two are set, the next row click
		// takes the level-three branch and overwrites it anyway.
		loadServiceList(serviceType2Code);
	}

	/**
	 * 加载列表数据
	 */
	void loadServiceList(String code) {
		HttpURLConnection con = null;
		DataOutputStream os = null;
		BufferedReader reader = null;
		URL url;
		// Cleared first, so any failure below leaves the list empty or holding only the rows
		// parsed before it.
		adressList.clear();
		try {
			url = new URL(BaseURL.local("http://api.example/order/orderList/serviceList?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&app_client=1"));
			con = (HttpURLConnection) url.openConnection();
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setRequestMethod("POST");
			con.setUseCaches(false);
			con.setInstanceFollowRedirects(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			con.connect();
			os = new DataOutputStream(con.getOutputStream());
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("code", code);
			} catch (JSONException e) {
				e.printStackTrace();

			}
			os.writeBytes(jsonObject.toString());
			os.flush();
			os.close();
			reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
			StringBuffer sb = new StringBuffer("");
			String line;
			while ((line = reader.readLine()) != null) {
				line = new String(line.getBytes(), "utf-8");
				sb.append(line);
			}
			Log.e("sb", "" + sb);
			
			String result = "";
			try {
				JSONTokener jsonTokener = new JSONTokener(sb.toString());
				// nextValue parses the first JSON value and toString turns it back into text,
				// which is parsed again as an object whose list array holds the entries.
				result = jsonTokener.nextValue().toString();
				
				if (result.length() > 0) {
					JSONArray statuses = new JSONObject(result).getJSONArray("list");
					for (int i = 0; i < statuses.length(); i++) {
						JSONObject dataFromJson = statuses.getJSONObject(i);
						/* 解析数据 */
						JzFwAdress pp = new JzFwAdress();
						// Each entry needs title, code, level and parent_code; get throws
						// JSONException for a missing key, which ends the loop and keeps the
						// entries already added.
						pp.setTitle(dataFromJson.get("title").toString());
						pp.setCode(dataFromJson.get("code").toString());
						pp.setLevel(dataFromJson.get("level").toString());
						pp.setParent_code(dataFromJson.get("parent_code").toString());

						adressList.add(pp);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			reader.close();
			con.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, so an exception thrown before the close and disconnect above
			// still releases the stream, the reader and the connection.
			closeQuietly(os);
			closeQuietly(reader);
			if (con != null) {
				con.disconnect();
			}
		}
		// A new adapter over the same adressList is set even after a failure, so the list then
		// shows whatever entries were loaded, possibly none.
		FindJzServiceActivity$MyAdapter adapter = new FindJzServiceActivity$MyAdapter(FindJzServiceActivity.this, this,
				R.layout.list_item_row_xiaoqu, adressList);
		gradelist.setAdapter(adapter);
	}

	/**
	 * Closes a possibly null resource and logs any IOException instead of rethrowing, so cleanup
	 * in finally cannot replace the earlier outcome.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@OnClick(R.id.button_top_back)
	public void onBackClick() {
		returnResult();
	}

	/**
	 * Sends all six codes and titles, with "0" codes for levels not chosen, as extras under result
	 * code 1, then finishes.
	 */
	public void returnResult() {
		Intent intent = new Intent(FindJzServiceActivity.this, findjiazhengActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("serviceType1_code", serviceType1Code);
		bundle.putString("serviceType1_title", serviceType1Title);
		bundle.putString("serviceType2_code", serviceType2Code);
		bundle.putString("serviceType2_title", serviceType2Title);
		bundle.putString("serviceType3_code", serviceType3Code);
		bundle.putString("serviceType3_title", serviceType3Title);
		intent.putExtras(bundle);
		setResult(1, intent);
		FindJzServiceActivity.this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK, so the back key returns the selections just as the back
		// button does; every key, including back, is reported as unhandled by returning false.
		if (4 == keyCode) {
			returnResult();
		}
		return false;
	}
}
