// Stand-in for Play Core's ReviewManager implementation, under the name the code calls: launching the
// review flow opens the review activity and completes.
package e.f.b.e.a.e;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import e.f.b.e.a.g.n_2;
import e.f.b.e.a.g.r;

public final class d_2 {
  /** The review service. */
  public final h_2 a;

  public d_2(h_2 service) {
    this.a = service;
  }

  /** launchReviewFlow. */
  public r<Void> a(Activity activity, a reviewInfo) {
    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
    intent.putExtra("package_name", reviewInfo.packageName);
    activity.startActivity(intent);
    n_2<Void> done = new n_2<>();
    done.b(null);
    return done.a;
  }
}
