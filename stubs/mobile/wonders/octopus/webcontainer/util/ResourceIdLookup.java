// Stand-in for the web container SDK's ResourceIdLookup: finds the SDK's resources by name in the
// app that hosts it.
package mobile.wonders.octopus.webcontainer.util;

import android.content.Context;

public class ResourceIdLookup {

	/** The id of the resource of this name and type ("id", "layout", ...); 0 if none. */
	public static int getResourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
