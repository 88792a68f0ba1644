/*
 * Shows and edits a job seeker's personal details. On create it reads the logged-in user's key,
 * posts it to the query URL and fills the screen from the returned record, mapping each stored
 * code to display text through the CreateDB dictionaries. Each selectable row opens
 * FindJobGrjbxxDictionariesActivity for a result, and onActivityResult writes the chosen text into
 * that row and its key into a matching code field. The save handler reads those code fields and
 * the edit boxes and posts them to the add URL once a profession is shown. The save callback then
 * closes the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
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

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Cc20DTO;
import com.belvalin.framework.core.qdzsrs.model.DictBean;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Rows, their display TextViews and the code strings below come in matching sets: a row's click
 * starts a picker whose request code selects, in onActivityResult, which TextView and which code
 * field are written.
 */
public class FindJobGrjbxxAdEdActivity extends BaseActivity {
	
	@InjectView(R.id.title_name)
	public TextView title;

	public LinearLayout professionLayout; //专业职称
	public LinearLayout titleLevelLayout; //职称等级
	public LinearLayout foreignLang1Layout; //第一外语
	public LinearLayout foreignLang1LevelLayout; //第一外语熟练程度
	public LinearLayout foreignLang2Layout; //第二外语
	public LinearLayout foreignLang2LevelLayout; //第二外语熟练程度
	public LinearLayout computerLayout; //计算机水平
	public LinearLayout degreeLayout; //学位
	public LinearLayout publicLayout; //是否公开
	public LinearLayout registerTypeLayout; //登记类别
	public LinearLayout dispatchLayout; //是否派遣期内毕业生

	public EditText heightEdit; //身高
	public EditText weightEdit; //体重
	public EditText quantityEdit; //数量
	public EditText phoneEdit; //联系电话
	public EditText validityEdit; //有效期
	public EditText remarkEdit; //备注
	public EditText updateEdit; //开关

	public TextView professionText;
	public TextView titleLevelText;
	public TextView foreignLang1Text;
	public TextView foreignLang1LevelText;
	public TextView foreignLang2Text;
	public TextView foreignLang2LevelText;
	public TextView computerText;
	public TextView degreeText;
	public TextView publicText;
	public TextView registerTypeText;
	public TextView dispatchText;

	
	public Button saveButton;
	public Button resetButton;

	/**
	 * The pattern puts the four year digits at indexes 0 to 3, the month at 5 to 6 and the day at
	 * 8 to 9, with 年 and 月 at indexes 4 and 7, which is what the three substring calls below rely
	 * on; all are fixed when the instance is built.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	String today = dateFormat.format(new Date());
	String year = today.substring(0, 4);
	String month = today.substring(5, 7);
	String day = today.substring(8, 10);

	/**
	 * Filled in onCreate from AppContext's mobile user and sent as userno by both the load and the
	 * save request; it stays empty until then.
	 */
	String userKey = "";

	private String spareText = "";
	private String placeholderText = "";
	private String blankText = "";
	
