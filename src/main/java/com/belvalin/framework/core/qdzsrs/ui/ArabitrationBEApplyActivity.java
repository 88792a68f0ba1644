/*
 * Runs an input form made of a fixed block of personal fields plus a list of repeatable rows, each
 * row backed by an ArabitrationBean in beans. onCreate binds the views, shows a non-cancelable
 * notice and seeds the list with one empty row. addari and deletari grow or shrink the list at its
 * end, then resize the ListView so every row stays laid out. Taps on choice fields launch
 * Arabitration_Chose_Activity with a flag and a request code, and onActivityResult routes the
 * returned Aa10DTO by that code, using pickPosition or currentPosition for row fields. Request
 * code 8 instead picks a file through the system content chooser.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 仲裁申请页面
 */
public class ArabitrationBEApplyActivity extends Activity {

	/**
	 * One bean per list row; the adapter keeps this same list object, so adds and removes here
	 * show up after notifyDataSetChanged.
	 */
	private List<ArabitrationBean> beans = new ArrayList<ArabitrationBean>();
	@InjectView(R.id.arabitration_addListView)
	public ListView addListView;

	@InjectView(R.id.textviewcard)
	public TextView textViewcard;// 身份证号
	@InjectView(R.id.textViewxl)
	public TextView textViewxl;// 学历
	@InjectView(R.id.textViewnng)
	public TextView textViewnng;// 文化工种
	@InjectView(R.id.textViewdh)
	public TextView textViewdh;// 手机号
	@InjectView(R.id.top_title)
	public TextView top_title;// 顶部标题
	@InjectView(R.id.textViewjszc)
	public TextView textViewjszz;// 技术职称
	@InjectView(R.id.textViewdz)
	public TextView textViewdz;// 家庭住址
	@InjectView(R.id.textViewsex)
	public TextView textViewsex;// 性别
	@InjectView(R.id.textViewname)
	public TextView textViewname;// 姓名
	@InjectView(R.id.textViewmz)
	public TextView textViewmz;// 民族

    @InjectView(R.id.option_btn)
    public LinearLayout option_btn;

	private ArabitrationBean currentBean;// 列表中初始的一项
	private String flag;// 启动方传入的标志
	/**
	 * Both positions are static, so they are shared by every instance of this activity.
	 */
	static int currentPosition = 0;// 最近一次 getView 的位置，用于回填选择结果
	private static int pickPosition = 0;// 最近一次点击派遣、单位性质或职务的行位置

