// Stand-in for Play Core's ReviewInfo: the answer to a review request.
package com.google.android.play.core.review;

public final class ReviewInfo {
  /** The package the review is for. */
  public final String packageName;

  public ReviewInfo(String packageName) {
    this.packageName = packageName;
  }
}
