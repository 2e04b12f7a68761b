/*
 * Carries a user id and a client name as two strings, set at construction and changeable
 * afterwards through the setters.
 */
package com.tellenia.fvmm.bean;

public class ClientManagerMoveParam {
    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs
     * both values up front.
     */
    public ClientManagerMoveParam(String com_user_id, String client_name) {
        this.com_user_id = com_user_id;
        this.client_name = client_name;
    }

    private String com_user_id;
    private String client_name;

    public String getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(String com_user_id) {
        this.com_user_id = com_user_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }
}