	private ArabitrationBEApplyActivity.AribirationAdapterNew adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arabitration_be_apply_activity);
		// Must follow setContentView, because the injector looks the views up in the inflated
		// layout.
		ButterKnife.inject(this);
		top_title.setText("劳动仲裁申请");

        // Shown on every run of onCreate, so it appears again whenever the activity is recreated.
        showTipDialog("登陆需知", "本平台仅提供立案材料的预先审查功能，请按提示正确填写信息并上传有关资料，“*”为必填项。提交后我院将在三个工作日内予以回复。 " +
                "1、审核进度显示“审核通过”的，当事人需携带身份证件、用人单位工商注册登记信息、相关证据材料原件及复印件到仲裁立案窗口办理正式申请立案手续, 如有修改补正需求，请窗口工作人员现场协助。当事人签字确认之日为提出仲裁申请的实际日期。 " +
                "2、审核进度显示“不通过”的，当事人可按提示修改再次提交。 " +
                "3、审核进度显示“提交中”的，当事人仍可进行修改。");

        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(ArabitrationBEApplyActivity.this, option_btn);
            }
        });

		// 获取数据
		flag = getIntent().getExtras().get("flag").toString();
		// The launching intent must carry extras with a "flag" key, or reading it throws before
		// this test. Both branches do the same setup: one empty bean, a new adapter over beans,
		// and a resize of the list.
		if (flag.equals("0"))
		{
			currentBean = new ArabitrationBean();
			beans.add(currentBean);
			adapter = new ArabitrationBEApplyActivity.AribirationAdapterNew(this,
					R.layout.arabitration_list_item, beans);
			addListView.setAdapter(adapter);

			adjustListViewHeight(addListView);

		} else {
			currentBean = new ArabitrationBean();
			beans.add(currentBean);
			adapter = new ArabitrationBEApplyActivity.AribirationAdapterNew(this, R.layout.arabitration_list_item,
					beans);
			addListView.setAdapter(adapter);
			adjustListViewHeight(addListView);
		}

	}

    /**
     * Builds the dialog from custom_dialog and makes it non-cancelable, so the back key and
     * outside taps do not close it; only the ok button dismisses it.
     */
    private void showTipDialog(String title, String tip) {
        final AlertDialog d = new AlertDialog.Builder(this).create();
        View contentView = LinearLayout.inflate(this, R.layout.custom_dialog, null);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        TextView title2 = (TextView) contentView.findViewById(R.id.title);
        title2.setText(title);
        content.setText(tip);
        Button ok = (Button) contentView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.setView(contentView);
        d.setCancelable(false);
        d.show();
    }

	/**
	 * Sets the ListView height to the sum of its rows so it shows all of them without scrolling on
	 * its own. Each row is built fresh through getView and measured with unspecified size, then
	 * the dividers between rows are added. For example, three 120 px rows with a 2 px divider give
	 * 360 + 2 × 2 = 364. beans never drops below one row, so the divider count is never negative
	 * here. Because getView is called, currentPosition ends on the last row.
	 */
	public void adjustListViewHeight(ListView listview) {
		ListAdapter listAdapter = listview.getAdapter();
		// No adapter yet means there is nothing to measure.
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listview);
			listItem.measure(0, 0);
			totalHeight = totalHeight + listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listview.getLayoutParams();
		params.height = (totalHeight + (listview.getDividerHeight() * (listAdapter
				.getCount() - 1)));
		listview.setLayoutParams(params);

	}

	/**
	 * ListView设置adapter
	 *
	 */
	static class AribirationAdapterNew extends ArrayAdapter implements View.OnClickListener {

		private int layoutId;
		private Context context;
		private List<ArabitrationBean> beans;

		/**
		 * objects must be the activity's beans list: the adapter keeps that reference, and
		 * getCount and getBean read it directly, so the caller's later changes are what the list
		 * shows.
		 */
		public AribirationAdapterNew(Context context, int textViewResourceId, List objects) {

			super(context, textViewResourceId, objects);
			this.context = context;
			this.layoutId = textViewResourceId;
			this.beans = objects;
		}

		@Override
		public int getCount() {

			return beans.size();
		}

		@Override
		public Object getItem(int position) {

			return getBean(position);
		}

		public ArabitrationBean getBean(int position) {

			return beans.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Rows are also rendered while measuring and scrolling, so this holds whichever row
			// was bound last, not necessarily a tapped one.
			currentPosition = position;
			ArabitrationBean bean = beans.get(position);
			LayoutInflater mInflater = LayoutInflater.from(context);

			View view;
			ViewHolder holder;
			// Recycled rows reuse the holder stored in their tag. New rows are inflated and get
			// the name watcher once, so watchers never pile up on a reused row.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = mInflater.inflate(layoutId, parent, false);
				holder = new ViewHolder(view);
				final EditText dwmc = holder.textdwmc;
				dwmc.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						// Reads the row index from the EditText's tag at the moment of the change,
						// so a recycled row writes into the bean it is currently bound to.
						beans.get((Integer) dwmc.getTag()).setAac011(s.toString());
					}
				});
				view.setTag(holder);
			}

			// The tag must be set before setText. setText fires afterTextChanged, which then
			// writes the bean's own value back to it; in the other order, a recycled row would
			// copy the new bean's name into the old row's bean.
			holder.textdwmc.setTag(position);
			holder.textdwmc.setText(bean.getAac011());
			holder.textViewpaiqian.setText(bean.getAac003());
			// Each tappable field carries its row index in its tag, and onClick copies it into
			// pickPosition.
			holder.textViewpaiqian.setTag(position);
			holder.textdwxz.setTag(position);
			holder.textzwone.setTag(position);
			// The adapter itself handles these clicks; context must be the hosting Activity for
			// the cast in onClick to work.
			holder.textdwxz.setOnClickListener(this);
			holder.textViewpaiqian.setOnClickListener(this);
			holder.textzwone.setOnClickListener(this);

			holder.textdwmc.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {

				}
			});
			return view;
		}

		@Override
		public void onClick(View v) {

			// Each case stores the tapped row in pickPosition and starts the chooser with a flag
			// string and a request code that onActivityResult switches on: textdwxz uses flag "1"
			// with code 0, textzwone uses flag "2" with code 2, and textViewpaiqian uses flag "6"
			// with code 6.
			switch (v.getId()) {
				case R.id.textdwxz: {
					Intent intent = new Intent(context, Arabitration_Chose_Activity.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "1");
					intent.putExtras(bundle);
					pickPosition = (Integer) v.getTag();
					((Activity) context).startActivityForResult(intent, 0);
				}
				break;

				case R.id.textzwone: {
					Intent intent = new Intent(context, Arabitration_Chose_Activity.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "2");
					intent.putExtras(bundle);
					pickPosition = (Integer) v.getTag();
					((Activity) context).startActivityForResult(intent, 2);

				}
				break;

				case R.id.textViewpaiqian: {
					Intent intent = new Intent(context, Arabitration_Chose_Activity.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "6");
					intent.putExtras(bundle);
					pickPosition = (Integer) v.getTag();
					((Activity) context).startActivityForResult(intent, 6);
				}
				break;
			}
		}

		static class ViewHolder {
			@InjectView(R.id.textfddbrone)
			public EditText textfddbr;// 法定代表人
			@InjectView(R.id.textzzjgdmone)
			public EditText textzzjgdm;// 组织机构代码

			@InjectView(R.id.textdwxz)
			public TextView textdwxz;// 单位性质
			@InjectView(R.id.textdwmcone)
			public EditText textdwmc;// 单位名称
			@InjectView(R.id.textgszzhone)
			public EditText textgszzh;// 工商注册号
			@InjectView(R.id.texttxdzone)
			public EditText texttxdz;// 通讯地址
			@InjectView(R.id.textzcdone)
			public EditText textzcd;// 注册地
			@InjectView(R.id.textybone)
			public EditText textyb;// 邮编
			@InjectView(R.id.textdhone)
			public EditText textdh;// 电话
			@InjectView(R.id.textzwone)
			public TextView textzwone;// 职务
			@InjectView(R.id.textViewpaiqian)
			public TextView textViewpaiqian;
			@InjectView(R.id.textbmone)
			public EditText textbm;// 部门

			/**
			 * Fills the holder's fields from the row view; getView then stores the holder as that
			 * view's tag.
			 */
			public ViewHolder(View view) {

				ButterKnife.inject(this, view);
			}
		}
	}

	@OnClick(R.id.textViewxl)
	public void choseXL() {

		// Flags "3", "4" and "5" go with request codes 3, 4 and 5, whose results fill textViewxl,
		// textViewjszz and textViewnng.
		Intent intent = new Intent(this.getApplicationContext(), Arabitration_Chose_Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "3");
		intent.putExtras(bundle);
		startActivityForResult(intent, 3);
	}

	@OnClick(R.id.textViewjszc)
	public void choseJSZC() {

		Intent intent = new Intent(getApplicationContext(), Arabitration_Chose_Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "4");
		intent.putExtras(bundle);
		startActivityForResult(intent, 4);
	}

	@OnClick(R.id.textViewnng)
	public void choseNNG() {

		Intent intent = new Intent(getApplicationContext(), Arabitration_Chose_Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "5");
		intent.putExtras(bundle);
		startActivityForResult(intent, 5);
	}

	@OnClick(R.id.addari)
	public void addari() {

		// Appends a row at the end; beans always holds at least one bean, so position - 1 is
		// valid. The new aac011 is the index joined to the previous row's value: with one row
		// whose aac011 is "abc", the new row gets "1abc", and a null previous value gives "1null".
		int position = beans.size();
		ArabitrationBean ar = new ArabitrationBean();
		ar.setAac011(position + beans.get(position - 1).getAac011());
		beans.add(position, ar);
		// Rebinds before resizing, so the measured height includes the new row.
		adapter.notifyDataSetChanged();
		adjustListViewHeight(addListView);

	}

	@OnClick(R.id.deletari)
	public void deletari() {

		// Removes only the last row and always keeps one, which addari relies on when it reads the
		// previous row.
		int position = this.beans.size();
		if (position > 1) {
			this.beans.remove(position - 1);
			adapter.notifyDataSetChanged();
			adjustListViewHeight(addListView);
		} else {
			showTipDialog("友情提示", "已经删除到最后");
		}

	}

	@OnClick(R.id.getfilecede)
	public void getFJMC() {

		// Opens the system picker for any openable content; the chosen Uri comes back under
		// request code 8.
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("*/*");
		i.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(i, 8);
	}

	@OnClick(R.id.filetype)
	public void getFJLX() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// A chooser closed without returning data ends here, before any extras are read.
		if (data == null) {
			return;
		}
		Aa10DTO result = null;
		// Only the file picker (code 8) returns a Uri instead of an "aa10" extra, so result stays
		// null for it.
		if (requestCode != 8) {
			result = (Aa10DTO) data.getExtras().getSerializable("aa10");
		}

		// getChildAt counts laid-out children from the first visible one, so using pickPosition as
		// the child index depends on every row being laid out, which adjustListViewHeight keeps
		// up.
		switch (requestCode) {
			// 单位性质 and 职务 stay in the tapped row's views, as the row's typed fields do
			case 0:
				((TextView) addListView.getChildAt(pickPosition).findViewById(R.id.textdwxz)).setText(result.getAaa103());
				break;
			case 2:
				((TextView) addListView.getChildAt(pickPosition).findViewById(R.id.textzwone)).setText(result.getAaa103());
				break;
			case 1:
				// Clears aac003 for currentPosition, the row getView bound most recently, then
				// rebinds.
				beans.get(currentPosition).setAac003("");
				adapter.notifyDataSetChanged();
				break;
			case 3:

				textViewxl.setText(result.getAaa103());
				break;
			case 4:

				textViewjszz.setText(result.getAaa103());
				break;
			case 5:

				textViewnng.setText(result.getAaa103());
				break;
			case 6:

				// The chosen value goes into the bean, and rebinding shows it in that row's
				// textViewpaiqian.
				beans.get(pickPosition).setAac003(result.getAaa103());
				adapter.notifyDataSetChanged();
				ToastUtils.show(getApplicationContext(), "shibushi");
				break;
			case 8:
				// Only a successful pick is handled; other result codes leave the file name view
				// unchanged.
				if (resultCode == Activity.RESULT_OK) {
					// Resolves the content Uri to a file path through the DATA column and shows
					// the path as the file name (textViewwjmc).
					Uri uri = data.getData();
					String[] proj = {MediaStore.Images.Media.DATA};
					Cursor cursor = managedQuery(uri, proj, null, null, null);
					String img_path = null;
					if (cursor != null) {
						int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
						if (column_index != -1 && cursor.moveToFirst()) {
							img_path = cursor.getString(column_index);
						}
					}
					// When the DATA column is missing or empty, the Uri text is shown instead.
					if (img_path == null) {
						img_path = uri.toString();
					}
					File file = new File(img_path);
					((TextView) findViewById(R.id.textViewwjmc)).setText(img_path);

				}
				break;
			default:
				break;
		}

	}

	@OnClick(R.id.button_topBack)
	public void button_topBack()// 用于顶部返回按钮的监听
	{
		// Delegates to onBackPressed, so it behaves like the system back key.
		ArabitrationBEApplyActivity.this.onBackPressed();
	}

}
