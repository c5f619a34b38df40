package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The month's money out by spending category ("transactions/v2/spending"), largest first, each with
 * its monthly average and its budget, if one is set.
 */
public class SpendingResponse {
    private String month;
    private List<Category> categories;

    public String getMonth() {
        return month;
    }

    public List<Category> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public static class Category {
        private String name;
        private String key;
        private double amount;
        private String average;
        private Double budget;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public double getAmount() {
            return amount;
        }

        public String getAverage() {
            return average;
        }

        public Double getBudget() {
            return budget;
        }
    }
}
