/*
 * Shows a fixed, locally built list of three titles and sends no network request. Tapping a row
 * opens JyGjProgressActivity, passing that row's title under the key title.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.JyGjListAdapter;

import java.util.ArrayList;
import java.util.List;

public class JyGjSubFragment3 extends Fragment implements AdapterView.OnItemClickListener {

	static JyGjSubFragment3 newInstance(String str) {
		JyGjSubFragment3 jyGjSubFragment3 = new JyGjSubFragment3();
		Bundle args = new Bundle();
		args.putString("hello", str);
		jyGjSubFragment3.setArguments(args);
		return jyGjSubFragment3;
	}

	private ListView listView;
	private List<String> titles;
	private JyGjListAdapter adapter;
	private RelativeLayout emptyLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qdzsrs_jygj_subfragment_fragment3, null);
		listView = (ListView) view.findViewById(R.id.listv);
		emptyLayout = (RelativeLayout) view.findViewById(R.id.layout_empty_homework);
		// The list is rebuilt on each onCreateView, so re-creating the view does not duplicate
		// entries.
		titles = new ArrayList<String>();
		titles.add("提供招聘信息服务");
		titles.add("就业技能培训");
		titles.add("灵活性就业社会补贴");
		adapter = new JyGjListAdapter(getActivity(),
				R.layout.qdzsrs_common_single_listview_fragment, titles);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		// The fragment itself is the click listener, so onItemClick below handles every row.
		listView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes titles directly because the adapter was built from the same list; for
		// example, tapping the second row sends the second title string.
		Intent intent = new Intent(getActivity(), JyGjProgressActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", titles.get(position).toString());
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
