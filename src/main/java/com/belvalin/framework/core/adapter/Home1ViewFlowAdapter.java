/*
 * Binds a list of ViewFlowDTO entries to image-only rows inflated from a fixed layout, reusing
 * recycled rows through a ViewHolder kept in each view's tag. An image URL containing "http" is
 * loaded through the KJBitmap loader built in the constructor; any other value is looked up as a
 * drawable resource name in the app's own package. Entries whose open type is "1" get a click
 * listener that starts WebActivity with the entry's open URL and a fixed title.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.qdzsrs.ui.WebActivity;

import java.util.List;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.bitmap.BitmapConfig;

public class Home1ViewFlowAdapter extends ArrayAdapter<ViewFlowDTO> {
	private int layoutId;
	KJBitmap bitmapLoader;
	 Context context;

	public Home1ViewFlowAdapter(Context context, int resource, List<ViewFlowDTO> objects) {
		super(context, resource, objects);
		layoutId = resource;
		this.context=context;
		
		BitmapConfig config = new BitmapConfig();
		config.isDEBUG = true; // 是否开启debug
		// CACHEPATH is written through the class name, so it is a static setting that applies to
		// every BitmapConfig in the process, not only to this adapter's loader.
		BitmapConfig.CACHEPATH = "KJBitmap/cache";// 配置缓存路径
		bitmapLoader = new KJBitmap(config);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewFlowDTO menu = getItem(position);
		ViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView != null) {
			// ListView中已有数据
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.home1_sub_viewflow_menu,
					parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// The check is a substring match, so both http and https URLs take the network path.
		if(menu.getImg_url().contains("http")){
			bitmapLoader.display(holder.img_view, menu.getImg_url());
		} else {
			try {
				// getIdentifier returns 0 when no drawable has that name, and any exception is
				// only logged, so the row is still returned.
				holder.img_view.setImageResource(context.getResources().getIdentifier(menu.getImg_url(), "drawable", context.getPackageName()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if ("1".equals(menu.getOpen_type())) {
			holder.img_view.setOnClickListener(
				new BaseOnClickListener(menu.getOpen_url())
			);
		} else {
			// Recycled rows keep the listener of the entry they last showed, so it is cleared
			// explicitly for entries that do not open a page.
			holder.img_view.setOnClickListener(null);
		}

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.img_view)
		ImageView img_view;

		public ViewHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}
	}
	
	class BaseOnClickListener implements View.OnClickListener {
		private String url;

		public BaseOnClickListener(String url) {
			this.url = url;
		}
		@Override
		public void onClick(View v) { 
			Intent intent = new Intent(context, WebActivity.class);
			Bundle bundle = new Bundle();
			// A non-Activity context can only start an activity with NEW_TASK, and the stored
			// context is whatever the caller passed in.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			bundle.putString("str_url", url);
			bundle.putString("title", "智慧人社");
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	}
