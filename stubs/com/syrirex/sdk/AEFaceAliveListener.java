// Stand-in for the face SDK's AEFaceAliveListener: the callbacks of the liveness engine.
package com.syrirex.sdk;

/** Told by the liveness engine how a capture's motions go. */
public interface AEFaceAliveListener {

	/** A motion (pose) was checked, m true when done; returns the next motion to ask for. */
	int onAlivePose(int pos, boolean m);

	/** A frame of the motion pos with its blur value frameC (lower is sharper); object is its AEFaceInfo. */
	void onAliveFrame(int pos, double frameC, Object object);

	/** The check ended: reCode 0 live (object the face's AEFaceInfo), 1 failed. */
	int onAliveFinish(int reCode, Object object);
}
