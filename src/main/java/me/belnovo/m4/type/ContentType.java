/*
 * Content kinds: article, video, gallery, news item and live video.
 */
package me.belnovo.m4.type;

public enum ContentType {
  Article,
  Video, Gallery, NewsItem,
  LiveVideo,
}
