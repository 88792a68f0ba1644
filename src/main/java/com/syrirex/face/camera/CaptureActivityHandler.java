/*
 * Coordinates face capture and liveness checking on the handler's thread. The constructor starts a
 * decode thread and registers this object for liveness callbacks. Incoming messages route preview
 * and focus requests through CameraManager, draw face boxes, and count captured pictures until the
 * activity finishes. The liveness callbacks pick a random sequence of motions, keep the frame with
 * the lowest quality score in mBuffer, and on finish post either message 6 with that frame or
 * message 13. The state field gates restartPreviewAndDecode, which acts only after resetData or a
 * success has set SUCCESS.
 */
package com.syrirex.face.camera;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.face.AEFacePack;
import com.syrirex.face.uitls.PictureManagerUtils;
import com.syrirex.face.view.RecognizeActivity;
import com.syrirex.sdk.AEFaceAlive;
import com.syrirex.sdk.AEFaceAliveListener;
import com.syrirex.sdk.AEFaceDetect;

/*
 * 图像识别处理
 */
public final class CaptureActivityHandler extends Handler implements
        AEFaceAliveListener
{

	/* 成功图片数量 */
	public int succeedNum = 0;
	public int succeedAN = 0;

	private CaptureState state;

	/**
	 * Reused holder for the clearest frame so far, filled in onAliveFrame and sent as the payload
	 * of message 6.
	 */
	private AEFaceInfo mBuffer;

	public static final int MSG_CAPTURE_SIDE = 200;

    private int poseIndex = 0;
    /**
     * Motion ids 1 to 6 for the current liveness run; only the first motionCount entries are
     * filled, and poseIndex walks through them.
     */
    private int[] poseArray = new int[6];

	final RecognizeActivity activity;

	private final DecodeThread decodeThread;

	/**
	 * 构造
	 * @param activity 识别界面
	 */
	public CaptureActivityHandler(RecognizeActivity activity)
	{
		this.activity = activity;
		decodeThread = new DecodeThread(activity);
		decodeThread.start();
		mBuffer = new AEFaceInfo();

		AEFaceAlive.getInstance().AEYE_Alive_setAliveListenerVIS(
				CaptureActivityHandler.this);
	}



	@Override
	public void handleMessage(Message message)
	{

		switch (message.what)
		{
		case 7:// 开启预览屏幕
			state = CaptureState.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(),
					0);
			break;

		case 2:// 聚焦
			if (state == CaptureState.PREVIEW)
			{
				// Focus is requested only while previewing, and it passes this handler with code
				// 2, the same code this case handles.
				CameraManager.get().requestAutoFocus(this, 2);
			}
			break;

		case 16:// 画人脸框
			Rect rect = (Rect) message.obj;
			int size = message.arg1;
			int pos = message.arg2;
			activity.showFaceRect(rect, size, pos, true);
			break;
		// Falls through into case 6 on purpose, so a finished side also re-arms startOneSide.
		case 18: // 第4个动作出来成功了
			mSideSucc = true;
		case 6:
			state = CaptureState.SUCCESS;
			AEFaceInfo info = (AEFaceInfo) message.obj;
			// Only the first getPictureNumber pictures are stored, but succeedNum keeps counting
			// past that.
			if (succeedNum < AEFacePack.getInstance().getPictureNumber())
			{
				PictureManagerUtils.getPictureManager().addOnePictureInfo(info,
						succeedNum);
			}
			succeedNum++;
			// In all-side mode with liveness off, reaching side 4 does not end the activity here.
			if ((getCurSide() == 4 && AEFacePack.getInstance().isModelAllSide() && AEFacePack
					.getInstance().isAliveOff()))
			{

			}
			else
			{
				if (info.isAlive)
				{
					if (succeedNum >= AEFacePack.getInstance()
							.getPictureNumber())
					{
						activity.finishActivityBySuccessful();
					}
				}
			}

			break;
		case 13:
			activity.finishActivityByFail();
			break;
		default:
			break;
		}
	}

	/**
	 * 重置数据
	 */
	public void resetData()
	{
		// Clears both queues first so stale frames or results are not handled after the reset.
		this.removeCallbacksAndMessages(null);
		decodeThread.getHandler().removeCallbacksAndMessages(null);
		activity.resetData();
		// SUCCESS lets the next restartPreviewAndDecode call go ahead, and compare=10 restarts the
		// search for the clearest frame.
		state = CaptureState.SUCCESS;
		succeedNum = 0;
		mSideSucc = true;
		compare = 10;
		PictureManagerUtils.getPictureManager().resetPictureManager();
		decodeThread.getHandler().sendEmptyMessage(100);
	}

	/**
	 * 开启预览屏幕
	 */
	public void startPreview()
	{
		/* 启动识别 */
		resetData();
		CameraManager.get().startPreview();
	}

	/**
	 * 立即退出
	 */
	public void quitSynchronously()
	{
		// DONE makes restartPreviewAndDecode a no-op. The join then waits for the decode thread to
		// leave after message 1, and an interrupt only skips that wait.
		state = CaptureState.DONE;
		CameraManager.get().stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), 1);
		quit.sendToTarget();
		try
		{
			decodeThread.join();
		}
		catch (InterruptedException e)
		{
			// continue
		}

		// Be absolutely sure we don't send any queued up messages
		this.removeMessages(6);
		this.removeMessages(7);
	}


	/**
	 * 重启预览和解码
	 */
	public void restartPreviewAndDecode()
	{
		if (state == CaptureState.SUCCESS)
		{
			state = CaptureState.PREVIEW;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(),
					0);
			CameraManager.get().requestAutoFocus(this, 2);
			activity.setDecodeStatus(true);
			if (!AEFacePack.getInstance().isAliveOff())
			{
				computeRandomArray(AEFacePack.getInstance().getAliveMotions());
			}
			else
			{
				if (AEFacePack.getInstance().isModelAllSide())
				{
					poseIndex = 0;
				}
			}


		}
	}

	private boolean mSideSucc = true;
	/**
	 * Posts message 17 to the decode thread after 800 ms, at most once until case 18 or resetData
	 * sets mSideSucc again; returns whether it posted.
	 */
	public boolean startOneSide() {
		boolean ret = false;
		if (mSideSucc) {
			decodeThread.getHandler().sendEmptyMessageDelayed(17, 800);
			mSideSucc = false;
			ret = true;
		}
		return ret;
	}

	public int getCurSide() {
		return poseIndex;
	}

	public int getNextSide() {
		poseIndex++;
		return poseIndex;
	}


	public void cancelDecodeTask()
	{
		if (decodeThread != null)
		{
			Handler handler = decodeThread.getHandler();
			if (handler != null)
			{
	            /*
	             * 取消队列中尚未执行的解码任务
	             */
				activity.setDecodeStatus(false);
				handler.removeCallbacksAndMessages(null);
			}
		}
		this.removeCallbacksAndMessages(null);
	}

	/**
	 * Math.round(random*9+1) gives 1 to 10, and values 7 to 10 map to 3 to 6 (7%6+2=3, 10%6+2=6),
	 * so ids 3 to 6 come up about twice as often. A draw is retried if it repeats an earlier id,
	 * or if it would put 1 and 2 next to each other while fewer than 6 motions are used.
	 */
	private void computeRandomArray(int motionCount)
	{

        poseIndex = 0;

		int c = 0;

        int firstMotion = AEFacePack.getInstance().getAliveFirstMotion();
        if (firstMotion >= 1 && firstMotion <= 6)
        {
            poseArray[0] = firstMotion;
            c = 1;
        }

		for (int i = c; i < motionCount; i++)
		{

			while (true)
			{
				boolean m = false;

				int r = (int) Math.round(Math.random() * 9 + 1);

				if (r > 6)
                {
                    r = (r % 6) + 2;
                }

				for (int j = 0; j < i; j++)
				{
					if (r == poseArray[j])
					{
						m = true;
					}
				}

                if (i > 0)
                {
                    if ((poseArray[i - 1] == 1 || poseArray[i - 1] == 2) && (r == 1 || r == 2) && motionCount < 6)
                    {
                        m = true;
                    }
                }

				if (!m)
				{
					poseArray[i] = r;
					break;
				}
			}
		}

		/* 若动作序列中没有动作5，则最后一个动作替换为5 */
		for (int i = 0; i < motionCount && poseArray[i] != 5; i++)
		{
			if (i == motionCount - 1)
			{
				poseArray[i] = 5;
			}
		}
	}

	int mCurPos = 0;

	/**
	 * Get the current pos id
	 *
	 * @return id值
	 */
	public int getCurPos()
	{
		return mCurPos;
	}



	private double compare = 10;

	public void flashDisplay(final boolean voicePlay)
	{
		// mCurPos starts at 0, so no animation is shown before the first pose.
		if (mCurPos >= 1 && mCurPos <= 6)
		{
			activity.runOnUiThread(new Runnable()
			{

				@Override
				public void run()
				{
					activity.setMovie(mCurPos, voicePlay);
				}
			});
		}
	}

	@Override
	public int onAlivePose(int pos, boolean m)
	{
		if (m)
		{
			// On success the returned pose is replaced by the next planned motion. For example,
			// with poseArray [4,1,5] the first call returns 4 and poseIndex becomes 1.
			pos = poseArray[poseIndex++];
			mCurPos = pos;
			flashDisplay(true);
			activity.restartTimer(AEFacePack.getInstance().getMotionTime());
		}
		Log.d("ZDX", "onAlivePose POSE : " + pos + "  SUCCESS : " + m);
		return pos;
	}

	@Override
	public void onAliveFrame(int pos, double frameC, Object object)
	{
		Log.d("ZDX", "pose : " + pos + "  value : " + frameC);
        /* 保存最清晰的人脸帧 */
		AEFaceInfo faceInfo = (AEFaceInfo) object;

		// A lower frameC means a better frame. It is kept only if the face detector also finds a
		// face in its grayscale bytes.
		if (frameC < compare
				&& AEFaceDetect.getInstance().AEYE_FaceDetect(faceInfo.grayByteA,
						faceInfo.width, faceInfo.height) != null)
		{// 质量更好
			compare = frameC;

			mBuffer.imgByteA = faceInfo.imgByteA;
			mBuffer.imgRect = faceInfo.imgRect;
			mBuffer.imgWidth = faceInfo.imgWidth;
			mBuffer.imgHeight = faceInfo.imgHeight;
			mBuffer.direction = faceInfo.direction;
		}

	}

	@Override
	public int onAliveFinish(int reCode, Object object)
	{
		Log.d("ZDX", "onAliveFinish reason : " + reCode);
		// Code 1 shows a failure hint and sends 13, code 0 sends the clearest frame as message 6,
		// and any other code does nothing.
		if (reCode == 1)
		{
			activity.showHint("alive_fail", -1);
			activity.getHandler().sendEmptyMessage(13);
		}
		else if (reCode == 0)
		{
			/* 获取当前最清晰的人脸图片 */
			AEFaceInfo faceInfo = (AEFaceInfo) object;
			faceInfo.isAlive = true;

			// The picture is cut from the stored clearest frame; the finishing frame is only
			// marked alive.
			mBuffer.cutFaceImage();
			mBuffer.isAlive = true;
			Message message = Message.obtain(activity.getHandler(),
					6, mBuffer);
			message.sendToTarget();
		}
		return 0;
	}

}
