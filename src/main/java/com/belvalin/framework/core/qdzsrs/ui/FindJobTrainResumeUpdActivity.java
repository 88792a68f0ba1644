/*
 * Edit screen for one training entry of a resume. onCreate binds the views and fills them from the
 * ResumesDTO passed under "dto". It converts the yyyyMMdd dates to the display format and resolves
 * the level code to its label. It then attaches listener objects for the date and level pickers,
 * reset and submit. The date listeners write the labels and the shared year, month and day fields,
 * and onActivityResult sets the level label and levelKey. Submit reads the labels and levelKey
 * back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FindJobTrainResumeUpdActivity extends BaseActivity{
	/**
	 * These view fields are assigned by ButterKnife.inject and read or written directly by the
	 * listener classes.
	 */
	@InjectView(R.id.start)
	public TextView start;
	@InjectView(R.id.end)
	public TextView end;
	@InjectView(R.id.dengji)
	public TextView dengji;
	@InjectView(R.id.jigou)
	public EditText jigou;
	@InjectView(R.id.neirong)
	public EditText neirong;
	@InjectView(R.id.llayout)
	public LinearLayout llayout;
	@InjectView(R.id.title)
	public TextView title;
	@InjectView(R.id.submitbtn)
	public Button submitbtn;
	@InjectView(R.id.resetbtn)
	public Button resetbtn;
	
	/**
	 * Parses the yyyyMMdd dates stored on the resume, so 20190315 becomes 15 March 2019.
	 */
	private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
	/**
	 * This is the label format. The date listeners write exactly this shape, and the submit
	 * listener parses it back to compare dates.
	 */
	SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy年MM月dd日");  
	/**
	 * Shared by all instances and loaded once with the class. Each entry's key is matched against
	 * the resume's level code.
	 */
	public static List<SpinnerBean> spinnerLevels=CreateDB.getSkillLevels();
	/**
	 * The level code sent on submit. It stays null until a level matches in onCreate or comes back
	 * from the picker.
	 */
	String levelKey;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findjob_train_resume_upd);
		ButterKnife.inject(this);
		title.setText("培训经历");
		ResumesDTO dto = (ResumesDTO) this.getIntent().getExtras().getSerializable("dto");
		dto.getAac001();
		String s = dto.getBcc303();
		String e = dto.getBcc304();
		String j = dto.getCab004();
		String n = dto.getAae013();
		String d = dto.getBcc309();
		if(StringUtils.isNotEmpty(s)){
			try {
				start.setText(displayDateFormat.format(compactDateFormat.parse(s)));
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		if(StringUtils.isNotEmpty(e)){
			try {
				end.setText(displayDateFormat.format(compactDateFormat.parse(e)));
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		jigou.setText(j);
		neirong.setText(n);
		// Keys are compared as strings, so key 3 matches "3". If none matches, the level label
		// keeps its layout text and levelKey stays null. With duplicate keys, the last match wins.
		for(SpinnerBean b:spinnerLevels){
			if(String.valueOf(b.getKey()).equals(d)){
				dengji.setText(b.getValue());
				levelKey=b.getKey()+"";
			}
		}
		llayout.setOnClickListener(new FindJobTrainResumeUpdActivity$3(this));
		// The date listeners get the stored yyyyMMdd strings. So each picker opens on the resume's
		// date, not on a date chosen later.
		start.setOnClickListener(new FindJobTrainResumeUpdActivity$4(this, s));  
		this.end.setOnClickListener(new FindJobTrainResumeUpdActivity$5(this, e)); 
		submitbtn.setOnClickListener(new FindJobTrainResumeUpdActivity$6(this, dto));
		resetbtn.setOnClickListener(new FindJobTrainResumeUpdActivity$7(this));
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
        // Only resultCode 0 is read, taking the "level" string and the "lkey" int extras.
        // requestCode is not checked.
        if(resultCode == 0){
        	Bundle b = data.getExtras();
        	String ls = b.getString("level");
        	int lk = b.getInt("lkey");
        	dengji.setText(ls);
        	levelKey=lk+"";
        }
    }
    
    @OnClick(R.id.btnBack)  
    public void goBack() {
    	onBackPressed();
    }
    
    @OnClick(R.id.buttonHome)  
    public void goHome() {
    	// CLEAR_TOP finishes the activities above an existing HomeActivity and brings it forward
    	// with the BackHome extra.
    	Intent it=new Intent(FindJobTrainResumeUpdActivity.this,HomeActivity.class).putExtra("BackHome","1");
    	it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(it);
    }
    
    /**
     * Hold the last date chosen in either picker. Both date listeners overwrite them, so they do
     * not keep start and end apart.
     */
    int year;  
    int month;  
    int day;
    /**
     * Clears the labels and levelKey, so no level is submitted until one is chosen again.
     */
    public void resetFields(){
    	start.setText("");
    	end.setText("");
		jigou.setText("");
		neirong.setText("");
		// Restores the prompt text shown when no level is chosen.
		dengji.setText("请选择");
		levelKey=null;
    }
    
    /*
     * 开始日期选择器监听
     * */
    DatePickerDialog.OnDateSetListener startDateListener = new FindJobTrainResumeUpdActivity$1(this);
	
	/*
	 * 结束日期选择器监听
	 * */
	DatePickerDialog.OnDateSetListener endDateListener = new FindJobTrainResumeUpdActivity$2(this);
}
