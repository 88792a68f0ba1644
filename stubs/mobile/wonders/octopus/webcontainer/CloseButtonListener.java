// Stand-in for the web container SDK's CloseButtonListener: the title bar's close button ends the
// screen.
package mobile.wonders.octopus.webcontainer;

import android.view.View;

public class CloseButtonListener implements View.OnClickListener {

	final WondersJsController activity;

	public CloseButtonListener(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
