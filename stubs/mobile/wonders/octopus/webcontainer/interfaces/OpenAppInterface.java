// Stand-in for the web container SDK's OpenAppInterface: how a page opens a screen of the app;
// WondersJsController only hands it to its WebView.
package mobile.wonders.octopus.webcontainer.interfaces;

public interface OpenAppInterface {
}
