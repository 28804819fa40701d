/*
 * Records when a publication was last visited, with Long.MAX_VALUE meaning never visited.
 */
package me.belnovo.m4.models;

import lombok.Data;
import lombok.NonNull;

@Data
public class VisitedPublicationModel {

  public static final long NEVER = Long.MAX_VALUE;

  @NonNull
  String id = "";

  long lastVisitTimestamp;

  public boolean isVisited() {
    return lastVisitTimestamp != NEVER;
  }
}
