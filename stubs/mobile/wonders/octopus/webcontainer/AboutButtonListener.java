// Stand-in for the web container SDK's AboutButtonListener: the title bar's about button shows the
// page's title and address.
package mobile.wonders.octopus.webcontainer;

import android.view.View;

public class AboutButtonListener implements View.OnClickListener {

	final WondersJsController activity;

	public AboutButtonListener(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAlert(activity.txtTitle.getText().toString(), activity.mWebview.getUrl(), "确定");
	}
}
