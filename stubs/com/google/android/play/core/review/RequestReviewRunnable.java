// Stand-in for Play Core's request-review runnable: it answers the
// request with a ReviewInfo for the service's package.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class RequestReviewRunnable implements Runnable {
  public final ReviewService service;
  public final TaskCompletionSource source;
  public final TaskCompletionSource result;

  public RequestReviewRunnable(ReviewService service, TaskCompletionSource source,
      TaskCompletionSource result) {
    this.service = service;
    this.source = source;
    this.result = result;
  }

  @Override
  public void run() {
    result.setResult(new ReviewInfo(service.packageName));
  }
}
