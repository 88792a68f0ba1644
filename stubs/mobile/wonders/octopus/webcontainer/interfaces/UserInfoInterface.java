// Stand-in for the web container SDK's UserInfoInterface: the app hands the logged-in user to the
// container's pages through it.
package mobile.wonders.octopus.webcontainer.interfaces;

/** Gives the user's data, as JSON text, to the pages of the container. */
public interface UserInfoInterface {

	String getUserInfo();
}
