// Stand-in for Play Games' SnapshotMetadata: names one saved game of the signed-in player.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMetadata implements Parcelable {

  public final String uniqueName;

  public SnapshotMetadata(String uniqueName) {
    this.uniqueName = uniqueName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uniqueName);
  }
}
