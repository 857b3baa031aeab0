/*
 * Holds a course's or chapter's fields with getters only, apart from have, is_read, playType and
 * listType, which also have setters.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A course or one of its chapters; playType, listType and have are also set by the course screen.
 */
public class ClassIndexBean {

    /**
     * id and class_id are boxed Longs and can be null; unboxing a null one into a long throws
     * NullPointerException.
     */
    private Long id;
    private String title;
    private String author;
    private String content;
    private int type;
    /**
     * price, hits_count, chapter_num and chapter_read are strings, so any arithmetic on them needs
     * parsing, which fails on null or non-numeric text.
     */
    private String price;
    private int have;
    private String head_thumb;
    private String class_thumb;
    private String hits_count;
    private String chapter_num;
    private String chapter_read;
    /**
     * An int flag that can be changed locally through setIs_read.
     */
    private int is_read;
    private String play_url;
    /**
     * playType and listType are primitives, so they read 0 until something sets them.
     */
    private int playType;
    private int listType;
    private String times;
    private Long class_id;

    public Long getClass_id() {
        return class_id;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public int getHave() {
        return have;
    }

    public void setHave(int have) {
        this.have = have;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public String getClass_thumb() {
        return class_thumb;
    }

    public String getHits_count() {
        return hits_count;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getChapter_read() {
        return chapter_read;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getTimes() {
        return times;
    }
}
