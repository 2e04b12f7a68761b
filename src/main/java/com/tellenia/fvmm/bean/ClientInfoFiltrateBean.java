/*
 * Holds four values for one row, all set by the single constructor and changed afterwards one at a
 * time through setters; there is no no-arg constructor.
 */
package com.tellenia.fvmm.bean;

public class ClientInfoFiltrateBean {
    /**
     * Package-private fields, so classes in this package can bypass the accessors.
     */
    String txtOne;
    long txtTwo;
    int id;
    String url;

    /**
     * Stores the arguments as given; a null txtOne or url is kept.
     */
    public ClientInfoFiltrateBean(String txtOne,long txtTwo,int id,String url){
        this.txtOne=txtOne;
        this.txtTwo=txtTwo;
        this.id=id;
        this.url=url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTxtOne() {
        return txtOne;
    }

    public void setTxtOne(String txtOne) {
        this.txtOne = txtOne;
    }

    public long getTxtTwo() {
        return txtTwo;
    }

    public void setTxtTwo(long txtTwo) {
        this.txtTwo = txtTwo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
