package com.lorsatix.javaui.cul.myinfoselection;

/**
 * One CPF contribution as MyInfo reports it: the month it is for, the date it was paid, its amount
 * and the employer who paid it.
 */
public class MyInfoCPFItem {

    private final String month;
    private final String date;
    private final String amount;
    private final String employer;

    public MyInfoCPFItem(String month, String date, String amount, String employer) {
        this.month = month;
        this.date = date;
        this.amount = amount;
        this.employer = employer;
    }

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmployer() {
        return employer;
    }
}
