// Stand-in for Firebase Remote Config's activate continuation, under the name the code calls:
// once the fetched configs are activated, the fetched cache is cleared.
package e.f.e.v;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import e.f.e.v.l.f_2;

public final class a implements Task.SuccessContinuation<f_2, Boolean> {
  public final c_2 config;

  public a(c_2 config) {
    this.config = config;
  }

  @Override
  public Task<Boolean> then(f_2 activated) {
    config.d.clear();
    return TaskImpl.forResult(activated != null);
  }
}
