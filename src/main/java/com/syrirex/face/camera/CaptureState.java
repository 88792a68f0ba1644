package com.syrirex.face.camera;

enum CaptureState
{
		/**
		 * Got a bitmap, start the background decoding
		 */
	PREVIEW,
		/**
		 * Decoding image succeeded, stop the background decoding
		 */
	SUCCESS,
	/**
	 * Set by quitSynchronously; stops the focus loop and restarts.
	 */
	DONE;
}
