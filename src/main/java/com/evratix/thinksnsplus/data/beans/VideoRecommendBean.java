/*
 * Holds a list of recommended news items. Each item has an id, a title, a second image, a hit
 * count kept as text, an author, a category name and an image id. The outer object exposes only
 * the list, and the nested types are plain holders filled field by field.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * Recommended items under a video.
 */
public class VideoRecommendBean {

    /**
     * Null when no list is present, so callers should check before iterating.
     */
    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public static class NewsBean {

        /**
         * A boxed Long, so a missing id reads as null. Image.id below is an int, so a missing
         * image id reads as 0 instead.
         */
        private Long id;
        private String title;
        private String imageTwo;
        private String subject;
        /**
         * Kept as text, so the count comes through exactly as received, including any number
         * formatting.
         */
        private String hits;
        private String author;
        private Category category;
        private Image image;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageTwo() {
            return imageTwo;
        }

        public void setImageTwo(String imageTwo) {
            this.imageTwo = imageTwo;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getAuthor() {
            return author;
        }

        public Category getCategory() {
            return category;
        }

        public Image getImage() {
            return image;
        }
    }

    public static class Category {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Image {

        private int id;

        public int getId() {
            return id;
        }
    }
}
