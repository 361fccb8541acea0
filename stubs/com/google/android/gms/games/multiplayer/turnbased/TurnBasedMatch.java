// Stand-in for Play Games' TurnBasedMatch: a two-player match, its data and whose turn it is.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatch implements Parcelable {

  public final String matchId;
  public final List<String> participantIds = new ArrayList<>();
  public String pendingParticipantId;
  public byte[] data;
  public int version;
  public boolean finished;

  TurnBasedMatch(String matchId) {
    this.matchId = matchId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(matchId);
  }
}
