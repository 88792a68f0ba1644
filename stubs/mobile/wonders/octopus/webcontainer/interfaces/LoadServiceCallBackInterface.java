// Stand-in for the web container SDK's LoadServiceCallBackInterface: told when a service cannot be loaded.
package mobile.wonders.octopus.webcontainer.interfaces;

/** Receives the container's failure to load a service. */
public interface LoadServiceCallBackInterface {

	void onError(String message);
}
