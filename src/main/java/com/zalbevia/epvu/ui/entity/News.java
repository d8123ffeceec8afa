/*
 * Plain holder for the news API's JSON, filled by Gson straight into fields whose names match the
 * JSON keys exactly. The getters only read those fields.
 */
package com.zalbevia.epvu.ui.entity;

import java.util.List;

/**
 * The news API's answer, read with Gson: error_code 0 means success, reason says why not, and
 * result.data holds the items.
 */
public class News {

    /**
     * Stays 0 when the key is absent, because Gson leaves a missing field at its default. An
     * answer without error_code therefore counts as success.
     */
    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Null when the JSON has no data array; RequestManager passes that null on to the
         * listener.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {

            private String title;
            private String author_name;
            private String date;
            private String thumbnail_pic_s;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getDate() {
                return date;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }
        }
    }
}
