// Stand-in for the face SDK's AEFaceAlive: the liveness engine. With no camera it is never fed
// frames, so it only keeps the listener it would report to.
package com.syrirex.sdk;

/** The liveness engine. */
public class AEFaceAlive {

	private static AEFaceAlive instance;

	private AEFaceAliveListener listener;

	public static AEFaceAlive getInstance() {
		if (instance == null) {
			instance = new AEFaceAlive();
		}
		return instance;
	}

	/** Sets who hears the engine's results (for the visible-light camera). */
	public void AEYE_Alive_setAliveListenerVIS(AEFaceAliveListener listener) {
		this.listener = listener;
	}
}
