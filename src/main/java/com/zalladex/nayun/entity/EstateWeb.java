/*
 * Plain record of one estate entry: id, estateIp, estateName, password, systemPrefix and
 * tokenAccount, all Strings. It has an empty constructor and one taking every field.
 */
package com.zalladex.nayun.entity;

public class EstateWeb {

    private String id;
    private String estateIp;
    private String estateName;
    /**
     * Held as plain text in the object and returned unchanged by getPassword.
     */
    private String password;
    private String systemPrefix;
    private String tokenAccount;

    /**
     * Parameters run in alphabetical order (estateIp, estateName, id, password, systemPrefix,
     * tokenAccount), not field order, so id is the third argument; values passed in field order
     * would land in the wrong fields.
     */
    public EstateWeb(String estateIp, String estateName, String id, String password, String systemPrefix, String tokenAccount) {
        this.estateIp = estateIp;
        this.estateName = estateName;
        this.id = id;
        this.password = password;
        this.systemPrefix = systemPrefix;
        this.tokenAccount = tokenAccount;
    }

    public EstateWeb() {
    }

    public String getEstateIp() {
        return estateIp;
    }

    public void setEstateIp(String estateIp) {
        this.estateIp = estateIp;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSystemPrefix() {
        return systemPrefix;
    }

    public void setSystemPrefix(String systemPrefix) {
        this.systemPrefix = systemPrefix;
    }

    public String getTokenAccount() {
        return tokenAccount;
    }

    public void setTokenAccount(String tokenAccount) {
        this.tokenAccount = tokenAccount;
    }

}
