/*
 * Shows one dictionary of choices, chosen by the caller's resultcond extra, and returns the entry
 * the user picks. onCreate reads title, name, the starting qylx and resultcond from the intent and
 * binds the views. It then fills the static dictionaries list from CreateDB and hands it to the
 * adapter, and the item-click handler reads that same list by position. Leaving through the title
 * button or the hardware back key returns only the starting qylx under resultCode. Picking from
 * the list returns qylx and xkey.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobGrjbxxAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.DictBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职-个人基本信息Select
 */
public class FindJobGrjbxxDictionariesActivity extends BaseActivity {
	@InjectView(R.id.title) public TextView title;
	@InjectView(R.id.contextname) public TextView contextname;
	@InjectView(R.id.list_grjbxxselect) public ListView listView;
	
	private String titleText,nameText,resultCond;
	private FindJobGrjbxxAdapter adapter;
	/**
	 * Static, so the list outlives the activity and is shared with the item-click handler. A later
	 * screen that loads another dictionary replaces it for every reader.
	 */
	public static List<DictBean> dictionaries=new ArrayList<DictBean>();
	public int resultCode = 1;
	String qylxValue="";
	String key;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_rcyf);
		// getExtras returns null when the intent carries no extras, so callers must always pass
		// qylx, title, name and resultcond.
		Bundle bundle = this.getIntent().getExtras();
		
		qylxValue = bundle.getString("qylx");
		titleText=bundle.getString("title");
		nameText=bundle.getString("name");
		resultCond=bundle.getString("resultcond");
		
		// Injection has to come after setContentView and before title and contextname are first
		// used.
		ButterKnife.inject(this);

		title.setText(titleText);
		contextname.setText(nameText);
		
		// Some codes share a list: 3 and 5 both load languages, and 9 and 12 the yes/no options.
		// Any other code, or none, leaves dictionaries as it was, for example the list an earlier
		// screen loaded.
		if ("1".equals(resultCond)) {
			dictionaries = CreateDB.getProfessionalTitles();
		} else if ("2".equals(resultCond)) {
			dictionaries = CreateDB.getTechnicalLevels();
		} else if ("3".equals(resultCond) || "5".equals(resultCond)) {
			dictionaries = CreateDB.getLanguages();
		} else if ("4".equals(resultCond) || "6".equals(resultCond)) {
			dictionaries = CreateDB.getProficiencyDictOptions();
		} else if ("7".equals(resultCond)) {
			dictionaries = CreateDB.getProficiencyWithOtherOptions();
		} else if ("8".equals(resultCond)) {
			dictionaries = CreateDB.getDegreeTypes();
		} else if ("9".equals(resultCond) || "12".equals(resultCond)) {
			dictionaries =CreateDB.getYesNoDictOptions();
		} else if ("10".equals(resultCond)) {
			dictionaries = CreateDB.getInsuredPersonTypes();
		} else if ("11".equals(resultCond)) {
			dictionaries = CreateDB.getEmploymentModes();
		}
		
		
		adapter = new FindJobGrjbxxAdapter(getApplicationContext(), R.layout.list_item_grjbxx
				, dictionaries);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FindJobGrjbxxDictionariesActivity$1(this));
	}
	
	@OnClick(R.id.title_backBtn_find)
	public void returnResult() {
		Intent result = new Intent();
		Bundle b = new Bundle();
		b.putString("qylx", qylxValue);
		result.putExtras(b);
		FindJobGrjbxxDictionariesActivity.this.setResult(resultCode, result);
		FindJobGrjbxxDictionariesActivity.this.finish();
	}

	@OnClick(R.id.title_homeimgBtn_find)
	public void goHome() {
		Intent intent = new Intent(this, HomeActivity.class);  
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * The hardware back key returns the starting qylx, just as returnResult does. false is
	 * returned for every key, including back, so no key event is marked as handled.
	 */
	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {   	   
	    	Intent result = new Intent();
			Bundle b = new Bundle();
			b.putString("qylx", qylxValue);
			result.putExtras(b);
			FindJobGrjbxxDictionariesActivity.this.setResult(resultCode, result);
			FindJobGrjbxxDictionariesActivity.this.finish();
		}
		return false;
}
}
