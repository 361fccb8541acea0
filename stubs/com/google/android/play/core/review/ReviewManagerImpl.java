// Stand-in for Play Core's ReviewManager implementation: launching the
// review flow opens the review activity and completes.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskImpl;

public final class ReviewManagerImpl {
  public final ReviewService service;

  public ReviewManagerImpl(ReviewService service) {
    this.service = service;
  }

  public TaskImpl<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
    intent.putExtra("package_name", reviewInfo.packageName);
    activity.startActivity(intent);
    // The stub completes the task as soon as the review activity is started, whereas Play Core
    // completes it only once the review flow has finished.
    TaskCompletionSource<Void> done = new TaskCompletionSource<>();
    done.setResult(null);
    return done.task;
  }
}
