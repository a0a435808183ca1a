/*
 * Holds a bank account's bank name, number and branch. The number is a String, so leading zeros
 * and long digit runs are kept intact.
 */
package com.qualato.app.bean;

public class BankBean {

    private String bank_name;
    private String bank_number;
    private String bank_branch;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getBank_branch() {
        return bank_branch;
    }
}
