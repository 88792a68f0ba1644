// Stand-in for the face SDK's AEFaceInterface: the listener of a liveness capture.
package com.syrirex.face;

/** Callbacks of a liveness capture; onFinish gives 0 on success, -1 when no live face was captured, -4 on timeout. */
public interface AEFaceInterface {

	void onStart(int code, String data);

	void onProcess(int code, String data);

	void onPrompt(int code, String data);

	void onFinish(int code, String data);
}
