/*
 * Runs a countdown on an Android Handler. start() posts the first message one interval later. Each
 * message then takes one interval off the remaining time and does one of three things: it
 * finishes; it reports a tick with the percentage elapsed and posts again; or, when less than one
 * interval is left, it waits out the rest without a tick. start, cancel and the handler share the
 * timer's monitor. cancel only drops pending messages, so millisRemaining keeps its value.
 */
package com.belvalin.framework.core.drivexam;

import android.os.Handler;
import android.os.Message;

//Java倒计时程序
/**
 * 倒计时到计时器类
 */
public abstract class AdvancedCountdownTimer {
    /** 计时回调：剩余时间与已完成的百分比 */
    public abstract void onTick(long l, int iPercent);

    /** 计时结束通知 */
    public abstract void onFinish();

    /**
     * 仅供内部使用:计时器总时长(毫秒)
     */
    long millisInFuture;

    /**
     * 仅供内部使用:每次回调之间的间隔(毫秒)
     */
    final long countdownInterval;

    /**
     * 仅供内部使用:剩余时间的总数量(毫秒)
     */
    long millisRemaining;

	/**
	 * 仅供内部使用:计时handler
	 */
    private Handler timerHandler = new Handler() {
        // Example with 10000 ms total and a 3000 ms interval: ticks report 7000 (30%) and 4000
        // (60%). Then 1000 is left, so a silent 1000 ms wait follows. The next pass goes to -2000
        // and calls onFinish, 10000 ms after start. The percentage uses integer division, so it is
        // truncated.
        public void handleMessage(Message msg) {

            synchronized (AdvancedCountdownTimer.this) {
                if (msg.what == 1) {
                    // handler接收到信息开始计时这激活onTick()方法回调
                    millisRemaining -= countdownInterval; // 计时器减去相同的值间隔
                    if (millisRemaining <= 0) {
                        onFinish();  // 到了结束期则停止计时器
                    } else if (millisRemaining < countdownInterval) {
                        // 剩余时间不足一个间隔时，按剩余时间延迟发送，不再回调onTick
                        sendMessageDelayed(obtainMessage(1), millisRemaining);
                    } else {
                        // 计算已完成的百分比
                        Integer percent = new Long(100 * (millisInFuture - millisRemaining) / millisInFuture).intValue();

                        onTick(millisRemaining, percent);
                        sendMessageDelayed(obtainMessage(1), countdownInterval);
                    }

                }
            }
        }
    };

    /**
     * @param millisInFuture 计时器超时时间，从启动到结束
     * @param countDownInterval 每次调用onTick报告之间的时间
     */
    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.millisRemaining = this.millisInFuture;
    }

    /**
     * 启动倒计时计时器
     */
    public final synchronized AdvancedCountdownTimer start() {
        // A zero or negative total finishes at once without posting a message, so the percentage
        // division never sees a zero total.
        if (millisRemaining <= 0) {
            onFinish();
        } else {
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), countdownInterval);
        }

        return this;
    }

    /**
     * 取消倒计时：不再回调onTick()与onFinish()
     */
    public final synchronized void cancel() {
        timerHandler.removeMessages(1);
    }
}
