/*
 * Groups three lists into one object: FilterRightBean items, Integer ids and ProgressBean items.
 * They are set either together through the three-argument constructor or separately through
 * setters.
 */
package com.telnofen.bean;

import java.util.List;

public class FilterRightItemBean {
    private List<FilterRightBean> list;
    private List<Integer> ids;
    private List<ProgressBean> progressBeans;

    public List<ProgressBean> getProgressBeans() {
        return progressBeans;
    }

    public void setProgressBeans(List<ProgressBean> progressBeans) {
        this.progressBeans = progressBeans;
    }

    public List<FilterRightBean> getList() {
        return list;
    }

    public void setList(List<FilterRightBean> list) {
        this.list = list;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    /**
     * Keeps the caller's list objects rather than copies, so changes made to them afterwards are
     * visible through the getters.
     */
    public FilterRightItemBean(List<FilterRightBean> list, List<Integer> ids, List<ProgressBean> progressBeans) {
        this.list = list;
        this.ids = ids;
        this.progressBeans = progressBeans;
    }

    public FilterRightItemBean() {
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so elements show as their classes format
        // them, and an unset list prints as null.
        return "FilterRightItemBean{" +
                "list=" + list +
                ", ids=" + ids +
                ", progressBeans=" + progressBeans +
                '}';
    }
}
