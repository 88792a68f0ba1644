/*
 * Builds a search form for consumables from a keyword and a project category picked on a
 * dictionary screen. Tapping chooseDic opens SearchDictActivity for a result. onActivityResult
 * then shows the chosen SearchBean's value in txtDic and keeps its key in dictKey. The search
 * button opens SearchConsumListActivity with the keyword and that key as extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.dict.SearchBean;
import com.belvalin.framework.dict.SearchDictActivity;

public class SearchConsumActivity extends Activity{
	
 	 @InjectView(R.id.choose_pro)
     LinearLayout choosePro;
 	 @InjectView(R.id.choose_dep)
     LinearLayout chooseDep;
 	 @InjectView(R.id.choose_dic)
     LinearLayout chooseDic;
     @InjectView(R.id.et_keyword)
     EditText etKeyWord;
     @InjectView(R.id.btn_search)
     Button btnSearch;
     @InjectView(R.id.txt_dic)
     TextView txtDic;
     @InjectView(R.id.txt_dep)
     TextView txtDep;
     @InjectView(R.id.txt_pro)
     TextView txtPro;
     @InjectView(R.id.top_title)
     public TextView top_title;
     private Intent intent;
     LinearLayout popMenuAnchor;
     /**
      * The key of the category last chosen on the dictionary screen. It stays null until a choice
      * comes back and is sent as param1.
      */
     String dictKey;
     
      @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // initView must run first: it calls setContentView and injects the views, which
         // initListeners and the findViewById below depend on.
         initView();
         initListeners();
         popMenuAnchor = (LinearLayout) findViewById(R.id.popMenuAnchor);
         popMenuAnchor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchConsumActivity.this, popMenuAnchor);	
			}
		});
     }
     
     private void initView(){
         setContentView(R.layout.activity_search_consum);
         ButterKnife.inject(this);
         top_title.setText("耗材查询");
     }

     private void initListeners() {
         this.intent = new Intent();
         this.chooseDic.setOnClickListener(new OnClickListener() {
             public void onClick(View view) {
                 Intent intent = new Intent(SearchConsumActivity.this, SearchDictActivity.class);
                 Bundle mBundle = new Bundle();
                 mBundle.putString("title", "项目分类");
                 // The category list from CreateDB.getDiseaseGrades is passed as a Serializable
                 // extra under list, along with the title string.
                 mBundle.putSerializable("list", CreateDB.getDiseaseGrades());//根据项目分类显示
                 intent.putExtras(mBundle);
                 // Request code 1 is the only code onActivityResult acts on; any other code falls
                 // to the default branch and does nothing.
                 startActivityForResult(intent, 1);
             }
         });
         
         btnSearch.setOnClickListener(new OnClickListener(){
             @Override
             public void onClick(View v) {
                 Intent it=new Intent(SearchConsumActivity.this,SearchConsumListActivity.class);
                 // The keyword goes under the extra aka061 and the category key under param1.
                 // Nothing is checked here, so an empty keyword or a null dictKey is sent as is.
                 it.putExtra("aka061",etKeyWord.getText().toString());
                 it.putExtra("param1", dictKey);
                 startActivity(it);
             }
         }); 
     }
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         switch (requestCode)
         {
             case 1:
             {
                 // When the picker returns no intent, the previous label and dictKey are kept.
                 // resultCode is not checked.
                 if(data!=null){
                     SearchBean info = (SearchBean) data.getSerializableExtra("SearchBean");
                     txtDic.setText(info.getValue());
                     // Choosing again overwrites both the label and dictKey.
                     dictKey=info.getKey();
                 }
                 break;
             }
             default:
             {
                 break;
             }
         }

     }
     @OnClick(R.id.btn_top_back)
     public void onBackClick() {
         onBackPressed();
     }
 }
