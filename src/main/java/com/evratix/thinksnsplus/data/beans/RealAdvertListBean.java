/*
 * Holds one advert of an advertising space, with its id, space id, title, type, raw data and a
 * parsed format whose image part gives the picture and link.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * An advert of an advertising space.
 */
public class RealAdvertListBean {

    private long id;
    private long space_id;
    private String title;
    private String type;
    /**
     * data is typed Object, so callers must check or cast it before use.
     */
    private Object data;
    private AdvertFormat advertFormat;

    public long getId() {
        return id;
    }

    public long getSpace_id() {
        return space_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public static class AdvertFormat {

        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }
    }

    public static class ImageAdvert {

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        /**
         * image is the only field with a setter, so a caller can replace the picture address while
         * the link stays as received.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }
    }
}
