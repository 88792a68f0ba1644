package com.zhy.bean;

/**
 * One entry of a tree list (as read from its JSON): its id, its parent's id (0 at the top) and
 * its name.
 */
public class FileBean {
    private int id;
    private int pId;
    private String name;
}
