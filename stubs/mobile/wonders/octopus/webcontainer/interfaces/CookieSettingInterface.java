// Stand-in for the web container SDK's CookieSettingInterface: the app's cookies for the pages;
// WondersJsController only keeps it.
package mobile.wonders.octopus.webcontainer.interfaces;

public interface CookieSettingInterface {
}
