package com.tellenia.fvmm.bean;

//0所有消息  1系统消息  2crm消息  3浏览消息
public class TypeBean {
    /**
     * Package-private with no getter. Holds one of the codes listed above.
     */
    int type;

    public TypeBean(int type) {
        this.type = type;
    }
}
