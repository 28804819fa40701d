/*
 * Pairs a sport category id and name with an integer value for each Skin, presumably an icon
 * resource.
 */
package me.belnovo.m4.models;

import java.util.HashMap;

import me.belnovo.m4.appearance.Skin;

public class SportCategory {

  public final String sportCategoryId;
  public final String sportName;
  /**
   * The reference is final, but the map itself stays mutable and is shared with the caller.
   */
  public final HashMap<Skin, Integer> iconMap;

  public SportCategory(String sportCategoryId, String sportName, HashMap<Skin, Integer> iconMap) {
    this.sportCategoryId = sportCategoryId;
    this.sportName = sportName;
    this.iconMap = iconMap;
  }
}
