/*
 * Each get() builds a new TaskQueue from the logger factory and executor the providers yield. Its
 * one-at-a-time order holds only within a single queue, so tasks that must not overlap have to
 * share one instance.
 */
package app.tasks;

import app.game.logging.LoggerFactory;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** The games services' task queue, run on the given executor. */
public final class TaskQueueFactory implements Factory {

  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<Executor> executorProvider;

  public TaskQueueFactory(Provider<LoggerFactory> loggerProvider, Provider<Executor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    return new TaskQueue(loggerProvider.get(), executorProvider.get());
  }
}
