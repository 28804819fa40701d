/*
 * Bundles a list of article models with a list of video models; the constructor keeps the given
 * lists and both getters return those same references.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;

public class Featured {

    private ArrayList<ArticleModel> articles;
    private ArrayList<VideoModel> videos;

    public Featured(ArrayList<ArticleModel> articles, ArrayList<VideoModel> videos) {
        this.articles = articles;
        this.videos = videos;
    }

    public ArrayList<ArticleModel> getArticles() {
        return articles;
    }

    public ArrayList<VideoModel> getVideos() {
        return videos;
    }
}
