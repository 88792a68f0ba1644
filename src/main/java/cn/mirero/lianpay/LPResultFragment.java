/*
 * Shows whether a payment succeeded, using the "payStatus" boolean from the fragment arguments,
 * which must be set before the view is created. Its back button reports completion to the host
 * through LPResultBtnClickListener.
 */
package cn.mirero.lianpay;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.mirero.processor.ResourceUtil;

/**
 * 支付结果fragment
 */
public class LPResultFragment extends Fragment {
		private LPFragmentActivity activity;
		private View view;
		private Button resBackBtn;
		private TextView resTitleTv,resInfoTv;
		/**
		 * 支付结果
		 */
		private Boolean result=false;
		
		/**
		 * Null until setClickListener is called, in which case tapping back does nothing.
		 */
		LPResultBtnClickListener clickListener;
		public void setClickListener(LPResultBtnClickListener clickListener) {
			this.clickListener = clickListener;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			activity=(LPFragmentActivity) getActivity();
			//获取启动Fragment的bundle
			 Bundle bundle =getArguments();
			 // A missing "payStatus" key reads as false, so the failure text is shown.
			 result=bundle.getBoolean("payStatus");
			int layout = ResourceUtil.getLayoutId(activity, "lp_results_fragment");
			view = inflater.inflate(layout, container,false);
			if (view != null) {
				initView();
			}
			return view;
		}
		
		private void initView() {
			resBackBtn = (Button) view.findViewById(ResourceUtil.getId(activity, "btn_result_back"));
			resTitleTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_result_title"));
			resInfoTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_result_info"));			
			resBackBtn.setOnClickListener(resListenter);
			// Only the info text depends on the result; the title view is left as the layout
			// defines it.
			if (result) {
				resInfoTv.setText("支付成功");
			}else {
				resInfoTv.setText("支付失败");
			}
		}
		View.OnClickListener resListenter=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener!=null) {
					// Always reports true to the host.
					clickListener.onFinishClick(true);
				}
				
				
			}
		};
		//回调方法
		interface LPResultBtnClickListener{
					void onFinishClick(boolean b);
				}
	
}
