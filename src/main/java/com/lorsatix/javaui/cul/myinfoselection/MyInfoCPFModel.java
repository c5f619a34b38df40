package com.lorsatix.javaui.cul.myinfoselection;

import java.util.ArrayList;
import java.util.List;

/**
 * The income MyInfo reports for a card application: the assessed income and its year of
 * assessment, and the CPF contributions record.
 */
public class MyInfoCPFModel {

    private String amount;
    private String year;
    private List<MyInfoCPFItem> record = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<MyInfoCPFItem> getRecord() {
        return record;
    }

    public void setRecord(List<MyInfoCPFItem> record) {
        this.record = record == null ? new ArrayList<>() : record;
    }
}
