package app.tasks;

import com.google.common.base.Optional;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the scheduled tasks one at a time, in the order they were scheduled, on the given executor.
 * A task that throws is logged and the next one runs.
 */
public final class TaskQueue {

  public final Logger log;
  public final Executor executor;
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private boolean running;

  public TaskQueue(LoggerFactory loggerFactory, Executor executor) {
    this.log = loggerFactory.getLogger(TaskQueue.class);
    this.executor = executor;
  }

  /** The last argument is not used (every caller passes absent). */
  public void schedule(String name, Runnable task, Optional<?> unused) {
    synchronized (tasks) {
      tasks.add(() -> {
        try {
          task.run();
        } catch (RuntimeException e) {
          log.error("Task %s failed: %s", name, e);
        }
      });
      if (running) {
        return;
      }
      running = true;
    }
    executor.execute(this::runAll);
  }

  private void runAll() {
    while (true) {
      Runnable next;
      synchronized (tasks) {
        next = tasks.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      next.run();
    }
  }
}
