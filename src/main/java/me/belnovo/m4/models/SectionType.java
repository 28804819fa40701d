/*
 * Classifies a Section into one of these display kinds by checking its own display options and the
 * display options and type of its first widget. The checks run in a fixed order: an embedded video
 * wins over everything, then the legacy carousel flag, then the widget's carousel option. Any
 * other section is REGULAR.
 */
package me.belnovo.m4.models;

import androidx.annotation.Keep;

import me.belnovo.m4.api_23.type.WidgetType;
import me.belnovo.m4.model_23.AutoplayVideo;
import me.belnovo.m4.model_23.Section;
import me.belnovo.m4.model_23.Widget;
import me.belnovo.m4.utils.Utils;

@Keep
public enum SectionType {

  REGULAR,

  EMBEDDED_VIDEO,

  CARROUSEL_LEGACY,

  CARROUSEL,

  CUSTOM_WIDGET;

  /**
   * The section must hold at least one widget, because both helpers read element 0 of its widget
   * list.
   */
  public static SectionType of(Section section) {
    // The flag counts only when it is TRUE, so a false or absent value is treated the same.
    var isLegacyCarrousel = Utils.using(section.getDisplayOptions(), options -> options.getBreakingCarrouselV2()) == Boolean.TRUE;
    var containsEmbeddedVideo = sectionContainsEmbeddedVideo(section);
    var containsCarrousel = sectionContainsCarrousel(section);

    if (containsEmbeddedVideo) {
      return EMBEDDED_VIDEO;
    }

    // With the flag set, CARROUSEL is chosen if the first widget also asks for a carousel, and
    // CARROUSEL_LEGACY otherwise.
    if (isLegacyCarrousel) {
      return containsCarrousel ? CARROUSEL : CARROUSEL_LEGACY;
    }

    if (containsCarrousel) {
      return CARROUSEL;
    }

    return REGULAR;
  }

  private static boolean sectionContainsCarrousel(Section section) {
    var useCarousel = Utils.using(section.getWidgets().get(0).getWidgetDisplayOptions(), options -> options.getCarrousel());
    var widgetType = Utils.using(section.getWidgets().get(0), Widget::getType);
    // A PARIS_2024_SPORT_SLIDER widget never counts as a carousel, even when its carousel option
    // is true.
    return Boolean.TRUE.equals(useCarousel) && widgetType != WidgetType.PARIS_2024_SPORT_SLIDER;
  }

  private static boolean sectionContainsEmbeddedVideo(Section section) {
    AutoplayVideo autoplayVideo = Utils.using(section.getWidgets().get(0).getWidgetDisplayOptions(), options -> options.getAutoplayVideo());
    // An autoplay option only counts if it carries either an internal or an external video.
    return autoplayVideo != null && (autoplayVideo.getVideo() != null ||
        autoplayVideo.getExternalVideo() != null);
  }

  public boolean isCarrousel() {
    return this == CARROUSEL_LEGACY || this == CARROUSEL;
  }
}
