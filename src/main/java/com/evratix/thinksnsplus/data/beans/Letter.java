/*
 * Holds a piece of content to forward or send: its name, text, type, id, image, dynamic type and
 * target type. The constructor sets only name, content and type, so id, image, dynamic_type and
 * target_type stay null until their setters run.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * What is forwarded or sent as a private letter: a titled piece of content with its source.
 */
public class Letter implements Serializable {

    private String name;
    private String content;
    private String type;
    private String id;
    private String image;
    private String dynamic_type;
    private String target_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * dynamic_type has a setter but no getter, so nothing in this class reads it back.
     */
    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    /**
     * No no-argument constructor exists, so every Letter starts from these three values.
     */
    public Letter(String name, String content, String type) {
        this.name = name;
        this.content = content;
        this.type = type;
    }
}
