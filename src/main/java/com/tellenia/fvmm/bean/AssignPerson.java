/*
 * Read-only person entry holding an id and a name.
 */
package com.tellenia.fvmm.bean;

public class AssignPerson {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
