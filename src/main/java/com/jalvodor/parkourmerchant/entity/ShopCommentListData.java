/*
 * Holds one page of shop comments: result carries the shop's average score plus a list of entries,
 * each with a headimg, nickname, creation time, content and score. Callers walk
 * getResult().getList() for the entries and read getAvg_score() once for the whole page.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * A page of the shop's comments. avg_score and score are decimal numbers as text.
 */
public class ShopCommentListData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as text, so showing it as a number or comparing it needs parsing first, and a null
         * or non-numeric value will not parse.
         */
        private String avg_score;
        /**
         * One entry per comment on this page; null until setList is called, so check it before
         * iterating.
         */
        private List<ListBean> list;

        public String getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String headimg;
            private String nickname;
            private String create_time;
            private String content;
            /**
             * Same text form as avg_score, one value per comment.
             */
            private String score;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
