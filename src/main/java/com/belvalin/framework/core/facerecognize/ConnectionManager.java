/*
 * Runs queued Runnable tasks, each on its own new thread, and starts a new one only while fewer
 * than five are running or when one finishes. enqueue adds a task to the pending list. Each task
 * must call onTaskFinished when it ends so that its slot is freed and the next pending task can
 * start.
 */
package com.belvalin.framework.core.facerecognize;

import java.util.ArrayList;

public class ConnectionManager {
  /**
   * Singleton design pattern.
   */
  private static ConnectionManager instance = null;

  public static ConnectionManager getInstance() {
    if (ConnectionManager.instance == null) {
      ConnectionManager.instance = new ConnectionManager();
    }

    return ConnectionManager.instance;
  }

  public ConnectionManager() {
    // init the task lists
    this.runningTasks = new ArrayList<Runnable>();
    this.pendingTasks = new ArrayList<Runnable>();
  }

  private ArrayList<Runnable> runningTasks;
  private ArrayList<Runnable> pendingTasks;

  public synchronized void enqueue(Runnable task) {
    this.pendingTasks.add(task);
    if (this.runningTasks.size() < 5) {
      this.startNextTask();
    }
  }

  /**
   * Called only from the synchronized methods, so both lists change under the instance lock. Tasks
   * start oldest first.
   */
  private void startNextTask() {
    if (!this.pendingTasks.isEmpty()) {
      Runnable task = this.pendingTasks.get(0);
      this.pendingTasks.remove(0);
      this.runningTasks.add(task);
      (new Thread(task)).start();
    }
  }

  public synchronized void onTaskFinished(Runnable task) {
    this.runningTasks.remove(task);
    // start the next task
    this.startNextTask();
  }
}
