/*
 * Lombok data holder for a channel logo resource and show text.
 */
package me.belnovo.m4.models;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TVChannelModel {

  int logoResId;
  String showTitle;
  String showDetails;
}
