// Stand-in for the web container SDK's HuidaoJSSDK settings: keeps the payment type the app chooses;
// there is no payment channel here.
package mobile.wonders.octopus.webcontainer.config;

/** Settings of the container's JavaScript bridge. */
public class HuidaoJSSDK {

	private static int payType;

	public static void setPayType(int type) {
		payType = type;
	}
}
