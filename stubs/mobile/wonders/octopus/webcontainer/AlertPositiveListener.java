// Stand-in for the web container SDK's AlertPositiveListener: the alert's confirm button closes it.
package mobile.wonders.octopus.webcontainer;

import android.content.DialogInterface;

public class AlertPositiveListener implements DialogInterface.OnClickListener {

	final WondersJsController activity;

	public AlertPositiveListener(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
