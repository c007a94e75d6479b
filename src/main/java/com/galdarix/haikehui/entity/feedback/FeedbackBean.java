/*
 * Page wrapper holding a list of records, each a static nested bean with an id, text, a time and a
 * state.
 */
package com.galdarix.haikehui.entity.feedback;

import java.util.List;

/**
 * One page of feedback records.
 */
public class FeedbackBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String content;
        private String createTime;
        /** 0 pending, otherwise handled. */
        private int state;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * An int, so a record whose state was never set reads 0, the pending value.
         */
        public int getState() {
            return state;
        }
    }
}
