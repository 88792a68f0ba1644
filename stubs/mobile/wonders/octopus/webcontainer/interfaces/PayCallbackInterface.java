// Stand-in for the web container SDK's PayCallbackInterface: told when a page's payment ends;
// WondersJsController only hands it to its WebView.
package mobile.wonders.octopus.webcontainer.interfaces;

public interface PayCallbackInterface {
}
