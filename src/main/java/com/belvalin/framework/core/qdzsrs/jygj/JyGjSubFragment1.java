/*
 * Fragment that lets a user browse policy categories and subscribe to policies through a chain of
 * asynchronous posts. The reply to loadSubscriptionState sets subscribedCategory and calls
 * loadUnemployedPolicies. That reply fills categoryItems and calls loadPolicies for the first
 * category, whose reply fills policyItems and the list. Row clicks queue codes in selectedCodes,
 * and the subscribe button calls subscribePolicy once for each. The nested request classes write
 * results straight into this fragment's package-private fields, so each field is set only after
 * its matching reply arrives.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JyGjSubFragment1 extends Fragment {
	private int[]   iconIds                          = { R.drawable.qzselect, R.drawable.cyqynoselect, R.drawable.cygtnoselect };
    /** 声明一个UI组件---ListView组件 */
    ListView        listView;
    /** 声明一个UI组件---GridView组件 */
    GridView        gridView;
    /** 声明一个UI组件---Button按钮 */
    Button          subscribeButton;
    private LinearLayout    footerLayout;
    List<Map<String,String>> categoryItems;
    List<Map<String,String>> policyItems;
    /**
     * Policy codes queued by row clicks. The subscribe button handler reads them and posts one
     * request per entry.
     */
    List<String> selectedCodes = new ArrayList<String>();
    RadioGroup      categoryGroup;
    
    RelativeLayout emptyLayout;

    static JyGjSubFragment1 newInstance(String str) {
        JyGjSubFragment1 f = new JyGjSubFragment1();
        // Supply str as an argument.
        Bundle args = new Bundle();
        args.putString("hello", str);
        f.setArguments(args);

        return f;
    }
    
    /**
     * Name of the category whose policies are shown. loadPolicies sets it before its request is
     * sent.
     */
    String firstCategory;
    /**
     * Subscribed category name from the state query, or null when none is subscribed.
     */
    String subscribedCategory;
    Boolean selectable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.jygj_subfragment_1, null);
        
        listView = (ListView) layout.findViewById(R.id.listView1);
        subscribeButton = (Button) layout.findViewById(R.id.button1);
        categoryGroup = (RadioGroup) layout.findViewById(R.id.category_toggle_button_group);
        
        footerLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.jygj_policy_footer, null);
        emptyLayout = (RelativeLayout) layout.findViewById(R.id.empty_list_layout);
        // Starts the request chain. The views above must be found first, because the replies write
        // into them.
        loadSubscriptionState();
        
        return layout;
    }
    
    // 查询已订阅的政策类别
	final  void loadSubscriptionState(){
		AsyncHttpClient c = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params = new RequestParams();
		params.put("siibusiid", "JYGJ007");
		c.post(getActivity(), BaseURL.SUBSCRIPTION_STATUS_URL, params, new JyGjSubFragment1$BaseHttp2(this, getActivity(), true));
	}
    
    final void loadUnemployedPolicies(){
    	AsyncHttpClient c = AsyncHttpClientUtil.getClient(getActivity());
        RequestParams params = new RequestParams();
        params.put("siibusiid", "JYGJ005");
        params.put("condition1", "失业人员");
        c.post(getActivity(), BaseURL.POLICY_QUERY_URL, params, new JyGjSubFragment1$BaseHttp(this, getActivity(), true));
    }
	
	final void loadPolicies(String categoryCode, final String category){
		AsyncHttpClient c = AsyncHttpClientUtil.getClient(getActivity());
		// Set before the post, so the reply and later row clicks compare against the category
		// being requested.
		this.firstCategory = category;
        RequestParams params = new RequestParams();
        params.put("siibusiid", "JYGJ006");
        params.put("condition1", categoryCode);
        c.post(getActivity(), BaseURL.POLICY_QUERY_URL, params, new JyGjSubFragment1$BaseHttp1(this, getActivity(), true));
	}
    
    final void subscribePolicy(String code){
    	AsyncHttpClient c = AsyncHttpClientUtil.getClient(getActivity());
        RequestParams params = new RequestParams();
        params.put("siibusiid", "DYZC");
        params.put("condition1", code);
        c.post(getActivity(), BaseURL.SUBSCRIBE_URL, params, new JyGjSubFragment1$BaseHttpDiv(this, getActivity(), true));
    }
    
    /**
     * Sets the list's layout height to the sum of all its rows. It leaves the height unchanged
     * when the list or its adapter is missing.
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // Sums each row's natural height plus one divider per gap. For example, three 50-pixel
        // rows with a 2-pixel divider give 150 + 2 × 2 = 154.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);

            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                        + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    
    // 设置动态高度
    public static void setGridViewHeight(GridView gridView) {
        if (gridView == null) {
            return;
        }

        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 计算每一行的高度之和
        int totalHeight = 0;
        // Counts rows assuming three columns and measures one item per row. For example, six items
        // give 2 rows, so the height is items 0 and 1 plus one vertical spacing.
        for (int i = 0, len = listAdapter.getCount() / 3; i < len; i++) {
            View listItem = listAdapter.getView(i, null, gridView);

            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight
                        + (gridView.getVerticalSpacing() * (listAdapter.getCount() / 3 - 1));
        gridView.setLayoutParams(params);
    }
}
