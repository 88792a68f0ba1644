// Stand-in for the web container SDK's AlertNegativeListener: the alert's cancel button closes it.
package mobile.wonders.octopus.webcontainer;

import android.content.DialogInterface;

public class AlertNegativeListener implements DialogInterface.OnClickListener {

	final WondersJsController activity;

	public AlertNegativeListener(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
