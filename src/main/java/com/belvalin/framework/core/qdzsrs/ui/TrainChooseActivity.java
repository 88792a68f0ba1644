/*
 * onCreate binds the list and the no-data view, puts a CourseAdapter over the courses list, and
 * then posts the intent's conditions to selectHba1Url. The reply's result is written back to JSON
 * and read again as a list of Hba1DTO. That list replaces the contents of courses in place, so the
 * adapter, which wraps the same list, sees the change. A tap reads courses at the tapped position,
 * which is the list the adapter shows.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 找培训（搜索结果）: the courses (Hba1DTO) matching the search conditions TrainActivity passes
 * (area aab301, training type hba109 and ahc415, institution ahb400, keyword hba102; a condition
 * not picked is sent empty). A row opens TrainDetailActivity with the course as "dto".
 */
public class TrainChooseActivity extends BaseActivity {

	ListView listView;
	View notFound;
	/**
	 * Shared with the adapter, so it is cleared and refilled but never reassigned.
	 */
	List<Hba1DTO> courses = new ArrayList<Hba1DTO>();
	ArrayAdapter<Hba1DTO> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_choose_activity);
		((TextView) findViewById(R.id.top_title)).setText("培训课程");
		listView = (ListView) findViewById(R.id.chooselist);
		notFound = findViewById(R.id.notfounddataid);
		adapter = new CourseAdapter(this, courses);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(TrainChooseActivity.this, TrainDetailActivity.class);
				// The course travels as an intent extra, so Hba1DTO has to be Serializable or
				// Parcelable for this putExtra overload to compile.
				intent.putExtra("dto", courses.get(position));
				startActivity(intent);
			}
		});
		findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		loadCourses(getIntent());
	}

	private void loadCourses(Intent conditions) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// Example: if TrainActivity passed only hba102, the other four keys are sent as empty
		// strings, never left out.
		for (String key : new String[] {"aab301", "hba109", "ahc415", "ahb400", "hba102"}) {
			String value = conditions.getStringExtra(key);
			params.put(key, value == null ? "" : value);
		}
		client.post(this, BaseURL.selectHba1Url, params, new BaseJsonHttpRequest(this, true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
				if (SysJson(response)) {
					PageResult result = VOUtils.getInstance().fromJson(response, PageResult.class);
					// If success is not "true", courses keeps its old contents, but the no-data
					// check below still runs.
					if ("true".equals(result.getSuccess())) {
						// getResult is turned into an array, written to JSON and read back with
						// the TypeToken. Its elements therefore come out as Hba1DTO objects,
						// whatever form PageResult holds them in.
						List<Hba1DTO> found = VOUtils.getInstance().fromJson(
								VOUtils.getInstance().toJson(result.getResult().toArray()),
								new TypeToken<List<Hba1DTO>>() {
								}.getType());
						courses.clear();
						courses.addAll(found);
						adapter.notifyDataSetChanged();
					}
					// Runs for any reply that SysJson accepts. Both an empty result and a failed
					// first load leave courses empty and show the no-data view.
					notFound.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	/** A course row: its name over the institution that runs it. */
	static class CourseAdapter extends ArrayAdapter<Hba1DTO> {

		CourseAdapter(Context context, List<Hba1DTO> courses) {
			// Passes the two-line platform layout to super; getView below inflates that same
			// layout itself and fills both lines.
			super(context, android.R.layout.simple_list_item_2, courses);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused. A new row is inflated with the parent for layout
			// parameters but is not attached to it.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			// text1 shows getHba102 and text2 shows getAhb401 of the course at this position.
			Hba1DTO course = getItem(position);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(course.getHba102());
			((TextView) convertView.findViewById(android.R.id.text2)).setText(course.getAhb401());
			return convertView;
		}
	}
}
