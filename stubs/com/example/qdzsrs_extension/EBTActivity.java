// Stand-in for the extension module's EBTActivity: shows the extras it was started with in a TextView.
package com.example.qdzsrs_extension;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Set;
import java.util.TreeSet;

/** Lists its intent extras, one "key: value" a line. */
public class EBTActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			Set<String> keys = new TreeSet<String>(extras.keySet());
			for (String key : keys) {
				text.append(key).append(": ").append(extras.get(key)).append('\n');
			}
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