	/**
	 * Each code field holds the dictionary key behind the matching TextView; all start empty, and
	 * an empty one is still sent on save.
	 */
	String professionCode = "";		//专业职称代码
	String titleLevelCode = "";		//职称等级代码
	String foreignLang1Code = "";	//外语语种代码
	String foreignLang1LevelCode = "";		//外语熟练等级
	String foreignLang2Code = "";	//外语语种代码
	String foreignLang2LevelCode = "";		//外语熟练等级
	String computerCode = "";		//计算机水平
	String degreeCode = "";			//学位
	String publicCode = "";			//是否公开
	/**
	 * Has no row on screen: only the loaded record, or a result for request code 10, sets it.
	 */
	String personnelCategoryCode = "";		//人员类别
	String registerTypeCode = "";	//登记类别
	String dispatchCode = "";		//是否派遣期内毕业生
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_find_job_grjbxx_add_ed);
		// Injection has to follow setContentView so the annotated title and the @OnClick handlers
		// bind to views in this layout.
		ButterKnife.inject(this);
	    IsLogin(true);
		// All views are looked up before loadPersonalInfo runs, because its callback writes into
		// them.
		heightEdit = (EditText) this.findViewById(R.id.shengao);
		weightEdit = (EditText) this.findViewById(R.id.tizhong);
		quantityEdit = (EditText) this.findViewById(R.id.shuliang);
		phoneEdit = (EditText) this.findViewById(R.id.dianhua);
		validityEdit = (EditText) this.findViewById(R.id.youxiaoqi);
		remarkEdit = (EditText) this.findViewById(R.id.remark);
			
		updateEdit = (EditText) this.findViewById(R.id.update);
		
		professionLayout = (LinearLayout) this.findViewById(R.id.fb_zhiye);
		titleLevelLayout = (LinearLayout) this.findViewById(R.id.fb_zhicheng);
		titleLevelText = (TextView) this.findViewById(R.id.tv_fb_zhicheng);
		professionText = (TextView) this.findViewById(R.id.tv_fb_zhiye);
		
		foreignLang1Layout = (LinearLayout) this.findViewById(R.id.fb_waiyu);
		foreignLang1Text = (TextView) this.findViewById(R.id.tv_fb_waiyu);
		foreignLang1LevelLayout = (LinearLayout) this.findViewById(R.id.fb_waiyu2);
		foreignLang1LevelText = (TextView) this.findViewById(R.id.tv_fb_waiyu2);
		foreignLang2Layout = (LinearLayout) this.findViewById(R.id.fb_waiyu3);
		foreignLang2Text = (TextView) this.findViewById(R.id.tv_fb_waiyu3);
		foreignLang2LevelLayout = (LinearLayout) this.findViewById(R.id.fb_waiyu4);
		foreignLang2LevelText = (TextView) this.findViewById(R.id.tv_fb_waiyu4);
		
		computerLayout = (LinearLayout) this.findViewById(R.id.fb_jisuanji);
		computerText = (TextView) this.findViewById(R.id.tv_fb_jisuanji);
		
		degreeLayout = (LinearLayout) this.findViewById(R.id.fb_xuewei);
		degreeText = (TextView) this.findViewById(R.id.tv_fb_xuewei);
		publicLayout = (LinearLayout) this.findViewById(R.id.fb_kaifang);
		publicText = (TextView) this.findViewById(R.id.tv_fb_kaifang);
		
		registerTypeLayout = (LinearLayout) this.findViewById(R.id.fb_dengjifs);
		registerTypeText = (TextView) this.findViewById(R.id.tv_fb_dengjifs);
		dispatchLayout = (LinearLayout) this.findViewById(R.id.fb_dengjilb);
		dispatchText = (TextView) this.findViewById(R.id.tv_fb_dengjilb);
		
		saveButton = (Button) this.findViewById(R.id.save);
		resetButton = (Button) this.findViewById(R.id.reset);

		AppContext ac = (AppContext)getApplication();
		// userKey must be set before loadPersonalInfo, which posts it as userno.
		userKey = ac.getMobileUser().getUserkey();
		
		//标题名称
		title.setText("个人基本信息");
		
		// The request is asynchronous, so the click handlers below are wired before any field is
		// filled; a pick made before the reply arrives can be overwritten by the loaded record.
		loadPersonalInfo();
		
		//专业职称
		professionLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Every row handler has this shape: qylx carries the currently shown text, title
				// and name label the picker, and resultcond repeats the request code, so the
				// answer returns to the matching branch of onActivityResult.
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", professionText.getText().toString());
				bundle.putString("title", "请选择专业职称");
				bundle.putString("name", "专业职称");
	
				bundle.putString("resultcond", "1");
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);
			}
		});

		//职称等级
		titleLevelLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", titleLevelText.getText().toString());
				bundle.putString("title", "请选择职称等级");
				bundle.putString("name", "职称等级");
	
				bundle.putString("resultcond", "2");
				intent.putExtras(bundle);
				startActivityForResult(intent, 2);
			}
		});
		
		//第一外语
		foreignLang1Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", foreignLang1Text.getText().toString());
				bundle.putString("title", "请选择第一外语");
				bundle.putString("name", "第一外语");
				bundle.putString("resultcond", "3");
				intent.putExtras(bundle);
				startActivityForResult(intent, 3);
				
			}
		});

		//第一外语熟练程度
		foreignLang1LevelLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", foreignLang1LevelText.getText().toString());
				bundle.putString("title", "请选择第一外语熟练程度");
				bundle.putString("name", "第一外语熟练程度");
	
				bundle.putString("resultcond", "4");
				intent.putExtras(bundle);
				startActivityForResult(intent, 4);
			}
		});		

		//第二外语
		foreignLang2Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", foreignLang2Text.getText().toString());
				bundle.putString("title", "请选择第二外语");
				bundle.putString("name", "第二外语");
		
				bundle.putString("resultcond", "5");
				intent.putExtras(bundle);
				startActivityForResult(intent, 5);
			}
		});

		//第二外语熟练程度
		foreignLang2LevelLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", foreignLang2LevelText.getText().toString());
				bundle.putString("title", "请选择第二外语熟练程度");
				bundle.putString("name", "第二外语熟练程度");
	
				bundle.putString("resultcond", "6");
				intent.putExtras(bundle);
				startActivityForResult(intent, 6);
			}
		});				
		
		//计算机水平
		computerLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", computerText.getText().toString());
				bundle.putString("title", "请选择计算机水平");
				bundle.putString("name", "计算机水平");
	
				bundle.putString("resultcond", "7");
				intent.putExtras(bundle);
				startActivityForResult(intent, 7);
			}
		});

		//学位
		degreeLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", degreeText.getText().toString());
				bundle.putString("title", "请选择学位");
				bundle.putString("name", "学位");
	
				bundle.putString("resultcond", "8");
				intent.putExtras(bundle);
				startActivityForResult(intent, 8);
			}
		});
		
		//是否公开
		publicLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", publicText.getText().toString());
				bundle.putString("title", "请选择是否公开");
				bundle.putString("name", "是否公开");
	
				bundle.putString("resultcond", "9");
				intent.putExtras(bundle);
				startActivityForResult(intent, 9);
			}
		});
		
		//登记类别
		registerTypeLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", registerTypeText.getText().toString());
				bundle.putString("title", "请选择登记类别");
				bundle.putString("name", "登记类别");
	
				// The row handlers skip request code 10; 11 and 12 line up with the branches in
				// onActivityResult.
				bundle.putString("resultcond", "11");
				intent.putExtras(bundle);
				startActivityForResult(intent, 11);
			}
		});
		
		//是否派遣期内毕业生
		dispatchLayout.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, FindJobGrjbxxDictionariesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", dispatchText.getText().toString());
				bundle.putString("title", "请选择是否派遣期内毕业生");
				bundle.putString("name", "是否派遣期内毕业生");
	
				bundle.putString("resultcond", "12");
				intent.putExtras(bundle);
				startActivityForResult(intent, 12);
			}
		});
		
		//重置
		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reset clears the displayed text, hints and the codes behind them. The edit
				// boxes keep their values. Save stays
				// blocked only until a profession is shown again.
				clearSelections();
			}
		});

		//保存
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Parameters are built before the profession check, so a blocked save simply drops
				// them.
				RequestParams params = new RequestParams();
				//params就是需要上传的网络参数。
				params.put("userno", userKey);
				// Codes go out as held, so a row never picked or loaded sends an empty string.
				params.put("zyzc", professionCode);
				params.put("zcdj", titleLevelCode);
				params.put("dywy", foreignLang1Code);
				params.put("ywslcd", foreignLang1LevelCode);
				params.put("dewy", foreignLang2Code);
				params.put("ewslcd", foreignLang2LevelCode);
				params.put("jsjsp", computerCode);
				params.put("xuewei", degreeCode);
				params.put("sfgk", publicCode);
				params.put("rylb", personnelCategoryCode);
				params.put("djlb", registerTypeCode);
				params.put("pqbys", dispatchCode);
				
				// Edit box text is sent as typed, with no format or range check on height, weight,
				// quantity or phone.
				params.put("sg", heightEdit.getText().toString());
				params.put("tz", weightEdit.getText().toString());
				params.put("sl", quantityEdit.getText().toString());
				params.put("lxdh", phoneEdit.getText().toString());
				params.put("yxq", validityEdit.getText().toString());
				params.put("beizhu", remarkEdit.getText().toString());
				// update is 1 after a record loaded and 0 after the server reported none;
				// otherwise it keeps the box's initial text.
				params.put("update", updateEdit.getText().toString());

				// Only the profession row is required, and the check reads the displayed text
				// rather than professionCode; for example, after reset the text is empty, so the
				// toast shows and no request is made.
				if (StringUtils.isNotEmpty(professionText.getText().toString()) == false) {
					ToastUtils.show(getApplicationContext(), "请选择专业职称");
				} else {
					//必须填写的数据都填写了，则可以提交服务器了。
					AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
					// BaseHttp handles the reply and decides whether the activity closes.
					client.post(FindJobGrjbxxAdEdActivity.this, BaseURL.addGrjbxxUrl, params, new BaseHttp(FindJobGrjbxxAdEdActivity.this, true));
				}
			}
		});	
	}
	
	/**
	 * Posts only the user key; queryList fills the screen from the reply.
	 */
	private void loadPersonalInfo() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("userno", userKey);
		client.post(this, BaseURL.queryGrjbxxUrl, params,
				new queryList(this, true));
	}
	
	/**
	 * Activity返回值监听
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		// Each branch reads the picker's display text from qylx and its key from xkey; if xkey is
		// missing, String.valueOf turns the null into the text "null", which save would then send.
		if (1 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			professionText.setText(name);
			professionCode = String.valueOf(key);
		}		
		
		if (2 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			titleLevelText.setText(name);
			titleLevelCode = String.valueOf(key);
		}
		
		if (3 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			foreignLang1Text.setText(name);
			foreignLang1Code = String.valueOf(key);
		}	
		
		if (4 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			foreignLang1LevelText.setText(name);
			foreignLang1LevelCode = String.valueOf(key);
		}	
		
		if (5 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			foreignLang2Text.setText(name);
			foreignLang2Code = String.valueOf(key);
		}	
		
		if (6 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			foreignLang2LevelText.setText(name);
			foreignLang2LevelCode = String.valueOf(key);
		}			
		
		if (7 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			computerText.setText(name);
			computerCode = String.valueOf(key);
		}	
		
		if (8 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			degreeText.setText(name);
			degreeCode = String.valueOf(key);
		}	
		
		if (9 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			publicText.setText(name);
			publicCode = String.valueOf(key);
		}	
		
		// No row in this activity starts request 10. Personnel category has no TextView, so this
		// branch sets only the code and does not show the name it reads.
		if (10 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			personnelCategoryCode = String.valueOf(key);
		}	
		
		if (11 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			registerTypeText.setText(name);
			registerTypeCode = String.valueOf(key);
		}	
		
		if (12 == requestCode) {
			Bundle bundle = data.getExtras();
			String name = bundle.getString("qylx");
			String key = bundle.getString("xkey");
			dispatchText.setText(name);
			dispatchCode = String.valueOf(key);
		}		
		
	}	
	
	/**
	 * 返回事件监听
	 */
	@OnClick(R.id.title_top_back)
	public void onBackClicked() {
		onBackPressed();
	}

	/*
	 * 跳转主页面 
	 */
	@OnClick(R.id.title_top_home)
	public void onHomeClicked() {
		// FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
		// HomeActivity in the task and bring that one forward; BackHome is passed as 1.
		Intent intent = new Intent(FindJobGrjbxxAdEdActivity.this, HomeActivity.class).putExtra(
                "BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
	} 

	//重置后，清空已选择的输入项
	public void clearSelections(){
		professionText.setText("");
		titleLevelText.setText("");
		foreignLang1Text.setText("");
		foreignLang1LevelText.setText("");
		foreignLang2Text.setText("");
		foreignLang2LevelText.setText("");
		computerText.setText("");
		degreeText.setText("");
		publicText.setText("");
		registerTypeText.setText("");
		dispatchText.setText("");
		
		// Emptying the text first is what lets each 请选择 hint appear.
		professionText.setHint("请选择");
		titleLevelText.setHint("请选择");
		foreignLang1Text.setHint("请选择");
		foreignLang1LevelText.setHint("请选择");
		foreignLang2Text.setHint("请选择");
		foreignLang2LevelText.setHint("请选择");
		computerText.setHint("请选择");
		degreeText.setHint("请选择");
		publicText.setHint("请选择");
		registerTypeText.setHint("请选择");
		dispatchText.setHint("请选择");
		
		// personnelCategoryCode is not among the codes cleared here, so a loaded value survives
		// reset and is still posted on save.
		professionCode = "";
		titleLevelCode = "";
		foreignLang1Code = "";
		foreignLang1LevelCode = "";
		foreignLang2Code = "";
		foreignLang2LevelCode = "";
		computerCode = "";
		degreeCode = "";
		publicCode = "";
		registerTypeCode = "";
		dispatchCode = "";
	}

	/**
	 * Handles the load reply. When SysJson accepts the body, a success of "true" unwraps result
	 * into a Cc20DTO and copies it into the form, and "false" prompts the user to add details. Any
	 * other state leaves the form untouched.
	 */
	class queryList extends BaseJsonHttpRequest {
		public queryList(Context ctx, boolean isClosed) {
			super(ctx, isClosed);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String responseString, JsonObject response) {
			if (!SysJson(responseString)) {
				return;
			} else {
				ResultDTO result = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
				String state = result.getSuccess();
				if ("true".equals(state)) {
					Object resdata = result.getResult();
					// The result arrives as a generic object, so it is serialized back to JSON and
					// parsed again to get a typed Cc20DTO.
					String dataJson = VOUtils.getInstance().toJson(resdata);
					Cc20DTO cc20New = VOUtils.getInstance().fromJson(dataJson, Cc20DTO.class);					
					// Each lookup below follows this pattern: the stored code is matched against a
					// CreateDB dictionary, and only on a match are the text and code set, so an
					// unknown code leaves the row as it was. The loop has no break, so with
					// duplicate keys the last entry wins.
					if(StringUtils.isNotEmpty(cc20New.getAcd231())){
						for(DictBean Zyzc:CreateDB.getProfessionalTitles()){
						    if(Zyzc.getKey().equals(cc20New.getAcd231())){
						    	professionText.setText(Zyzc.getValue());
						    	professionCode = cc20New.getAcd231();
						    }
						}
						
					}
					if(StringUtils.isNotEmpty(cc20New.getAac195())){
						for(DictBean Zclx:CreateDB.getTechnicalLevels()){
						    if(Zclx.getKey().equals(cc20New.getAac195())){
						    	titleLevelText.setText(Zclx.getValue());
						    	titleLevelCode = cc20New.getAac195();
						    }
						}						
					}
					// Both languages are matched against the same language list, and both
					// proficiency levels share one proficiency list.
					if(StringUtils.isNotEmpty(cc20New.getAac038())){
						for(DictBean dywy:CreateDB.getLanguages()){
						    if(dywy.getKey().equals(cc20New.getAac038())){
						    	foreignLang1Text.setText(dywy.getValue());
						    	foreignLang1Code = cc20New.getAac038();
						    }
						}						
					}
					if(StringUtils.isNotEmpty(cc20New.getAac039())){
						for(DictBean ywnl:CreateDB.getProficiencyDictOptions()){
						    if(ywnl.getKey().equals(cc20New.getAac039())){
						    	foreignLang1LevelText.setText(ywnl.getValue());
						    	foreignLang1LevelCode = cc20New.getAac039();
						    }
						}						
					}					
					if(StringUtils.isNotEmpty(cc20New.getAac041())){
						for(DictBean dewy:CreateDB.getLanguages()){
						    if(dewy.getKey().equals(cc20New.getAac041())){
						    	foreignLang2Text.setText(dewy.getValue());
						    	foreignLang2Code = cc20New.getAac041();
						    }
						}						
					}
					if(StringUtils.isNotEmpty(cc20New.getAac042())){
						for(DictBean ewnl:CreateDB.getProficiencyDictOptions()){
						    if(ewnl.getKey().equals(cc20New.getAac042())){
						    	foreignLang2LevelText.setText(ewnl.getValue());
						    	foreignLang2LevelCode = cc20New.getAac042();
						    }
						}						
					}				
					if(StringUtils.isNotEmpty(cc20New.getAac048())){
						// Computer level is matched against a different proficiency list than the
						// language levels.
						for(DictBean jsjsp:CreateDB.getProficiencyWithOtherOptions()){
						    if(jsjsp.getKey().equals(cc20New.getAac048())){
						    	computerText.setText(jsjsp.getValue());
						    	computerCode = cc20New.getAac048();
						    }
						}						
					}
					if(StringUtils.isNotEmpty(cc20New.getAac037())){
						for(DictBean xuewei:CreateDB.getDegreeTypes()){
						    if(xuewei.getKey().equals(cc20New.getAac037())){
						    	degreeText.setText(xuewei.getValue());
						    	degreeCode = cc20New.getAac037();
						    }
						}		
					}
					if(StringUtils.isNotEmpty(cc20New.getCcc208())){
						// The public flag and the dispatch flag further down both use the yes/no
						// dictionary.
						for(DictBean sfgk:CreateDB.getYesNoDictOptions()){
						    if(sfgk.getKey().equals(cc20New.getCcc208())){
						    	publicText.setText(sfgk.getValue());
						    	publicCode = cc20New.getCcc208();
						    }
						}							
					}
					// Cce001 fills the registration type row from the employment mode list.
					if(StringUtils.isNotEmpty(cc20New.getCce001())){
						for(DictBean djzt:CreateDB.getEmploymentModes()){
						    if(djzt.getKey().equals(cc20New.getCce001())){
						    	registerTypeText.setText(djzt.getValue());
						    	registerTypeCode = cc20New.getCce001();
						    }
						}							
					}
					// Personnel category is matched but never displayed; only its code is kept,
					// for save.
					if(StringUtils.isNotEmpty(cc20New.getBcc211())){
						for(DictBean rylb:CreateDB.getInsuredPersonTypes()){
						    if(rylb.getKey().equals(cc20New.getBcc211())){
						    	personnelCategoryCode = cc20New.getBcc211();
						    }
						}							
					}
					if(StringUtils.isNotEmpty(cc20New.getCcc202())){
						for(DictBean djlb:CreateDB.getYesNoDictOptions()){
						    if(djlb.getKey().equals(cc20New.getCcc202())){
						    	dispatchText.setText(djlb.getValue());
						    	dispatchCode = cc20New.getCcc202();
						    }
						}							
					}					
					// Edit boxes are set straight from the record with no dictionary lookup.
					heightEdit.setText(cc20New.getAac034());
					weightEdit.setText(cc20New.getAac035());
					quantityEdit.setText(cc20New.getAac036());
					phoneEdit.setText(cc20New.getAae005());
					validityEdit.setText(cc20New.getAce014());
					remarkEdit.setText(cc20New.getAae013());
					// Marks the form as holding an existing record; save sends this as the update
					// parameter.
					updateEdit.setText("1");
				}
				else if ("false".equals(state)) {
					ToastUtils.show(getApplicationContext(), "请添加个人信息", 2);
					// Marks the form as new, so the next save sends update as 0.
					updateEdit.setText("0");
				}
			}
		}
	}
	
	/**
	 * Handles the save reply. A success of true or false each shows a toast and finishes the
	 * activity, so a rejected save still closes the form and drops the entries. Any other state,
	 * or a body SysJson rejects, leaves the form open.
	 */
	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context ctx, boolean isClosed) {
			super(ctx, isClosed);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,String responseString, JsonObject response) {
			if (!SysJson(responseString)) {
				return;
			} else {
				// The save reply is parsed as PageResult rather than ResultDTO as in the load
				// reply; only its success field is read.
				PageResult result = VOUtils.getInstance().fromJson(responseString, PageResult.class);
				String state = result.getSuccess();
				if("true".equals(state)){
					ToastUtils.show(FindJobGrjbxxAdEdActivity.this.getApplicationContext(), "保存成功");
					FindJobGrjbxxAdEdActivity.this.finish();
				}else if("false".equals(state)){
					ToastUtils.show(FindJobGrjbxxAdEdActivity.this.getApplicationContext(), "保存失败");
					FindJobGrjbxxAdEdActivity.this.finish();
				}
			}
		}
	}
}
