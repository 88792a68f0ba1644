// Stand-in for the web container SDK's ErrorPageClickListener: tapping the error notice loads the
// page again.
package mobile.wonders.octopus.webcontainer;

import android.view.View;

public class ErrorPageClickListener implements View.OnClickListener {

	final WondersJsController activity;

	public ErrorPageClickListener(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
		activity.mWebview.reload();
	}
}
