/*
 * Lists the session's bank cards so the user can pick a payment method. onCreateView fetches the
 * UserSession singleton, and initView gives its cards list to LPMethodAdapter and wires the list
 * and back button. Tapping a row stores that card's pay method in prefs under "pay_method", sets
 * it as userBean.card and calls onSelectClick; the back button calls onBackClick. The activity
 * answers both callbacks by showing a fresh order fragment.
 */
package cn.mirero.lianpay;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.mirero.processor.PrefsHelper;
import cn.mirero.processor.ResourceUtil;
import cn.mirero.support.BankCard;
import cn.mirero.support.UserSession;

import java.util.ArrayList;

/**
 * Fragment – 订单支付方式
 */
public class LPMethodFragment extends Fragment {
	
	LPFragmentActivity activity;
	LPMethodBtnClickListener clickListener;
	public void setClickListener(LPMethodBtnClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	private View view; 
	
	private LPMethodAdapter adapter;
	UserSession userBean;
	private TextView metTitleTv; // 标题
	private Button metBackBtn; // 返回 按钮
	private ListView metMethodLv; // 列表
	/**
	 * The same list object as userBean.cards, and the one handed to the adapter.
	 */
	ArrayList<BankCard> cardList;
	

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		activity = (LPFragmentActivity) getActivity();
		view = inflater.inflate(ResourceUtil.getLayoutId(activity, "lp_order_pay_method_fragment"), container,false);
		userBean = UserSession.getInstance();
		if (view != null) {
			
			initView();
			
		}
		return view;
	}
	
	private void initView(){
		
		metBackBtn=(Button)view.findViewById(ResourceUtil.getId(activity, "btn_method_back"));
		metTitleTv=(TextView)view.findViewById(ResourceUtil.getId(activity, "tv_method_title"));
		metMethodLv=(ListView)view.findViewById(ResourceUtil.getId(activity, "lv_method_list"));
		// userBean must be fetched before initView runs, which onCreateView does.
		cardList = userBean.cards;
		adapter = new LPMethodAdapter(cardList,activity);
		metMethodLv.setAdapter(adapter);
		metBackBtn.setOnClickListener(backListener);
		metMethodLv.setOnItemClickListener(ItemListener);
		
	}
	
	View.OnClickListener backListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (clickListener != null) {
				clickListener.onBackClick(true);
			}
			
		}
	};
	
	AdapterView.OnItemClickListener ItemListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The clicked position is used directly as an index into cardList.
			BankCard card = cardList.get(position);
			// The pref and userBean.card are both set before the callback, so anything the
			// listener triggers already sees the new choice.
			PrefsHelper.putString(activity, "pay_method", card.getPayMethod());//选择的支付方式写入pay_method
			userBean.card = card;
			if (clickListener != null) {
				clickListener.onSelectClick(card.getPayMethod());
			}
			
		}
		
	};

	interface LPMethodBtnClickListener {
		
		/*
		 * 选择支付方式回调
		 */
		void onSelectClick(String...strings);
		
		/*
		 * 点击返回回调
		 */
		void onBackClick(boolean isBack);
	}
}
