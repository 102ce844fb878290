/*
 * Holds the two-level shop category tree: result lists top entries, and each may carry a child
 * list of entries with the same id, name, use_status and pages fields. Child entries have no child
 * list of their own, so the tree can never go deeper than two levels. The same objects carry both
 * the server's data and the screen's selection state.
 */
package com.jalvodor.parkourmerchant.entity;

import java.util.List;

/**
 * Shop categories, two levels deep. use_status 1 means the entry can be picked, 2 that it has
 * children. pages is a local selected flag (1 selected, 0 not), not part of the reply.
 */
public class ShopTypeData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String name;
            /**
             * An int, so comparisons with 1 or 2 are direct; a value the reply leaves out reads as
             * 0, which is neither.
             */
            private int use_status;
            /**
             * Defaults to 0, so every entry starts unselected; nothing here keeps a single
             * selection, so a caller choosing a new entry must reset the old one itself.
             */
            private int pages;
            /**
             * Null when the entry has no children; check it before iterating, even when use_status
             * is 2.
             */
            private List<ChildBean> child;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUse_status() {
                return use_status;
            }

            public void setUse_status(int use_status) {
                this.use_status = use_status;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * A second-level entry with the same id, name, use_status and pages fields, but no
             * child list.
             */
            public static class ChildBean {

                private String id;
                private String name;
                private int use_status;
                /**
                 * Starts at 0 and is separate from the parent's pages, so selecting a child does
                 * not mark its parent.
                 */
                private int pages;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getUse_status() {
                    return use_status;
                }

                public void setUse_status(int use_status) {
                    this.use_status = use_status;
                }

                public int getPages() {
                    return pages;
                }

                public void setPages(int pages) {
                    this.pages = pages;
                }
            }
        }
    }
}
